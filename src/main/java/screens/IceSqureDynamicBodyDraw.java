package screens;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;

/**
 * A falling 50 px ice square with a bird inside. MyContactListner sets touch_Ground when it lands;
 * Play then breaks it and frees the bird.
 */
public class IceSqureDynamicBodyDraw {

    public Body body;
    public boolean touch_Ground;

    public IceSqureDynamicBodyDraw(Body body) {
        this.body = body;
    }

    public void iceSqureDraw(Body body, float x, float y, Sprite bird, Sprite iceSure, SpriteBatch sb) {
        float px = body.getPosition().x * 100, py = body.getPosition().y * 100, angle = body.getAngle() * 57.295776f;
        sb.draw(bird, px - 15, py - 15, 15, 15, 30, 30, 1, 1, angle);
        sb.draw(iceSure, px - 25, py - 25, 25, 25, 50, 50, 1, 1, angle);
    }
}
