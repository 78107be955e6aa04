/*
 * Robolectric tests of the menu. One test checks that the package's launch intent names
 * MainActivity and that both buttons are shown. The others tap a button through tap and check
 * which activity that tap asked to start.
 */
package com.alrotia.daduoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Builds a fresh, fully set-up MainActivity, clicks the view with the given id and returns the
     * first intent that the click started, or null if it started none.
     */
    private Intent tap(int id) {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startsWithTheMenuShown() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.alrotia.daduoffline");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // The activity is built from the launch intent and taken through setup so that its views
        // are attached, which isShown needs in order to report true.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertTrue(activity.findViewById(R.id.satudadu).isShown());
        assertTrue(activity.findViewById(R.id.duadadu).isShown());
    }

    @Test
    public void oneDieButtonOpensMulai() {
        assertEquals(mulai.class.getName(), tap(R.id.satudadu).getComponent().getClassName());
    }

    @Test
    public void twoDiceButtonOpensMulai2() {
        assertEquals(mulai2.class.getName(), tap(R.id.duadadu).getComponent().getClassName());
    }
}
