package screens;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * One goal of a level: how many of what is still to collect. string is the ball's user data
 * ("redBall", ...) for a ball target; target 0 also takes the ice, stone and jelly credits.
 */
public class Target {

    public float pos_X, pos_Y;
    public Sprite sprite;
    public String string;
    public int total_target;
    public boolean target_achieved;

    public Target(Sprite sprite, String string, int total_target) {
        this.sprite = sprite;
        this.string = string;
        this.total_target = total_target;
    }

    /**
     * Draws the icon and the count left in the header. Several credits may land in one frame, so
     * the count stops at 0 and the target counts as met from there.
     */
    public void target_draw(SpriteBatch sb) {
        if (total_target <= 0) {
            total_target = 0;
            target_achieved = true;
        }
        sb.draw(sprite, pos_X, pos_Y, 40, 40);
        Play.textdraw(sb, Play.number, total_target, pos_X + 40, pos_Y, 20, 20);
    }
}
