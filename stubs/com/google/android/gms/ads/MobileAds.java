/**
 * Stand-in for Google Mobile Ads (not served here; ads are not rebuilt): hands out a rewarded
 * video ad: loading marks it loaded, showing shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd() {
            private volatile boolean loaded;

            public void loadAd(String adUnitId, AdRequest request) {
                loaded = true;
            }

            public boolean isLoaded() {
                return loaded;
            }

            public void show() {
                loaded = false;
            }
        };
    }
}
