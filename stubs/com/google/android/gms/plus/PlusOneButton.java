/** Stand-in for the Google+ +1 button (not served here): a plain "+1" button that opens its url. */
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

public class PlusOneButton extends Button {
    public static final int ANNOTATION_INLINE = 2;
    private String url;
    private int requestCode;

    public PlusOneButton(Context context) {
        super(context);
        setText("+1");
        setOnClickListener(v -> {
            if (url == null || !(getContext() instanceof Activity)) return;
            try {
                ((Activity) getContext()).startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), requestCode);
            } catch (ActivityNotFoundException e) {
                // nothing here opens this url
            }
        });
    }

    // no +1 count or size variants to show
    public void setAnnotation(int annotation) {
    }

    public void setSize(int size) {
    }

    public void initialize(String url, int requestCode) {
        this.url = url;
        this.requestCode = requestCode;
    }
}
