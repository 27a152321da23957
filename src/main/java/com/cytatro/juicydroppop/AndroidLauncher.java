/*
 * Hosts the libGDX game in a full-screen activity and serves the game's platform requests: AdMob
 * banner and interstitial ads, a +1 button, Facebook and plain-text sharing, and back and volume
 * keys. onCreate builds a RelativeLayout with the game view underneath and the banner on top. It
 * then starts a timer that every 500 ms reads Menu.isBottomAd and MyGdxGame.FullpageAd and turns
 * them into showAds and showInterstital calls. Views are changed only on the UI thread, reached
 * through the handler, runOnUiThread or gameView.post. Below Android M a phone listener stops and
 * restarts background music around calls, using the music flag kept by onResume and onPause.
 */
package com.cytatro.juicydroppop;

import Ads.Defaultdata;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.plus.PlusOneButton;
import com.zaldavex.fruitjellymania.AnalyticsTrackers;
import com.zaldavex.fruitjellymania.MyGdxGame;

import java.util.Timer;
import java.util.TimerTask;

import screens.GameState;
import screens.Menu;

public class AndroidLauncher extends AndroidApplication implements LoginInterface
{   public static Context ctx ;
    /**
     * Guards createPlusButton so the +1 button is built and added to the layout only on its first
     * call.
     */
    private boolean firstCreate;
    /**
     * Latest visibility requested through gButton; when true it also makes onResume re-initialize
     * the +1 button.
     */
    private boolean showgbutton;
    private View gameView;
    protected AdView adView;
    private RelativeLayout gButtonLayout;
    private InterstitialAd interstitialAd;
    public AudioManager audio;
    /**
     * Root view holding the game view and the banner, and later the +1 button through
     * gButtonLayout.
     */
    RelativeLayout layout ;
	TelephonyManager mgr;
	PhoneStateListener mPhoneStateListener;
	/**
	 * True between onResume and onPause; the phone listener restarts music after a call only while
	 * it is true.
	 */
	private boolean music;
	
	/**
	 * isgranted is set by afterPermission and gates back handling and the phone listener calls;
	 * isShare marks a share dialog in progress so onActivityResult can award its coins.
	 */
	private boolean isgranted,isShare;
	private CallbackManager callbackManager;
	private PlusOneButton plusOneButton ;
    private Tracker mTracker;
    private Timer timer = null;
    /**
     * Timer start delay and repeat interval, both in milliseconds.
     */
    private long delay = 500;
    private long period = 500;
    /**
     * Last banner state sent by the timer; it starts false while the banner starts visible, so
     * only a change of Menu.isBottomAd sends a message.
     */
    private boolean lastBottomAd = false;
    private final int SHOW_ADS = 1;
    private final int HIDE_ADS = 0;
    /**
     * Created during construction on the main thread, so handleMessage runs there and may change
     * adView even when showAds is called from the timer thread.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // SHOW_ADS (1) shows the banner, and HIDE_ADS (0) takes it out of the layout with
            // GONE; other codes are ignored.
            switch (msg.what) {
                case SHOW_ADS: {
                    adView.setVisibility(View.VISIBLE);
                    break;
                }
                case HIDE_ADS: {
                    adView.setVisibility(View.GONE);
                    break;
                }

            }
        }
    };
    GameRequestDialog requestDialog ;
    ShareDialog shareDialog ;

	@Override
	protected void onCreate(Bundle savedInstanceState)
    {System.out.println("in android launchar on create");
        super.onCreate(savedInstanceState);
        layout = new RelativeLayout(this);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useImmersiveMode = true;
        ctx = this;System.out.println("after config");
        // With cid 10003, as initialized, defaultUrl becomes a developer page and RateUrl the
        // store details page of this package; 10007 selects other store links, and any other cid
        // keeps the declared values.
        if(Defaultdata.cid == 10003){
            Defaultdata.defaultUrl = "https://play.google.com/store/apps/developer?id=Sample+Publisher";
            Defaultdata.RateUrl = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
        }
        else if(Defaultdata.cid == 10007){
            Defaultdata.defaultUrl = "http://www.samsung.com/in/apps/mobile/galaxyapps/?redirectionId=http://apps.samsung.com/mercury/topApps/search.as";
            Defaultdata.RateUrl ="sam://details?id="+ getApplicationContext().getPackageName();
        }
		
		// Window features must be requested before setContentView, which runs further down.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);System.out.println("before gameView");
        // The game view is added first, so the banner added later is drawn above it.
        gameView = initializeForView(new MyGdxGame(this),config);layout.addView(gameView);System.out.println("after layout");
		System.out.println("initial addmob");
        adView = new AdView(this);adView.setAdSize(AdSize.BANNER);adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");adView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);//Creating layout parameters for admob
        // Pins the banner to the bottom edge, centered.
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);adParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layout.addView(adView,adParams);
        // The interstitial must exist before LoadInterstital requests its first ad; on the UI
        // thread that request runs at once.
        createFullScreenAd();
        LoadInterstital();
        System.out.println("after admob");
		setContentView(layout);
		audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		gButtonLayout = layout;
        // sendAnalytics casts the Application to AnalyticsTrackers, so the app must use that class
        // or this call throws.
        sendAnalytics();
        // The SDK is initialized before the CallbackManager that shareContent and onActivityResult
        // use.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
		afterPermission();
		// Every 500 ms, relays the game's banner and full-page requests to the ads.
		timer = new Timer();
		timer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				// Runs on the timer thread, and showAds hands the change to the handler. Example:
				// isBottomAd going from false to true sends SHOW_ADS once, and going back to false
				// sends HIDE_ADS once.
				if (Menu.isBottomAd != lastBottomAd) {
					lastBottomAd = Menu.isBottomAd;
					showAds(Menu.isBottomAd);
				}
				// Shows the loaded ad, if any, then requests the next one and clears the flag so
				// it fires once per request. Both calls post to the UI thread in this order, so
				// the show runs before the reload.
				if (MyGdxGame.FullpageAd) {
					showInterstital();
					LoadInterstital();
					MyGdxGame.FullpageAd = false;
				}
			}
		}, delay, period);
		System.out.println("last on creat");
	}

    private void createFullScreenAd()
    {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        // Both callbacks are empty; reloading is driven by LoadInterstital calls instead.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {

            }

        });
    }

	/**
	 * Sets isgranted and registers the phone listener below Android M only; on M and later mgr
	 * stays null, so onResume, onPause and onDestroy skip the listener calls.
	 */
	private void afterPermission() {
		isgranted = true;
		System.out.println("in after permissisnfknskfhsifdhs");
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
			telephone();
			System.out.println("teliphone called.....");
		} else
			mgr = null;
	}

    @Override
    public void onRequestPermissionsResult(int requestCode,String permissions[], int[] grantResults)
    {
        // A grant re-runs afterPermission, a denial exits the game, and other request codes go to
        // the superclass.
        switch (requestCode)
        {case REQUEST_CODE_ASK_PERMISSIONS:
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
			{
				afterPermission();
            }
            else
            {Gdx.app.exit();
            }break;
            default:super.onRequestPermissionsResult(requestCode, permissions, grantResults);break;
        }
    }

    /**
     * A constant expression, so it can serve as the case label above.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;

    /**
     * Requests READ_PHONE_STATE when it is missing, with the answer arriving in
     * onRequestPermissionsResult; otherwise it goes straight to afterPermission.
     */
    private synchronized void checkpermission() {
        int hasReadPhoneStatePermission = ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.READ_PHONE_STATE);
        if (hasReadPhoneStatePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.READ_PHONE_STATE },REQUEST_CODE_ASK_PERMISSIONS);
        }
        else{
			afterPermission();
        }
    }
	
	/**
	 * Builds the call listener and registers it for call-state changes; the same listener is
	 * registered again in onResume and dropped in onPause and onDestroy.
	 */
	private void telephone() {
		mPhoneStateListener = new PhoneStateListener()
		{
			// Records that this listener stopped the music on a ring, so that going idle restarts
			// only music it stopped.
			protected boolean mWasPlayingWhenCalled = false;
			@Override
			public void onCallStateChanged(int state, String incomingNumber)
			{
				// Trace: ringing with touch_musicBool false stops the music and sets the flag;
				// answering stops it again; going back to idle while resumed plays it and clears
				// the flag.
				if (state == TelephonyManager.CALL_STATE_RINGING)
				{
					if (!Menu.touch_musicBool)
					{
						MyGdxGame.res.getMusic("backgroundMusic").stop();
						mWasPlayingWhenCalled = true;
						System.out.println(" In ...CALL_STATE_RINGING");
					}
				}
				else if (TelephonyManager.CALL_STATE_IDLE == state)
				{
					if (mWasPlayingWhenCalled)
					{
						// Music stays off if the player turned it off meanwhile or the activity is
						// paused; the flag is cleared either way.
						if (!Menu.touch_musicBool && music)
						{
							MyGdxGame.res.getMusic("backgroundMusic").play();
						}

						mWasPlayingWhenCalled = false;
					}
				}
				else if (TelephonyManager.CALL_STATE_OFFHOOK == state)
				{
					if (!Menu.touch_musicBool)
					{
						System.out.println("call received");
					}
					// An offhook state stops the music whatever touch_musicBool holds.
					MyGdxGame.res.getMusic("backgroundMusic").stop();
				}
				super.onCallStateChanged(state, incomingNumber);
			}
		};
		mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		mgr.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event sets backPress; repeat events from a held key are ignored.
		if (keyCode == KeyEvent.KEYCODE_BACK&& event.getRepeatCount() == 0)
		{ if(isgranted)
			GameState.backPress = true ;
		}
		else if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_POWER)
		{
			// home and power are consumed without action
		}
        else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP)
        {
            // Because every key is consumed below, the volume keys adjust the music stream here
            // instead of through default handling.
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI); // Up
        }
        else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
                    AudioManager.FLAG_SHOW_UI); // down
        }
		// Every key event is reported as handled, whichever branch ran.
		return true;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		music = true;
        if(mgr!= null && isgranted)
		mgr.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        if(showgbutton){plusOneButton.initialize(Defaultdata.RateUrl, 0);}
        AppEventsLogger.activateApp(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);	
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
	    super.onActivityResult(requestCode, resultCode, data);
	    // Passes the result to the Facebook SDK so that shareCallback is invoked for share
	    // dialogs.
	    callbackManager.onActivityResult(requestCode, resultCode, data);
	    // Example: after a share started by shareContent, RESULT_OK with no pending login reward
	    // adds 50 coins and saves them; if isLoginShare is set, this result only clears that flag
	    // and grants nothing.
	    if(isShare && resultCode == RESULT_OK && !MyGdxGame.isLoginShare){
	    	 Menu.number_ofCoin +=50;
		    	Menu.saveState_saveCoin();
	    	isShare = false ;
	    	System.out.println("Shared successfully......coin 50");
	    }
	    if(MyGdxGame.isLoginShare){
	    	
	    	MyGdxGame.isLoginShare = false;
	    }
	}

	@Override
	public void onPause() 
	{
		super.onPause();
		// Keeps the phone listener from restarting music while the activity is paused.
		music = false;
        if(mgr!= null && isgranted)
		mgr.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        AppEventsLogger.deactivateApp(this);
	}

	@Override
	  protected void onDestroy() 
	{
		super.onDestroy();
        if(mgr!= null && isgranted)
		mgr.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
		// Stops the ad-polling task started in onCreate.
		timer.cancel();
	}
	
	private void sendAnalytics() {
		AnalyticsTrackers application = (AnalyticsTrackers) getApplication();
		mTracker = application.getDefaultTracker();
		mTracker.enableAutoActivityTracking(true);
		mTracker.setScreenName("Image");
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());
		mTracker.send(new HitBuilders.EventBuilder().setCategory("Action").setAction("Share").build());
	}

	/**
	 * Must run on the UI thread, which gButton ensures by posting it.
	 */
	private void createPlusButton(RelativeLayout layout) {
		if(firstCreate == false){
		plusOneButton = new PlusOneButton(this);
		plusOneButton.setAnnotation(2);
		plusOneButton.setSize(2);
        plusOneButton.setBackgroundColor(Color.WHITE);
		plusOneButton.setVisibility(View.INVISIBLE);
		plusOneButton.initialize(Defaultdata.RateUrl, 0);
		RelativeLayout.LayoutParams plusButtonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		plusButtonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        plusButtonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Raises the button by 23% of the screen height; a 1920-pixel screen gives (int) 441.6 =
        // 441 pixels.
        plusButtonParams.bottomMargin = (int) (Gdx.graphics.getHeight() * 0.23);
		layout.addView(plusOneButton, plusButtonParams);
		firstCreate = true;
		}
		if(showgbutton){
		plusOneButton.setVisibility(View.VISIBLE);
		System.out.println("g button should be draw");
		}
		else{
		plusOneButton.setVisibility(View.INVISIBLE);
		}
	}
	@Override
	public void gButton(boolean show) {
		showgbutton = show;
		// showgbutton is set at once, but the view work runs later on the UI thread through the
		// game view's queue.
		gameView.post(new Runnable() {
		    @Override
		    public void run() {
		        createPlusButton(gButtonLayout);
		    }
		});
	}
	@Override
	public void shareContent(boolean share, int level, int score) {
		// Nothing happens when share is false or the SDK cannot show a link share.
		if(share){
			shareDialog = new ShareDialog(this);
			shareDialog.registerCallback(callbackManager, shareCallback);
			if (ShareDialog.canShow(ShareLinkContent.class)) {
				System.out.println("dialog");
				// Lets onActivityResult award 50 coins when the dialog returns RESULT_OK.
				isShare = true;
				ShareLinkContent linkContent =
						new ShareLinkContent.Builder()
								.setContentTitle(getString(R.string.app_name))
								.setContentDescription("Hey.....I just completed level "+level+" with score "+score+", come and play with me")
								.setContentUrl(Uri.parse(Defaultdata.RateUrl))
								.build();
				shareDialog.show(linkContent);
			}
		}
	}
	/**
	 * Answers the share dialog: cancel clears isShare so no coins are awarded, and error and
	 * success each show an alert with an ok button.
	 */
	private FacebookCallback<Sharer.Result> shareCallback = new FacebookCallback<Sharer.Result>() {
		@Override
		public void onCancel() {
			System.out.println("on cancel.......");
			isShare = false;
		}

		@Override
		public void onError(FacebookException error) {
			System.out.println("on error.......");
			Log.d(getString(R.string.app_name), String.format("Error: %s", error.toString()));
			String title = "Error";
			String alertMessage = error.getMessage();
			showResult(title, alertMessage);
		}

		@Override
		public void onSuccess(Sharer.Result result) {
			Log.d(getString(R.string.app_name), "Success!");System.out.println("posted successfully........");
			String title = "Success";
			String alertMessage = "You posted successfully";
			showResult(title, alertMessage);
		}

		private void showResult(String title, String alertMessage) {
			System.out.println("Show alert dialog");
			new AlertDialog.Builder(AndroidLauncher.this)
					.setTitle(title)
					.setMessage(alertMessage)
					.setPositiveButton("ok", null)
					.show();
		}
	};

	@Override
	public void ShareUrl(String url) {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		sharingIntent.setType("text/plain");
		// Concatenating with an empty string yields the text form of the parsed Uri.
		String shareBody = ""+Uri.parse(url);
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
		startActivity(Intent.createChooser(sharingIntent, "Share via"));
	}

    @Override
    public void showAds(boolean show) {
        // Callable from any thread; the handler applies the change on the main thread.
        handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
    }

    @Override
    public void showInterstital() {
        // Exceptions thrown while posting are swallowed, so a failed show goes unreported.
        try
        {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Shows only an ad that has finished loading; otherwise the request is
                    // dropped.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void LoadInterstital()
    {
        try
        {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Each call starts a fresh request on the existing interstitial object.
                    AdRequest interstitialRequest = new AdRequest.Builder().build();
                    interstitialAd.loadAd(interstitialRequest);
                }
            });
        } catch (Exception e) {
        }
    }
}
