/*
 * Robolectric tests of the one-die screen mulai, plus static helpers shared with Mulai2Test. A
 * scripted Random fixes the faces a roll draws, and face reads which resource a die image came
 * from. idle runs the main looper's queued work, which is where results that come after a tap,
 * such as the final face or the menu opening, take effect. The assert helpers tap buttons and
 * compare the screen before and after idling.
 */
package com.alrotia.daduoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class MulaiTest {
    private mulai activity;
    private ImageView die;

    /** A Random that gives the listed values of nextInt in turn, so a roll's faces are known. */
    static Random faces(final int... values) {
        return new Random() {
            // Index into values; the modulo wraps it, so a short list repeats, and faces(3)
            // answers 3 to every call whatever the bound.
            int i;

            @Override
            public int nextInt(int bound) {
                return values[i++ % values.length];
            }
        };
    }

    static int face(ImageView die) {
        // getCreatedFromResId gives the drawable's resource id, so a result compares directly
        // against R.drawable.daduN.
        return shadowOf(die.getDrawable()).getCreatedFromResId();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void assertColours(Activity screen, int root, int... buttons) {
        // The colours are in the same order as the buttons passed in, so the i-th button must set
        // the i-th colour; passing more than five buttons would overrun this array.
        int[] colours = {Color.rgb(217, 128, 250), Color.rgb(18, 203, 196), Color.rgb(255, 195, 18),
                Color.rgb(236, 240, 241), Color.rgb(52, 73, 94)};
        for (int i = 0; i < buttons.length; i++) {
            screen.findViewById(buttons[i]).performClick();
            assertEquals(colours[i], ((ColorDrawable) screen.findViewById(root).getBackground()).getColor());
        }
    }

    /** The menu opens only once the shown ad is closed, and again so after the new ad loads. */
    static void assertMenuWaitsForTheAd(Activity screen, int menu) {
        // Running twice checks that after the first menu opening, the next tap is again held back
        // until the looper idles.
        for (int i = 0; i < 2; i++) {
            screen.findViewById(menu).performClick();
            // Nothing may start right at the tap; the start must come from queued work.
            assertNull(shadowOf(screen).getNextStartedActivity());
            idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    /** Taps 10 and 20 spin only once the ad is closed; every other tap spins at once. */
    static void assertTenthRollWaitsForTheAd(Activity screen, ImageView die) {
        for (int tap = 1; tap <= 20; tap++) {
            screen.findViewById(R.id.putar).performClick();
            // After idling, the die must show dadu6, which the callers script as the value drawn
            // on these taps.
            if (tap % 10 == 0) {
                assertNull(die.getAnimation());
                idle();
                assertEquals(R.drawable.dadu6, face(die));
            } else {
                assertNotNull(die.getAnimation());
                // Idling after every tap keeps one tap's queued work out of the next tap's checks.
                idle();
            }
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(mulai.class);
        die = activity.findViewById(R.id.gambardadu);
    }

    @Test
    public void rollSpinsThenShowsTheDrawnFace() {
        activity.random = faces(3);
        activity.findViewById(R.id.putar).performClick();
        assertNotNull(die.getAnimation());
        // Right after the tap the die still shows dadu1; the drawn 3 appears as dadu4 only once
        // the queued work runs.
        assertEquals(R.drawable.dadu1, face(die));
        idle();
        assertEquals(R.drawable.dadu4, face(die));
    }

    @Test
    public void colourButtonsSetTheBackground() {
        assertColours(activity, R.id.relmulai, R.id.warna1a, R.id.warna2a, R.id.warna3a, R.id.warna4a, R.id.warna5a);
    }

    @Test
    public void menuShowsTheAdFirstThenOpensTheMenu() {
        assertMenuWaitsForTheAd(activity, R.id.menu1);
    }

    @Test
    public void everyTenthRollWaitsForTheAd() {
        // Ten values make one cycle, so taps 10 and 20 both draw 5, the dadu6 that the helper
        // expects.
        activity.random = faces(0, 0, 0, 0, 0, 0, 0, 0, 0, 5);
        assertTenthRollWaitsForTheAd(activity, die);
    }

    @Test
    public void bannerAdViewIsInTheLayout() {
        assertTrue(activity.findViewById(R.id.adView2) instanceof AdView);
    }
}
