/*
 * Boots the libGDX game, wires in Facebook sign-in, sharing and friend invites, and hands the
 * frame loop to a GameStateManager. create() installs the Facebook system and calls
 * Menu.getAccessToken(). If Menu reports an earlier login it signs in again, then builds the
 * sprite batch and two cameras before passing itself to GameStateManager, which reaches them
 * through the getters. The static sign-in methods store a mode in finalMode, and their success
 * callback reads it to chain into an invite or a share. Every Facebook result arrives in an
 * asynchronous callback that changes Menu's coin count and flags. loadAssests fills the static
 * Content res, and loadTexturePacker adds to that same object, so it must run after loadAssests.
 */
package com.zaldavex.fruitjellymania;

import Ads.Defaultdata;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonValue;

import de.tomgrill.gdxfacebook.core.GDXFacebook;
import de.tomgrill.gdxfacebook.core.GDXFacebookCallback;
import de.tomgrill.gdxfacebook.core.GDXFacebookConfig;
import de.tomgrill.gdxfacebook.core.GDXFacebookError;
import de.tomgrill.gdxfacebook.core.GDXFacebookGameRequest;
import de.tomgrill.gdxfacebook.core.GDXFacebookGraphRequest;
import de.tomgrill.gdxfacebook.core.GDXFacebookSystem;
import de.tomgrill.gdxfacebook.core.GameRequestResult;
import de.tomgrill.gdxfacebook.core.JsonResult;
import de.tomgrill.gdxfacebook.core.SignInMode;
import de.tomgrill.gdxfacebook.core.SignInResult;

import handlers.Content;
import handlers.GameStateManager;
import handlers.MyInput;
import handlers.MyInputProcessor;

import screens.LevelPage;
import screens.Menu;
import screens.Play;

/**
 * Most of the state lives in static fields, so the static Facebook helpers and other classes can
 * read it without an instance of this class.
 */
public class MyGdxGame extends ApplicationAdapter {

    public static final String TITLE = "Fruit Jelly Mania";
    /**
     * Logical portrait viewport of 480 by 800 units, used for both cameras in create(); it does
     * not change with the real window size.
     */
    public static final int V_WIDTH = 480;
    public static final int V_HEIGHT = 800;
    public static final int SCALE = 1;
    /**
     * Fixed time step of 1/60 second, about 0.0167 seconds per step.
     */
    public static final float STEP = 1 / 60f;

    public static boolean isDesktop, isIos;
    private OrthographicCamera cam;
    private OrthographicCamera hudCam;
    private SpriteBatch sb;
    private GameStateManager gsm;
    /**
     * Stays null until loadAssests() runs; each call to loadAssests() replaces it with a new
     * Content.
     */
    public static Content res;





    // facebook
    public static boolean isLoginShare;
    /**
     * Holds the signed-in user's id from getid().
     */
    public static String facebookUserId;
    /**
     * Assigned in create(), so none of the static Facebook helpers below may run before create()
     * has finished.
     */
    public static GDXFacebook facebook;
    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null.
     */
    public static LoginInterface login;
    /**
     * Post-login action read by the sign-in callbacks: 0 means sign in only, 1 means invite
     * friends and 2 means share. It is static and shared by both sign-in methods, so a second
     * sign-in started before the first callback fires overwrites the mode that callback will read.
     */
    public static int finalMode;
    public static boolean FullpageAd;

    /**
     * The constructor writes to the static field, so constructing a second game object replaces
     * the shared LoginInterface.
     */
    public MyGdxGame(LoginInterface login){
        this.login = login;
    }
    public MyGdxGame(){

    }

    @Override
    public void create() {

        // The config must carry the app id before install() is called, because install() receives
        // this config object.
        GDXFacebookConfig gdxFacebookConfig = new GDXFacebookConfig();
        gdxFacebookConfig.APP_ID = "YOUR_FACEBOOK_APP_ID";

        facebook = GDXFacebookSystem.install(gdxFacebookConfig);
        // Called before Menu.isFbLogin is tested, so any login state it restores is already in
        // place when the check below reads it.
        Menu.getAccessToken();
        isLoginShare=false;
        // The silent sign-in uses mode 0, so its callback only refreshes the user id. No coins are
        // granted, because isFbLogin is already true, and no invite or share follows.
        if(Menu.isFbLogin){
            createFacebookLoginWithReadPermission(0);
        }
        // Only when Defaultdata.cid equals this value are the default and rate URLs replaced;
        // RateUrl later becomes the link field of each feed post in facebookShare.
        if(Defaultdata.cid==10003){
            Defaultdata.defaultUrl="https://play.google.com/store/apps/developer?id=Example%20Studio&hl=en";
            Defaultdata.RateUrl="https://play.google.com/store/apps/details?id=com.zaldavex.fruitjellymania";
        }
        sb = new SpriteBatch();
        cam = new OrthographicCamera();
        // false keeps the y axis pointing up, so (0,0) is the bottom-left corner of the 480x800
        // view.
        cam.setToOrtho(false, V_WIDTH, V_HEIGHT);
        hudCam = new OrthographicCamera();
        // The HUD camera gets the same viewport but is a separate object, so moving the world
        // camera leaves overlays fixed on screen.
        hudCam.setToOrtho(false, V_WIDTH, V_HEIGHT);
        MyInput.touch=true;
        // Created after the batch and both cameras, so the getters already return live objects
        // when the state manager is built with this instance.
        gsm = new GameStateManager(this);
        // Installed last, after the state manager exists, so touch events cannot reach input
        // handling before there are states to act on them.
        Gdx.input.setInputProcessor(new MyInputProcessor());
    }

    /**
     * Signs in with read permissions and then performs the action selected by mode once sign-in
     * succeeds.
     */
    public static void createFacebookLoginWithReadPermission(int mode) {
        Array<String> permissions = new Array<String>();
        permissions.add("email");
        permissions.add("public_profile");
        permissions.add("user_friends");
        // Stored before signIn() is called, because the success callback runs later and reads the
        // static field, not the parameter.
        finalMode=mode;

        facebook.signIn(SignInMode.READ, permissions , new GDXFacebookCallback<SignInResult>() {
            @Override
            public void onSuccess(SignInResult data) {
                System.out.println("facebook Login successfully "+finalMode);

                System.out.println("facebook login  "+Menu.isFbLogin);
                // Starts a separate asynchronous request, so facebookUserId may still be null
                // while the rest of this callback runs.
                getid();
                // The reward is granted only on the first login. For example, 250 coins become 350
                // and are saved. isFbLogin is then set and saved, so later sign-ins skip this
                // block.
                if(!Menu.isFbLogin) {

                    Menu.number_ofCoin += 100;
                    Menu.saveState_saveCoin();
                    Menu.isFbLogin=true;
                    Menu.saveAccessToken();
                    Menu.getAccessToken();
                    isLoginShare = true;

                }
                // With read permissions, mode 2 posts right away, using the current
                // LevelPage.level and Play.score.
                if(finalMode!=0){
                    if(finalMode==1){
                        System.out.println("Final mode 11111111111111111111111");
                        facebookInviteFriends();
                    }else if(finalMode==2){
                        System.out.println("Final mode 22222222222222222222222222");
                        facebookShare(LevelPage.level,Play.score);
                    }
                }

            }

            @Override
            public void onError(GDXFacebookError error) {

            }

            @Override
            public void onFail(Throwable exception) {

            }

            @Override
            public void onCancel() {

            }
        });
    }
    /**
     * Same flow as the read sign-in, but it asks for publish_actions. In mode 2 it raises a flag
     * instead of posting directly.
     */
    public static void createFacebookLoginWithPublishPermission(int mode) {
        Array<String> permissions = new Array<String>();
        permissions.add("publish_actions");
        finalMode=mode;

        facebook.signIn(SignInMode.PUBLISH, permissions, new GDXFacebookCallback<SignInResult>() {
            @Override
            public void onSuccess(SignInResult data) {
                System.out.println("facebook Login successfully "+finalMode);

                System.out.println("facebook login  "+Menu.isFbLogin);
                getid();
                // The first-login reward is the same as in the read sign-in, so whichever sign-in
                // succeeds first is the only one that pays the 100 coins.
                if(!Menu.isFbLogin) {

                    Menu.number_ofCoin += 100;
                    Menu.saveState_saveCoin();
                    Menu.isFbLogin=true;
                    Menu.saveAccessToken();
                    Menu.getAccessToken();
                    isLoginShare = true;

                }
                if(finalMode!=0){
                    if(finalMode==1){
                        System.out.println("Final mode 11111111111111111111111");
                        facebookInviteFriends();
                    }else if(finalMode==2){
                        System.out.println("Final mode 22222222222222222222222222");
                        // Only sets Play.isFacebookShare; the post itself is left to code that
                        // reads this flag.
                        Play.isFacebookShare=true;
                    }
                }

            }

            @Override
            public void onError(GDXFacebookError error) {

            }

            @Override
            public void onFail(Throwable exception) {
            }

            @Override
            public void onCancel() {
            }
        });
    }
    /**
     * Posts a message to the signed-in user's feed through the Graph API, using whatever access
     * token is current at the time of the call.
     */
    public static void facebookShare(int level,int scores){

        // Logs only whether a token is present, not the token itself.
        System.out.println("Access token present: "+(facebook.getAccessToken() != null));
        GDXFacebookGraphRequest gdxFacebookGraphRequest = new GDXFacebookGraphRequest()
                .setNode("me/feed")
                .useCurrentAccessToken();

        gdxFacebookGraphRequest.setMethod("POST");
        // The message is built from the arguments; level 5 with 1200 points gives "Hey.....I just
        // completed level 5 with score 1200, come and play with me".
        gdxFacebookGraphRequest.putField("message", "Hey.....I just completed level "+level+" with score "+scores+", come and play with me");
        // The empty-string concatenation turns a null RateUrl into the text "null" instead of
        // throwing.
        gdxFacebookGraphRequest.putField("link", "" + Defaultdata.RateUrl);
        gdxFacebookGraphRequest.putField("caption", "Juicy Drop Pop");

        System.out.println("facebook content share");
        facebook.newGraphRequest(gdxFacebookGraphRequest, new GDXFacebookCallback<JsonResult>() {

            @Override
            public void onSuccess(JsonResult data) {

                // Each successful post adds 50 coins, saves them at once and counts the post in
                // Play.postSuccessCounter. Fail, error and cancel change neither value.
                Menu.number_ofCoin += 50;
                Menu.saveState_saveCoin();
                Play.postSuccessCounter ++;
                System.out.println("facebook content shared successfully");



            }

            @Override
            public void onFail(Throwable exception) {
                System.out.println("Fail ...");

            }

            @Override
            public void onError(GDXFacebookError error) {
                System.out.println("Error ..."+error.getErrorMessage());
            }

            @Override
            public void onCancel() {
                System.out.println("Cancel ...");
            }
        });

    }
    /**
     * Opens the platform's game-request dialog for choosing friends. The result comes back
     * asynchronously.
     */
    public static void facebookInviteFriends(){
        System.out.println("Friends inviting initiated");
        GDXFacebookGameRequest gdxFacebookGameRequest = new GDXFacebookGameRequest();
        gdxFacebookGameRequest.setMessage("Come on play Jewel Quest Saga with me!");
        facebook.showGameRequest(gdxFacebookGameRequest, new GDXFacebookCallback<GameRequestResult>() {

            @Override
            public void onSuccess(GameRequestResult data) {
                System.out.println("Friends invited successfully");
                System.out.println(data.getRequestId());
                System.out.println(data.getRecipients());

                // 50 coins are added and saved for each successful request, however many
                // recipients were chosen.
                Menu.number_ofCoin += 50;
                Menu.saveState_saveCoin();

            }

            @Override
            public void onFail(Throwable exception) {

            }

            @Override
            public void onError(GDXFacebookError error) {

            }

            @Override
            public void onCancel() {
            }
        });
    }
    /**
     * Fetches the "me" node and stores its "id" in facebookUserId. It is filled in asynchronously,
     * so it may still be null right after sign-in returns.
     */
    public static void getid(){
        GDXFacebookGraphRequest request = new GDXFacebookGraphRequest();
        request.setNode("me");
        request.useCurrentAccessToken();
        // The reply comes back on a callback; nothing waits for it, so callers continue before
        // facebookUserId is set.
        facebook.newGraphRequest(request, new GDXFacebookCallback<JsonResult>() {

            @Override
            public void onSuccess(JsonResult data) {
                JsonValue value = data.getJsonValue();
                // JsonValue.getString(name) throws IllegalArgumentException when the child is
                // missing, so a reply without "id" leaves facebookUserId unchanged.
                String id = value.getString("id");
                facebookUserId = id;
                System.out.println(id);
                String fullname=value.getString("name");

            }

            @Override
            public void onFail(Throwable exception) {

            }

            @Override
            public void onError(GDXFacebookError error) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Empty on purpose in effect: the cameras keep their fixed 480x800 viewport and are not
     * refitted to the new window size.
     */
    @Override
    public void resize(int w, int h) {
    }

    /**
     * Creates a new Content and registers every texture, sound and music file under a string key,
     * which other code uses to look the asset up in res.
     */
    public static void loadAssests() {
        res = new Content();
        // Each loadTexture call maps a path under res/images to the key given as its second
        // argument.
        res.loadTexture("res/images/red.png", "red");
        res.loadTexture("res/images/blue.png", "blue");
        res.loadTexture("res/images/green.png", "green");
        res.loadTexture("res/images/gamepage.jpg", "gamepage");
        res.loadTexture("res/images/stonedelete.png", "stonedelete");
        res.loadTexture("res/images/stonerigid.png", "stonerigid");
        res.loadTexture("res/images/bombblue.png", "bombblue");
        res.loadTexture("res/images/bombgreen.png", "bombgreen");
        res.loadTexture("res/images/bombred.png", "bombred");
        res.loadTexture("res/images/powerblue.png", "powerblue");
        res.loadTexture("res/images/powergreen.png", "powergreen");
        res.loadTexture("res/images/powerred.png", "powerred");
        res.loadTexture("res/images/ramboblue.png", "ramboblue");
        res.loadTexture("res/images/rambogreen.png", "rambogreen");
        res.loadTexture("res/images/rambored.png", "rambored");
        res.loadTexture("res/images/bird.png", "bird");
        res.loadTexture("res/images/progressbarbg.png", "progressbarbg");
        res.loadTexture("res/images/progressbar.png", "progressbar");
        res.loadTexture("res/images/ice_0.png", "ice");
        res.loadTexture("res/images/vine.png", "vv");
        res.loadTexture("res/images/iceball.png", "iceBall");
        res.loadTexture("res/images/icesqure.png", "iceSqure");
        res.loadTexture("res/images/vshapLevel8.png", "vshapLevel8");
        res.loadTexture("res/images/yellow.png", "yellow");
        res.loadTexture("res/images/bombyellow.png", "bombyellow");
        res.loadTexture("res/images/poweryellow.png", "poweryellow");
        res.loadTexture("res/images/ramboyellow.png", "ramboyellow");
        res.loadTexture("res/images/bottonbg.png", "bottonbg");
        res.loadTexture("res/images/bottonbg1.png", "bottonbg1");
        res.loadTexture("res/images/bottonbg_10.png", "bottonbg_10");
        res.loadTexture("res/images/bottonbg_simple.png", "bottonbg_simple");
        res.loadTexture("res/images/roundlevel10.png", "roundlevel10");
        res.loadTexture("res/images/roundlevel10_2.png", "roundlevel10_2");
        res.loadTexture("res/images/bodylevel12.png", "bodylevel12");
        res.loadTexture("res/images/bottonbg_12.png", "bottonbg_12");
        res.loadTexture("res/images/coin.png", "coins");
        res.loadTexture("res/images/brush.png", "brush");
        res.loadTexture("res/images/bomb.png", "bomb");
        res.loadTexture("res/images/humer.png", "humer");
        res.loadTexture("res/images/brush_inactive.png", "brush_inactive");
        res.loadTexture("res/images/bomb_inactive.png", "bomb_inactive");
        res.loadTexture("res/images/humer_inactive.png", "humer_inactive");
        res.loadTexture("res/images/iceStatic.png", "iceStatic");
        res.loadTexture("res/images/iceWithoutBird.png", "iceWithoutBird");
        res.loadTexture("res/images/hammersprite.png", "hammersprite");
        res.loadTexture("res/images/star.png", "star");

        res.loadTexture("res/images/toploading.png", "toploading");
        res.loadTexture("res/images/loading.png", "loading");
        res.loadTexture("res/images/backloading.png", "backloading");
        res.loadTexture("res/images/unlock.png", "unlock");
        res.loadTexture("res/images/lock.png", "lock");
        res.loadTexture("res/images/ns.png", "ns");
        res.loadTexture("res/images/n_sheet.png", "n_sheet");
        res.loadTexture("res/images/targetbg.png", "targetbg");
        res.loadTexture("res/images/redFruit.png", "redFruit");
        res.loadTexture("res/images/blueFruit.png", "blueFruit");
        res.loadTexture("res/images/greenFruit.png", "greenFruit");
        res.loadTexture("res/images/yellowFruit.png", "yellowFruit");
        res.loadTexture("res/images/ballBlue_2.png", "ballBlue_2");
        res.loadTexture("res/images/ballGreen_2.png", "ballGreen_2");
        res.loadTexture("res/images/ballRed_2.png", "ballRed_2");
        res.loadTexture("res/images/ballYellow_2.png", "ballYellow_2");
        res.loadTexture("res/images/cross_i.png", "cross_i");
        res.loadTexture("res/images/diamond.png", "diamond");
        res.loadTexture("res/images/header.png", "header");
        res.loadTexture("res/images/header_play.png", "header_play");
        res.loadTexture("res/images/grap.png", "grap");
        res.loadTexture("res/images/yes.png", "yes");
        res.loadTexture("res/images/transparent.png", "trans");
        res.loadTexture("res/images/t_page.png", "trans_light");
        res.loadTexture("res/images/pauseButton.png","pauseButton");
        res.loadTexture("res/images/tringleShap.png", "tringleShap");
        res.loadTexture("res/images/circlebody.png", "circlebody");
        res.loadTexture("res/images/polyshapLevel11.png", "polyshapLevel11");
        res.loadTexture("res/images/level24.png", "level24");
        res.loadTexture("res/images/level26.png", "level26");
        res.loadTexture("res/images/level29.png", "level29");
        res.loadTexture("res/images/level30.png", "level30");
        res.loadTexture("res/images/level44.png", "level44");
        res.loadTexture("res/images/level44_2.png", "level44_2");
        res.loadTexture("res/images/level45.png", "level45");
        res.loadTexture("res/images/level50.png", "level50");
        res.loadTexture("res/images/level52.png", "level52");
        res.loadTexture("res/images/level53.png", "level53");
        res.loadTexture("res/images/level53_2.png", "level53_2");
        res.loadTexture("res/images/level54.png", "level54");
        res.loadTexture("res/images/level55.png", "level55");
        res.loadTexture("res/images/level56.png", "level56");
        res.loadTexture("res/images/level56_2.png", "level56_2");
        res.loadTexture("res/images/level57.png", "level57");
        res.loadTexture("res/images/level58.png", "level58");
        res.loadTexture("res/images/level58_1.png", "level58_1");
        res.loadTexture("res/images/level58_2.png", "level58_2");
        res.loadTexture("res/images/level58_3.png", "level58_3");
        res.loadTexture("res/images/level59.png", "level59");
        res.loadTexture("res/images/level60.png", "level60");
        res.loadTexture("res/images/level60_1.png", "level60_1");
        res.loadTexture("res/images/level60_2.png", "level60_2");
        res.loadTexture("res/images/level63.png", "level63");
        res.loadTexture("res/images/level66.png", "level66");
        res.loadTexture("res/images/level68.png", "level68");
        res.loadTexture("res/images/level68_anti.png", "level68_anti");
        res.loadTexture("res/images/level68_cloc.png", "level68_cloc");
        res.loadTexture("res/images/level92.png", "level92");
        res.loadTexture("res/images/level87.png", "level87");
        res.loadTexture("res/images/level96.png", "level96");
        res.loadTexture("res/images/level97.png", "level97");
        res.loadTexture("res/images/level108.png", "level108");
        res.loadTexture("res/images/level109.png", "level109");
        res.loadTexture("res/images/level110.png", "level110");
        res.loadTexture("res/images/level112.png", "level112");
        res.loadTexture("res/images/level116.png", "level116");
        res.loadTexture("res/images/level119.png", "level119");
        res.loadTexture("res/images/level120.png", "level120");

        res.loadTexture("res/images/level125.png", "level125");
        res.loadTexture("res/images/level126.png", "level126");
        res.loadTexture("res/images/level126_1.png", "level126_1");
        res.loadTexture("res/images/level127.png", "level127");
        res.loadTexture("res/images/level128.png", "level128");
        res.loadTexture("res/images/level128_1.png", "level128_1");
        res.loadTexture("res/images/level128_2.png", "level128_2");
        res.loadTexture("res/images/no.png", "no");
        res.loadTexture("res/images/exitalert.png", "exitalert");
        res.loadTexture("res/images/goal.png", "goal");
        res.loadTexture("res/images/levelcomplete.png", "levelcomplete");
        res.loadTexture("res/images/levelfailed.png", "levelfailed");
        res.loadTexture("res/images/fruitbase.png", "fruitbase");
        res.loadTexture("res/images/retry.png", "retry");
        res.loadTexture("res/images/pausedDialog.png", "pausedDialog");
        res.loadTexture("res/images/moves.png", "moves");
        res.loadTexture("res/images/numberSheet.png", "numberSheet");
        res.loadTexture("res/images/cross.png", "cross");
        res.loadTexture("res/images/score.png", "score");
        res.loadTexture("res/images/bestScore.png", "bestScore");
        res.loadTexture("res/images/numsheetblack.png", "numberBlack");
        res.loadTexture("res/images/movesBlack.png", "movesBlack");
        res.loadTexture("res/images/iceWithoutBird1.png", "iceWithoutBird1");
        res.loadTexture("res/images/iceStatic1.png", "iceStatic1");
        res.loadTexture("res/images/iceball1.png", "iceball1");
        res.loadTexture("res/images/levelcomplete.png", "levelcomplete");
        res.loadTexture("res/images/dialogbox.png", "dialogbox");
        res.loadTexture("res/images/homebutton2.png", "homebutton");
        res.loadTexture("res/images/ratebutton.png", "ratebutton");
        res.loadTexture("res/images/next.png", "nextbutton");
        res.loadTexture("res/images/fingure.png", "fingure");


        res.loadTexture("res/images/grass.png", "grass");
        res.loadTexture("res/images/mud.png", "mud");
        res.loadTexture("res/images/bomb_blue.png", "bomb_blue");
        res.loadTexture("res/images/bomb_green.png", "bomb_green");
        res.loadTexture("res/images/bomb_red.png", "bomb_red");
        res.loadTexture("res/images/bomb_yellow.png", "bomb_yellow");
        res.loadTexture("res/images/bomb_sheet.png", "bomb_sheet");
        res.loadTexture("res/images/bee.png", "bee");
        res.loadTexture("res/images/blue_fruit.png", "blue_fruit");
        res.loadTexture("res/images/red_fruit.png", "red_fruit");
        res.loadTexture("res/images/green_fruit.png", "green_fruit");
        res.loadTexture("res/images/yellow_fruit.png", "yellow_fruit");
        res.loadTexture("res/images/star_collecteInSide.png", "star_collecteInSide");
        res.loadTexture("res/images/ballBlue_Target.png", "ballBlue_Target");
        res.loadTexture("res/images/ballGreen_Target.png", "ballGreen_Target");
        res.loadTexture("res/images/ballRed_Taget.png", "ballRed_Taget");
        res.loadTexture("res/images/ballYellow_Target.png", "ballYellow_Target");

        res.loadTexture("res/images/yesbutton2.png", "yesbutton");
        res.loadTexture("res/images/nobutton2.png", "nobutton");


        res.loadTexture("res/images/menupage.jpg", "menupage");
        res.loadTexture("res/images/soundoff.png", "soundoff");
        res.loadTexture("res/images/soundon1.png", "soundon");

        res.loadTexture("res/images/resumebutton1.png", "resumebutton");
        res.loadTexture("res/images/setting.png", "setting");
        res.loadTexture("res/images/more.png", "more");
        res.loadTexture("res/images/highlight.png", "highlight");
        res.loadTexture("res/images/help.png", "help");
        res.loadTexture("res/images/share.png", "share");
        res.loadTexture("res/images/play.png", "play");
        res.loadTexture("res/images/privacyeee.png", "privacy");
        res.loadTexture("res/images/musicon.png", "musicon");
        res.loadTexture("res/images/off.png", "off");
        res.loadTexture("res/images/reset.png", "reset");
        res.loadTexture("res/images/resetrotate.png", "resetrotate");
        res.loadTexture("res/images/settingAlert.png","settingAlert");
        res.loadTexture("res/images/soundon.png","soundon");

        res.loadTexture("res/images/alert_reset.png","alert_reset");
        res.loadTexture("res/images/no_reset.png","no_reset");
        res.loadTexture("res/images/yes_reset.png","yes_reset");
        res.loadTexture("res/images/dialog_move.png","dialog_move");
        res.loadTexture("res/images/post_success.png","post_success");
        res.loadTexture("res/images/hide.png","hide");
        res.loadTexture("res/images/crossFB.png","crossFB");
        res.loadTexture("res/images/facebookShareAlert.jpg","facebookShareAlert");
        res.loadTexture("res/images/facebook_login.png","facebook_login");
        res.loadTexture("res/images/facebook_connect.png","facebook_connect");
        res.loadTexture("res/images/invite_friends.png","invite_friends");
        res.loadTexture("res/images/shareButton.png","shareButton");
        res.loadTexture("res/images/picture.jpg","defaultImage");
        res.loadTexture("res/images/dpborder.png","dpborder");
        res.loadTexture("res/images/noMoreMatch.png","noMoreMatch");
        res.loadTexture("res/images/coine_arert.png","coine_arert");
        res.loadTexture("res/images/outofmove.png","outofmove");
        res.loadTexture("res/images/lets_play.png","lets_play");
        res.loadTexture("res/images/lock_ball.png","lock_ball");
        res.loadTexture("res/images/unLock_Ball.png","unLock_Ball");
        res.loadTexture("res/images/star_collecte.png","star_collecte");
        // Sound effects come from res/sfx and use their own keys, separate from the texture keys.
        res.loadSound("res/sfx/ballbreak.mp3", "ball_break");
        res.loadSound("res/sfx/ballswap.mp3", "ball_swap");
        res.loadSound("res/sfx/dailyreward.mp3", "daily_reward");
        res.loadSound("res/sfx/icebreak.mp3", "ice_break");
        res.loadSound("res/sfx/levelcomplete.mp3", "level_complete");
        res.loadSound("res/sfx/starlevelcomplete.mp3", "star_levelcomplete");
        res.loadSound("res/sfx/levelfailed.mp3", "level_failed");
        res.loadSound("res/sfx/staraward.mp3", "star_award");
        res.loadSound("res/sfx/stonebreak.mp3", "stone_break");

        res.loadSound("res/sfx/bomb.mp3", "bomb_blastSound");
        res.loadSound("res/sfx/horzintalvertical.mp3", "horzintalvertical");
        res.loadSound("res/sfx/rambopower.mp3", "rambopower");
        res.loadSound("res/sfx/start.mp3", "start");


        // Background music is loaded once under the key backgroundMusic.
        res.loadMusic("res/music/bbsong.mp3", "backgroundMusic");



    }

    /**
     * Adds the level atlas under the key "level". It dereferences res, so loadAssests() must run
     * first or this call fails on null.
     */
    public static void loadTexturePacker() {
        res.loadTexturePacker("res/level/level.pack", "level");


    }

    /**
     * Runs once per frame after create().
     */
    @Override
    public void render() {
        // Puts the current frames-per-second count in the window title each frame.
        Gdx.graphics.setTitle(TITLE + " -- FPS: " + Gdx.graphics.getFramesPerSecond());
        // States advance by the real frame delta before drawing, so each frame draws the state
        // that was just updated.
        gsm.update(Gdx.graphics.getDeltaTime());
        gsm.render();
        // Runs after update and render, so whatever it changes in MyInput first takes effect
        // during the next frame's update.
        MyInput.update();
    }

    @Override
    public void dispose() {
        // Only logs; the batch and the assets in res are not released here.
        System.out.println("dispose");
    }

    /**
     * Returns the batch built in create(); it is null if called before create().
     */
    public SpriteBatch getSpriteBatch() {
        return sb;
    }

    /**
     * World camera with the 480x800 viewport, which keeps its size because resize() does nothing.
     */
    public OrthographicCamera getCamera() {
        return cam;
    }

    /**
     * HUD camera with the same viewport as the world camera, kept as a separate object so overlays
     * stay put.
     */
    public OrthographicCamera getHUDCamera() {
        return hudCam;
    }

    /**
     * Nothing is saved or paused here; game state stays in memory as it is.
     */
    public void pause() {
    }

    public void resume() {
        // Only logs; no assets are reloaded and no state is restored on resume.
        System.out.println("resume");
    }
}
