/*
 * Main menu screen. On construction it loads saved stars, scores, level-page scroll, coins and
 * sound choices from Preferences into static fields, then starts or stops the looping background
 * music to match. update and render draw the menu buttons and two modal panels, settings and reset
 * confirmation, and handleInput dispatches clicks. Each panel is drawn at the position of a
 * tweened Sprite, so it slides in from above and slides out below. render closes a panel once its
 * slide-out tween ends, and it chains from settings into the reset dialog when reset was chosen.
 * Each static save/get pair uses its own Preferences file and flushes after writing.
 */
package screens;

import Ads.Defaultdata;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Back;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.zaldavex.fruitjellymania.MyGdxGame;

import handlers.GameButton;
import handlers.GameStateManager;
import handlers.MyInput;
import handlers.MyInputProcessor;

import java.util.Date;

public class Menu extends GameState{
	
	
	GameButton resetrotate;
	GameButton facebook_b;
	GameButton check_b;
	BitmapFont font;
	private Sprite facebook_login;
	private Sprite alert_reset;
	private Sprite transparent;
	private Sprite offmark;
	private Sprite settingAlert;
	private GameButton[] buttons;
	private GameButton[] play_button;
	private GameButton[] buttons_reset;
	/**
	 * One slot per level, indexed by level number and stored under key "score" plus that index;
	 * the constructor sizes it to 130.
	 */
	public static int[] scoreSave;
	private static int[] levelScore;
	/**
	 * Stars per level, stored and indexed the same way as scoreSave.
	 */
	public static int[] star;
	private Texture gamepageTexture;
	/**
	 * Set when reset is tapped inside settings, so that render opens the reset dialog once the
	 * settings panel has finished sliding out.
	 */
	public static boolean resetDialog=false;
	
	private int width;
 	public static boolean isresume=false;
 	public static boolean iscanBack=true;
 	public static boolean isBottomAd=false;
 	public static boolean isTopAd=false;
 	/**
 	 * True while the settings panel is shown; while set, the main-screen buttons ignore clicks.
 	 */
 	private boolean touch_settingBottom=false;
 	/**
 	 * True means music is turned off, as the constructor and the music toggle show.
 	 */
 	public static boolean touch_musicBool=false;
 	public static boolean touch_soundBool=false;
 	public static boolean gameSound=true;
 	public static boolean isonmenu=true;
 	public static boolean istouch;
 	private TextureRegion check;	
 	private TextureRegion reg;
 	private TextureRegion on;
 	private TextureRegion off;
 	/**
 	 * Replaced on every slide, so only the latest panel tween is ever advanced.
 	 */
 	private TweenManager tweenManager;
 	/**
 	 * Only its position is used, as the origin for drawing the open panel and its buttons.
 	 */
 	private Sprite particle1;
 	/**
 	 * Filled by GetDate, which uses 0 when no date is saved.
 	 */
 	public static long timeinmilliseconds=0;
 	/**
 	 * Set once the settings slide-out starts; together with a tween count of 0, it tells render
 	 * the panel has left the screen.
 	 */
 	public static boolean contol_tween=false;
 	public static Date old_date;
 	private GameButton[] cross_iPhone;
 	public static boolean touch_resetBool=false;
 	/**
 	 * Same role as contol_tween, for the reset dialog; the yes and no buttons set it.
 	 */
 	public static boolean control_resetBool=false;
 	/**
 	 * Starting coin count; the reset confirmation restores it to 100.
 	 */
 	public static int number_ofCoin=100;
 	
 	 public static boolean isFbLogin=false;
 	GameButton retry;
 	/**
 	 * Lets the more and privacy buttons open a link only once for each Menu instance; after that,
 	 * both do nothing.
 	 */
 	private boolean openurl;
 	
	public Menu(GameStateManager gsm) {
		super(gsm);
		System.out.println("isFullPage====   "+Play.isFullPage);
		// On mobile, not iOS, the login object gets gButton(true) here; opening a panel passes
		// false and closing one passes true.
		if(!MyGdxGame.isIos&&!MyGdxGame.isDesktop){
				MyGdxGame.login.gButton(true);
						isBottomAd=true;
		}
		facebook_login=new Sprite(MyGdxGame.res.getTexture("facebook_login"));
		alert_reset=new Sprite(MyGdxGame.res.getTexture("alert_reset"));
		transparent=new Sprite(MyGdxGame.res.getTexture("trans"));
		offmark=new Sprite(MyGdxGame.res.getTexture("off"));
		settingAlert=new Sprite(MyGdxGame.res.getTexture("settingAlert"));
		gamepageTexture=MyGdxGame.res.getTexture("menupage");
		// The arrays must exist before the loaders below run, because gatestate_star and getscore
		// loop over their lengths.
		scoreSave=new int[130];
		buttons=new GameButton[7];
		play_button=new GameButton[1];
		buttons_reset=new GameButton[2];
		cross_iPhone=new GameButton[1];
		star=new int[130];	
		iscanBack=true;
		isonmenu=true;
		isresume=false;
		touch_musicBool=false;
		touch_soundBool=false;
		resetDialog=false;
		// Each region is the top-left corner of its texture, at the size given.
		resetrotate = new GameButton(new TextureRegion(MyGdxGame.res.getTexture("resetrotate"),60,60), cam);
		buttons[0] = new GameButton(new TextureRegion(MyGdxGame.res.getTexture("share"), 100, 100), cam);
		buttons[1] = new GameButton(new TextureRegion(MyGdxGame.res.getTexture("setting"), 100, 100), cam);
		buttons[2] = new GameButton(new TextureRegion(MyGdxGame.res.getTexture("more"), 100, 100), cam);	
		buttons[3] = new GameButton(new TextureRegion(MyGdxGame.res.getTexture("reset"), 67, 67), cam);		
		buttons[4] = new GameButton(new TextureRegion(MyGdxGame.res.getTexture("musicon"), 67, 67), cam);
		buttons[5] = new GameButton(new TextureRegion(MyGdxGame.res.getTexture("soundon"), 67, 67), cam);
		buttons[6]= new GameButton(new TextureRegion(MyGdxGame.res.getTexture("privacy"), 100, 100), cam);
		// The play button is placed once at 245,488 with a scale animation, so render(sb, 0) uses
		// that stored position.
		play_button[0]=new GameButton(new TextureRegion(MyGdxGame.res.getTexture("play"), 65, 65), 245, 488, cam,new ScaleAnimation(0.002f,0.002f,0.9f, 0.9f));
		buttons_reset[0]=new GameButton(new TextureRegion(MyGdxGame.res.getTexture("yes_reset"), 70, 70), cam);
		buttons_reset[1]=new GameButton(new TextureRegion(MyGdxGame.res.getTexture("no_reset"), 70, 70), cam);
		facebook_b=new GameButton(new TextureRegion(MyGdxGame.res.getTexture("facebook_login"), 169, 60), cam);
		if(MyGdxGame.isIos){
		TextureRegion cross=new TextureRegion(MyGdxGame.res.getTexture("cross_i"), 50, 50);
		cross_iPhone[0]=new GameButton(cross, cam);
		}
		// Sets a 480x800 virtual screen; every draw coordinate in this class is in these units.
		cam.setToOrtho(false, 480, 800);
		
		openurl=true;
		// Sound flags are loaded last, so the music check below reflects the saved choice.
		gatestate_star();
		getState();
		getscore();
		gatState_Music_Sound();
		
		if(!touch_musicBool){
			MyGdxGame.res.getMusic("backgroundMusic").setLooping(true);
			MyGdxGame.res.getMusic("backgroundMusic").play();
			
		}else{
			MyGdxGame.res.getMusic("backgroundMusic").setLooping(false);
			MyGdxGame.res.getMusic("backgroundMusic").stop();
		}
		
		
	}

	@Override
	public void update(float dt) {
		handleInput();
		// The iOS branch updates the close cross and buttons 1 to 5, and leaves out share and
		// privacy, which iOS never draws.
		if(MyGdxGame.isIos){
			cross_iPhone[0].update(dt);
			buttons[1].update(dt);
			buttons[2].update(dt);
			buttons[3].update(dt);
			buttons[4].update(dt);
			buttons[5].update(dt);
		}else{
		
		for(int i=0;i<buttons.length;i++){
			buttons[i].update(dt);	
			
		}
		}
	  for(int i=0;i<buttons.length;i++){
			  buttons[i].update(dt);	 
		}
		for(int i=0;i<buttons_reset.length;i++){
			buttons_reset[i].update(dt);
		}
		play_button[0].update(dt);
		// The login button exists only off iOS, matching render.
		if(!MyGdxGame.isIos){
			facebook_b.update(dt);
		}
		if(isresume){
		}
	}
	
	
	@Override
	public void render() {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		sb.setProjectionMatrix(cam.combined);
		sb.begin();
		sb.draw(gamepageTexture, 0, 0);
		
		if(MyGdxGame.isIos){
			buttons[1].render(sb, 190, 135);
			buttons[2].render(sb, 290, 135);
		}else{
			// i*100+90 places share, settings and more at x 90, 190 and 290, with privacy next at
			// 390.
			for(int i=0;i<3;i++){
				buttons[i].render(sb,i*100+90,135);
			}
			buttons[6].render(sb, 390, 135);
		}
		play_button[0].render(sb, 0);
	if(!isFbLogin&&!MyGdxGame.isIos){
		facebook_b.render(sb, 240, 330);
		// Centred on x 240 by subtracting half the texture width.
		sb.draw(MyGdxGame.res.getTexture("facebook_connect"), 240-MyGdxGame.res.getTexture("facebook_connect").getWidth()/2, 230);
	}
		
		// The translucent layer covers the full 480x800 screen; the panel and its buttons are
		// offset from particle1, so they move with the tween.
		if(touch_settingBottom){
			sb.draw(transparent, 0, 0, 480,800);
			sb.draw(settingAlert, particle1.getX(),particle1.getY(),370,225);
			if(MyGdxGame.isIos){
				cross_iPhone[0].render(sb, particle1.getX()+360, particle1.getY()+224);
			}
			if(touch_musicBool){
			
				buttons[4].render(sb, particle1.getX()+320, particle1.getY()+110);
			// Draws the off mark over the music icon when music is off: a 40x40 draw with origin
			// 20,20, scale 1 and no rotation.
			sb.draw(offmark, particle1.getX()+298, particle1.getY()+93, 20, 20,40, 40, 1, 1, 0);
			}else{
				
				buttons[4].render(sb, particle1.getX()+320, particle1.getY()+110);
			}
		if(touch_soundBool){
			buttons[5].render(sb, particle1.getX()+320, particle1.getY()+45);
			sb.draw(offmark, particle1.getX()+298, particle1.getY()+28, 20, 20,40, 40, 1, 1, 0);
			}else{				
				buttons[5].render(sb, particle1.getX()+320, particle1.getY()+45);
			}
			buttons[3].render(sb, particle1.getX()+320, particle1.getY()+175);
			// The tween advances only while a panel is visible, using the frame delta.
			tweenManager.update(Gdx.graphics.getDeltaTime());
		
				// The count also drops to 0 after the slide-in, so contol_tween tells the two
				// apart. If a reset was requested, the dialog then slides from y 900 to 230 after
				// a 0.3s delay.
				if(tweenManager.getRunningTweensCount()==0&&contol_tween){
					touch_settingBottom=false;
					if(!MyGdxGame.isIos){
					MyGdxGame.login.gButton(true);
					}
					if(resetDialog){
						resetDialog=false;
						touch_resetBool=true;
				
						this.tweenManager(60, 900, 60, 230, 0.3f);
						if(!MyGdxGame.isIos){
						MyGdxGame.login.gButton(false);
						}
					}
				}
		}
		if(touch_resetBool){
			sb.draw(transparent, 0, 0, 480,800);
			sb.draw(alert_reset, particle1.getX(),particle1.getY(),362,160);
			
			buttons_reset[0].render(sb, particle1.getX()+120, particle1.getY()+5);
			buttons_reset[1].render(sb, particle1.getX()+240, particle1.getY()+5);
			tweenManager.update(Gdx.graphics.getDeltaTime());
			// Closes the reset dialog only after a yes or no click has started its slide-out and
			// the tween has ended.
			if(tweenManager.getRunningTweensCount()==0&&control_resetBool){
				touch_resetBool=false;
				if(!MyGdxGame.isIos){
				MyGdxGame.login.gButton(true);
				}
				}
		}
				
		if(isresume){
			retry.render(sb);
		}
		sb.end();
		
		// Back exits only when no panel is open and the input processor allows it.
		if (backPress && !touch_settingBottom&&!touch_resetBool) {
			
			if(MyInputProcessor.backPressAllowed==true){
				
				backPress = false;
				ChangeScreen(GameStateManager.EXIT);
				
			}
			
				
		}
		if(MyGdxGame.isIos){
		// The cross saves the sound flags, then slides the panel from its current spot to y -500.
		if(cross_iPhone[0].isClicked()&&touch_settingBottom){
			save_Music_Sound();
			this.tweenManager_forTouch(particle1.getX(), particle1.getY(), 60, -500);
			contol_tween=true;
			
			
		}
		}
		// Waiting for a tween count of 0 means back is ignored while the panel is still sliding in
		// or out.
		if(backPress&&touch_settingBottom&&tweenManager.getRunningTweensCount()==0){
			
		
			save_Music_Sound();
			this.tweenManager_forTouch(particle1.getX(), particle1.getY(), 60, -500);
			
			backPress=false;
			contol_tween=true;
		}
		// Cleared every frame, so a back press that was not handled is not kept for the next
		// frame.
		backPress=false;
		
	}

	@Override
	public void dispose() {
		// Only non-iOS, non-desktop builds make the closing gButton(false) call.
		if(MyGdxGame.isIos){
			
		}else{
			if(!MyGdxGame.isDesktop){
		MyGdxGame.login.gButton(false);
			}

		}
	}

	@Override
	public void handleInput() {
		if (MyInput.isPressed(0)) {
			new ClearMemory();
			
		}
		// The else-if chain handles at most one click per frame. Main buttons need both panels
		// closed, settings buttons need settings open with no reset dialog, and the yes/no buttons
		// need the reset dialog open.
		if(buttons[0].isClicked()&&!touch_settingBottom&&!touch_resetBool){
		MyGdxGame.login.ShareUrl(Defaultdata.RateUrl);
			
		}else if(buttons[1].isClicked()&&!touch_settingBottom&&!touch_resetBool){
			
			if(!MyGdxGame.isIos){
				MyGdxGame.login.gButton(false);
			}
			touch_settingBottom=true;
			contol_tween=false;
			// Starts the panel at y 900, above the 800-high view, and slides it to 210 after a
			// 0.3s delay.
			this.tweenManager(60, 900, 60, 210, 0.3f);
			
		}else if(buttons[2].isClicked()&&!touch_settingBottom&&!touch_resetBool){
			if(openurl==true){
				openurl=false;
				String url= "https://play.google.com/store/apps/developer?id=Sample+Studio";
				Gdx.net.openURI(url);
			}
		}else if(buttons[6].isClicked()&&!touch_settingBottom&&!touch_resetBool){
			if(openurl==true){
				openurl=false;
				String url= "https://sites.google.com/site/samplestudio/privacy-policy";
				Gdx.net.openURI(url);
			}
		}else if(buttons[3].isClicked()&&touch_settingBottom&&!touch_resetBool){
		
			this.tweenManager_forTouch(particle1.getX(), particle1.getY(), 60, -500);
			contol_tween=true;
			resetDialog=true;
			control_resetBool=false;
			if(!MyGdxGame.isIos){
			MyGdxGame.login.gButton(false);
			}
		}else if(buttons[4].isClicked()&&touch_settingBottom&&!touch_resetBool){
			// Toggles music and saves the choice at once, so it survives leaving the screen.
			if(touch_musicBool){
				touch_musicBool=false;
				MyGdxGame.res.getMusic("backgroundMusic").setLooping(true);
				MyGdxGame.res.getMusic("backgroundMusic").play();
				save_Music_Sound();
				
			}else{
				touch_musicBool=true;
				MyGdxGame.res.getMusic("backgroundMusic").setLooping(false);
				MyGdxGame.res.getMusic("backgroundMusic").stop();
				save_Music_Sound();
			
			}
			
		}else if(buttons[5].isClicked()&&touch_settingBottom&&!touch_resetBool){
			// Only the flag changes here; whatever reads touch_soundBool decides on playback.
			if(touch_soundBool){
				touch_soundBool=false;
				
			}else{
				touch_soundBool=true;
				
				
			}
			save_Music_Sound();
			
		}else if(buttons_reset[0].isClicked()&&touch_resetBool){
			
			for(int i=0;i<star.length;i++){
				
				star[i]=0;
				saveState_star(i);
				
			}
			for(int i=0;i<scoreSave.length;i++){
				scoreSave[i]=0;
				Savescore(i);
			}
			LevelPage.scroll_value=0;
			LevelPage.pos_change_Y=0;
			LevelPage.gameLevel=1;
			Menu.number_ofCoin=100;
			Menu.SaveDate(0);
			saveState_saveCoin();
			savestate();
			save_LevelNumber();
			control_resetBool=true;
			this.tweenManager_forTouch(particle1.getX(), particle1.getY(), 60, -500);
		}else if(buttons_reset[1].isClicked()&&touch_resetBool){
				
				// No leaves all progress as it is and only slides the dialog out.
				control_resetBool=true;
				this.tweenManager_forTouch(particle1.getX(), particle1.getY(), 60, -500);
				
		}else if(play_button[0].isClicked()&&!touch_settingBottom&&!touch_resetBool){
					// Clears the level page's move flag before switching to level select.
					LevelPage.isLevelMove=false;
					ChangeScreen(GameStateManager.LEVEL_SELECT);
					
			}else if(facebook_b.isClicked()&&!touch_settingBottom&&!touch_resetBool&&!isFbLogin&&!MyGdxGame.isIos){
				MyGdxGame.createFacebookLoginWithReadPermission(0);
				System.out.println("facebook login touch");
			}
	}
	public static void save_LevelNumber(){
		Preferences pref= Gdx.app.getPreferences("My_level");
		pref.putInteger("level", LevelPage.gameLevel);
		pref.flush();
	}
	/**
	 * gameLevel is overwritten only when a level was saved; otherwise the current value stays.
	 */
	public static void gatstate_LevelNumber() {
		Preferences pref=Gdx.app.getPreferences("My_level");
		if(pref.contains("level")){
		LevelPage.gameLevel=pref.getInteger("level");
		}
	}
public static void getAccessToken() {
		
		Preferences pref=Gdx.app.getPreferences("access_token");
		if(pref.contains("access_token")){
		// Restores the login flag that saveAccessToken stores under the same key.
		isFbLogin=pref.getBoolean("access_token");
		
		}
	}
	
	public static void saveAccessToken() {
		Preferences pref= Gdx.app.getPreferences("access_token");
		pref.putBoolean("access_token", isFbLogin);
		pref.flush();
	}	
	/**
	 * Each value lives in its own Preferences file; a missing key leaves the current value
	 * unchanged.
	 */
	public static void getState() {
				
		Preferences pref=Gdx.app.getPreferences("scroll_value");
		if(pref.contains("scroll_value")){
		LevelPage.scroll_value=pref.getFloat("scroll_value");
		}
		Preferences pref1=Gdx.app.getPreferences("pos_change_Y");
		if(pref1.contains("pos_change_Y")){
		LevelPage.pos_change_Y=pref1.getFloat("pos_change_Y");
		}
		Preferences pref2=Gdx.app.getPreferences("My_totalCoins");
		if(pref2.contains("My_totalCoins")){
			number_ofCoin=pref2.getInteger("My_totalCoins");
		}
		
	}
	/**
	 * Coins are not written here; saveState_saveCoin does that.
	 */
	public static void savestate(){
		
		Preferences pref1= Gdx.app.getPreferences("scroll_value");
		pref1.putFloat("scroll_value", LevelPage.scroll_value);
		Preferences pref2= Gdx.app.getPreferences("pos_change_Y");
		pref2.putFloat("pos_change_Y", LevelPage.pos_change_Y);
		pref1.flush();
		pref2.flush();
	}
	
	/**
	 * gameLevel must be from 0 to 129, or the array read throws ArrayIndexOutOfBoundsException.
	 */
	public static void saveState_star(int gameLevel){
		
		
		Preferences pref= Gdx.app.getPreferences("star");
		pref.putInteger("star"+gameLevel, star[gameLevel]);
		pref.flush();
	}
	/**
	 * Needs star to be allocated first. Levels with no saved key keep whatever value is already in
	 * the array.
	 */
	public static void gatestate_star() {
		for(int i=0;i<star.length;i++){
			Preferences pref=Gdx.app.getPreferences("star");
			if(pref.contains("star"+i)){
			star[i]=pref.getInteger("star"+i);
			}
			}
	}
	public static void saveState_saveCoin(){
		
		Preferences pref= Gdx.app.getPreferences("My_totalCoins");
		pref.putInteger("My_totalCoins", number_ofCoin);
		pref.flush();
	}
	public static void SaveDate(long newtime){
		
		Preferences pref= Gdx.app.getPreferences("My_Date");
		pref.putLong("date", newtime);
		pref.flush();
	
	}
	public static void GetDate() {
	
		Preferences pref=Gdx.app.getPreferences("My_Date");
		if(pref.contains("date")){
		timeinmilliseconds=pref.getLong("date");
		}
		else{
			
		timeinmilliseconds=0;
			
		}
	}
	
	public static void Savescore(int levelNumber_score){
		
		Preferences pref= Gdx.app.getPreferences("My_score");
		pref.putInteger("score"+levelNumber_score, scoreSave[levelNumber_score]);
		pref.flush();
		
	}
	/**
	 * Unlike gatestate_star, any level with no saved key is set to 0.
	 */
	public static void getscore(){
		Preferences pref=Gdx.app.getPreferences("My_score");	
		for(int i=0;i<scoreSave.length;i++){
		if(pref.contains("score"+i)){
		scoreSave[i]=pref.getInteger("score"+i);
		}else{
			
		scoreSave[i]=0;
		}
		}
		
	}
	public static void save_Music_Sound(){
		
		Preferences pref= Gdx.app.getPreferences("My_sound");
		pref.putBoolean("sound", touch_soundBool);
		// The key is spelled the same as in gatState_Music_Sound; the two must change together.
		pref.putBoolean("muisc", touch_musicBool);
		pref.flush();
	}
	public static void gatState_Music_Sound(){
		Preferences pref=Gdx.app.getPreferences("My_sound");
		if(pref.contains("sound")){
		touch_soundBool=pref.getBoolean("sound");
		}
		if(pref.contains("muisc")){
		touch_musicBool=pref.getBoolean("muisc");
		}
	}
	
	
	
	
	/**
	 * Each call registers the accessor again and creates a new manager and sprite, which drops any
	 * tween still running. Back.OUT overshoots the target and settles back over 0.4s; for example,
	 * 900 goes to 210 and comes to rest at 210.
	 */
	private void tweenManager(float posX,float posY,float target_posX,float target_posY,float delay) {
		Tween.registerAccessor(Sprite.class, new ParticleAccessor());
		tweenManager = new TweenManager();
		
		particle1 = new Sprite();
		particle1.setX(posX);
		particle1.setY(posY);

		((Tween.to(particle1, ParticleAccessor.POSITION, 0.4f)
				.target(target_posX, target_posY)
				.ease(Back.OUT)
				.delay(delay))
				).start(tweenManager);
	}
	/**
	 * Starts from the panel's current position. Back.IN first moves it slightly away from the
	 * target, then speeds toward y -500 over 0.5s.
	 */
	private void tweenManager_forTouch(float posX,float posY,float target_posX,float target_posY) {
		Tween.registerAccessor(Sprite.class, new ParticleAccessor());
		tweenManager = new TweenManager();
		
		particle1 = new Sprite();
		particle1.setX(posX);
		particle1.setY(posY);

		((Tween.to(particle1, ParticleAccessor.POSITION, 0.5f)
				.target(target_posX, target_posY)
				.ease(Back.IN)
				.delay(0.01f))
				).start(tweenManager);
	}

	
}
