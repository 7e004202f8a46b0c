/*
 * Displays a content screen with three banner ads and a preloaded full-screen interstitial, and
 * counts back presses in the "ad_counter" preferences, which Btn6, Btn7 and Btn9 share under the
 * same keys. onCreate seeds the counter and starts every ad load. Each back press calls
 * checkHowManyTimesModuleIsOpened, which either exits the process at once or shows the
 * interstitial, whose close listener then exits it.
 */
package com.weldelio.moneymakingtrickss;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class Btn8 extends Activity {

    private static String LOG_TAG = "EXAMPLE";

    private InterstitialAd mInterstitialAd;

    NativeExpressAdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.btn8);

        // A missing "ads" entry throws here and is initialised in the catch block
        try {
            SharedPreferences prefs = getSharedPreferences("ad_counter", Context.MODE_PRIVATE);
            String restoredText = prefs.getString("ads", null);
            // An empty marker gets the same seeding; any other value keeps the existing count, so
            // it is carried between launches and between the Btn screens.
            if(restoredText.equals("")) {
                SharedPreferences.Editor editor = getSharedPreferences("ad_counter", Context.MODE_PRIVATE).edit();
                editor.putString("ads", "Yes");
                editor.putInt("count", 1);
                editor.commit();
            }
        } catch(Exception e) {
            SharedPreferences.Editor editor = getSharedPreferences("ad_counter", Context.MODE_PRIVATE).edit();
            editor.putString("ads", "Yes");
            editor.putInt("count", 1);
            editor.commit();
        }

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        // Closing the interstitial finishes this activity, and System.exit(0) then stops the whole
        // app process rather than only this screen.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                finish();
                System.exit(0);
            }
        });
        requestNewInterstitial();


        NativeExpressAdView mAdView = (NativeExpressAdView) findViewById(R.id.adView1);
        NativeExpressAdView mAdView1 = (NativeExpressAdView) findViewById(R.id.adViewn1);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_DEVICE_ID")
                .build();

        mAdView.loadAd(adRequest);
        mAdView1.loadAd(adRequest);

        AdView mAdView2 = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        mAdView2.loadAd(adRequest);
    }

    /**
     * Errors are swallowed, so a request that fails only leaves isLoaded() false, and the
     * back-press ad branch then displays nothing.
     */
    private void requestNewInterstitial() {
        try {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            mInterstitialAd.loadAd(adRequest);
        } catch(Exception e) {

        }
    }

    /**
     * Raises the shared count by one for each back press. From the seeded 1, presses reach 2 and
     * 3, which exit; the next reaches 4, which resets the count to 1 and takes the ad branch, so
     * that branch comes every third press. When "ads" is unset, nothing is written.
     */
    public void checkHowManyTimesModuleIsOpened() {
        SharedPreferences prefs = getSharedPreferences("ad_counter", Context.MODE_PRIVATE);
        String restoredText = prefs.getString("ads", null);
        if (restoredText != null) {
            int adscount = prefs.getInt("count", 1);
            adscount++;
            SharedPreferences.Editor editor = getSharedPreferences("ad_counter", Context.MODE_PRIVATE).edit();
            editor.putString("ads", "Yes");
            editor.putInt("count", adscount);
            editor.commit();
            // Every fourth exit resets the counter and shows the interstitial
            if (adscount % 4 == 0) {
                final SharedPreferences.Editor editor1 = getSharedPreferences("ad_counter", Context.MODE_PRIVATE).edit();
                editor1.putString("ads", "Yes");
                editor1.putInt("count", 1);
                editor1.commit();
                // With no loaded ad the count is still reset, and the activity closes via
                // super.onBackPressed.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
            else {
                // System.exit does not return, so the caller never reaches super.onBackPressed on
                // this branch.
                finish();
                System.exit(0);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Exceptions thrown by the counter logic are ignored so that default back handling still
        // runs.
        try {
            checkHowManyTimesModuleIsOpened();
        } catch (Exception e) {

        }
        super.onBackPressed();
    }
}
