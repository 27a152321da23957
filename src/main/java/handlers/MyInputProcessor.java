package handlers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;

import screens.GameState;
import screens.LevelPage;

public class MyInputProcessor extends InputAdapter {

	public static boolean bb = true;

	@Override
	public boolean touchDown (int screenX, int screenY, int pointer, int button) {

		// Maps device pixels to the 480x800 virtual screen with integer division. For example,
		// x=540 on a 1080-wide display gives 240.
		int i = screenX * 480 / Gdx.graphics.getWidth();
		int i1 = screenY * 800 / Gdx.graphics.getHeight();

		if(MyInput.touch){
			MyInput.Down_x=i;
			MyInput.Down_y=i1;
			// Key 0 is cleared on touch down and set on touch up, so a press registers on release.
			MyInput.setKey(0, false);
		}

		// Level page scroll state resets on every touch, even when MyInput.touch is false.
		LevelPage.scrolCount = 0;
		LevelPage.scroll_speedValue=0;
		LevelPage.touchDown_checkCount_onUp=true;
		LevelPage.current_time_down = System.currentTimeMillis();
		return false;
	}

	@Override
	public boolean touchUp (int screenX, int screenY, int pointer, int button) {
		int i = screenX * 480 / Gdx.graphics.getWidth();
		int i1 = screenY * 800 / Gdx.graphics.getHeight();
		
		if(MyInput.touch)
		{
			MyInput.Up_x=i;
			MyInput.Up_y=i1;
			MyInput.setKey(0, true);
		}

		LevelPage.touchDown_checkCount_onUp=false;
		LevelPage.current_time_up = System.currentTimeMillis();
		MyInput.Drag_x=0;
		MyInput.Drag_y=0;
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		System.out.println("is level page "+LevelPage.isLevelPage);

		if (LevelPage.isLevelPage) {
			if( (keycode == Input.Keys.BACK || keycode == Input.Keys.DEL) ){
				// BACK only counts while bb is true; DEL always counts.
				if(bb || keycode == Input.Keys.DEL){
					GameState.backPress = true;
				}
				// The level page flag clears on either key, even when bb blocks the back press.
				LevelPage.isLevelPage = false;
			}

		} else {


			System.out.println("bb in my input 1111 "+bb);
			if((keycode == Input.Keys.BACK || keycode == Input.Keys.DEL) ) {
				System.out.println("bb in my input "+bb);

				if(bb || keycode == Input.Keys.DEL){
					GameState.backPress = true;
				}
			}

		}
		
		return false;
	}


	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		int i = screenX * 480 / Gdx.graphics.getWidth();
		int i1 = screenY * 800 / Gdx.graphics.getHeight();
		
		if(MyInput.touch)
		{
			MyInput.Drag_x=i;
			MyInput.Drag_y=i1;

			// for page....
			if(!LevelPage.touch_control && !LevelPage.touch_control_nextDay) {
				// This simplifies to Down_y - Drag_y, which is positive when the finger moves up.
				LevelPage.drag = 800 - MyInput.Drag_y - (800 - MyInput.Down_y);
			}
		}
			return super.touchDragged(i, i1, pointer);
	}

	
	
	
}
