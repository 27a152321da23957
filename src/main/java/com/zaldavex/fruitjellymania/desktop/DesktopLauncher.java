package com.zaldavex.fruitjellymania.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.zaldavex.fruitjellymania.LoginInterface;
import com.zaldavex.fruitjellymania.MyGdxGame;

/**
 * Desktop start: the game in a 480x800 window. It is also the game's LoginInterface here: there
 * is no +1 button, links open in the browser and a score is shared with a Facebook post.
 */
public class DesktopLauncher implements LoginInterface {

    public static void main(String[] args) {
        MyGdxGame.isDesktop = true;
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle(MyGdxGame.TITLE);
        config.setWindowedMode(MyGdxGame.V_WIDTH, MyGdxGame.V_HEIGHT);
        // The game counts frames (spawns, locks, hints, bees) as a phone's 60 per second.
        config.setForegroundFPS(60);
        new Lwjgl3Application(new MyGdxGame(new DesktopLauncher()), config);
    }

    @Override
    public void gButton(boolean show) {
    }

    @Override
    public void shareContent(boolean share, int level, int score) {
        if (share) {
            MyGdxGame.facebookShare(level, score);
        }
    }

    @Override
    public void ShareUrl(String url) {
        Gdx.net.openURI(url);
    }
}
