/*
 * Application subclass that lazily creates one Google Analytics tracker and hands the same
 * instance to every caller; AndroidLauncher.sendAnalytics casts getApplication() to this class to
 * reach it.
 */
package com.zaldavex.fruitjellymania;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsTrackers extends Application {

    private Tracker mTracker;

    /**
     * Gets the default {@link Tracker} for this {@link Application}.
     */
    synchronized public Tracker getDefaultTracker() {
        // Synchronized together with this null check, so concurrent first calls still create only
        // one Tracker.
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTracker = analytics.newTracker("UA-XXXXXXXX-X");
        }
        return mTracker;
    }
}
