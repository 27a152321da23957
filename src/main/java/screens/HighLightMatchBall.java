package screens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;

/**
 * The idle hint: a pulsing sprite over a ball that can be matched.
 */
public class HighLightMatchBall {

    public Body body;

    public HighLightMatchBall(Body body) {
        this.body = body;
    }

    public void draw_highLight(SpriteBatch sb, Body body, Sprite sprite, float alpha) {
        Color c = sb.getColor().cpy();
        sb.setColor(c.r, c.g, c.b, alpha);
        sb.draw(sprite, body.getPosition().x * 100 - 20, body.getPosition().y * 100 - 20, 40, 40);
        sb.setColor(c);
    }
}
