/*
 * Exit is drawn over the menu background as a centred alert with two buttons; each update ticks
 * both buttons first and then reads their clicks in handleInput.
 */
package screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.zaldavex.fruitjellymania.MyGdxGame;

import handlers.GameButton;
import handlers.GameStateManager;

/**
 * Asks whether to leave the game: yes quits, no or back returns to the menu.
 */
public class Exit extends GameState {

    private Texture gamepageTexture, exitalert;
    private GameButton yes, no;

    public Exit(GameStateManager gsm) {
        super(gsm);
        gamepageTexture = MyGdxGame.res.getTexture("menupage");
        exitalert = MyGdxGame.res.getTexture("exitalert");
        yes = new GameButton(new TextureRegion(MyGdxGame.res.getTexture("yesbutton")), 170, 330, cam);
        no = new GameButton(new TextureRegion(MyGdxGame.res.getTexture("nobutton")), 310, 330, cam);
        // The shared camera is reset to the 480x800 virtual space, which the centring in render
        // depends on, since 240 and 400 are its middle.
        cam.setToOrtho(false, 480, 800);
    }

    @Override
    public void handleInput() {
        // yes is checked before no, so if both report a click in the same frame the game exits.
        if (yes.isClicked()) {
            Gdx.app.exit();
        } else if (no.isClicked() || backPress) {
            // backPress is cleared before switching; otherwise the next screen would still find it
            // set and act on the same key press.
            backPress = false;
            ChangeScreen(GameStateManager.MENU);
        }
    }

    @Override
    public void update(float dt) {
        yes.update(dt);
        no.update(dt);
        handleInput();
    }

    @Override
    public void render() {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        sb.setProjectionMatrix(cam.combined);
        sb.begin();
        sb.draw(gamepageTexture, 0, 0);
        // Subtracting half the alert's size from the centre point keeps it centred whatever its
        // texture size.
        sb.draw(exitalert, 240 - exitalert.getWidth() / 2, 400 - exitalert.getHeight() / 2);
        yes.render(sb);
        no.render(sb);
        sb.end();
    }

    @Override
    public void dispose() {
    }
}
