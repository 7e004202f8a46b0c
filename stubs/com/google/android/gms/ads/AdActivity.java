/*
 * Stand-in for the ad service's full-screen ad activity: the interstitial runs in an activity of
 * its own, so it stays up when the screen that showed it finishes. It puts up a plain placeholder
 * dialog naming the ad unit, and closing that dialog calls the listener's onAdClosed.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

public final class AdActivity extends Activity {

    static final String AD_UNIT_ID = "adUnitId";
    static AdListener adListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setTitle("Ad")
                .setMessage(getIntent().getStringExtra(AD_UNIT_ID))
                .setPositiveButton("Close", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        finish();
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                    }
                })
                .show();
    }
}
