package screens;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

/**
 * Ice that breaks in two hits: sprite while whole, sprite2 once cracked. Static ice blocks are 60
 * px, falling ice balls 52 px. value 1 marks ice with no bird inside.
 */
public class IceDynamicBodyDraw {

    public Body body;
    public Sprite sprite, sprite2;
    public boolean firstTimeBreak, secondTimeBreak;
    public int value;

    public IceDynamicBodyDraw(Body body, Sprite sprite, Sprite sprite2) {
        this(body, sprite, sprite2, 0);
    }

    public IceDynamicBodyDraw(Body body, Sprite sprite, Sprite sprite2, int value) {
        this.body = body;
        this.sprite = sprite;
        this.sprite2 = sprite2;
        this.value = value;
    }

    public void iceDraw(Body body, float x, float y, Sprite sprite2, Sprite sprite, SpriteBatch sb) {
        Sprite s = firstTimeBreak ? sprite2 : sprite;
        float size = body.getType() == BodyDef.BodyType.StaticBody ? 60 : 52;
        sb.draw(s, body.getPosition().x * 100 - size / 2, body.getPosition().y * 100 - size / 2,
                size / 2, size / 2, size, size, 1, 1, body.getAngle() * 57.295776f);
    }
}
