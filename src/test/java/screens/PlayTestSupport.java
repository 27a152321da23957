package screens;

import static testsupport.GdxTestSupport.frames;
import static testsupport.GdxTestSupport.init;
import static testsupport.GdxTestSupport.input;
import static testsupport.GdxTestSupport.screen;
import static testsupport.GdxTestSupport.tap;

import com.zaldavex.fruitjellymania.MyGdxGame;
import com.zaldavex.fruitjellymania.desktop.DesktopLauncher;

import com.badlogic.gdx.physics.box2d.Body;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import testsupport.GdxTestSupport;

/**
 * A game started to its menu, levels opened the way the level map opens them, and a player who
 * drags chains of touching balls of one colour. Positions: body metres x 100 = pixels, y up;
 * touches take y from the top.
 */
class PlayTestSupport {

    static MyGdxGame game;

    static void start() {
        init();
        if (game == null) {
            game = GdxTestSupport.start(new DesktopLauncher());
        }
    }

    /** Opens a level from the map the way the map does, with gameLevel levels unlocked. */
    static Play enter(int level, int gameLevel) {
        LevelPage.isLevelMove = false;
        screen(game).ChangeScreen(3);
        LevelPage.level = level;
        LevelPage.gameLevel = gameLevel;
        screen(game).ChangeScreen(2);
        set(screen(game), "random", new Random(level));
        return (Play) screen(game);
    }

    /** Opens a level, taps its goal banner away and lets the balls fall in. */
    static Play open(int level, int gameLevel) {
        return begin(enter(level, gameLevel));
    }

    /** Taps the goal banner away once it is in and lets the balls fall in. */
    static Play begin(Play play) {
        frames(game, 130);
        press(240, 400);
        frames(game, 500);
        return play;
    }

    /** A tap, and a second for its dialog or tween to play out. */
    static void press(int x, int yTop) {
        tap(game, x, yTop);
        frames(game, 60);
    }

    static Object get(Object o, String name) {
        try {
            Field f = Play.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void set(Object o, String name, Object value) {
        try {
            Field f = Play.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(o, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static int x(BallCreate b) {
        return Math.round(b.body.getPosition().x * 100);
    }

    static int yTop(BallCreate b) {
        return Math.round(800 - b.body.getPosition().y * 100);
    }

    /** The groups of three or more touching resting balls of one colour, in drag order. */
    static List<List<BallCreate>> groups() {
        List<List<BallCreate>> all = new ArrayList<>();
        List<BallCreate> seen = new ArrayList<>();
        for (BallCreate seed : Play.ballCreatesList) {
            if (seen.contains(seed) || !resting(seed)) {
                continue;
            }
            List<BallCreate> g = new ArrayList<>();
            g.add(seed);
            for (int i = 0; i < g.size(); i++) {
                for (BallCreate b : Play.ballCreatesList) {
                    if (!g.contains(b) && resting(b) && b.body.getUserData() == seed.body.getUserData()
                            && b.body.getPosition().dst(g.get(i).body.getPosition()) < 0.69f) {
                        g.add(b);
                    }
                }
            }
            seen.addAll(g);
            if (g.size() >= 3) {
                all.add(g);
            }
        }
        return all;
    }

    /** The largest group of one colour (null: any colour), or an empty one. */
    static List<BallCreate> group(String colour) {
        List<BallCreate> best = new ArrayList<>();
        for (List<BallCreate> g : groups()) {
            if ((colour == null || g.get(0).body.getUserData() == colour) && g.size() > best.size()) {
                best = g;
            }
        }
        return best;
    }

    /** The largest group of a colour that no target of the level asks for, or an empty one. */
    static List<BallCreate> unwanted() {
        List<BallCreate> best = new ArrayList<>();
        for (List<BallCreate> g : groups()) {
            boolean wanted = false;
            for (Target t : LevelPage.targetList) {
                wanted |= t.string == g.get(0).body.getUserData();
            }
            if (!wanted && g.size() > best.size()) {
                best = g;
            }
        }
        return best;
    }

    static boolean resting(BallCreate b) {
        return b.powerType == 0 && !b.isBomb && b.body.getLinearVelocity().len() < 0.2f;
    }

    /** Drags through the balls, one frame each, lets go and waits for the board to settle. */
    static void drag(List<BallCreate> balls) {
        input.touchDown(x(balls.get(0)), yTop(balls.get(0)), 0, 0);
        frames(game, 1);
        for (BallCreate b : balls) {
            input.touchDragged(x(b), yTop(b), 0);
            frames(game, 1);
        }
        BallCreate last = balls.get(balls.size() - 1);
        input.touchUp(x(last), yTop(last), 0, 0);
        frames(game, 180);
    }

    /**
     * Holds the bomb (1), brush (2) or hammer (3) at the bottom until it lifts, drags it and drops
     * it on the ball: the power takes effect 30 px above the finger, where its picture is drawn.
     */
    static void power(int kind, BallCreate ball) {
        input.touchDown(210 + 62 * kind, 690, 0, 0);
        for (int i = 0; i < 120 && (Integer) get(screen(game), "power_onCoin") == 0; i++) {
            frames(game, 1);
        }
        input.touchDragged(x(ball), yTop(ball) + 30, 0);
        frames(game, 1);
        input.touchUp(x(ball), yTop(ball) + 30, 0, 0);
        frames(game, 180);
    }

    /** What the first target is taken from: ice, stones, ice squares, jelly. */
    @SuppressWarnings("unchecked")
    static List<Body> obstacles(Play play) {
        List<Body> obstacles = new ArrayList<>();
        for (String list : new String[] {"iceStaticList", "iceDynamicBodyList"}) {
            for (IceDynamicBodyDraw ice : (List<IceDynamicBodyDraw>) get(play, list)) {
                obstacles.add(ice.body);
            }
        }
        for (IceSqureDynamicBodyDraw ice : Play.iceSqureDynamicBodyList) {
            obstacles.add(ice.body);
        }
        for (StoneCreateDelete stone : Play.stoneCreateDeletesList) {
            obstacles.add(stone.body);
        }
        for (DrawSoftBodyGround1 jelly : (List<DrawSoftBodyGround1>) get(play, "drawSoftBodyGroundsList")) {
            if (jelly.bodies != null) {
                obstacles.add(jelly.bodies[2]);
            }
        }
        return obstacles;
    }

    /**
     * Plays as a player would until the level completes, fails or runs out of moves: while ice or
     * jelly is wanted, a chain touching it, or else the bomb dropped on the ball nearest to it;
     * then the chain with the most balls still wanted; then any chain; then a power ball tapped.
     */
    static void play(Play play) {
        Menu.number_ofCoin = 1000;
        for (int tries = 0; tries < 60 && !(Boolean) get(play, "LevelComplete") && !Play.LevelFail && !Play.outofMove; tries++) {
            for (int wait = 0; wait < 60 && (Play.beeTouchControl || Play.moveBodyNoMatch || (Boolean) get(play, "touch_bool")
                    || (Boolean) get(play, "lock_levelBool") || (Boolean) get(play, "mud_createDeletBall")); wait++) {
                frames(game, 10);
            }
            Target first = LevelPage.targetList.get(0);
            BallCreate nearest = null;
            List<BallCreate> best = null;
            for (Body o : first.total_target > 0 && !first.string.endsWith("Ball") ? obstacles(play) : new ArrayList<Body>()) {
                for (List<BallCreate> g : groups()) {
                    for (BallCreate b : g) {
                        if (b.body.getPosition().dst(o.getPosition()) < 0.7f && (o.getUserData() == null
                                || !o.getUserData().toString().endsWith("Ball") || o.getUserData() == b.body.getUserData())) {
                            best = g;
                        }
                    }
                }
                for (BallCreate b : Play.ballCreatesList) {
                    if (resting(b) && !b.isStatic && (nearest == null
                            || b.body.getPosition().dst(o.getPosition()) < nearest.body.getPosition().dst(o.getPosition()))) {
                        nearest = b;
                    }
                }
            }
            if (best == null && nearest != null) {
                power(1, nearest);
                continue;
            }
            int wanted = -1;
            for (List<BallCreate> g : best == null ? groups() : new ArrayList<List<BallCreate>>()) {
                int n = 0;
                for (BallCreate b : g) {
                    for (Target t : LevelPage.targetList) {
                        n += t.total_target > 0 && t.string == b.body.getUserData() && (!Play.ballNew_createLevel
                                || b.sprite1 != Play.red_fruit && b.sprite1 != Play.blue_fruit && b.sprite1 != Play.green_fruit && b.sprite1 != Play.yellow_fruit) ? 1 : 0;
                    }
                }
                if (n > wanted) {
                    wanted = n;
                    best = g;
                }
            }
            if (best != null) {
                drag(best);
                continue;
            }
            for (BallCreate b : Play.ballCreatesList) {
                if (b.powerType == 1 || b.powerType == 2) {
                    tap(game, x(b), yTop(b));
                    break;
                }
            }
            frames(game, 100);
        }
        frames(game, 600);
    }
}
