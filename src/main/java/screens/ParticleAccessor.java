/*
 * The tween engine calls getValues to read a sprite's two current values and setValues to write
 * each interpolated pair back; BirdFly registers it for Sprite and tweens POSITION.
 */
package screens;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Tweens a Sprite's position (type 3) or scale (type 4).
 */
public class ParticleAccessor implements TweenAccessor<Sprite> {

    public static final int POSITION = 3;
    public static final int SCALE = 4;

    @Override
    public int getValues(Sprite target, int tweenType, float[] returnValues) {
        // Every type other than SCALE is handled as position, and both branches report two values,
        // matching target(x, y).
        if (tweenType == SCALE) {
            returnValues[0] = target.getScaleX();
            returnValues[1] = target.getScaleY();
        } else {
            returnValues[0] = target.getX();
            returnValues[1] = target.getY();
        }
        return 2;
    }

    @Override
    public void setValues(Sprite target, int tweenType, float[] newValues) {
        if (tweenType == SCALE) {
            target.setScale(newValues[0], newValues[1]);
        } else {
            target.setPosition(newValues[0], newValues[1]);
        }
    }
}
