/*
 * Opens the level map from the menu's play button and checks what it draws from saved progress,
 * which levels open, the daily bonus, scroll limits and the avatar walk to a newly unlocked level.
 * Draw calls are counted on a SpriteBatch spy swapped into the game by reflection. Tap, prefs and
 * start come from MenuTest, and the static map fields are read directly to check scroll position
 * and the chosen level.
 */
package com.zaldavex.fruitjellymania;

import static com.zaldavex.fruitjellymania.MenuTest.back;
import static com.zaldavex.fruitjellymania.MenuTest.prefs;
import static com.zaldavex.fruitjellymania.MenuTest.start;
import static com.zaldavex.fruitjellymania.MenuTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.floatThat;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

import screens.LevelPage;
import screens.Menu;
import screens.Play;
import testsupport.GdxTestSupport;

/** The level map opened from the menu's play button. */
public class LevelPageTest {

    /**
     * Runs both before and after, so every test starts with empty preferences and reset statics.
     */
    @Before
    @After
    public void freshInstall() {
        new MenuTest().freshInstall();
    }

    /** A spy in place of the game's batch, taken by the screens built from now on, to see what they draw. */
    static SpriteBatch batchSpy(MyGdxGame game) throws ReflectiveOperationException {
        // The field is read and replaced by reflection. Mockito's spy copies the real batch, so
        // drawing still works and each call is recorded. Only screens built after the swap use the
        // spy, so this must be called before tapping into the map.
        Field sb = MyGdxGame.class.getDeclaredField("sb");
        sb.setAccessible(true);
        SpriteBatch batch = spy((SpriteBatch) sb.get(game));
        sb.set(game, batch);
        return batch;
    }

    /**
     * Saving today's date keeps the daily bonus dialog from opening over the map.
     */
    static void today() {
        prefs("My_Date").putLong("date", System.currentTimeMillis()).flush();
    }

    @Test
    public void savedLevelsStarsAndCoinsShowAndOnlyUnlockedLevelsOpen() throws Exception {
        // Levels up to 3 are unlocked, level 1 has 2 stars, and the total is 123 coins.
        prefs("My_level").putInteger("level", 3).flush();
        prefs("star").putInteger("star1", 2).flush();
        prefs("My_totalCoins").putInteger("My_totalCoins", 123).flush();
        today();
        MyGdxGame game = start();
        SpriteBatch batch = batchSpy(game);
        // No frames run after the tap; clearing the recorded calls and then running one frame
        // makes every count below cover exactly one frame.
        tap(game, 245, 312, 0);
        clearInvocations(batch);
        GdxTestSupport.frames(game, 1);
        Texture star = MyGdxGame.res.getTexture("star"), coins = MyGdxGame.res.getTexture("n_sheet");
        verify(batch, times(2)).draw(argThat((TextureRegion r) -> r.getTexture() == star), anyFloat(), anyFloat(), eq(20f), eq(20f));
        // 3 unlocked and 127 locked tiles make up the 130 levels.
        verify(batch, times(3)).draw(eq(MyGdxGame.res.getTexture("unlock")), anyFloat(), anyFloat(), eq(61f), eq(39f));
        verify(batch, times(127)).draw(eq(MyGdxGame.res.getTexture("lock")), anyFloat(), anyFloat(), eq(61f), eq(39f));
        // For 123 the digit values equal their positions, so one index serves for both. Digit 1 is
        // taken at source x 28 and drawn at x 65, 2 at 56 and 85, and 3 at 84 and 105.
        for (int digit = 1; digit <= 3; digit++) {
            verify(batch).draw(coins, 45f + 20 * digit, 763f, 28 * digit, 0, 28, 28);
        }
        tap(game, 186, 624, 1); // level 4, locked
        assertTrue(GdxTestSupport.screen(game) instanceof LevelPage);
        tap(game, 269, 600, 1); // level 3
        assertTrue(GdxTestSupport.screen(game) instanceof Play);
        assertEquals(3, LevelPage.level);
    }

    @Test
    public void dailyBonusComesOnANewDayAndPaysOnce() {
        // A date one day old counts as a new day.
        prefs("My_Date").putLong("date", System.currentTimeMillis() - 86_400_000L).flush();
        MyGdxGame game = start();
        tap(game, 245, 312, 1);
        tap(game, 314, 697, 1); // level 1 does not open under the dialog
        assertTrue(GdxTestSupport.screen(game) instanceof LevelPage);
        // After 170 frames the dialog has gone and has paid once: 100 + 50 = 150.
        GdxTestSupport.frames(game, 170);
        assertEquals(150, prefs("My_totalCoins").getInteger("My_totalCoins"));
        back(game);
        // Entering the map again, even with 171 frames run, pays nothing more.
        tap(game, 245, 312, 171);
        assertEquals(150, prefs("My_totalCoins").getInteger("My_totalCoins"));
        tap(game, 314, 697, 1);
        assertTrue(GdxTestSupport.screen(game) instanceof Play);
    }

    /** A drag in steps, one a frame, after a short wait; then the finger rests before it lifts. */
    static void drag(MyGdxGame game, int fromY, int toY, int steps, int restFrames) throws InterruptedException {
        // The press gets one frame, then a 200 ms real-time wait so the movement that follows is
        // taken as a drag.
        GdxTestSupport.input.touchDown(240, fromY, 0, 0);
        GdxTestSupport.frames(game, 1);
        Thread.sleep(200);
        for (int i = 1; i <= steps; i++) {
            // Integer steps from start to end. For example, 690 to 750 in 12 steps moves 5 px a
            // frame.
            GdxTestSupport.input.touchDragged(240, fromY + (toY - fromY) * i / steps, 0);
            GdxTestSupport.frames(game, 1);
        }
        // Resting frames before the lift bring the drag speed to zero, so no fling follows. With
        // restFrames 0 the lift happens while moving.
        GdxTestSupport.frames(game, restFrames);
        GdxTestSupport.input.touchUp(240, toY, 0, 0);
        // 40 frames let any fling run out before the position is read.
        GdxTestSupport.frames(game, 40);
    }

    @Test
    public void mapScrollsByDragAndFlingWithinItsSevenStrips() throws Exception {
        today();
        MyGdxGame game = start();
        tap(game, 245, 312, 1);
        // The map starts at its upper limit, so dragging that way leaves it at 0.
        drag(game, 700, 200, 1, 12);
        assertEquals(0, LevelPage.pos_change_Y + LevelPage.scroll_value, 0);
        drag(game, 200, 700, 1, 12); // rests before it lifts: no fling
        // A 500 px drag moves the map 500 px.
        assertEquals(-500, LevelPage.pos_change_Y + LevelPage.scroll_value, 0);
        drag(game, 690, 750, 12, 0); // lifts while moving: flings on
        // 12 steps of 5 px add 60, so a fling is shown by the position going past -560.
        assertTrue(LevelPage.pos_change_Y + LevelPage.scroll_value < -560);
        assertEquals(0, LevelPage.scroll_speedValue);
        // Seven drags of 690 px would go past the end, but the map stops at six screens of 800
        // beyond the first.
        for (int i = 0; i < 7; i++) {
            drag(game, 100, 790, 1, 12);
        }
        assertEquals(-6 * 800, LevelPage.pos_change_Y + LevelPage.scroll_value, 0);
        drag(game, 790, 100, 1, 12);
        // From the limit, one 690 px drag back moves the full 690.
        assertEquals(-6 * 800 + 690, LevelPage.pos_change_Y + LevelPage.scroll_value, 0);
    }

    @Test
    public void afterNextTheAvatarWalksToTheNewLevelAndOpensIt() throws Exception {
        // Level 5 is already unlocked, so the walk can end on it.
        prefs("My_level").putInteger("level", 5).flush();
        today();
        MyGdxGame game = start();
        SpriteBatch batch = batchSpy(game);
        // what Play's next button sets on completing level 4
        LevelPage.level = 4;
        LevelPage.isLevelMove = true;
        LevelPage.initLevel = 4;
        LevelPage.finalLevel = 5;
        // ChangeScreen(3) brings up the map, which starts the walk because of the flags set above.
        GdxTestSupport.screen(game).ChangeScreen(3);
        Texture avatar = MyGdxGame.res.getTexture("defaultImage");
        ArgumentCaptor<Float> x = ArgumentCaptor.forClass(Float.class), y = ArgumentCaptor.forClass(Float.class);
        for (int step = 1; step <= 66; step++) { // speed 150 walks in 66 steps, drawn once a frame
            assertTrue(GdxTestSupport.screen(game) instanceof LevelPage);
            clearInvocations(batch);
            GdxTestSupport.frames(game, 1);
            // Exactly one avatar draw per frame; its x and y are captured for the start and end
            // checks.
            verify(batch, times(1)).draw(eq(avatar), x.capture(), y.capture());
        }
        assertEquals(213.7f, x.getAllValues().get(0), 1); // on level 4
        assertEquals(101 + 30, x.getValue(), 0.01f); // ends on level 5 at (101, 194), 30 right
        assertEquals(194 + 10, y.getValue(), 0.01f); // and 10 up
        assertTrue(GdxTestSupport.screen(game) instanceof Play);
        assertEquals(5, LevelPage.level);
        GdxTestSupport.screen(game).ChangeScreen(3); // as Play's fail dialog's "no" does
        // 100 frames let the map screen come up again.
        GdxTestSupport.frames(game, 100);
        assertTrue(GdxTestSupport.screen(game) instanceof LevelPage);
        // Back on the map goes straight to the menu, with no exit dialog.
        back(game);
        assertTrue(GdxTestSupport.screen(game) instanceof Menu);
    }
}
