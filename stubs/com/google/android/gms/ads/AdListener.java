/*
 * Stand-in for the ad service's AdListener: the screens override onAdClosed, which the stand-in
 * InterstitialAd calls when its placeholder closes.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
