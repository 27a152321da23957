/*
 * After a Facebook sign-in, fetches the user id and grants the one-time 100-coin login reward,
 * which Menu.isFbLogin prevents from repeating. MyGdxGame.finalMode then picks the follow-up: 1
 * opens friend invites, and 2 shares right away with LevelPage.level and Play.score.
 */
package com.cytatro.juicydroppop;

import com.zaldavex.fruitjellymania.MyGdxGame;

import de.tomgrill.gdxfacebook.core.GDXFacebookCallback;
import de.tomgrill.gdxfacebook.core.GDXFacebookError;
import de.tomgrill.gdxfacebook.core.SignInResult;

import screens.LevelPage;
import screens.Menu;
import screens.Play;

final class ReadPermissionLoginCallback implements GDXFacebookCallback<SignInResult> {
	@Override
	public void onSuccess(SignInResult result) {
		System.out.println("facebook Login successfully "+MyGdxGame.finalMode);
		System.out.println("facebook login  "+Menu.isFbLogin);
		MyGdxGame.getid();
		if(!Menu.isFbLogin)
		{
			Menu.number_ofCoin +=100;
			Menu.saveState_saveCoin();
			Menu.isFbLogin = true;
			Menu.saveAccessToken();
			Menu.getAccessToken();
			// The launcher's next activity result clears this flag instead of granting share
			// coins.
			MyGdxGame.isLoginShare = true ;
		}
		if(MyGdxGame.finalMode!=0){
			if(MyGdxGame.finalMode == 1){
				System.out.println("Final mode 11111111111111111111111");
				MyGdxGame.facebookInviteFriends();
			}
			else 
				if(MyGdxGame.finalMode == 2){
					System.out.println("Final mode 22222222222222222222222222");
					MyGdxGame.facebookShare(LevelPage.level, Play.score);
				}
		}
	}

	@Override
	public void onError(GDXFacebookError error) {
	}

	@Override
	public void onCancel() {

	}

	@Override
	public void onFail(Throwable t) {

	}
}
