/*
 * Starts the game through a spied desktop launcher and drives the menu with taps and the back key.
 * It provides start, tap, back, prefs, freshInstall and restartStatics, which the other test
 * classes import. Audio is a mock that returns mocks, so music stop and play calls can be
 * verified, and Gdx.net is a mock, so opened links are recorded. A fresh install empties every
 * preference file named in SAVED and resets the statics the game keeps between screens and game
 * instances.
 */
package com.zaldavex.fruitjellymania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.contains;
import static org.mockito.Mockito.RETURNS_MOCKS;
import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import Ads.Defaultdata;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.zaldavex.fruitjellymania.desktop.DesktopLauncher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import screens.Exit;
import screens.LevelPage;
import screens.Menu;
import screens.Play;
import testsupport.GdxTestSupport;

/** The menu from the desktop start: play, settings overlay, reset, links and the exit dialog. */
public class MenuTest {

    /**
     * Preference files emptied by freshInstall. A file missing from this list would carry saved
     * state into the next test.
     */
    static final String[] SAVED = {"My_totalCoins", "access_token", "star", "My_score", "My_level",
            "My_Date", "My_sound", "scroll_value", "pos_change_Y"};

    /** Nothing saved and the statics as a new process has them, before and after each test. */
    @Before
    @After
    public void freshInstall() {
        // Runs first, so Gdx.app exists before any preferences are opened.
        GdxTestSupport.init();
        for (String name : SAVED) {
            Gdx.app.getPreferences(name).clear();
            // Flushing after clear writes the emptied store back as well.
            Gdx.app.getPreferences(name).flush();
        }
        restartStatics();
    }

    /**
     * Statics outlive a game instance in the same JVM, so this sets them as a new process would.
     * FacebookTest calls it on its own to imitate a restart that keeps saved data.
     */
    static void restartStatics() {
        Menu.isFbLogin = Menu.touch_resetBool = false;
        Menu.number_ofCoin = 100;
        MyGdxGame.facebookUserId = null;
        LevelPage.gameLevel = 1;
        LevelPage.isLevelMove = false;
        LevelPage.scroll_value = LevelPage.pos_change_Y = 0;
        Play.postSuccessCounter = 0;
        Play.isFacebookShare = false;
    }

    /** The desktop start up to the menu; its login is a spy, its music a mock. */
    static MyGdxGame start() {
        // RETURNS_MOCKS makes created Music a mock, which the tests verify through MyGdxGame.res.
        Gdx.audio = mock(Audio.class, RETURNS_MOCKS);
        Gdx.net = mock(Net.class);
        MyGdxGame game = GdxTestSupport.start(spy(new DesktopLauncher()));
        // Fails at once if the start did not reach the menu.
        assertTrue(GdxTestSupport.screen(game) instanceof Menu);
        return game;
    }

    static Preferences prefs(String name) {
        return Gdx.app.getPreferences(name);
    }

    /**
     * With framesAfter 0, the caller decides when frames run.
     */
    static void tap(MyGdxGame game, int x, int y, int framesAfter) {
        GdxTestSupport.tap(game, x, y);
        GdxTestSupport.frames(game, framesAfter);
    }

    static void back(MyGdxGame game) {
        // Only the key release is sent; one frame lets the screen react.
        GdxTestSupport.input.keyUp(Input.Keys.BACK);
        GdxTestSupport.frames(game, 1);
    }

    @Test
    public void playOpensTheMapAndBackAsksBeforeLeaving() {
        MyGdxGame game = start();
        tap(game, 245, 312, 1);
        assertTrue(GdxTestSupport.screen(game) instanceof LevelPage);
        GdxTestSupport.frames(game, 170); // the first day's coin dialog holds back until it is gone
        back(game);
        assertTrue(GdxTestSupport.screen(game) instanceof Menu);
        back(game);
        // Back on the menu opens the exit dialog rather than leaving.
        assertTrue(GdxTestSupport.screen(game) instanceof Exit);
        // This button returns to the menu.
        tap(game, 310, 470, 0);
        assertTrue(GdxTestSupport.screen(game) instanceof Menu);
        back(game);
        // The second back closes the exit dialog that the first one opened.
        back(game);
        assertTrue(GdxTestSupport.screen(game) instanceof Menu);
        back(game);
        Application app = Gdx.app;
        Gdx.app = spy(app);
        // exit is stubbed so the test JVM keeps running; Gdx.app is restored afterwards for the
        // tests that follow.
        doNothing().when(Gdx.app).exit();
        tap(game, 170, 470, 0);
        verify(Gdx.app).exit();
        Gdx.app = app;
    }

    @Test
    public void musicAndSoundTogglesAreSavedAndKeptOnRestart() {
        MyGdxGame game = start();
        // Opens the settings overlay and gives it 60 frames to appear.
        tap(game, 190, 665, 60);
        tap(game, 380, 480, 1);
        verify(MyGdxGame.res.getMusic("backgroundMusic")).stop();
        tap(game, 380, 545, 1);
        assertTrue(Menu.touch_musicBool && Menu.touch_soundBool);
        back(game);
        GdxTestSupport.frames(game, 60);
        tap(game, 245, 312, 1); // the overlay has gone: play answers
        assertTrue(GdxTestSupport.screen(game) instanceof LevelPage);

        // A restart that keeps preferences: both toggles are loaded again, and the music is
        // stopped and never played.
        restartStatics();
        game = start();
        assertTrue(Menu.touch_musicBool && Menu.touch_soundBool);
        Music music = MyGdxGame.res.getMusic("backgroundMusic");
        verify(music).stop();
        verify(music, never()).play();
    }

    @Test
    public void resetAsksAndYesClearsSavedProgress() {
        prefs("My_level").putInteger("level", 7).flush();
        prefs("star").putInteger("star3", 2).flush();
        prefs("My_score").putInteger("score3", 900).flush();
        prefs("My_totalCoins").putInteger("My_totalCoins", 420).flush();
        prefs("My_Date").putLong("date", System.currentTimeMillis()).flush();
        MyGdxGame game = start();
        tap(game, 190, 665, 60);
        // Opens the reset dialog and gives it 120 frames.
        tap(game, 380, 415, 120);
        tap(game, 240, 450, 2); // the dialog's text covers the hidden Facebook button
        assertFalse(Menu.isFbLogin);
        // No keeps all saved progress, shown by the unchanged 420 coins.
        tap(game, 300, 565, 60); // no
        assertEquals(420, prefs("My_totalCoins").getInteger("My_totalCoins"));
        tap(game, 190, 665, 60);
        tap(game, 380, 415, 120);
        // Yes sets level 1, stars, score and date to 0, and the coins back to 100.
        tap(game, 180, 565, 60); // yes
        assertEquals(1, prefs("My_level").getInteger("level"));
        assertEquals(0, prefs("star").getInteger("star3"));
        assertEquals(0, prefs("My_score").getInteger("score3"));
        assertEquals(100, prefs("My_totalCoins").getInteger("My_totalCoins"));
        assertEquals(0, prefs("My_Date").getLong("date"));
        // Play still answers after the reset.
        tap(game, 245, 312, 1);
        assertTrue(GdxTestSupport.screen(game) instanceof LevelPage);
    }

    @Test
    public void shareMoreAndPrivacyOpenTheirLinks() {
        MyGdxGame game = start();
        tap(game, 90, 665, 1);
        // Share goes through the spied login with the rate link and opens the same link.
        verify(MyGdxGame.login).ShareUrl(Defaultdata.RateUrl);
        verify(Gdx.net).openURI(Defaultdata.RateUrl);
        tap(game, 290, 665, 1);
        verify(Gdx.net).openURI(contains("developer"));
        // Back opens the exit dialog and the next tap closes it before the privacy button is
        // tried.
        back(game);
        tap(game, 310, 470, 0);
        tap(game, 390, 665, 1);
        verify(Gdx.net).openURI(contains("privacy"));
    }
}
