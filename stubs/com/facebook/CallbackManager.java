/**
 * Stand-in for the Facebook Android SDK (not served here): hands activity results to the callback
 * registered for their request code.
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.share.Sharer;

import java.util.HashMap;
import java.util.Map;

public class CallbackManager {
    // filled by ShareDialog.registerCallback
    public final Map<Integer, FacebookCallback<Sharer.Result>> callbacks = new HashMap<>();

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        FacebookCallback<Sharer.Result> callback = callbacks.get(requestCode);
        if (callback == null) return false;
        // a share sheet reports no post id
        if (resultCode == Activity.RESULT_OK) callback.onSuccess(new Sharer.Result(null));
        else callback.onCancel();
        return true;
    }
}
