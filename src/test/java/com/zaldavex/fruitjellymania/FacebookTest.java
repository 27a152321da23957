/*
 * Drives Facebook sign-in, invite and share through the desktop start shared with MenuTest, and
 * checks the coin total saved in preferences after each step. The install starts at 100 coins;
 * sign-in pays 100 only once, and invite and a signed-in share pay 50 each. Each step has to run
 * for a frame or two before its payment appears in the saved total.
 */
package com.zaldavex.fruitjellymania;

import static com.zaldavex.fruitjellymania.MenuTest.prefs;
import static com.zaldavex.fruitjellymania.MenuTest.start;
import static com.zaldavex.fruitjellymania.MenuTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import screens.LevelPage;
import screens.Menu;
import screens.Play;
import testsupport.GdxTestSupport;

/**
 * Facebook sign-in, invite and share through the sign-in stand-in. Invite and share are called
 * the way Play's level-complete dialog calls them.
 */
public class FacebookTest {

    /**
     * Runs both before and after, so preferences and statics never carry from one test or class
     * into the next.
     */
    @Before
    @After
    public void freshInstall() {
        new MenuTest().freshInstall();
    }

    /**
     * Reads the saved total rather than the in-memory count, so each assertion also checks that
     * the coins were written.
     */
    static int savedCoins() {
        return prefs("My_totalCoins").getInteger("My_totalCoins");
    }

    @Test
    public void menuSignInPaysOnceARestartSignsInSilentlyThenInviteAndSharePay() {
        // Saving today's date keeps the daily bonus out, so the totals count only Facebook
        // payments.
        prefs("My_Date").putLong("date", System.currentTimeMillis()).flush();
        MyGdxGame game = start();
        tap(game, 240, 470, 3);
        assertTrue(Menu.isFbLogin);
        assertNotNull(MyGdxGame.facebookUserId);
        assertEquals(200, savedCoins());

        // Resets the statics but keeps preferences, as a new process would. Sign-in returns
        // silently from the saved token and does not pay again, so the total stays at 200.
        MenuTest.restartStatics();
        game = start();
        assertTrue(Menu.isFbLogin);
        assertNotNull(MyGdxGame.facebookUserId);
        assertEquals(200, savedCoins());
        tap(game, 245, 312, 60); // the map asks for the picture of the signed-in user: offline, nothing breaks
        assertTrue(GdxTestSupport.screen(game) instanceof LevelPage);

        // Called directly, the way Play's level-complete dialog calls it: 200 + 50 = 250.
        MyGdxGame.facebookInviteFriends();
        GdxTestSupport.frames(game, 1);
        assertEquals(250, savedCoins());
        // A successful share pays another 50, making 300, and counts one post.
        MyGdxGame.login.shareContent(true, 4, 900);
        GdxTestSupport.frames(game, 1);
        assertEquals(300, savedCoins());
        assertEquals(1, Play.postSuccessCounter);
        // While already signed in, this sets the share flag and adds no coins.
        MyGdxGame.createFacebookLoginWithPublishPermission(2);
        GdxTestSupport.frames(game, 2);
        assertTrue(Play.isFacebookShare);
        assertEquals(300, savedCoins());
    }

    @Test
    public void inviteAndShareSignInFirstWhenNeeded() {
        MyGdxGame game = start();
        // Not signed in: the request signs in first and then completes the follow-up action,
        // giving 100 start + 100 sign-in + 50.
        MyGdxGame.createFacebookLoginWithReadPermission(1);
        GdxTestSupport.frames(game, 2);
        assertEquals(100 + 100 + 50, savedCoins());

        freshInstall();
        game = start();
        // The same sum after a fresh install, and this time one post is counted.
        MyGdxGame.createFacebookLoginWithReadPermission(2);
        GdxTestSupport.frames(game, 2);
        assertEquals(100 + 100 + 50, savedCoins());
        assertEquals(1, Play.postSuccessCounter);
        assertTrue(Menu.isFbLogin);
    }
}
