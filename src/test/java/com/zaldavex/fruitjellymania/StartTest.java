/*
 * Builds the game by hand with a desktop launcher and checks the order of screens frame by frame.
 * The splash comes first, the loading screen after 2 frames, and the menu after 61 more.
 * Everything runs in the headless setup from GdxTestSupport.init.
 */
package com.zaldavex.fruitjellymania;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import screens.LoadScreen;
import screens.Menu;
import screens.Splash;
import testsupport.GdxTestSupport;

public class StartTest {

    @Test
    public void startShowsSplashThenLoadingBarThenMenu() {
        GdxTestSupport.init();
        MyGdxGame game = new MyGdxGame(new com.zaldavex.fruitjellymania.desktop.DesktopLauncher());
        MyGdxGame.isDesktop = true;
        game.create();
        assertTrue(GdxTestSupport.screen(game) instanceof Splash);
        GdxTestSupport.frames(game, 2);
        assertTrue(GdxTestSupport.screen(game) instanceof LoadScreen);
        GdxTestSupport.frames(game, 61);
        assertTrue(GdxTestSupport.screen(game) instanceof Menu);
    }
}
