/*
 * Opens each of Btn1 to Btn40 by class name and checks that its layout holds the three ad views
 * and that each view has loaded an ad. It also reads the private interstitial field by reflection
 * and checks that it is loaded.
 */
package com.weldelio.moneymakingtrickss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void everyScreenShowsItsLayoutAndRequestsItsAds() throws Exception {
        for (int n = 1; n <= 40; n++) {
            Class<? extends Activity> screen =
                    Class.forName("com.weldelio.moneymakingtrickss.Btn" + n).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen).setup().get();

            NativeExpressAdView adView1 = activity.findViewById(R.id.adView1);
            NativeExpressAdView adViewn1 = activity.findViewById(R.id.adViewn1);
            AdView adView = activity.findViewById(R.id.adView);
            // These ad view classes add exactly one child, in loadAd, after removing any old one.
            // One child therefore means loadAd ran at least once.
            assertEquals(screen.getSimpleName(), 1, adView1.getChildCount());
            assertEquals(screen.getSimpleName(), 1, adViewn1.getChildCount());
            assertEquals(screen.getSimpleName(), 1, adView.getChildCount());

            // A screen that names this field differently fails here with NoSuchFieldException.
            Field interstitial = screen.getDeclaredField("mInterstitialAd");
            interstitial.setAccessible(true);
            // isLoaded is true only after loadAd and before show, so the screen must have loaded
            // the ad but not shown it yet.
            assertTrue(screen.getSimpleName(), ((InterstitialAd) interstitial.get(activity)).isLoaded());
        }
    }
}
