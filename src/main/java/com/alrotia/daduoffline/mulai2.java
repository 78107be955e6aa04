/*
 * Runs a two-dice rolling screen with the same ad, menu and background-color wiring as the
 * single-die screen. Each roll click increments posisi. Every tenth click shows a loaded
 * interstitial first and rolls from its close callback; other clicks roll at once. putarDadu spins
 * both die images together, and as each spin ends it draws that die's face from 1 to 6 from the
 * shared Random, so the two results are independent. All views, animations and the interstitial
 * are fields filled by onCreate before any click can call putarDadu.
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

public class mulai2 extends AppCompatActivity {
    Button tombolputar, warnake1, warnake2, warnake3, warnake4, warnake5, menu;
    ImageView dadu1, dadu2;
    /**
     * The two animations are loaded separately, one per die, so each carries its own end listener
     * that updates only its own image. A single shared Animation could hold only one listener.
     */
    Animation animation1, animation2;
    View view;
    RelativeLayout relativeLayout;
    private AdView adView;
    /**
     * This object is reused after each close: the close callbacks request the next ad on it.
     */
    private InterstitialAd interstitialAd;

    Random random = new Random();
    /**
     * Roll-click counter for this activity instance; it drives the every-tenth-click interstitial
     * check.
     */
    public int posisi = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must run before the findViewById calls, which look up views in this layout.
        setContentView(R.layout.activity_mulai2);

        // The initialization result is ignored; the ad requests below go out without waiting for
        // it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        interstitialAd.loadAd(new AdRequest.Builder().build());

        adView = findViewById(R.id.adView3);
        adView.loadAd(new AdRequest.Builder().build());


        dadu1 = findViewById(R.id.gambardadu1);
        dadu2 = findViewById(R.id.gambardadu2);

        warnake1 = findViewById(R.id.warna1b);
        warnake2 = findViewById(R.id.warna2b);
        warnake3 = findViewById(R.id.warna3b);
        warnake4 = findViewById(R.id.warna4b);
        warnake5 = findViewById(R.id.warna5b);
        menu = findViewById(R.id.menu2);

        relativeLayout = findViewById(R.id.relmulai2);

        // When an interstitial is loaded, navigation to MainActivity waits for it to close;
        // otherwise it happens at once. This activity is left on the back stack.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // Requests the next interstitial so a later menu click or tenth roll
                            // can show one.
                            interstitialAd.loadAd(new AdRequest.Builder().build());
                            startActivity(new Intent(mulai2.this, MainActivity.class));
                        }
                    });
                } else {
                    startActivity(new Intent(mulai2.this, MainActivity.class));
                }
            }
        });

        warnake1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The color buttons set the layout background to fixed RGB values. The last tap
                // wins, and nothing is saved across recreation.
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

        tombolputar = findViewById(R.id.putar);

        // Both animations must exist before the first roll click, since putarDadu sets listeners
        // on each of them and starts them.
        animation1 = AnimationUtils.loadAnimation(this, R.anim.rotate);
        animation2 = AnimationUtils.loadAnimation(this, R.anim.rotate);


        tombolputar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Clicks 1 to 9 roll directly. Click 10 satisfies 10 % 10 == 0 and, with an ad
                // loaded, defers the roll to onAdClosed; click 20 repeats this.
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

    /**
     * Re-registers both end listeners on every roll, replacing the previous ones, then starts both
     * spins. Each die's image changes only when its own animation ends.
     */
    public void putarDadu() {

        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // nextInt(6)+1 ranges from 1 to 6, so a case always matches. A draw of 0 shows
                // dadu1, and a draw of 5 shows dadu6.
                switch (random.nextInt(6) + 1) {
                    case 1:
                        dadu1.setImageResource(R.drawable.dadu1);
                        break;
                    case 2:
                        dadu1.setImageResource(R.drawable.dadu2);
                        break;
                    case 3:
                        dadu1.setImageResource(R.drawable.dadu3);
                        break;
                    case 4:
                        dadu1.setImageResource(R.drawable.dadu4);
                        break;
                    case 5:
                        dadu1.setImageResource(R.drawable.dadu5);
                        break;
                    case 6:
                        dadu1.setImageResource(R.drawable.dadu6);
                        break;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        animation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // This is a second draw from the same Random, independent of the first die, so
                // doubles such as 4 and 4 occur with probability 1/6.
                switch (random.nextInt(6) + 1) {
                    case 1:
                        dadu2.setImageResource(R.drawable.dadu1);
                        break;
                    case 2:
                        dadu2.setImageResource(R.drawable.dadu2);
                        break;
                    case 3:
                        dadu2.setImageResource(R.drawable.dadu3);
                        break;
                    case 4:
                        dadu2.setImageResource(R.drawable.dadu4);
                        break;
                    case 5:
                        dadu2.setImageResource(R.drawable.dadu5);
                        break;
                    case 6:
                        dadu2.setImageResource(R.drawable.dadu6);
                        break;
                }
            }


            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Both animations come from the same resource and start in the same call, so the dice spin
        // at the same time.
        dadu1.startAnimation(animation1);
        dadu2.startAnimation(animation2);
    }
}
