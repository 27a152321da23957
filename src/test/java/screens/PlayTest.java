package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static screens.PlayTestSupport.begin;
import static screens.PlayTestSupport.drag;
import static screens.PlayTestSupport.enter;
import static screens.PlayTestSupport.game;
import static screens.PlayTestSupport.get;
import static screens.PlayTestSupport.group;
import static screens.PlayTestSupport.open;
import static screens.PlayTestSupport.play;
import static screens.PlayTestSupport.power;
import static screens.PlayTestSupport.press;
import static screens.PlayTestSupport.set;
import static screens.PlayTestSupport.start;
import static screens.PlayTestSupport.unwanted;
import static screens.PlayTestSupport.x;
import static screens.PlayTestSupport.yTop;
import static testsupport.GdxTestSupport.frames;
import static testsupport.GdxTestSupport.screen;
import static testsupport.GdxTestSupport.tap;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.physics.box2d.Body;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

/** The jobs of a level, played through the real Play from the level map. */
public class PlayTest {

    @BeforeClass
    public static void startGame() {
        start();
    }

    @Test
    public void goalBannerShowsUntilTapped() {
        Play play = enter(3, 3);
        frames(game, 130);
        assertTrue((Boolean) get(play, "target_achive"));
        assertTrue(Play.ballCreatesList.isEmpty());
        press(240, 400);
        assertFalse((Boolean) get(play, "target_achive"));
        frames(game, 300);
        assertEquals(40, Play.ballCreatesList.size());
    }

    /** Level 1 once passed: two colours, no walk-through. */
    @Test
    public void chainOfThreeOrMoreClearsSpendsAMoveCountsAndNewBallsFallIn() {
        Play play = open(1, 2);
        List<BallCreate> chain = group(null);
        drag(chain.subList(0, 2));
        assertEquals(30, get(play, "numberOf_move"));
        assertEquals(40, Play.ballCreatesList.size());
        chain = group(null).subList(0, 3);
        Target target = LevelPage.targetList.get(chain.get(0).body.getUserData() == "redBall" ? 0 : 1);
        drag(chain);
        assertEquals(29, get(play, "numberOf_move"));
        assertEquals(10 - chain.size(), target.total_target);
        assertEquals(chain.size(), get(play, "bird_deleted"));
        for (BallCreate b : chain) {
            assertFalse(Play.ballCreatesList.contains(b));
        }
        frames(game, 300);
        assertTrue(Play.ballCreatesList.size() >= 40);
    }

    /** Level 1 once passed (two colours), played until a chain of seven is made: it leaves a power ball. */
    static Play chainOfSeven() {
        Play play = open(1, 2);
        while (group(null).size() < 7) {
            drag(group(null));
        }
        drag(group(null).subList(0, 7));
        return play;
    }

    @Test
    public void longChainLeavesAPowerBallThatClearsMore() {
        chainOfSeven();
        BallCreate power = null;
        for (BallCreate b : Play.ballCreatesList) {
            power = b.powerType != 0 ? b : power;
        }
        assertEquals(1, power.powerType);
        frames(game, 120);
        int before = Play.ballCreatesList.size();
        tap(game, x(power), yTop(power));
        frames(game, 40);
        assertFalse(Play.ballCreatesList.contains(power));
        assertTrue(Play.ballCreatesList.size() < before - 5);
    }

    /** The bomb clears the balls within 150 px of where it is dropped, the brush recolours, the hammer knocks out one ball. */
    @Test
    public void bombBrushAndHammerCostCoinsAndActWhereDropped() {
        Play play = open(3, 3);
        Menu.number_ofCoin = 100;
        BallCreate target = null, above = null;
        // a ball two rows above the one dropped on: inside the 150 px blast, out of it if the blast
        // were centred lower than the drop
        for (BallCreate b : Play.ballCreatesList) {
            for (BallCreate c : Play.ballCreatesList) {
                if (c.body.getPosition().y - b.body.getPosition().y > 0.95f && c.body.getPosition().dst(b.body.getPosition()) < 1.45f) {
                    target = b;
                    above = c;
                }
            }
        }
        power(1, target);
        assertEquals(70, Menu.number_ofCoin);
        assertFalse(Play.ballCreatesList.contains(target));
        assertFalse(Play.ballCreatesList.contains(above));

        BallCreate ball = Play.ballCreatesList.get(5);
        power(2, ball);
        assertEquals(60, Menu.number_ofCoin);
        String colour = ball.body.getUserData() == "blueBall" ? "greenBall" : "blueBall";
        tap(game, colour == "blueBall" ? 200 : 270, 640);
        frames(game, 5);
        assertSame(colour, ball.body.getUserData());

        ball = Play.ballCreatesList.get(5);
        power(3, ball);
        assertEquals(40, Menu.number_ofCoin);
        assertFalse(Play.ballCreatesList.contains(ball));
        assertEquals(30, get(play, "numberOf_move"));
    }

    /** The ball nearest to body that is not next to away. */
    static BallCreate nextTo(Body body, Body away) {
        BallCreate nearest = null;
        for (BallCreate b : Play.ballCreatesList) {
            if (!b.isStatic && (away == null || b.body.getPosition().dst(away.getPosition()) > 0.75f) && (nearest == null || b.body.getPosition().dst(body.getPosition()) < nearest.body.getPosition().dst(body.getPosition()))) {
                nearest = b;
            }
        }
        return nearest;
    }

    /**
     * A stone breaks when a ball next to it is cleared, a rock does not; ice breaks at the second
     * hit and frees its bird to the first target, unless it holds none, and a line power is one
     * hit; mud takes a ball when a chain clears nothing next to mud, and goes when a ball next to
     * it is cleared; a bee lands on a ball some time after a chain, a chain through the bee's ball
     * spends no move and clears nothing, and the bee comes back after the next chain.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void stonesIceMudAndBeesDoWhatTheirCodeSays() {
        open(16, 130);
        Menu.number_ofCoin = 1000;
        power(3, nextTo(Play.stoneCreateDeletesList.get(0).body, Play.stoneCreateRigitsList.get(0).body));
        power(3, nextTo(Play.stoneCreateRigitsList.get(0).body, null));
        assertTrue(Play.stoneCreateDeletesList.isEmpty());
        assertEquals(1, Play.stoneCreateRigitsList.size());

        Play play = open(17, 130);
        Menu.number_ofCoin = 1000;
        List<IceDynamicBodyDraw> ice = (List<IceDynamicBodyDraw>) get(play, "iceStaticList");
        IceDynamicBodyDraw clear = ice.get(0), bird = ice.get(1);
        power(3, nextTo(clear.body, bird.body));
        assertTrue(ice.contains(clear) && clear.firstTimeBreak);
        power(3, nextTo(clear.body, bird.body));
        assertFalse(ice.contains(clear));
        assertEquals(1, LevelPage.targetList.get(0).total_target);
        power(3, nextTo(bird.body, null));
        power(3, nextTo(bird.body, null));
        assertTrue(ice.isEmpty());
        frames(game, 60);
        assertTrue(LevelPage.targetList.get(0).target_achieved);

        // a line power is one hit, though the ice lies within reach of two of its circles
        play = open(6, 130);
        ice = (List<IceDynamicBodyDraw>) get(play, "iceStaticList");
        IceDynamicBodyDraw block = ice.get(0);
        BallCreate line = nextTo(block.body, null);
        line.powerType = 2;
        line.particleEffect = new ParticleEffect();
        tap(game, x(line), yTop(line));
        frames(game, 1);
        assertTrue(ice.contains(block) && !block.secondTimeBreak);

        play = open(22, 130);
        Menu.number_ofCoin = 1000;
        List<CreateMud_draw> mud = (List<CreateMud_draw>) get(play, "mudList");
        for (List<BallCreate> chain : PlayTestSupport.groups()) {
            if (chain.get(0).body.getPosition().dst(mud.get(0).body.getPosition()) > 2) {
                drag(chain);
                break;
            }
        }
        assertEquals(3, mud.size());
        power(3, nextTo(mud.get(0).body, null));
        assertEquals(2, mud.size());

        play = open(9, 130);
        List<BallCreate> chain = new ArrayList<>();
        while (chain.isEmpty()) {
            drag(group(null));
            frames(game, 300);
            assertFalse(Play.beeTouchControl);
            for (List<BallCreate> g : PlayTestSupport.groups()) {
                for (BallCreate b : g) {
                    chain = b.isbee ? g : chain;
                }
            }
        }
        int moves = (Integer) get(play, "numberOf_move");
        drag(chain);
        assertEquals(moves, get(play, "numberOf_move"));
        assertTrue(Play.ballCreatesList.containsAll(chain));
        drag(group(null));
        frames(game, 300);
        assertFalse(Play.beeTouchControl);
    }

    @Test
    public void idleHintShowsAMatchAfterAWhileFromLevelTwo() {
        Play play = open(3, 3);
        frames(game, 800);
        assertTrue(((List<?>) get(play, "hiLightList")).size() >= 3);
        play = open(1, 2);
        frames(game, 800);
        assertTrue(((List<?>) get(play, "hiLightList")).isEmpty());
    }

    /** The first chain as the finger shows it, then bomb, brush and hammer each on the ball shown. */
    @Test
    @SuppressWarnings("unchecked")
    public void levelOneWalksThroughThePowers() {
        Play play = open(1, 1);
        Menu.number_ofCoin = 100;
        List<BallCreate> shown = (List<BallCreate>) get(play, "helpList");
        assertEquals(3, shown.size());
        drag(new ArrayList<>(shown));
        for (int step = 1; step <= 3; step++) {
            frames(game, 420);
            assertTrue((Boolean) get(play, "help_drawSaddow"));
            power(step, Play.ballCreatesList.get(20));
            if (step == 2) {
                tap(game, 130, 640);
                frames(game, 5);
            }
            assertEquals(step == 3 ? 0 : step + 1, get(play, "help_powerRun"));
        }
        assertEquals(40, Menu.number_ofCoin);
        assertFalse((Boolean) get(play, "help_touchControl"));
    }

    /** Home from the pause menu again: the level left frees its batch and renderers and ends its checking thread. */
    @Test
    public void pauseOffersResumeAndHome() throws InterruptedException {
        Play play = open(11, 11);
        press(443, 34);
        assertTrue((Boolean) get(play, "onPause"));
        press(320, 490);
        assertFalse((Boolean) get(play, "onPause"));
        press(443, 34);
        press(170, 490);
        assertTrue(screen(game) instanceof Menu);
        String meshes = Mesh.getManagedStatus();
        open(11, 11);
        press(443, 34);
        press(170, 490);
        assertEquals(meshes, Mesh.getManagedStatus());
        Thread.sleep(100);
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            assertFalse(Arrays.toString(stack).contains("screens.Play$"));
        }
    }

    /** Out of moves: five more for 50 coins; without the coins the level fails; then retry or map. */
    @Test
    public void outOfMovesOffersMoreForCoinsElseFailsThenRetryOrMap() {
        Play play = open(3, 3);
        Menu.number_ofCoin = 70;
        set(play, "numberOf_move", 1);
        drag(unwanted());
        assertTrue(Play.outofMove);
        press(240, 375);
        assertEquals(5, get(play, "numberOf_move"));
        assertEquals(20, Menu.number_ofCoin);
        frames(game, 400);
        set(play, "numberOf_move", 1);
        drag(unwanted());
        press(240, 375);
        assertEquals(0, get(play, "numberOf_move"));
        assertTrue((Boolean) get(play, "coine_notEnough"));
        frames(game, 340);
        tap(game, 240, 480);
        frames(game, 120);
        assertTrue(Play.LevelFail);
        tap(game, 320, 510);
        for (int i = 0; i < 120 && screen(game) == play; i++) {
            frames(game, 1);
        }
        set(screen(game), "random", new Random(3));
        assertNotSame(play, screen(game));
        assertTrue(screen(game) instanceof Play && LevelPage.level == 3);

        play = begin((Play) screen(game));
        set(play, "numberOf_move", 1);
        drag(unwanted());
        tap(game, 240, 480);
        frames(game, 120);
        press(160, 510);
        assertTrue(screen(game) instanceof LevelPage);
    }

    /** Moves left become coins, stars and best score are saved, the next level is unlocked and next opens it. */
    @Test
    public void completingSavesStarsScoreAndNextLevelAndNextOpensIt() {
        Play play = open(3, 3);
        LevelPage.targetList.get(0).total_target = 3;
        play(play);
        assertTrue((Boolean) get(play, "LevelComplete"));
        int left = (Integer) get(play, "remaining_move");
        assertTrue(left > 3);
        assertEquals(1000 + left, Menu.number_ofCoin);
        assertEquals(5 * (Integer) get(play, "bird_deleted") + 1500 + 1000 * left - 5 * (30 - left), Play.score);
        assertEquals(Play.score, Gdx.app.getPreferences("My_score").getInteger("score2"));
        assertEquals(3, Gdx.app.getPreferences("star").getInteger("star2"));
        assertEquals(4, LevelPage.gameLevel);
        assertEquals(4, Gdx.app.getPreferences("My_level").getInteger("level"));
        tap(game, 320, 522);
        for (int i = 0; i < 600 && !(screen(game) instanceof Play && screen(game) != play); i++) {
            frames(game, 1);
        }
        assertEquals(4, LevelPage.level);
        assertTrue(screen(game) instanceof Play);
    }

    /** On a completed level, invite signs in first (100 coins once) and pays 50; share, signed in, posts and pays 50. */
    @Test
    public void completedLevelInviteSignsInFirstAndShareAsksTheLauncher() {
        Menu.isFbLogin = false;
        Menu.saveAccessToken();
        Play play = open(3, 3);
        LevelPage.targetList.get(0).total_target = 3;
        play(play);
        int coins = Menu.number_ofCoin;
        tap(game, 160, 450);
        frames(game, 5);
        assertTrue(Menu.isFbLogin);
        assertEquals(coins + 100 + 50, Gdx.app.getPreferences("My_totalCoins").getInteger("My_totalCoins"));
        tap(game, 320, 450);
        frames(game, 5);
        assertTrue(Play.postSuccessCounter > 0); // the posted banner shows
        assertEquals(coins + 100 + 50 + 50, Gdx.app.getPreferences("My_totalCoins").getInteger("My_totalCoins"));
    }

    /** Met on its last move, a level completes too, and clears the power balls left on the board. */
    @Test
    public void levelMetOnItsLastMoveCompletesWithPowerBallsLeft() {
        Play play = chainOfSeven();
        List<BallCreate> chain = group(null);
        for (Target t : LevelPage.targetList) {
            t.total_target = t.string == chain.get(0).body.getUserData() ? 1 : 0;
        }
        set(play, "numberOf_move", 1);
        drag(chain);
        frames(game, 300);
        assertTrue((Boolean) get(play, "LevelComplete"));
    }
}
