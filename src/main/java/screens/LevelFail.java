package screens;

import handlers.GameStateManager;

/**
 * The level-failed page; Play shows its own fail dialog, so nothing opens this one.
 */
public class LevelFail extends Help {

    public LevelFail(GameStateManager gsm) {
        super(gsm, "levelfailed", GameStateManager.LEVEL_SELECT);
    }
}
