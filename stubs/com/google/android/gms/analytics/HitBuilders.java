/** Stand-in for Google Analytics for Android (not served here): builds screen view and event hits. */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    public static class ScreenViewBuilder {
        public Map<String, String> build() {
            return new HashMap<>(Map.of("hitType", "screenview"));
        }
    }

    public static class EventBuilder {
        /**
         * Plain keys here, unlike Google Analytics, which uses protocol keys such as &t and &ec.
         */
        private final Map<String, String> hit = new HashMap<>(Map.of("hitType", "event"));

        public EventBuilder setCategory(String category) {
            hit.put("category", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            hit.put("action", action);
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(hit);
        }
    }
}
