/*
 * Starts whatever activity the manifest declares as the launcher, using the launch intent the
 * system would send, rather than naming MainActivity. It then taps each row in turn. For each tap
 * it checks that the started intent resolves to a declared activity and that row i opens Btn(i +
 * 1).
 */
package com.weldelio.moneymakingtrickss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the phone's launcher would and prints what its first screen lists.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void theLauncherOpensScreenNForEntryN() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This is the activity registered for the launcher; if none is declared, the result is
        // null and the next line throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String launcherName = launch.getComponent().getClassName();
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launcherName).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Started " + launcherName + ", which lists:");

        // The list was passed straight to setContentView, so it is the first child of the content
        // frame.
        ListView list = (ListView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(40, list.getCount());
        for (int i = 0; i < list.getCount(); i++) {
            list.performItemClick(null, i, i);
            // Started intents are taken one at a time in order, so each tap is checked on its own.
            Intent started = shadowOf(launcher).getNextStartedActivity();
            // A null result here means that BtnN is not declared in the manifest.
            assertNotNull(context.getPackageManager().resolveActivity(started, 0));
            String opened = started.getComponent().getClassName();
            System.out.println("  " + list.getItemAtPosition(i) + " -> " + opened);
            assertEquals(context.getPackageName() + ".Btn" + (i + 1), opened);
        }
    }
}
