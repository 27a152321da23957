/*
 * Turns libGDX touch and key events into static fields that game code reads. Touch positions are
 * scaled to the virtual MyGdxGame size and stored in MyInput, with key 0 cleared on touch down and
 * set on touch up. Back and delete keys raise GameState.backPress, and LevelPage scroll state is
 * reset on down and up and updated while dragging. Each handler returns false, so other processors
 * still receive the event.
 */
package handlers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.zaldavex.fruitjellymania.MyGdxGame;

import screens.GameState;
import screens.LevelPage;

public class MyInputProcessor extends InputAdapter {

	public static boolean backPressAllowed = true;

	@Override
	public boolean touchDown (int screenX, int screenY, int pointer, int button) {

		// Integer scaling to virtual coordinates: if V_WIDTH were 480 on a 1080-wide screen,
		// screenX 540 would become 240.
		int x = screenX * MyGdxGame.V_WIDTH / Gdx.graphics.getWidth();
		int y = screenY * MyGdxGame.V_HEIGHT / Gdx.graphics.getHeight();

		// Positions are stored only while MyInput.touch is on, but the LevelPage reset below runs
		// either way.
		if(MyInput.touch){
			MyInput.Down_x=x;
			MyInput.Down_y=y;
			MyInput.setKey(0, false);
		}

		LevelPage.scrolCount = 0;
		LevelPage.scroll_speedValue=0;
		LevelPage.touchDown_checkCount_onUp=true;
		// Paired with current_time_up so LevelPage can measure how long the touch lasted.
		LevelPage.current_time_down = System.currentTimeMillis();
		return false;
	}

	@Override
	public boolean touchUp (int screenX, int screenY, int pointer, int button) {
		int x = screenX * MyGdxGame.V_WIDTH / Gdx.graphics.getWidth();
		int y = screenY * MyGdxGame.V_HEIGHT / Gdx.graphics.getHeight();
		
		if(MyInput.touch)
		{
			MyInput.Up_x=x;
			MyInput.Up_y=y;
			MyInput.setKey(0, true);
		}

		LevelPage.touchDown_checkCount_onUp=false;
		LevelPage.current_time_up = System.currentTimeMillis();
		// Zeroed so a later read does not see the previous gesture's drag point.
		MyInput.Drag_x=0;
		MyInput.Drag_y=0;
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		System.out.println("is level page "+LevelPage.isLevelPage);

		if (LevelPage.isLevelPage) {
			if( (keycode == Input.Keys.BACK || keycode == Input.Keys.DEL) ){
				// BACK only counts while backPressAllowed is true; DEL always counts.
				if(backPressAllowed || keycode == Input.Keys.DEL){
					GameState.backPress = true;
				}
				// The level page flag clears on either key, even when backPressAllowed blocks the back
				// press.
				LevelPage.isLevelPage = false;
			}

		} else {


			System.out.println("backPressAllowed in my input 1111 "+backPressAllowed);
			if((keycode == Input.Keys.BACK || keycode == Input.Keys.DEL) ) {
				System.out.println("backPressAllowed in my input "+backPressAllowed);

				if(backPressAllowed || keycode == Input.Keys.DEL){
					GameState.backPress = true;
				}
			}

		}
		
		return false;
	}


	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		int x = screenX * MyGdxGame.V_WIDTH / Gdx.graphics.getWidth();
		int y = screenY * MyGdxGame.V_HEIGHT / Gdx.graphics.getHeight();
		
		if(MyInput.touch)
		{
			MyInput.Drag_x=x;
			MyInput.Drag_y=y;

			// for page....
			if(!LevelPage.touch_control && !LevelPage.touch_control_nextDay) {
				// The V_HEIGHT terms cancel, leaving Down_y - Drag_y: moving the finger 50 units
				// up gives drag = 50.
				LevelPage.drag = MyGdxGame.V_HEIGHT - MyInput.Drag_y - (MyGdxGame.V_HEIGHT - MyInput.Down_y);
			}
		}
			// The adapter receives the scaled coordinates, not the raw screen ones.
			return super.touchDragged(x, y, pointer);
	}

	
	
	
}
