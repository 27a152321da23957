/*
 * Callbacks the game makes into the Android launcher for the plus-one button and sharing.
 */
package com.zaldavex.fruitjellymania;

public interface LoginInterface {


    void gButton(boolean show);



    void shareContent(boolean share, int level, int score);
    void ShareUrl(String url);

}
