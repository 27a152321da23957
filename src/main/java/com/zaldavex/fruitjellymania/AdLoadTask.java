/*
 * Loads a rewarded video ad into the launcher's shared mAd instance with refresh turned off
 * through an AdMob network-extras bundle, then prints whether it is loaded yet. It needs
 * launcher.mAd to be set, which AndroidLauncher.onCreate does as its last step.
 */
package com.zaldavex.fruitjellymania;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

class AdLoadTask implements Runnable {
    final AndroidLauncher launcher;

    AdLoadTask(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    public void run() {
        Bundle extras = new Bundle();
        // The bundle is attached only for AdMobAdapter, so the no-refresh flag reaches that
        // adapter alone.
        extras.putBoolean("_noRefresh", true);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class,
                extras).build();
        launcher.mAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest);
        // loadAd works asynchronously, so this usually prints false right after the call.
        System.out.println("loading ad=====================================================================" + launcher.mAd.isLoaded());
    }
}
