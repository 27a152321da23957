/*
 * The tests steer the launcher only through the static flags the game sets, Menu.isBottomAd and
 * MyGdxGame.FullpageAd, and wait with until for it to react.
 */
package com.cytatro.juicydroppop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.spy;

import android.view.View;

import com.google.android.gms.ads.InterstitialAd;
import com.zaldavex.fruitjellymania.MyGdxGame;

import org.junit.Test;
import org.mockito.InOrder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import screens.Menu;
import testsupport.AndroidLauncherJobs;

/** The cytatro launcher, started by Robolectric: the shared jobs and its own. */
public class AndroidLauncherTest extends AndroidLauncherJobs<AndroidLauncher> {

    public AndroidLauncherTest() {
        super(AndroidLauncher.class);
    }

    @Override
    protected void assertAdViews() {
        // The banner must be the layout's second child.
        assertSame(launcher.adView, layout.getChildAt(1));
    }

    @Test
    public void showAdsShowsAndHidesBannerAlsoThroughTimer() throws InterruptedException {
        launcher.showAds(false);
        // Idling the main looper first lets any work the call posted there run before the banner
        // is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, launcher.adView.getVisibility());
        // No direct call follows: setting the flag alone must show the banner, and clearing it
        // must hide it again.
        Menu.isBottomAd = true;
        until(() -> launcher.adView.getVisibility() == View.VISIBLE);
        Menu.isBottomAd = false;
        until(() -> launcher.adView.getVisibility() == View.GONE);
    }

    @Test
    public void fullPageRequestShowsLoadedInterstitialThenLoadsNext() throws InterruptedException {
        // The private interstitial is replaced through reflection by a Mockito spy so its calls
        // can be verified, and it must already be loaded.
        InterstitialAd ad = spy((InterstitialAd) ReflectionHelpers.getField(launcher, "interstitialAd"));
        ReflectionHelpers.setField(launcher, "interstitialAd", ad);
        assertTrue(ad.isLoaded());
        MyGdxGame.FullpageAd = true;
        // The launcher clears FullpageAd once it takes the request; InOrder then requires show to
        // come before loadAd.
        until(() -> !MyGdxGame.FullpageAd);
        ShadowLooper.idleMainLooper();
        InOrder order = inOrder(ad);
        order.verify(ad).show();
        order.verify(ad).loadAd(any());
        assertTrue(ad.isLoaded());
    }
}
