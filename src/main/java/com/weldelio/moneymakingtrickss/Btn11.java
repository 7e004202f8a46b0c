/*
 * Presents a single layout with three ad views and a preloaded full-screen interstitial, using the
 * back button to decide whether to end the process or show that interstitial. The decision comes
 * from a counter in the shared "ad_counter" preferences file, seeded in onCreate and raised by
 * checkHowManyTimesModuleIsOpened on each back press. The sibling screens use the same file and
 * keys, so the count carries across all of them.
 */
package com.weldelio.moneymakingtrickss;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class Btn11 extends Activity {

    NativeExpressAdView mAdView;
    private InterstitialAd mInterstitialAd;
    private static String LOG_TAG = "EXAMPLE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.btn11);

        try {
            SharedPreferences prefs = getSharedPreferences("ad_counter",
                    MODE_PRIVATE);
            // With no stored "ads" value the result is null and equals throws, which sends a first
            // run into the catch block to store "Yes" and a count of 1; a stored "Yes" writes
            // nothing.
            String restoredText = prefs.getString("ads", null);
            if (restoredText.equals("")) {

                SharedPreferences.Editor editor = getSharedPreferences("ad_counter",
                        MODE_PRIVATE).edit();
                editor.putString("ads", "Yes");
                editor.putInt("count", 1);
                editor.commit();
            }

        } catch (Exception e) {

            SharedPreferences.Editor editor = getSharedPreferences("ad_counter",
                    MODE_PRIVATE).edit();
            editor.putString("ads", "Yes");
            editor.putInt("count", 1);
            editor.commit();
        }

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        // After the user closes the interstitial, this screen finishes and the process is
        // terminated.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                finish();
                System.exit(0);
            }
        });

        requestNewInterstitial();

        NativeExpressAdView adView1 = (NativeExpressAdView) this.findViewById(R.id.adView1);
        NativeExpressAdView adViewn1 = (NativeExpressAdView) this.findViewById(R.id.adViewn1);

        AdRequest adRequest1 = new AdRequest.Builder()
                .addTestDevice("YOUR_DEVICE_ID")
                .build();
        adView1.loadAd(adRequest1);
        adViewn1.loadAd(adRequest1);

        AdView adView = (AdView)this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        adView.loadAd(adRequest);
    }


    private void requestNewInterstitial() {

        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        } catch (Exception e) {

        }
    }

    public void checkHowManyTimesModuleIsOpened() {

        SharedPreferences prefs = getSharedPreferences("ad_counter",
                MODE_PRIVATE);
        String restoredText = prefs.getString("ads", null);

        if (restoredText != null) {
            int adscount = prefs.getInt("count", 1);
            adscount = adscount + 1;

            SharedPreferences.Editor editor = getSharedPreferences("ad_counter",
                    MODE_PRIVATE).edit();
            editor.putString("ads", "Yes");
            editor.putInt("count", adscount);
            editor.commit();


            // Example: stored counts run 2 and 3, each followed by an exit, then 4, which is reset
            // to 1 and triggers the ad attempt; the ad therefore falls on every third back press.
            if (adscount % 4 == 0) {

                SharedPreferences.Editor editor1 = getSharedPreferences("ad_counter",
                        MODE_PRIVATE).edit();
                editor1.putString("ads", "Yes");
                editor1.putInt("count", 1);
                editor1.commit();

                // When the ad is not ready, nothing appears, the count remains at 1, and the
                // default back handling closes the screen.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            } else {
                finish();
                System.exit(0);
            }
        }
    }

    @Override
    public void onBackPressed() {

        try {
            checkHowManyTimesModuleIsOpened();
        } catch (Exception e) {

        }
        // Runs only if the check returned without exiting: on the ad branch, without a stored
        // marker, or after a swallowed exception.
        super.onBackPressed();
    }
}
