package screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.zaldavex.fruitjellymania.MyGdxGame;

import handlers.GameStateManager;

/**
 * First screen. Its image is loaded directly, since Content is still empty; once it has been
 * drawn, every asset is loaded and the loading bar follows.
 */
public class Splash extends GameState {

    private Texture splash;
    private boolean drawn;

    public Splash(GameStateManager gsm) {
        super(gsm);
        splash = new Texture(Gdx.files.internal("res/images/gamepage.jpg"));
        cam.setToOrtho(false, 480, 800);
    }

    @Override
    public void handleInput() {
    }

    @Override
    public void update(float dt) {
        if (drawn) {
            MyGdxGame.loadAssests();
            MyGdxGame.loadTexturePacker();
            ChangeScreen(GameStateManager.LOAD_SCREEN);
        }
    }

    @Override
    public void render() {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        sb.setProjectionMatrix(cam.combined);
        sb.begin();
        sb.draw(splash, 0, 0);
        sb.end();
        drawn = true;
    }

    @Override
    public void dispose() {
        splash.dispose();
    }
}
