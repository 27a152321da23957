/**
 * Stand-in for Google Mobile Ads (not served here; ads are not rebuilt): the AdMob adapter, only
 * used as a network extras key.
 */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
