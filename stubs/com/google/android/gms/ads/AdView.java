/*
 * Stand-in for the ad service's banner view: a layout holds it, and loadAd shows a placeholder.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public final class AdView extends PlaceholderAdView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
