/*
 * Each test starts a launcher of the given type with Robolectric and checks a job both launchers
 * share. start() builds the activity through its whole start-up and reads its private layout, and
 * stopTimer() cancels its timer after every test. The tests check the view tree, the back and
 * volume keys, the plus-one button, sharing and coin payment, and that destroying the launcher
 * stops its polling. Subclasses supply assertAdViews() and may wait on the timer with until().
 */
package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.android.gms.plus.PlusOneButton;
import com.zaldavex.fruitjellymania.AnalyticsTrackers;
import com.zaldavex.fruitjellymania.LoginInterface;
import com.zaldavex.fruitjellymania.MyGdxGame;

import Ads.Defaultdata;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import screens.GameState;
import screens.Menu;

/**
 * The jobs both Android launchers do alike, each from a launcher Robolectric starts; the launcher's
 * own tests extend this.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AndroidLauncherJobs<T extends AndroidApplication & LoginInterface> {

    /**
     * Kept so that start() can hand the launcher class to Robolectric, since T itself is erased at
     * run time.
     */
    private final Class<T> type;
    protected ActivityController<T> controller;
    protected T launcher;
    protected RelativeLayout layout;

    protected AndroidLauncherJobs(Class<T> type) {
        this.type = type;
    }

    /** The ad views the launcher adds over the game view. */
    protected abstract void assertAdViews();

    @Before
    public void start() {
        // setup() takes the activity through create, start, resume and visible, so onCreate has
        // already built the layout by the time the tests run.
        controller = Robolectric.buildActivity(type).setup();
        launcher = controller.get();
        layout = ReflectionHelpers.getField(launcher, "layout");
    }

    /** Ends the launcher's polling timer, so it takes no flag meant for the next test's launcher. */
    @After
    public void stopTimer() {
        ((Timer) ReflectionHelpers.getField(launcher, "timer")).cancel();
    }

    @Test
    public void startsWithGameViewAndAdViewsAndSendsHits() {
        assertSame(layout, ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(layout.getChildAt(0) instanceof GLSurfaceView);
        assertAdViews();
        // Exactly these two hits, in this order: a screen view and then a share event, both sent
        // during start-up.
        assertEquals(List.of(Map.of("hitType", "screenview", "screenName", "Image"),
                Map.of("hitType", "event", "category", "Action", "action", "Share", "screenName", "Image")),
                ((AnalyticsTrackers) launcher.getApplication()).getDefaultTracker().getHits());
    }

    @Test
    public void backSetsBackPressAndVolumeKeysChangeMusicStream() {
        // The flag is static, so clearing it first means the assertion proves that this key press
        // set it.
        GameState.backPress = false;
        launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(GameState.backPress);
        AudioManager audio = ReflectionHelpers.getField(launcher, "audio");
        // Starting at 5 means each volume key should move the music stream by exactly one step, up
        // to 6 and then back to 5.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void gButtonShowsAndHidesPlusOne() {
        launcher.gButton(true);
        // Running the main looper's queue lets any work that gButton posted to the UI thread
        // finish before the button is checked.
        ShadowLooper.idleMainLooper();
        PlusOneButton plus = ReflectionHelpers.getField(launcher, "plusOneButton");
        assertSame(layout, plus.getParent());
        assertEquals(View.VISIBLE, plus.getVisibility());
        launcher.gButton(false);
        ShadowLooper.idleMainLooper();
        // Hiding leaves the button attached to the layout and makes it INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, plus.getVisibility());
    }

    @Test
    public void shareUrlAndShareContentPayFiftyCoinsOnce() {
        launcher.ShareUrl(Defaultdata.RateUrl);
        Intent chooser = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Defaultdata.RateUrl, text(chooser));

        Menu.number_ofCoin = 100;
        // The share is started for a result, so the coin payment only happens in the result
        // handler.
        launcher.shareContent(true, 7, 1234);
        Intent share = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertTrue(text(share).contains("level 7 with score 1234"));
        MyGdxGame.isLoginShare = true; // a Facebook sign-in result pays nothing
        shadowOf(launcher).receiveResult(share, Activity.RESULT_OK, null);
        assertEquals(100, Menu.number_ofCoin);
        // Over these two further results the coins rise by 50 only once: from 100 to 150, not to
        // 200.
        shadowOf(launcher).receiveResult(share, Activity.RESULT_OK, null);
        shadowOf(launcher).receiveResult(share, Activity.RESULT_OK, null);
        assertEquals(150, Menu.number_ofCoin);
        // The new total is also written to the preferences, so it survives a restart.
        assertEquals(150, Gdx.app.getPreferences("My_totalCoins").getInteger("My_totalCoins"));
    }

    @Test
    public void destroyEndsThePollingTimer() throws InterruptedException {
        // The lifecycle calls follow Android's order, since destroy is expected to come after
        // pause and stop.
        controller.pause().stop().destroy();
        // The timer would clear this flag if it were still polling.
        MyGdxGame.FullpageAd = true;
        Thread.sleep(1500); // three timer periods
        boolean polled = !MyGdxGame.FullpageAd;
        // The flag is reset before the assertion, so a failure here cannot leak into later tests.
        MyGdxGame.FullpageAd = false;
        assertFalse(polled);
    }

    /**
     * A chooser carries the real share intent under EXTRA_INTENT, and its text is read from there.
     */
    private static String text(Intent chooser) {
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Runs the main looper until the condition holds; fails after 3 s (six timer ticks). */
    protected static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 3000;
        // If the condition already holds, the method returns without running the looper.
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            // Each 20 ms pass runs whatever the timer has posted to the main thread before the
            // condition is checked again.
            ShadowLooper.idleMainLooper();
        }
    }
}
