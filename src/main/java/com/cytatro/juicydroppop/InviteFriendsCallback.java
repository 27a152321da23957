/*
 * Handles a Facebook game request result. On success it logs the request id and recipients, then
 * adds a fixed 50 coins and saves them, whatever the number of recipients; error, failure and
 * cancel do nothing.
 */
package com.cytatro.juicydroppop;

import de.tomgrill.gdxfacebook.core.GDXFacebookCallback;
import de.tomgrill.gdxfacebook.core.GDXFacebookError;
import de.tomgrill.gdxfacebook.core.GameRequestResult;

import screens.Menu;

final class InviteFriendsCallback implements GDXFacebookCallback<GameRequestResult> {
	@Override
	public void onSuccess(GameRequestResult result) {
		System.out.println("Friends invited successfully");
		System.out.println(result.getRequestId());
		System.out.println(result.getRecipients());
		Menu.number_ofCoin +=50;
    	Menu.saveState_saveCoin();

	}
	@Override
	public void onError(GDXFacebookError error) {

	}

	@Override
	public void onFail(Throwable t) {

	}

	@Override
	public void onCancel() {

	}
}
