package screens;

import handlers.GameStateManager;

/**
 * The level-complete page; Play shows its own complete dialog, so nothing opens this one.
 */
public class LevelComplete extends Help {

    public LevelComplete(GameStateManager gsm) {
        super(gsm, "levelcomplete", GameStateManager.LEVEL_SELECT);
    }
}
