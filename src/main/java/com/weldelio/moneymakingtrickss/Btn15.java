/*
 * Shows the btn15 layout with two native ads, a banner and a preloaded interstitial. On the back
 * button it may show that interstitial or end the process. The count behind that choice lives in
 * the "ad_counter" preferences, under the same keys in every activity shown here, so it runs
 * across screens. onBackPressed calls checkHowManyTimesModuleIsOpened, and closing the
 * interstitial also exits through the listener set in onCreate.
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


public class Btn15 extends Activity {

    private static String LOG_TAG = "EXAMPLE";

    /**
     * Loaded in onCreate and read only by checkHowManyTimesModuleIsOpened on a back press.
     */
    private InterstitialAd mInterstitialAd;

    NativeExpressAdView mAdView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Must precede the findViewById calls below, which search this layout.
        setContentView(R.layout.btn15);


        /*==============For AdMob Pop Up =========================*/


        try {
            SharedPreferences prefs = getSharedPreferences("ad_counter", MODE_PRIVATE);
            String restoredText = prefs.getString("ads", null);
            // Seeds ads="Yes" and count=1 when the flag is empty. With no flag stored, getString
            // returns null, equals throws, and the catch block writes the same values. A set flag
            // keeps the existing count.
            if (restoredText.equals("")) {

                SharedPreferences.Editor editor = getSharedPreferences("ad_counter", MODE_PRIVATE).edit();
                editor.putString("ads", "Yes");
                editor.putInt("count", 1);
                editor.commit();
            }
        } catch (Exception e) {
            SharedPreferences.Editor editor = getSharedPreferences("ad_counter", MODE_PRIVATE).edit();
            editor.putString("ads", "Yes");
            editor.putInt("count", 1);
            editor.commit();
        }


        // Prepare the Interstitial Ad
        mInterstitialAd = new InterstitialAd(this);
        // Insert the Ad Unit ID
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

        mInterstitialAd.setAdListener(
                new AdListener() {
                    @Override
                    public void onAdClosed() {
                          // Closing the ad finishes the activity and then ends the whole process
                          // with status 0.
                          finish();
                        System.exit(0);
                    }
                }

        );

        // Call the Interstitial Ad request method
        requestNewInterstitial();

        /**********For Native Ad Mob *******/
        NativeExpressAdView adView1 = (NativeExpressAdView) this.findViewById(R.id.adView1);
        NativeExpressAdView adViewn1 = (NativeExpressAdView) this.findViewById(R.id.adViewn1);
        AdRequest request1 = new AdRequest.Builder().addTestDevice("YOUR_DEVICE_ID").build();
        adView1.loadAd(request1);
        adViewn1.loadAd(request1);

        /*==============For AdMob Banner =========================*/
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);


    }

    private void requestNewInterstitial() {
        try {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            // Loading is asynchronous and isLoaded later tells whether it finished. Any exception
            // here is dropped, leaving the ad unloaded.
            mInterstitialAd.loadAd(adRequest);
        } catch (Exception e) {
        }
    }

    public void checkHowManyTimesModuleIsOpened() {
        int adscount = 1;
        SharedPreferences prefs = getSharedPreferences(
                "ad_counter", MODE_PRIVATE);
        String restoredText = prefs.getString("ads", null);
        if (restoredText != null) {
            adscount = prefs.getInt("count", 1);


            adscount = adscount + 1;
            // Store Value
            SharedPreferences.Editor editor = getSharedPreferences("ad_counter", MODE_PRIVATE).edit();
            editor.putString("ads", "Yes");
            editor.putInt("count", adscount);
            editor.commit();

            // Every fourth time: reset the counter and show the interstitial
            if ((adscount % 4) == 0) {
                // Example: stored 3 becomes 4, and 4 % 4 is 0, so count is reset to 1 and the ad
                // may show. The next presses store 2 and 3 and exit, and the third reaches 4
                // again.
                adscount = 1;
                SharedPreferences.Editor editor2 = getSharedPreferences("ad_counter", MODE_PRIVATE).edit();
                editor2.putString("ads", "Yes");
                editor2.putInt("count", adscount);
                editor2.commit();

                // An ad still loading is skipped, and onBackPressed then runs its super call.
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


        super.onBackPressed();

    }


}
