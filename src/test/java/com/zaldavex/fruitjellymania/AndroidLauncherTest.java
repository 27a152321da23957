/*
 * Runs the Android launcher under Robolectric and checks what this launcher adds to the shared
 * AndroidLauncherJobs checks. Those checks are the ad layout, music pausing during a call, removal
 * of location listeners on destroy, and a timer that passes static game flags to the ad service.
 * The fields launcher and layout and the helper until are inherited from the base class. The game
 * and the launcher share state only through public static fields, so each test sets those fields
 * and then waits or verifies until the launcher has reacted.
 */
package com.zaldavex.fruitjellymania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.telephony.TelephonyManager;

import com.badlogic.gdx.audio.Music;

import handlers.Content;
import handlers.MyInputProcessor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import screens.Menu;
import testsupport.AndroidLauncherJobs;

/** The zaldavex launcher, started by Robolectric: the shared jobs and its own. */
public class AndroidLauncherTest extends AndroidLauncherJobs<AndroidLauncher> {

    /**
     * Passes the activity class to the generic shared jobs.
     */
    public AndroidLauncherTest() {
        super(AndroidLauncher.class);
    }

    /**
     * Replaces the shared ad-layout check with the child count this launcher builds.
     */
    @Override
    protected void assertAdViews() {
        assertEquals(3, layout.getChildCount()); // the ad service's top and bottom banners
    }

    @Test
    public void ringingStopsMusicAndIdlePlaysItAgain() {
        // Robolectric's media player shadow needs media info for each data source it is given.
        // Returning an empty MediaInfo for every source lets the music load without a real file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // A new Content is placed in the game's static field so that the launcher's call handling,
        // which reaches the music through MyGdxGame.res, finds the music played here.
        MyGdxGame.res = new Content();
        MyGdxGame.res.loadMusic("res/music/bbsong.mp3", "backgroundMusic");
        Music music = MyGdxGame.res.getMusic("backgroundMusic");
        music.play();
        TelephonyManager phone = (TelephonyManager) launcher.getSystemService(Context.TELEPHONY_SERVICE);
        // The shadow passes the new call state to the registered listeners at once, so the
        // assertion after it needs no wait.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(music.isPlaying());
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(music.isPlaying());
    }

    @Test
    public void destroyRemovesLocationUpdatesOfLauncherStartedWithLocationGranted() {
        // The permission has to be held before setup runs, which is why a second activity is built
        // after granting it.
        shadowOf(launcher.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<AndroidLauncher> located = Robolectric.buildActivity(AndroidLauncher.class).setup();
        LocationManager manager = (LocationManager) located.get().getSystemService(Context.LOCATION_SERVICE);
        // Setup registers exactly one location listener.
        assertEquals(1, shadowOf(manager).getLocationUpdateListeners().size());
        // Runs the whole lifecycle down to destroy, which is the step expected to unregister the
        // listener.
        located.pause().stop().destroy();
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void timerRelaysBannerFullPageAndBackFlagsToAdService() throws InterruptedException {
        // The spy keeps the real ad service behaviour but records its calls. Putting the spy in
        // the launcher's field makes the timer call the spy instead of the original.
        VimapAdService adService = spy(launcher.adService);
        launcher.adService = adService;
        MyInputProcessor.backPressAllowed = false;
        Menu.isBottomAd = true;
        MyGdxGame.FullpageAd = true;
        // The timeout waits up to 3 s for a timer pass to read the flags.
        verify(adService, timeout(3000)).isBottomAdVisible(true);
        verify(adService, timeout(3000)).isInterstitial();
        // Waits until back press is allowed again and the full-page request is cleared, so the
        // banner change below is read on a later pass.
        until(() -> MyInputProcessor.backPressAllowed && !MyGdxGame.FullpageAd);
        Menu.isBottomAd = false;
        verify(adService, timeout(3000)).isBottomAdVisible(false);
    }
}
