/** Stand-in for the Facebook Android SDK (not served here): share outcome. */
package com.facebook.share;

public class Sharer {
    public static class Result {
        public final String postId;

        public Result(String postId) {
            this.postId = postId;
        }
    }
}
