package screens;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;

/**
 * A stone (or ice block) that a power breaks: the power sets isTouched, Play removes it.
 */
public class StoneCreateDelete extends StoneCreateRigit {

    public boolean isTouched;

    public StoneCreateDelete(Body body, Sprite sprite) {
        super(body, sprite);
    }

    public void drawStoneDelete(Body body, SpriteBatch sb) {
        drawStoneRigid(body, sb);
    }
}
