/*
 * The body's position in metres is scaled by 100 to pixels and its angle turned from radians to
 * degrees.
 */
package screens;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;

/**
 * A 58 px stone; this one nothing breaks.
 */
public class StoneCreateRigit {

    public Body body;
    public Sprite sprite;

    public StoneCreateRigit(Body body, Sprite sprite) {
        this.body = body;
        this.sprite = sprite;
    }

    public void drawStoneRigid(Body body, SpriteBatch sb) {
        // 29 is half of 58, so offset and origin both centre the sprite on the body and it turns
        // in place.
        sb.draw(sprite, body.getPosition().x * 100 - 29, body.getPosition().y * 100 - 29,
                29, 29, 58, 58, 1, 1, body.getAngle() * 57.295776f);
    }
}
