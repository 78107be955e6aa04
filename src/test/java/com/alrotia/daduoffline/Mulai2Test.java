/*
 * Robolectric tests of the two-dice screen mulai2 that reuse the helpers in MulaiTest. Each test
 * gets a freshly set-up activity and its two die views. Where the faces matter, a test swaps in a
 * scripted random, then checks the spin, the faces, the background colours, the menu's wait for
 * the ad and the banner view.
 */
package com.alrotia.daduoffline;

import static com.alrotia.daduoffline.MulaiTest.face;
import static com.alrotia.daduoffline.MulaiTest.faces;
import static com.alrotia.daduoffline.MulaiTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Mulai2Test {
    private mulai2 activity;
    private ImageView die1, die2;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(mulai2.class);
        die1 = activity.findViewById(R.id.gambardadu1);
        die2 = activity.findViewById(R.id.gambardadu2);
    }

    @Test
    public void rollSpinsBothDiceToTheirOwnFaces() {
        // nextInt answers 1 and then 4, which the test expects to show as dadu2 on the first die
        // and dadu5 on the second, so a drawn n shows face n+1.
        activity.random = faces(1, 4);
        activity.findViewById(R.id.putar).performClick();
        assertNotNull(die1.getAnimation());
        assertNotNull(die2.getAnimation());
        idle();
        assertEquals(R.drawable.dadu2, face(die1));
        assertEquals(R.drawable.dadu5, face(die2));
    }

    @Test
    public void colourButtonsSetTheBackground() {
        MulaiTest.assertColours(activity, R.id.relmulai2, R.id.warna1b, R.id.warna2b, R.id.warna3b, R.id.warna4b, R.id.warna5b);
    }

    @Test
    public void menuShowsTheAdFirstThenOpensTheMenu() {
        MulaiTest.assertMenuWaitsForTheAd(activity, R.id.menu2);
    }

    @Test
    public void everyTenthRollWaitsForTheAd() {
        // Twenty values cover ten two-die rolls, so rolls 10 and 20 both draw the final pair 5 and
        // 5, giving the dadu6 that the helper checks on die2.
        activity.random = faces(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 5);
        MulaiTest.assertTenthRollWaitsForTheAd(activity, die2);
    }

    @Test
    public void bannerAdViewIsInTheLayout() {
        assertTrue(activity.findViewById(R.id.adView3) instanceof AdView);
    }
}
