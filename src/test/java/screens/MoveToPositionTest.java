package screens;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A sprite's move in steps, one an update; no caller changes the speed partway yet. */
public class MoveToPositionTest {

    @Test
    public void aSpeedChangedPartwayStillEndsOnTheTarget() {
        MoveToPosition move = new MoveToPosition(0, 0, 200, 100, 100, null);
        for (int i = 0; i < 50; i++) {
            move.update(); // half the way: speed 100 takes 100 steps
        }
        int steps = 0;
        do {
            move.update(200);
            steps++;
        } while (!move.isReached() && steps < 100);
        assertEquals(25, steps); // the other half: speed 200 takes 50 steps for all the way
        assertEquals(200, move.X, 0.01f);
        assertEquals(100, move.Y, 0.01f);
    }
}
