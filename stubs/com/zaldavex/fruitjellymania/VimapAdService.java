/**
 * Stand-in for the Vimap ad SDK's service (not served here; ads are not rebuilt): placeholder
 * banner strips.
 */
package com.zaldavex.fruitjellymania;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

public class VimapAdService {
    private View top, bottom;
    private int interstitialRequests;

    // the flags, ids and geos only target real ads
    public void addView(Context context, RelativeLayout layout, boolean b1, boolean b2, boolean b3, int cid, int pid,
            boolean b4, String geos) {
        top = banner(context, layout, RelativeLayout.ALIGN_PARENT_TOP);
        bottom = banner(context, layout, RelativeLayout.ALIGN_PARENT_BOTTOM);
    }

    private static View banner(Context context, RelativeLayout layout, int rule) {
        View strip = new View(context);
        strip.setBackgroundColor(Color.LTGRAY);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                Math.round(50 * context.getResources().getDisplayMetrics().density));
        params.addRule(rule);
        layout.addView(strip, params);
        return strip;
    }

    public void isTopAdVisible(boolean visible) {
        show(top, visible);
    }

    public void isBottomAdVisible(boolean visible) {
        show(bottom, visible);
    }

    private static void show(View strip, boolean visible) {
        if (strip != null) strip.post(() -> strip.setVisibility(visible ? View.VISIBLE : View.GONE));
    }

    // no full-page ad to show: the request is only counted
    public void isInterstitial() {
        interstitialRequests++;
    }

    public boolean isbackpress() {
        return true;
    }
}
