/*
 * Draws a Box2D body's sprite at the body's position, scaled by 100 from physics units to pixels
 * and rotated to the body's angle. It also moves and draws a particle effect at the same point,
 * and overlays the bee sprite while isMatch_drag is set. The help variant draws only the rotated
 * sprite.
 */
package screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;

public class PowerImageDraw {
    public Sprite sprite;
    public Sprite bee;
    public Body body;
    ParticleEffect particleEffect;
    public boolean isMatch_drag,isDelete,inRang,hepl_bool;
    public void drawPower(Body body, Sprite sprite, ParticleEffect particleEffect,SpriteBatch sb) {
        // Both offsets and both origin coordinates use half the sprite width, so a 60-wide sprite
        // on a body at x=2 gets its left edge at 170; it is always drawn at 60x60.
        sb.draw(sprite, body.getPosition().x * 100f - sprite.getWidth() / 2, body.getPosition().y * 100f - sprite.getWidth() / 2, sprite.getWidth() / 2, sprite.getWidth() / 2, 60, 60, 1.f, 1f, body.getAngle() * MathUtils.radiansToDegrees);
        particleEffect.setPosition(body.getPosition().x * 100f, body.getPosition().y * 100f);
        // The effect advances by the frame delta on each call, so calling this more than once per
        // frame speeds it up.
        particleEffect.draw(sb, Gdx.graphics.getDeltaTime());
        if (isMatch_drag) {
            // The bee is drawn unrotated at 40x40 with origin 20,20, offset by a third of its
            // height rather than half.
            sb.draw(bee, body.getPosition().x * 100f - bee.getWidth() / 2, body.getPosition().y * 100f - bee.getHeight() / 3, 20, 20, 40, 40, 1.0f, 1.0f, 0);
        }
    }

    public void drawPowerOnHelp(Body body, Sprite sprite, SpriteBatch sb) {
        sb.draw(sprite, body.getPosition().x * 100f - sprite.getWidth() / 2, body.getPosition().y * 100f - sprite.getWidth() / 2, sprite.getWidth() / 2, sprite.getWidth() / 2, 60, 60, 1.f, 1f, body.getAngle() * MathUtils.radiansToDegrees);
    }
}
