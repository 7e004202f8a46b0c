/*
 * Shows the btn25 content screen with two native express ads and a banner, and on each back press
 * either exits or shows a full-screen interstitial. onCreate seeds the shared "ad_counter" count,
 * starts the interstitial load and loads the banners. onBackPressed runs
 * checkHowManyTimesModuleIsOpened, which raises the count. Every third press resets the count and
 * shows the interstitial if it has loaded, and closing that ad ends the process; other presses
 * exit at once.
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

public class Btn25 extends Activity {
	  private static String LOG_TAG = "EXAMPLE";
	    
	  NativeExpressAdView mAdView; 
	  private InterstitialAd mInterstitialAd;
	  
        @Override
        protected void onCreate(Bundle savedInstanceState) 
        {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.btn25);
         
         try
         {
         // The "ad_counter" file is shared with the other Btn screens, so back
         // presses in any of them add to one count.
         SharedPreferences prefs = getSharedPreferences("ad_counter", MODE_PRIVATE);
         String restoredText = prefs.getString("ads", null);
          // Seeds a count of 1 only when "ads" is null or empty, so a count already raised on
          // another screen is kept.
          if (restoredText == null || restoredText.equals(""))
          {
         	SharedPreferences.Editor editor1 = getSharedPreferences("ad_counter", MODE_PRIVATE).edit();
             editor1.putString("ads", "Yes");
             editor1.putInt("count", 1);
             editor1.commit();
          }
         }
         catch(Exception ex)
         {
        	 // A failed read falls back to writing the same defaults, which restarts the count at
        	 // 1.
        	 SharedPreferences.Editor editor1 = getSharedPreferences("ad_counter", MODE_PRIVATE).edit();
             editor1.putString("ads", "Yes");
             editor1.putInt("count", 1);
             editor1.commit();
         }
     
         
       //**************************AdMob******************************************//
         
         
         mInterstitialAd = new InterstitialAd(this);
         mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
         // Dismissing the interstitial finishes the screen and ends the process, like the
         // off-cycle branch of the counter check.
         mInterstitialAd.setAdListener(new AdListener() {
             @Override
             public void onAdClosed()
             {
            	 
            	finish();
             	System.exit(0);
             }
         });
         // This is the only load in this screen, started early so isLoaded can be true by the
         // first back press.
         requestNewInterstitial();
        
        

        
      //*****************************BANNER*********************************************//
         NativeExpressAdView adView1 = (NativeExpressAdView)this.findViewById(R.id.adView1);


         NativeExpressAdView adViewn1 = (NativeExpressAdView)this.findViewById(R.id.adViewn1);
        // Request for Ads
         AdRequest adRequest = new AdRequest.Builder()
         .addTestDevice("YOUR_DEVICE_ID") // An example device ID
         .build();

        adView1.loadAd(adRequest);
        adViewn1.loadAd(adRequest);
        
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest mRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(mRequest);
        }
        

      //**************************AdMob******************************************//
        
        private void requestNewInterstitial() 
        {
        	try
        	{
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        	}
        	catch(Exception ex)
        	{
        		
        	}
        }
        
        //**************************AD Counter******************************************//
        
        public void checkHowManyTimesModuleIsOpened()
        {
        	    
        	     SharedPreferences prefs = getSharedPreferences("ad_counter", MODE_PRIVATE);
                 String restoredText = prefs.getString("ads", null);
                 
                 // With no "ads" value the method does nothing, and the back press gets the
                 // default handling.
                 if (restoredText != null)
                 {
                     int count = prefs.getInt("count", 1);
                     count=count+1;
                     SharedPreferences.Editor editor1 = getSharedPreferences("ad_counter", MODE_PRIVATE).edit();
                     editor1.putString("ads", "Yes");
                     editor1.putInt("count", count);
                     // The raised count is committed before branching, so it survives the
                     // System.exit below.
                     editor1.commit();
                     
                     // From a fresh count of 1, the first press stores 2 and exits, the next
                     // stores 3 and exits, and the next stores 4, which takes this branch and
                     // resets to 1. The cycle therefore repeats every third press.
                     if(count%4==0)
                     {
                    	 SharedPreferences.Editor editor2 = getSharedPreferences("ad_counter", MODE_PRIVATE).edit();
                         editor2.putString("ads", "Yes");
                         editor2.putInt("count", 1);
                         editor2.commit();
                  
                        	   // If the interstitial has not loaded, nothing is shown and the
                        	   // press ends through super.onBackPressed.
                        	   if (mInterstitialAd.isLoaded()) 
                        	   {
                        		     mInterstitialAd.show();
                        	   }
                     }
                     else
                     {
                    	 // finish and System.exit end the process, so super.onBackPressed is never
                    	 // reached on this path.
                    	 finish();
                     	System.exit(0);
                     	
                     }
                   
                }
        }

     @Override
     public void onBackPressed()
          {
     	try
     	{
     // Errors are dropped so the back press still goes through.
     checkHowManyTimesModuleIsOpened();
     	}
     	catch(Exception ex){}
     super.onBackPressed();
         }
 
        }
