/** Stand-in for Google Mobile Ads (not served here; ads are not rebuilt): the legacy rewarded video ad. */
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public interface RewardedVideoAd {
    void loadAd(String adUnitId, AdRequest request);

    boolean isLoaded();

    void show();
}
