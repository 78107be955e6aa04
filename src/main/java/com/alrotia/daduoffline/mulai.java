/*
 * Runs a single-die rolling screen. onCreate wires the layout, a banner ad, an interstitial ad,
 * five background-color buttons, a menu button and a roll button. Each roll click increments
 * posisi and ends in putarDadu, which spins the die image with the rotate animation and picks a
 * face from 1 to 6 only when the spin finishes. On every tenth roll, and on the menu button, a
 * loaded interstitial is shown first, and the follow-up action runs from its close callback after
 * a new interstitial request. The animation, image view and Random are shared fields that onCreate
 * must fill before putarDadu can run.
 */
package com.alrotia.daduoffline;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Random;

public class mulai extends AppCompatActivity {
    Button putar, warnake1, warnake2, warnake3, warnake4, warnake5,menu;
    ImageView gambardadu;
    RelativeLayout relativeLayout;
    private AdView adView;
    /**
     * One interstitial object is reused for the whole activity. Each close callback requests the
     * next ad on this same object, so the isLoaded() checks in the click handlers see whether that
     * reload has finished.
     */
    private InterstitialAd interstitialAd;


    /**
     * Replaces the animation's listener on every call, since an Animation holds one listener, then
     * starts the spin. The shown face stays unchanged until onAnimationEnd, so the new number
     * appears only after the spin completes.
     */
    public void putarDadu() {

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // nextInt(6) returns 0 to 5, so adding 1 gives 1 to 6 and exactly one case
                // matches. For example, a draw of 3 becomes 4 and shows dadu4.
                switch (random.nextInt(6) + 1) {
                    case 1:
                        gambardadu.setImageResource(R.drawable.dadu1);
                        break;
                    case 2:
                        gambardadu.setImageResource(R.drawable.dadu2);
                        break;
                    case 3:
                        gambardadu.setImageResource(R.drawable.dadu3);
                        break;
                    case 4:
                        gambardadu.setImageResource(R.drawable.dadu4);
                        break;
                    case 5:
                        gambardadu.setImageResource(R.drawable.dadu5);
                        break;
                    case 6:
                        gambardadu.setImageResource(R.drawable.dadu6);
                        break;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        gambardadu.startAnimation(animation);
    }

    Animation animation;
    public int pos;


    Button tombolputar;
    Random random = new Random();
    /**
     * Counts roll clicks for this activity instance, starting again at 0 whenever the activity is
     * recreated.
     */
    public int posisi = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // This must come before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.activity_mulai);


        // The completion callback is empty, so the ad loads below are issued without waiting for
        // initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        interstitialAd.loadAd(new AdRequest.Builder().build());


        adView = findViewById(R.id.adView2);
        adView.loadAd(new AdRequest.Builder().build());

        putar = findViewById(R.id.putar);
        gambardadu = findViewById(R.id.gambardadu);
        // This must be loaded before any roll click, because putarDadu uses this field.
        animation = AnimationUtils.loadAnimation(this, R.anim.rotate);

        warnake1 = findViewById(R.id.warna1a);
        warnake2 = findViewById(R.id.warna2a);
        warnake3 = findViewById(R.id.warna3a);
        warnake4 = findViewById(R.id.warna4a);
        warnake5 = findViewById(R.id.warna5a);
        menu = findViewById(R.id.menu1);

        relativeLayout = findViewById(R.id.relmulai);

        // When an interstitial is loaded, navigation to MainActivity waits for onAdClosed;
        // otherwise it starts at once. This activity is not finished, so it stays on the back
        // stack.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            interstitialAd.loadAd(new AdRequest.Builder().build());
                            startActivity(new Intent(mulai.this, MainActivity.class));
                        }
                    });
                } else {
                    startActivity(new Intent(mulai.this, MainActivity.class));
                }
            }
        });

        warnake1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each color button replaces the layout background with a fixed RGB value. The
                // choice is not saved across recreation.
                relativeLayout.setBackgroundColor(Color.rgb(217,128,250));
            }
        });

        warnake2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relativeLayout.setBackgroundColor(Color.rgb(18,203,196));
            }
        });

        warnake3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relativeLayout.setBackgroundColor(Color.rgb(255,195,18));
            }
        });

        warnake4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relativeLayout.setBackgroundColor(Color.rgb(236,240,241));
            }
        });

        warnake5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relativeLayout.setBackgroundColor(Color.rgb(52,73,94));
            }
        });





        putar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Clicks 1 to 9 roll at once. On click 10, 10 % 10 == 0, so a loaded interstitial
                // defers the roll until the ad closes, and click 20 does the same.
                posisi++;
                // every tenth roll shows an interstitial first, if one is loaded
                if (posisi % 10 == 0) {

                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                interstitialAd.loadAd(new AdRequest.Builder().build());
                                putarDadu();
                            }
                        });
                    } else {

                        putarDadu();
                    }
                } else {
                    putarDadu();
                }
            }
        });


    }
}
