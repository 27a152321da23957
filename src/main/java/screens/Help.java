package screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.zaldavex.fruitjellymania.MyGdxGame;

import handlers.GameStateManager;

/**
 * A page that shows one image until back is pressed. Help shows "help" and returns to the menu;
 * LevelFail and LevelComplete show their own image and return to the level map.
 */
public class Help extends GameState {

    private Texture gamepageTexture, image;
    private int backTo;

    public Help(GameStateManager gsm) {
        this(gsm, "help", GameStateManager.MENU);
    }

    protected Help(GameStateManager gsm, String key, int backTo) {
        super(gsm);
        gamepageTexture = MyGdxGame.res.getTexture("gamepage");
        image = MyGdxGame.res.getTexture(key);
        this.backTo = backTo;
        cam.setToOrtho(false, 480, 800);
    }

    @Override
    public void handleInput() {
        if (backPress) {
            backPress = false;
            ChangeScreen(backTo);
        }
    }

    @Override
    public void update(float dt) {
        handleInput();
    }

    @Override
    public void render() {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        sb.setProjectionMatrix(cam.combined);
        sb.begin();
        sb.draw(gamepageTexture, 0, 0);
        sb.draw(image, 240 - image.getWidth() / 2, 400 - image.getHeight() / 2);
        sb.end();
    }

    @Override
    public void dispose() {
    }
}
