/*
 * Hosts the libGDX game in a full-screen activity and connects it to Android services: a banner
 * and interstitial ad layer, location lookup, phone-call music handling, Facebook sharing, a
 * plus-one button and analytics. The game and this activity talk mostly through static flags such
 * as Menu.isBottomAd, MyGdxGame.FullpageAd and GameState.backPress, which a 500 ms timer and the
 * key handler read or set. onCreate must run its steps in order: the permission check fills Geos
 * before afterPermission passes it to the ad service, and mAd is assigned last for the ad tasks.
 * Lifecycle methods register and release the phone listener, timer and location updates.
 */
package com.zaldavex.fruitjellymania;

import Ads.Defaultdata;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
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
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.plus.PlusOneButton;

import handlers.MyInputProcessor;

import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import screens.GameState;
import screens.Menu;

public class AndroidLauncher extends AndroidApplication implements LoginInterface {


    /**
     * Wanted plus-one visibility, set by gButton and applied by createPlusButton.
     */
    private boolean showgbutton;
    /**
     * Becomes true once the plus-one button has been added to the layout, so later calls only
     * change its visibility.
     */
    private boolean firstCreate;
    String locale;
    RelativeLayout layout;
    /**
     * Replaced by a new instance in afterPermission, which is the one the timer and addView use.
     */
    VimapAdService adService = new VimapAdService();
    LocationManager locationManager;
    TelephonyManager mgr;
    PhoneStateListener mPhoneStateListener;
    /**
     * Static so package classes can reach the activity context; it holds the latest created
     * instance.
     */
    public static Context ctx;
    /**
     * True between onResume and onPause; PhoneStateHandler reads it through isMusicOn before
     * restarting music.
     */
    private boolean music;
    Location location;
    List<Address> addresses;
    Geocoder geo;
    private CallbackManager callbackManager;
    /**
     * True while a share started by shareContent is pending; onActivityResult grants the coin
     * reward only while it is set.
     */
    private boolean isShare;
    private PlusOneButton plusOneButton;
    private RelativeLayout gButtonLayout;
    private View gameView;
    private Timer timer = null;
    /**
     * Timer start delay and repeat period, both in milliseconds.
     */
    private long delay = 500;
    private long period = 500;
    /**
     * Starts false to match the hidden bottom ad set in afterPermission, so the first timer call
     * happens only when Menu.isBottomAd becomes true.
     */
    private boolean lastBottomAd = false;
    /**
     * Set by afterPermission; gates the back key and the phone-state listener.
     */
    private boolean isgranted;
    private boolean islocation;
    /**
     * Location summary passed to the ad service; the text "null" when no address could be found.
     */
    private String Geos;
    public AudioManager audio;

    ShareDialog shareDialog;
    GameRequestDialog requestDialog;
    private final String rateURLString="https://play.google.com/store/apps/details?id=com.zaldavex.fruitjellymania";
    private final Object mLock = new Object();
    private Tracker mTracker;
    /**
     * Rewarded video ad used by AdLoadTask and AdShowTask; null until the end of onCreate.
     */
    RewardedVideoAd mAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new RelativeLayout(this);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useImmersiveMode=true;
        ctx = this;
        //custom rate url
        if(Defaultdata.cid==10003){
            Defaultdata.defaultUrl="https://play.google.com/store/apps/developer?id=Example+Games+Studio";
            Defaultdata.RateUrl="https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
        }
        else if(Defaultdata.cid==10007){
            Defaultdata.defaultUrl="http://www.samsung.com/in/apps/mobile/galaxyapps/?redirectionId=http://apps.samsung.com/mercury/topApps/search.as";
            Defaultdata.RateUrl="sam://details?id="+ getApplicationContext().getPackageName();
        }

        // Window features must be requested before setContentView, which comes a few lines later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        // The game gets this activity as its LoginInterface, so it can call gButton, shareContent
        // and ShareUrl.
        gameView = initializeForView(new MyGdxGame(this), config);
        layout.addView(gameView);
        setContentView(layout);

        // Runs first so Geos is filled, when location is already allowed, before afterPermission
        // hands it to the ad service.
        checkpermission();

        afterPermission();

        timer = new Timer();
        if (timer != null) {
            // The task runs on the timer's own thread every 500 ms after a 500 ms delay and polls
            // static flags the game sets.
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // lastBottomAd remembers the last bottom-ad state sent, so isBottomAdVisible is
                    // called only when the state changes.
                    if (Menu.isBottomAd != lastBottomAd) {
                        lastBottomAd = Menu.isBottomAd;
                        adService.isBottomAdVisible(Menu.isBottomAd);
                    }
                    // FullpageAd is a one-shot request: it is cleared right after the interstitial
                    // call, so one request shows one ad.
                    if (MyGdxGame.FullpageAd) {
                        adService.isInterstitial();
                        MyGdxGame.FullpageAd = false;
                    }
                    // Copied every tick, so MyInputProcessor.backPressAllowed can lag the ad service by up to
                    // one period.
                    MyInputProcessor.backPressAllowed = adService.isbackpress();
                }
            }, delay, period);
        }
        audio = (AudioManager) getSystemService(ctx.AUDIO_SERVICE);
        mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        mPhoneStateListener = new PhoneStateHandler(this);
        gButtonLayout = layout;


        sendAnalytics();


        // The SDK is initialized before the callback manager that shareContent and
        // onActivityResult use.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        mAd = MobileAds.getRewardedVideoAdInstance(this);



    }


    /**
     * onSuccess and onError only show a dialog and leave isShare set, so onActivityResult still
     * decides the reward; onCancel clears it first because callbackManager runs before that check.
     */
    private FacebookCallback<Sharer.Result> shareCallback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onCancel() {
            isShare = false;
        }

        @Override
        public void onError(FacebookException error) {
            Log.d(getString(R.string.app_name),
                    String.format("Error: %s", error.toString()));
            String title = "Error";
            String alertMessage = error.getMessage();
            showResult(title, alertMessage);
        }

        @Override
        public void onSuccess(Sharer.Result result) {
            Log.d(getString(R.string.app_name), "Success!");
            String title = "Success";
            String alertMessage = "You posted successfully";
            showResult(title, alertMessage);
        }

        private void showResult(String title, String alertMessage) {
            new AlertDialog.Builder(AndroidLauncher.this)
                    .setTitle(title)
                    .setMessage(alertMessage)
                    .setPositiveButton("ok", null)
                    .show();
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 means holding back sets GameState.backPress once, not on every
        // repeat.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (isgranted) {
                GameState.backPress = true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_POWER) {
            // Home and power keys are consumed without further handling
        }
        // Volume increased
        else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            audio.adjustStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE,
                    AudioManager.FLAG_SHOW_UI);
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            audio.adjustStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_LOWER,
                    AudioManager.FLAG_SHOW_UI);
        }
        // Every key is consumed, so the system's default back handling never runs and volume must
        // be changed by hand above.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        music = true;
        // Listening starts only after afterPermission has set isgranted; onPause and onDestroy
        // stop it under the same condition.
        if (mgr != null && isgranted) {
            mgr.listen(mPhoneStateListener,
                    PhoneStateListener.LISTEN_CALL_STATE);
        }
        // Re-initializes the plus-one button with the rate link when it is meant to be visible;
        // showgbutton is only set through gButton, which also creates the button.
        if (showgbutton) {
            plusOneButton.initialize(Defaultdata.RateUrl, 0);
        }
        AppEventsLogger.activateApp(this);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {


        super.onSaveInstanceState(outState);
    }

    /**
     * Forwards every result to Facebook first so shareCallback fires. The 50-coin reward is given
     * only for a share started by shareContent that returned RESULT_OK and is not a login share;
     * isShare is cleared in that case, or by shareCallback when the share is cancelled.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (isShare) {
            if (resultCode == RESULT_OK && !MyGdxGame.isLoginShare) {
                Menu.number_ofCoin += 50;
                Menu.saveState_saveCoin();
                isShare = false;

            }
        }
        // The login-share flag is cleared after every result, whether or not a share was pending.
        if (MyGdxGame.isLoginShare) {
            MyGdxGame.isLoginShare = false;

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        music = false;
        if (mgr != null && isgranted) {
            mgr.listen(mPhoneStateListener,
                    PhoneStateListener.LISTEN_NONE);
        }


        // Logs 'app deactivate' App Events.
        AppEventsLogger.deactivateApp(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mgr != null && isgranted) {
            mgr.listen(mPhoneStateListener,
                    PhoneStateListener.LISTEN_NONE);
        }
        // Stops the ad polling task so it no longer runs once the activity is destroyed.
        timer.cancel();
        // locationManager is set only when location permission was already held in onCreate, so
        // updates are removed only in that case.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    /**
     * Sends one screen view named "Image" and one Action/Share event each time onCreate runs, and
     * turns on automatic activity tracking.
     */
    private void sendAnalytics() {

        // Obtain the shared Tracker instance.
        AnalyticsTrackers application = (AnalyticsTrackers) getApplication();
        mTracker = application.getDefaultTracker();

        // Auto screen view reporting
        mTracker.enableAutoActivityTracking(true);

        // Manual screen view reporting and screen name setting
        mTracker.setScreenName("Image");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        // Manual event reporting with descriptive event action
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory("Action")
                .setAction("Share")
                .build());
    }

    private void createPlusButton(RelativeLayout layout) {
        // The guard keeps repeated calls from adding a second button to the layout.
        if (!firstCreate) {


            plusOneButton = new PlusOneButton(this);
            plusOneButton.setAnnotation(PlusOneButton.ANNOTATION_INLINE);
            plusOneButton.setSize(2);
            plusOneButton.setBackgroundColor(Color.WHITE);
            plusOneButton.setVisibility(View.INVISIBLE);
            plusOneButton.initialize(Defaultdata.RateUrl, 0);
            RelativeLayout.LayoutParams plusButtonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            plusButtonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            plusButtonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // Bottom margin is 23% of screen height, for example (int)(1920 × 0.23) = 441 pixels
            // on a 1920-pixel-tall screen.
            plusButtonParams.bottomMargin = (int) (Gdx.graphics.getHeight() * 0.23);
            layout.addView(plusOneButton, plusButtonParams);
            firstCreate = true;
        }


        // Runs on every call, so it also applies later changes to showgbutton.
        if (showgbutton) {
            plusOneButton.setVisibility(View.VISIBLE);

        } else {
            plusOneButton.setVisibility(View.INVISIBLE);

        }

    }

    @Override
    public void gButton(final boolean show) {

        // The flag is stored before posting, so the posted run sees the new value.
        showgbutton = show;
        // Posting to gameView moves the view work onto the UI thread, since the game may call this
        // from its render thread.
        gameView.post(new Runnable() {
            @Override
            public void run() {
                createPlusButton(gButtonLayout);
            }
        });
    }

    @Override
    public void shareContent(boolean share, int level, int score) {
        // With share false nothing happens; with true, a new dialog and callback are registered on
        // each call.
        if (share) {
            shareDialog = new ShareDialog(this);
            shareDialog.registerCallback(callbackManager, shareCallback);
            // isShare is set only when the dialog can show, so no reward is pending when no dialog
            // opens.
            if (ShareDialog.canShow(ShareLinkContent.class)) {
                isShare = true;
                ShareLinkContent linkContent = new ShareLinkContent.Builder()
                        .setContentTitle(getString(R.string.app_name))
                        .setContentDescription("Hey.....I just completed level " + level + " with score " + score + ", come and play with me")
                        .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.zaldavex.fruitjellymania"))
                        .build();
                shareDialog.show(linkContent);
            }


        }

    }

    @Override
    public void ShareUrl(String url) {

        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        sharingIntent.setType("text/plain");

        // Concatenating with an empty string turns the parsed Uri back into text for the share
        // extra.
        String shareBody = ""+Uri.parse(url);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }
    private synchronized void checkpermission(){
        int haslocationpermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION);
        // When the permission is not yet held, only a request is made; afterlocationpermission
        // runs here only when it is already granted.
        if (haslocationpermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_CODE_ASK_PERMISSIONS);
        } else {
            islocation = true;
            afterlocationpermission();
        }
    }
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;
    private void afterlocationpermission() {
        try {
            // Always true on the only call path, because checkpermission sets islocation just
            // before calling.
            if (islocation) {

                locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                // A minimum time and distance of 0 ask for every update, but locationListener
                // ignores them all.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0,
                        locationListener);
                // ------Getting location---------
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                geo = new Geocoder(this);
                //--- get the readable address through latitude and longitude----
                try {
                    // One result is enough; if getLastKnownLocation returned null, this throws and
                    // the outer catch sets Geos to "null".
                    addresses = geo.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (addresses != null && addresses.size() > 0) {
                    Address address = addresses.get(0);
                    locale = address.getCountryCode();

                    String lat = "" + location.getLatitude();
                    String lon = "" + location.getLongitude();

                    String country = address.getCountryName();
                    String state = address.getAdminArea();
                    String city = address.getLocality();
                    String zip = address.getPostalCode();

                    // Joins the fields with underscores, for example latitude 12.5 and longitude
                    // 77.25 give "12.5_77.25_" followed by country, state, city and zip; a missing
                    // field appears as the text "null".
                    Geos = lat + "_" + lon + "_" + country + "_" + state + "_" + city + "_" + zip;

                } else {

                    Geos = "null";

                }
            }

        } catch (Exception e) {
            Geos = "null";
        }
    }
    private void afterPermission(){
        // Builds a fresh ad service inside the game layout, passing Geos as it stands after the
        // location step.
        adService = new VimapAdService();
        // Defaultdata.pid_game must hold a decimal integer, or parseInt throws
        // NumberFormatException and onCreate fails.
        adService.addView(ctx, layout, false, true, true, Defaultdata.cid, Integer.parseInt(Defaultdata.pid_game), true, Geos);
        // Both banners start hidden; the timer later shows the bottom one when Menu.isBottomAd
        // turns true.
        adService.isTopAdVisible(false);
        adService.isBottomAdVisible(false);

        // Set here unconditionally, so back presses and the phone listener are enabled once ads
        // are set up.
        isgranted = true;System.out.println("in after permissisnfknskfhsifdhs");
    }

    // Access for the listener and task classes of this package
    static boolean isMusicOn(AndroidLauncher launcher) {
        return launcher.music;
    }

    static RelativeLayout getGButtonLayout(AndroidLauncher launcher) {
        return launcher.gButtonLayout;
    }

    static void showPlusButton(AndroidLauncher launcher, RelativeLayout layout) {
        launcher.createPlusButton(layout);
    }

    /**
     * Every callback ignores its update, so location, locale and Geos stay as read once in
     * afterlocationpermission.
     */
    LocationListener locationListener = new LocationListener() {

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onLocationChanged(Location location) {

        }

    };
}
