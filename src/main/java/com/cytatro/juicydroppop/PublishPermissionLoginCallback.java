/*
 * After a Facebook sign-in, fetches the user id through MyGdxGame.getid and grants a one-time
 * 100-coin reward guarded by Menu.isFbLogin. It then continues the action recorded in
 * MyGdxGame.finalMode: 1 opens friend invites, 2 sets Play.isFacebookShare, and 0 does nothing
 * more.
 */
package com.cytatro.juicydroppop;

import com.zaldavex.fruitjellymania.MyGdxGame;

import de.tomgrill.gdxfacebook.core.GDXFacebookCallback;
import de.tomgrill.gdxfacebook.core.GDXFacebookError;
import de.tomgrill.gdxfacebook.core.SignInResult;

import screens.Menu;
import screens.Play;

final class PublishPermissionLoginCallback implements GDXFacebookCallback<SignInResult> {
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
			// Makes the launcher's next activity result clear this flag without awarding share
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
					Play.isFacebookShare = true;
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
