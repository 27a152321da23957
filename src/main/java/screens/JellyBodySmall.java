package screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.physics.box2d.Body;

/**
 * The four bodies of one small jelly block and its texture, for DrawSoftBodyGround1.
 */
public class JellyBodySmall {

    public Body[] body;
    public Texture texture;

    public JellyBodySmall(Body[] body, Texture texture) {
        this.body = body;
        this.texture = texture;
    }
}
