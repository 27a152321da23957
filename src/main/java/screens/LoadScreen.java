/*
 * update adds elapsed time to progress and switches to the menu at 1; render turns progress into a
 * crop of the loading texture drawn over the background bar, with the top piece above it.
 */
package screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.zaldavex.fruitjellymania.MyGdxGame;

import handlers.GameStateManager;

/**
 * A loading bar that fills over one second, then opens the menu.
 */
public class LoadScreen extends GameState {

    private Texture backloading, loading, toploading;
    private float progress;

    public LoadScreen(GameStateManager gsm) {
        super(gsm);
        backloading = MyGdxGame.res.getTexture("backloading");
        loading = MyGdxGame.res.getTexture("loading");
        toploading = MyGdxGame.res.getTexture("toploading");
        cam.setToOrtho(false, 480, 800);
    }

    @Override
    public void handleInput() {
    }

    @Override
    public void update(float dt) {
        // Each frame adds at most STEP, so one long frame, such as the first after Splash loads
        // every asset, cannot fill the bar at once.
        progress += Math.min(dt, MyGdxGame.STEP);
        if (progress >= 1) {
            ChangeScreen(GameStateManager.MENU);
        }
    }

    @Override
    public void render() {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        sb.setProjectionMatrix(cam.combined);
        sb.begin();
        float x = 240 - backloading.getWidth() / 2, y = 400 - backloading.getHeight() / 2;
        sb.draw(backloading, x, y);
        // Only the left part of the texture is drawn, its width times progress capped at 1; e.g. a
        // 300 px bar at progress 0.5 shows its left 150 px.
        sb.draw(loading, x, y, 0, 0, (int) (loading.getWidth() * Math.min(progress, 1)), loading.getHeight());
        // The top piece sits directly above the background bar and is centred on its own width.
        sb.draw(toploading, 240 - toploading.getWidth() / 2, y + backloading.getHeight());
        sb.end();
    }

    @Override
    public void dispose() {
    }
}
