/*
 * Checks, under Robolectric, how the Btn screens use the "ad_counter" preferences, which hold an
 * "ads" flag string and a "count" int. Opening a screen seeds these values, and each back press
 * steps the count. Counts 1 and 2 then exit the process, while 3 wraps to 1 and shows the
 * interstitial. A SecurityManager is installed before each test and removed after it. It records
 * System.exit as a status instead of ending the JVM, so the tests can assert that an exit
 * happened.
 */
package com.weldelio.moneymakingtrickss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.AdActivity;

import java.security.Permission;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdCounterTest {

    /** Turns System.exit into a recorded status and a SecurityException. */
    static final class ExitTrap extends SecurityManager {
        /**
         * Null means no exit was attempted since the last reset.
         */
        Integer status;

        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            this.status = status;
            // Throwing here is what stops the exit from going through.
            throw new SecurityException("exit " + status);
        }
    }

    private ExitTrap exitTrap;

    @Before
    public void trapExit() {
        exitTrap = new ExitTrap();
        System.setSecurityManager(exitTrap);
    }

    @After
    public void releaseExit() {
        // Removed after each test so the runner itself can exit normally.
        System.setSecurityManager(null);
    }

    private static SharedPreferences counter() {
        // The file name must match the one the screens use, or every assertion reads an empty
        // file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("ad_counter", Context.MODE_PRIVATE);
    }

    private static Activity open(Class<? extends Activity> screen) {
        // setup() drives the activity through create, start and resume, so any seeding done while
        // opening has already run.
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void openingSeedsTheCounterOnlyWhenAdsIsMissingOrEmpty() {
        // Btn1, Btn3 and Btn20 each write the seeding check in one of the three ways the screens use.
        for (Class<? extends Activity> screen : java.util.Arrays.asList(Btn1.class, Btn3.class, Btn20.class)) {
            // Clearing the file leaves both keys missing.
            counter().edit().clear().commit();
            open(screen);
            assertEquals(screen.getSimpleName(), "Yes", counter().getString("ads", null));
            assertEquals(screen.getSimpleName(), 1, counter().getInt("count", 0));

            // An empty "ads" counts as missing, so the stored count of 3 is reset to 1.
            counter().edit().putString("ads", "").putInt("count", 3).commit();
            open(screen);
            assertEquals(screen.getSimpleName(), "Yes", counter().getString("ads", null));
            assertEquals(screen.getSimpleName(), 1, counter().getInt("count", 0));

            // With "ads" present, opening keeps the stored count.
            counter().edit().putString("ads", "Yes").putInt("count", 3).commit();
            open(screen);
            assertEquals(screen.getSimpleName(), 3, counter().getInt("count", 0));
        }
    }

    private void pressBackAndExpectExit(Class<? extends Activity> screenClass, int count) {
        // Resets the status so an exit from the previous call is not counted again.
        exitTrap.status = null;
        Activity screen = open(screenClass);
        screen.onBackPressed();
        assertEquals(count, counter().getInt("count", 0));
        assertTrue(screen.isFinishing());
        assertEquals(Integer.valueOf(0), exitTrap.status);
    }

    @Test
    public void backPressesOnAnyScreensExitTwiceThenShowTheInterstitial() {
        // Btn1 seeds count 1; the back press makes it 2 and exits with status 0.
        pressBackAndExpectExit(Btn1.class, 2);
        // "ads" is already set, so Btn40 keeps count 2; the back press makes it 3 and exits.
        pressBackAndExpectExit(Btn40.class, 3);

        exitTrap.status = null;
        // From count 3 the back press wraps to 1 and shows the interstitial instead of exiting.
        Activity third = open(Btn20.class);
        third.onBackPressed();
        assertEquals(1, counter().getInt("count", 0));
        assertNull(exitTrap.status);
        // The interstitial has a window of its own, so it stays up while the screen finishes.
        assertTrue(third.isFinishing());
        Intent shown = shadowOf(third).getNextStartedActivity();
        assertNotNull(third.getPackageManager().resolveActivity(shown, 0));
        // Robolectric only records the started intent, so the ad activity is built from it by
        // hand.
        Robolectric.buildActivity(AdActivity.class, shown).setup();
        AlertDialog ad = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // The dialog's message is the ad unit id carried in the intent, which shows the screen
        // took its unit id from this resource.
        assertEquals(third.getString(R.string.interstitial_ad_unit_id),
                ((TextView) ad.findViewById(android.R.id.message)).getText().toString());

        ad.dismiss();
        try {
            // Dismissing queues the close callback, in which the screen exits. That exit surfaces
            // here as the trap's exception when the looper runs.
            shadowOf(Looper.getMainLooper()).idle();
        } catch (SecurityException expected) {
        }
        assertEquals(Integer.valueOf(0), exitTrap.status);
    }

    @Test
    public void backPressWithoutAdsOrWithABadCountJustClosesTheScreen() {
        Activity screen = open(Btn3.class);
        // "ads" is removed after opening, so the back press only finishes the screen, and the key
        // is not written back.
        counter().edit().remove("ads").commit();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertNull(exitTrap.status);
        assertFalse(counter().contains("ads"));

        Activity other = open(Btn6.class);
        // Stores "count" as a String instead of an int; the back press still only finishes the
        // screen.
        counter().edit().putString("count", "two").commit();
        other.onBackPressed();
        assertTrue(other.isFinishing());
        assertNull(exitTrap.status);
    }
}
