/** Stand-in for Google Mobile Ads (not served here; ads are not rebuilt): ad events listener. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
