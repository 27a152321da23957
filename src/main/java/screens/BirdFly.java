package screens;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

/**
 * A collected item flying from where it was freed to its target in the header. It leaves its list
 * when it arrives; the level waits for that list to empty.
 */
public class BirdFly {

    private Sprite sprite;
    private Sprite particle1;
    private TweenManager manager;

    public BirdFly(float x, float y, float duration, Sprite sprite, float targetX, float targetY) {
        this.sprite = sprite;
        Tween.registerAccessor(Sprite.class, new ParticleAccessor());
        manager = new TweenManager();
        particle1 = new Sprite();
        particle1.setPosition(x, y);
        Tween.to(particle1, ParticleAccessor.POSITION, duration).target(targetX, targetY).ease(Quad.INOUT).start(manager);
    }

    public void birdFly_draw(ArrayList<BirdFly> list, SpriteBatch sb) {
        manager.update(Gdx.graphics.getDeltaTime());
        sb.draw(sprite, particle1.getX(), particle1.getY(), 50, 50);
        if (manager.getRunningTweensCount() == 0) {
            list.remove(this);
        }
    }
}
