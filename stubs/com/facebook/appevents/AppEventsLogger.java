/**
 * Stand-in for the Facebook Android SDK (not served here): app events; analytics are not rebuilt,
 * so both calls do nothing.
 */
package com.facebook.appevents;

import android.app.Activity;

public class AppEventsLogger {
    public static void activateApp(Activity activity) {
    }

    public static void deactivateApp(Activity activity) {
    }
}
