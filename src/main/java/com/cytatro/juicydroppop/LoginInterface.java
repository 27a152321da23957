/*
 * Adds to the game's own LoginInterface the platform calls for the +1 button, sharing and ads.
 */
package com.cytatro.juicydroppop;

public interface LoginInterface extends com.zaldavex.fruitjellymania.LoginInterface {

public void gButton(boolean show);

void shareContent(boolean share, int level, int score);

void ShareUrl(String url);

void showAds(boolean show);

void showInterstital();

void LoadInterstital();


}
