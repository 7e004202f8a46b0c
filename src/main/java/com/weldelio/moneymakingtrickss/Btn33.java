/*
 * Shows a screen with ads and, on back press, uses a counter in the "ad_counter" preferences file
 * to choose between exiting the app and showing an interstitial. onCreate seeds the counter when
 * it is absent and starts loading every ad. checkHowManyTimesModuleIsOpened raises and stores the
 * counter on each back press. Btn31 to Btn36 share that file and its keys, so the count carries
 * across these screens.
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

public class Btn33 extends Activity {

    NativeExpressAdView mAdView;
    private InterstitialAd mInterstitialAd;
    private static String LOG_TAG = "EXAMPLE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.btn33);

        // A missing "ads" value throws here and is handled by resetting the counter
        try{
            // If the key is absent, getString returns the null default and the equals call throws.
            // A stored "Yes" is not empty, so the count is kept as it was.
            String restoredText = getSharedPreferences("ad_counter", Context.MODE_PRIVATE).getString("ads",null);
            if (restoredText.equals("")) {
                SharedPreferences.Editor editor = getSharedPreferences("ad_counter", Context.MODE_PRIVATE).edit();
                editor.putString("ads", "Yes");
                editor.putInt("count",1);
                editor.commit();
            }
        }
        catch (Exception e){
            SharedPreferences.Editor editor = getSharedPreferences("ad_counter", Context.MODE_PRIVATE).edit();
            editor.putString("ads", "Yes");
            editor.putInt("count",1);
            editor.commit();
        }


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

        // The listener is set before loading starts, so closing a shown ad ends the process
        // instead of going back to this screen.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                finish();
                System.exit(0);
            }
        });

        requestNewInterstitial();

        // All three ids must exist in this layout, or a null view makes loadAd throw out of
        // onCreate.
        NativeExpressAdView adView1 = (NativeExpressAdView) findViewById(R.id.adView1);
        NativeExpressAdView adViewn1 = (NativeExpressAdView) findViewById(R.id.adViewn1);

        AdRequest adRequest1 = new AdRequest.Builder()
                .addTestDevice("YOUR_DEVICE_ID")
                .build();

        adView1.loadAd(adRequest1);
        adViewn1.loadAd(adRequest1);

        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        adView.loadAd(request);
    }

    private void requestNewInterstitial() {
        try {
            // Exceptions are dropped so the screen still opens. The load finishes later, so
            // isLoaded can still be false at an early back press.
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
        catch (Exception ex){

        }
    }

    public void checkHowManyTimesModuleIsOpened() {
        SharedPreferences prefs = getSharedPreferences("ad_counter",Context.MODE_PRIVATE);
        // A null here means the counter was never seeded. The method then does nothing and the
        // back press closes the screen normally.
        String restoredText = prefs.getString("ads", null);
        if (restoredText != null) {
            int adscount = prefs.getInt("count",1);//1 is the default value

            adscount = adscount + 1;
            SharedPreferences.Editor editor = getSharedPreferences("ad_counter", Context.MODE_PRIVATE).edit();
            editor.putString("ads", "Yes");
            editor.putInt("count",adscount);
            editor.commit();
            // Starting from 1, calls store 2, then 3, then 4, and the 4 is written back as 1. So
            // the ad branch comes every third call.
            // Every fourth exit shows the interstitial instead of closing right away
            if(adscount % 4 == 0) {
                SharedPreferences.Editor editor1= getSharedPreferences("ad_counter",Context.MODE_PRIVATE).edit();
                editor1.putString("ads", "Yes");
                editor1.putInt("count",1);
                editor1.commit();
                // If the ad has not loaded, the count is still reset to 1 with no ad shown, and
                // the normal back handling closes only this activity.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
            else{
                // System.exit stops the process, so onBackPressed never reaches its super call on
                // this path.
                finish();
                System.exit(0);
            }
        }
    }

    @Override
    public void onBackPressed() {

        try {
            checkHowManyTimesModuleIsOpened();
        }
        catch(Exception ex) {

        }
        super.onBackPressed();
    }

}
