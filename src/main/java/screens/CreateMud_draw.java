/*
 * Draws a mud patch on a Box2D body, growing it from nothing to full size over its first frames.
 */
package screens;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;

public class CreateMud_draw {
	public Body body;
	public Sprite sprite;
	boolean isDelete, isScale;
	float scaleXY;

	public CreateMud_draw(Body b, Sprite sprite) {
		this.body = b;
		this.sprite = sprite;
		isDelete = false;
		isScale = false;
		scaleXY = 0.0f;
	}

	public void draw_mud(Body body, Sprite sprite, SpriteBatch batch) {
		if (!isScale) {
			// Scale grows by 0.035 per draw and reaches the cap of 1 on the 29th call (29 × 0.035
			// = 1.015). After that it stays fixed.
			scaleXY += 0.035;
			if (scaleXY >= 1) {
				scaleXY = 1;
				isScale = true;
			}
		}
		// Drawn 60×60, centred on the body, scaled about its centre and rotated with the body.
		batch.draw(sprite, body.getPosition().x * 100 - sprite.getWidth() / 2.0f,
				body.getPosition().y * 100 - sprite.getWidth() / 2.0f,
				sprite.getWidth() / 2.0f, sprite.getWidth() / 2.0f, 60, 60, scaleXY,
				scaleXY, body.getAngle() * 57.295776f);
	}
}
