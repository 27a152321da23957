package com.cytatro.juicydroppop;

/**
 * Calls from the game into the Android layer; AndroidLauncher implements them.
 */
public interface LoginInterface extends com.zaldavex.fruitjellymania.LoginInterface {

public void gButton(boolean b);

void shareContent(boolean b, int level, int score);

void ShareUrl(String url);

void showAds(boolean b);

void showInterstital();

void LoadInterstital();


}
