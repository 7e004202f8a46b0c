/*
 * Shows the btn3 layout with two native express ads and a banner, and on a back press uses a
 * counter in the "ad_counter" preferences to choose between ending the process at once and showing
 * a preloaded interstitial. onCreate seeds the counter and starts the interstitial load, and
 * onBackPressed runs checkHowManyTimesModuleIsOpened to advance the counter. The other screens use
 * the same file name and keys, so they all advance one shared counter.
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

public class Btn3 extends Activity {
    private static String LOG_TAG ="EXAMPLE";
    NativeExpressAdView mAdView;
    /**
     * Created and loaded in onCreate, then shown by the back-press check only when isLoaded() is
     * true, so a press made before loading finishes shows no ad.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.btn3);


        try {
            SharedPreferences prefs = getSharedPreferences("ad_counter",MODE_PRIVATE);

            // A missing or empty "ads" value seeds count at 1.
            String restoredText = prefs.getString("ads", null);


            // A stored non-empty value such as "Yes" leaves count as it is, so the counter carries
            // over between visits to any of these screens.
            if (restoredText != null) {
                if (restoredText.equals("")){
                    SharedPreferences.Editor edt = getSharedPreferences("ad_counter",MODE_PRIVATE).edit();
                    edt.putString("ads","Yes");
                    edt.putInt("count",1);  //Display Count Starts with 1
                    edt.commit();
                }



            }else{
                SharedPreferences.Editor edt = getSharedPreferences("ad_counter",MODE_PRIVATE).edit();
                edt.putString("ads","Yes");
                edt.putInt("count",1);
                edt.commit();
            }


        }catch (Exception c){
            // Reached when reading "ads" throws, for example a ClassCastException because the key
            // holds a non-string value. Writing the string here lets later reads succeed.
            SharedPreferences.Editor edt = getSharedPreferences("ad_counter",MODE_PRIVATE).edit();
            edt.putString("ads","Yes");
            edt.putInt("count",1);
            edt.commit();
        }



        mInterstitialAd = new InterstitialAd(this);
        // Defined in res/values/strings.xml
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Execute after closing ads

                finish();
                System.exit(0);

            }
        });


        // Load ads into Interstitial Ads
        requestNewInterstitial();

        NativeExpressAdView adView1 = (NativeExpressAdView) this.findViewById(R.id.adView1);
        NativeExpressAdView adViewn1 = (NativeExpressAdView) this.findViewById(R.id.adViewn1);


        // Build the same ad request and load it to 1st and 2nd ad views
        AdRequest request = new AdRequest.Builder().addTestDevice("YOUR_DEVICE_ID").build();
        adView1.loadAd(request);
        adViewn1.loadAd(request);

        AdView mAdView;
         mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);


    }


    private void requestNewInterstitial() {
        try{
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        }catch (Exception e){}
    }


    @Override
    public void onBackPressed() {
        try {
            checkHowManyTimesModuleIsOpened();
        }catch (Exception ex){}

        // Reached only when the check returns: when "ads" was absent, when the count hit a
        // multiple of four, or when the check threw.
        super.onBackPressed();
    }

    /**
     * Does nothing when "ads" is absent. Otherwise it adds one to count and commits it. A stored 1
     * or 2 becomes 2 or 3, which is not a multiple of four, so the process exits. A stored 3
     * becomes 4, which resets count to 1 and shows the ad. After a reset, every third back press
     * reaches the ad.
     */
    public void checkHowManyTimesModuleIsOpened(){

            SharedPreferences prefs = getSharedPreferences("ad_counter",MODE_PRIVATE);

            String restoredText = prefs.getString("ads", null);
            if (restoredText != null) {
                int adscount = prefs.getInt("count", 1); //1 is the default value.
                adscount += 1;

                SharedPreferences.Editor edt = getSharedPreferences("ad_counter",MODE_PRIVATE).edit();
                edt.putString("ads","Yes");
                edt.putInt("count",adscount);
                edt.commit();



                // Every fourth count shows the interstitial instead of closing right away
                if (adscount%4 == 0){
                    // This commit overwrites the 4 written just above with 1, so the next cycle
                    // again takes three presses.
                    SharedPreferences.Editor edt1 = getSharedPreferences("ad_counter",MODE_PRIVATE).edit();
                    edt1.putString("ads","Yes");
                    edt1.putInt("count",1);  //RESET TO 1
                    edt1.commit();


                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }

                }else {
                    finish();
                    // System.exit ends the process here, so onBackPressed never reaches its super
                    // call on this path.
                    System.exit(0);

                }




            }
    }



}
