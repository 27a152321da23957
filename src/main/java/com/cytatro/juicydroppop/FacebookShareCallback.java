/*
 * Rewards a successful Facebook share: it adds 50 coins, saves the coin count and increments
 * Play.postSuccessCounter. Errors, failures and cancels are only logged and grant nothing.
 */
package com.cytatro.juicydroppop;

import de.tomgrill.gdxfacebook.core.GDXFacebookCallback;
import de.tomgrill.gdxfacebook.core.GDXFacebookError;
import de.tomgrill.gdxfacebook.core.JsonResult;

import screens.Menu;
import screens.Play;

final class FacebookShareCallback implements GDXFacebookCallback<JsonResult> {
	@Override
	public void onSuccess(JsonResult result) {
		Menu.number_ofCoin +=50;
    	Menu.saveState_saveCoin();
    	Play.postSuccessCounter++;
		System.out.println("facebook content shared successfully");
	}

	@Override
	public void onError(GDXFacebookError error) {
		System.out.println("Error ..."+error.getErrorMessage());
	}

	@Override
	public void onFail(Throwable t) {
		System.out.println("Fail ..." );

	}

	@Override
	public void onCancel() {
		System.out.println("Cancel ..." );
	}
}
