package com.zaldavex.fruitjellymania;

/**
 * Calls from game code to the Android host; AndroidLauncher implements them.
 */
public interface LoginInterface {


    void gButton(boolean res);



    void shareContent(boolean res, int level, int score);
    void ShareUrl(String url);

}
