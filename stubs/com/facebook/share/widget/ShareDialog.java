/**
 * Stand-in for the Facebook Android SDK (not served here): shares a link through the system share
 * sheet, for result.
 */
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ShareDialog {
    static final int REQUEST_CODE = 0xFACE;
    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public void registerCallback(CallbackManager manager, FacebookCallback<Sharer.Result> callback) {
        manager.callbacks.put(REQUEST_CODE, callback);
    }

    /**
     * Always true in this stub, unlike the Facebook SDK, which checks whether a dialog can show
     * this content type.
     */
    public static boolean canShow(Class<? extends ShareLinkContent> contentType) {
        return true;
    }

    /**
     * Opens the system share chooser with plain text instead of the Facebook share dialog.
     */
    public void show(ShareLinkContent content) {
        String text = Stream.of(content.getContentTitle(), content.getContentDescription(), content.getContentUrl())
                .filter(Objects::nonNull).map(String::valueOf).collect(Collectors.joining("\n"));
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivityForResult(Intent.createChooser(send, null), REQUEST_CODE);
    }
}
