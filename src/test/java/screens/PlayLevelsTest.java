package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static screens.PlayTestSupport.drag;
import static screens.PlayTestSupport.game;
import static screens.PlayTestSupport.get;
import static screens.PlayTestSupport.group;
import static screens.PlayTestSupport.open;
import static screens.PlayTestSupport.play;
import static screens.PlayTestSupport.set;
import static screens.PlayTestSupport.start;
import static testsupport.GdxTestSupport.frames;
import static testsupport.GdxTestSupport.tap;

import org.junit.BeforeClass;
import org.junit.Test;

/** The levels of res/level/levels.txt, built and played through the real Play. */
public class PlayLevelsTest {

    @BeforeClass
    public static void startGame() {
        start();
    }

    @Test
    public void everyLevelIsSetUpAndRuns() {
        int lastMoves = 30;
        for (int level = 1; level <= 130; level++) {
            Play play = open(level, 130);
            int moves = (Integer) get(play, "numberOf_move");
            assertTrue("level " + level, moves > 0 && moves <= lastMoves && moves == (Integer) get(play, "total_noOfMove"));
            assertTrue("level " + level, !LevelPage.targetList.isEmpty() && Play.ballCreatesList.size() >= 40);
            for (Target t : LevelPage.targetList) {
                assertTrue("level " + level, t.total_target > 0 && !t.target_achieved);
            }
            lastMoves = moves;
        }
    }

    /**
     * A level of each kind: stones, ice balls, ice blocks, ice squares, the V shape, bees, jelly,
     * bombs, ice cubes, locks, diamonds, marked balls, rocks, clear ice, mud. Each completes when
     * played, and fails once its moves are out and no more are bought (the bomb level when its
     * bomb counts down to 0).
     */
    @Test
    public void levelOfEachKindCompletesAndFails() throws InterruptedException {
        for (int level : new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 22}) {
            Play play = open(level, 130);
            for (Target t : LevelPage.targetList) {
                t.total_target = Math.min(t.total_target, t.string.endsWith("Ball") ? 4 : 3);
            }
            play(play);
            assertTrue("level " + level, (Boolean) get(play, "LevelComplete"));

            play = open(level, 130);
            if (level == 11) {
                for (BallCreate b : Play.ballCreatesList) {
                    b.value = b.isBomb ? 1 : b.value;
                }
                drag(group(null));
                for (int i = 0; i < 30 && !Play.LevelFail; i++) {
                    Thread.sleep(100);
                    frames(game, 20);
                }
            } else {
                set(play, "numberOf_move", 1);
                drag(group(null));
                frames(game, 60);
                assertTrue("level " + level, Play.outofMove);
                tap(game, 240, 480);
                frames(game, 60);
            }
            assertTrue("level " + level, Play.LevelFail);
        }
    }
}
