/*
 * Stand-in for the ad service's interstitial: nothing is fetched. loadAd makes it ready, and show
 * opens AdActivity, whose placeholder names the ad unit and, once closed, calls the listener's
 * onAdClosed, as a served ad would.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.content.Intent;

public final class InterstitialAd {

    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        AdActivity.adListener = adListener;
        context.startActivity(new Intent(context, AdActivity.class)
                .putExtra(AdActivity.AD_UNIT_ID, adUnitId));
    }
}
