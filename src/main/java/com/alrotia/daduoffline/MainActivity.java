/*
 * Menu activity: once its layout is set, it finds two buttons and makes each one start a screen,
 * satudadu opening mulai and duadadu opening mulai2.
 */
package com.alrotia.daduoffline;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Menu screen, the launcher. One button opens the single-die screen and one the two-dice screen.
 */
public class MainActivity extends AppCompatActivity {
    Button satudadu, duadadu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // These lookups come after setContentView because there is no view tree before it, and
        // findViewById would return null.
        satudadu = findViewById(R.id.satudadu);
        duadadu = findViewById(R.id.duadadu);

        satudadu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is not finished, so going back from the opened screen returns to it.
                startActivity(new Intent(MainActivity.this, mulai.class));
            }
        });

        duadadu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, mulai2.class));
            }
        });
    }
}
