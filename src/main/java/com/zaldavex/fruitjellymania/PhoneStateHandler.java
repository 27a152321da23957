/*
 * Pauses and resumes the game's background music around phone calls. Ringing stops the music and
 * remembers it; returning to idle restarts it only when it was stopped by ringing, music is not
 * turned off in Menu through touch_musicBool, and the launcher is resumed. An off-hook state stops
 * the music without setting the flag, so an outgoing call never restarts it, while ringing, then
 * off-hook, then idle does.
 */
package com.zaldavex.fruitjellymania;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import screens.Menu;

class PhoneStateHandler extends PhoneStateListener {
    final AndroidLauncher launcher;

    /**
     * Set only on ringing and cleared on idle, so music is restarted at most once per incoming
     * call.
     */
    protected boolean mWasPlayingWhenCalled = false;

    PhoneStateHandler(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    public void onCallStateChanged(int state, String incomingNumber) {

        if (state == TelephonyManager.CALL_STATE_RINGING) {
            //incoming call
            if(!Menu.touch_musicBool){
                MyGdxGame.res.getMusic("backgroundMusic").stop();
                mWasPlayingWhenCalled = true;
            }


        } else if (state == TelephonyManager.CALL_STATE_IDLE) {
            // call ended: resume the music if it was stopped for the call
            if(mWasPlayingWhenCalled){

                if(!Menu.touch_musicBool){
                    // isMusicOn is true only between onResume and onPause, so a call that ends
                    // while the app is paused leaves the music stopped.
                    if (AndroidLauncher.isMusicOn(launcher)) {
                        MyGdxGame.res.getMusic("backgroundMusic").play();
                    }
                }


                mWasPlayingWhenCalled = false;


            }
        } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {

            if(!Menu.touch_musicBool){
                MyGdxGame.res.getMusic("backgroundMusic").stop();
            }



        }


        super.onCallStateChanged(state, incomingNumber);
    }
}
