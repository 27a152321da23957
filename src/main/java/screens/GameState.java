package screens;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import handlers.GameStateManager;

/**
 * Base of every screen. The batch and both cameras are the game's own, shared by all screens.
 */
public abstract class GameState {

    /**
     * Set by the back key (MyInputProcessor, AndroidLauncher); each screen reads and clears it.
     */
    public static boolean backPress;

    protected GameStateManager gsm;
    protected SpriteBatch sb;
    protected OrthographicCamera cam;
    protected OrthographicCamera hudCam;

    protected GameState(GameStateManager gsm) {
        this.gsm = gsm;
        sb = gsm.game().getSpriteBatch();
        cam = gsm.game().getCamera();
        hudCam = gsm.game().getHUDCamera();
    }

    /**
     * Replaces this screen with the one of the given GameStateManager id.
     */
    public void ChangeScreen(int id) {
        gsm.setState(id);
    }

    public abstract void handleInput();

    public abstract void update(float dt);

    public abstract void render();

    public abstract void dispose();
}
