package screens;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;

/**
 * A level shape: a static body built by BodyEditorLoader and its picture. Both share one origin,
 * the picture's centre, so the picture turns and slides with the body about that point.
 */
public class BodyEditor {

    public Body body;
    private Sprite sprite;

    public BodyEditor(Body body, Sprite sprite) {
        this.body = body;
        this.sprite = sprite;
    }

    public void bodyEditorDraw(SpriteBatch sb) {
        sb.draw(sprite, body.getPosition().x * 100 - sprite.getWidth() / 2, body.getPosition().y * 100 - sprite.getHeight() / 2,
                sprite.getWidth() / 2, sprite.getHeight() / 2, sprite.getWidth(), sprite.getHeight(), 1, 1, body.getAngle() * 57.295776f);
    }
}
