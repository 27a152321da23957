/*
 * Keeps a stack of screens and forwards each frame's update and render to the top one only.
 * getState builds a fresh screen from an integer id. setState swaps the top screen by popping and
 * disposing it, then pushing the new one, while pushState stacks a new screen over the current
 * one. The constructor pushes the splash screen, so the stack holds a screen before the first
 * frame.
 */
package handlers;

import com.zaldavex.fruitjellymania.MyGdxGame;

import java.util.Stack;

import screens.About;
import screens.Exit;
import screens.GameState;
import screens.Help;
import screens.LevelComplete;
import screens.LevelFail;
import screens.LevelPage;
import screens.LoadScreen;
import screens.Menu;
import screens.Play;
import screens.Settings;
import screens.Splash;

public class GameStateManager
{
    public static final int MENU = 1;
	public static final int PLAY = 2;
	public static final int LEVEL_SELECT = 3;
	public static final int LEVEL_FAIL = 4;
	public static final int LEVEL_COMPLETE = 5;
	public static final int SPLASH = 6;
	public static final int EXIT=7;
	public static final int ABOUT=8;
	public static final int MOREAPPS=9;
	public static final int HELP=10;
	public static final int SETTING=11;
    public static final int LOAD_SCREEN=12;
	private MyGdxGame game;
	private Stack<GameState> gameStates;

	public GameStateManager(MyGdxGame game) {
		this.game = game;
		gameStates = new Stack<GameState>();
		pushState(SPLASH);
	}

	public MyGdxGame game() { return game; }

	/**
	 * Stack.peek throws EmptyStackException on an empty stack, so a popState must be followed by a
	 * push before the next frame.
	 */
	public void update(float dt) { gameStates.peek().update(dt); }

	public void render() { gameStates.peek().render(); }

	/**
	 * Each call builds a new instance, so returning to a screen does not restore its earlier
	 * fields.
	 */
	private GameState getState( int state ) {
		if(state == MENU) return new Menu(this);
		if(state == PLAY) return new Play(this);
		if(state == LEVEL_SELECT) return new LevelPage(this);
		if(state == LEVEL_FAIL) return new LevelFail(this);
		if(state == LEVEL_COMPLETE) return new LevelComplete(this);
		if(state == SPLASH) return new Splash(this);
		if(state == EXIT) return new Exit(this);
		if(state == HELP) return new Help(this);
		if(state == ABOUT) return new About(this);
		if(state == SETTING) return new Settings(this);
		if(state == LOAD_SCREEN) return new LoadScreen(this);
		return null;
	}

	public void setState( int state ) {
		// The old screen is disposed before the new one is constructed and allocates its own
		// resources.
		popState();
		pushState(state);
	}

	public void popState() {
		GameState g = gameStates.pop();
		g.dispose();
	}

	public void pushState( int state ) {
		gameStates.push(getState(state));
	}

}
