/*
 * Shows one content screen with ads and decides, on each back press, whether to end the process at
 * once or to show an interstitial first. onCreate makes sure the "ad_counter" preferences hold a
 * count, starts loading the interstitial, and loads two native ads and a banner. onBackPressed
 * calls checkHowManyTimesModuleIsOpened, which increments the stored count and exits unless the
 * count reaches a multiple of 4. In that case it resets the count to 1 and shows the interstitial,
 * whose close listener ends the process. Btn37, Btn38, Btn4, Btn40 and Btn5 read and write the
 * same counter file, so back presses on any of them advance it.
 */
package com.weldelio.moneymakingtrickss;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class Btn39 extends Activity{
	NativeExpressAdView mAdView;
	private InterstitialAd mInterstitialAd;

    private static String LOG_TAG = "EXAMPLE";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.btn39);

        // a missing counter throws here and is initialised in the catch
        try{
        SharedPreferences ad_prefs = getSharedPreferences("ad_counter",
                MODE_PRIVATE);
		String restoredText = ad_prefs.getString("ads", null);
        // An empty value also resets the count to 1; any other stored text keeps the existing
        // count, so it carries over between launches and between screens.
        if(restoredText.equals("")){
			Editor edit_prefs = getSharedPreferences(
					"ad_counter", MODE_PRIVATE).edit();
			edit_prefs.putString("ads", "Yes");
			edit_prefs.putInt("count", 1);
			edit_prefs.commit();
		}
        }catch(Exception e){Editor edit_prefs = getSharedPreferences(
				"ad_counter", MODE_PRIVATE).edit();
		edit_prefs.putString("ads", "Yes");
		edit_prefs.putInt("count", 1);
		edit_prefs.commit();}
        
        

        
        mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
		mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            	
            	finish();
            	System.exit(0);
            }
        });
		
		requestNewInterstitial();
		
		NativeExpressAdView adView1 = (NativeExpressAdView)findViewById(R.id.adView1);
		NativeExpressAdView adViewn1 = (NativeExpressAdView)findViewById(R.id.adViewn1);
		AdRequest adRequest1 = new AdRequest.Builder().addTestDevice("YOUR_DEVICE_ID").build();
		adView1.loadAd(adRequest1);
		adViewn1.loadAd(adRequest1);
		
		
		final AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest ar = new AdRequest.Builder()  
        .setRequestAgent("android_studio:ad_template").build();
		mAdView.loadAd(ar);
    }
	
	 private void requestNewInterstitial() {
	        try{
	        AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);}catch(Exception e){}
	    }

	/**
	 * Example from a count of 1: the first press stores 2 and exits, the second stores 3 and
	 * exits, and the third stores 4, rewrites 1 and shows the ad if it is loaded.
	 */
	public void checkHowManyTimesModuleIsOpened() {

		SharedPreferences prefs = getSharedPreferences("ad_counter",
                MODE_PRIVATE);
		String restoredText = prefs.getString("ads", null);
		if (restoredText != null) {
			int adscount = prefs.getInt("count", 1);
			adscount++;
			Editor edit_prefs = getSharedPreferences("ad_counter"
					, MODE_PRIVATE).edit();
			edit_prefs.putString("ads", "Yes");
			edit_prefs.putInt("count", adscount);
			edit_prefs.commit();
			
			
			if(adscount % 4 == 0){
				//show ads
				
				Editor edit_prefs1 = getSharedPreferences("ad_counter"
						, MODE_PRIVATE).edit();
				edit_prefs1.putString("ads", "Yes");
				edit_prefs1.putInt("count", 1);
				edit_prefs1.commit();
				
				// If the ad has not finished loading, nothing is shown, yet the count is already
				// back at 1.
				if (mInterstitialAd.isLoaded()){
                	mInterstitialAd.show();
				}
			}else{
				//dont show ads
				finish();
            	// System.exit does not return, so super.onBackPressed in the caller is skipped on
            	// this path.
            	System.exit(0);
			}
			
		}
	}

	@Override
	public void onBackPressed(){
		
		try{
			checkHowManyTimesModuleIsOpened();
		}catch(Exception e){
			
		}
		
		super.onBackPressed();
	}
    
}
