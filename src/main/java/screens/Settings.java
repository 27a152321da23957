/*
 * Shows a settings page that clears the screen and draws a background texture and a dialog region
 * on a 480x800 camera. It switches to the menu state once backPress is set. Sound on and sound off
 * buttons are built from 80x80 regions at the same spot, and gameSound holds the sound choice.
 */
package screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.zaldavex.fruitjellymania.MyGdxGame;

import handlers.GameButton;
import handlers.GameStateManager;

public class Settings extends GameState {
    /**
     * Static, so the sound choice outlives this screen and is shared by every instance.
     */
    public static boolean gameSound=true;
    private Texture gamepageTexture;
    private TextureRegion reg;
    private GameButton[] buttons;

    private TextureRegion on;
    private TextureRegion off;
    public Settings(GameStateManager gsm) {
        super(gsm);
        gamepageTexture = MyGdxGame.res.getTexture("gamepage");
        // Takes a 459x198 region from the top-left corner of the dialog texture.
        reg = new TextureRegion(MyGdxGame.res.getTexture("dialogbox"), 0, 0, 459, 198);
        buttons = new GameButton[2];
        on = new TextureRegion(MyGdxGame.res.getTexture("soundon"),80,80);
        // The y value is 80/2 + 400 = 440. The second button also uses the on region's height, so
        // both buttons share the center 240,440.
        buttons[0] = new GameButton(on, 240, on.getRegionHeight() / 2 + 400, cam);
        off = new TextureRegion(MyGdxGame.res.getTexture("soundoff"),80,80);
        buttons[1] = new GameButton(off, 240, on.getRegionHeight() / 2 + 400, cam);
        // A y-up view that is 480 wide and 800 high, matching the centering math in render.
        cam.setToOrtho(false, 480, 800);
    }

    @Override
    public void handleInput() {

    }

    @Override
    public void update(float dt) {
    }

    @Override
    public void render() {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        sb.setProjectionMatrix(cam.combined);
        cam.update();
        sb.begin();
        sb.draw(gamepageTexture, 0, 0);
        // With integer division this places the region at 240-229=11 and 400-99-10=291, then
        // stretches it to 462x295.
        sb.draw(reg, 240 - reg.getRegionWidth() / 2, 400 - reg.getRegionHeight() / 2 - 10, 462, 295);
        sb.end();
        // This is checked after the batch ends, so the current frame is fully drawn before the
        // state changes.
        if(backPress){
            ChangeScreen(GameStateManager.MENU);
        }

    }

    @Override
    public void dispose() {

    }
}
