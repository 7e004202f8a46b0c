/*
 * Stand-in for the ad service's native express view: a layout holds it, and loadAd shows a
 * placeholder.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public final class NativeExpressAdView extends PlaceholderAdView {

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
