package com.cytatro.juicydroppop;

import com.zaldavex.fruitjellymania.MyGdxGame;

import com.badlogic.gdx.utils.JsonValue;

import de.tomgrill.gdxfacebook.core.GDXFacebookCallback;
import de.tomgrill.gdxfacebook.core.GDXFacebookError;
import de.tomgrill.gdxfacebook.core.JsonResult;

final class UserIdCallback implements GDXFacebookCallback<JsonResult> {
	@Override
	public void onSuccess(JsonResult result) {
		JsonValue jsonValue = result.getJsonValue();
		// Stores the user id from the response in facebookUserId. getString throws if the field is
		// missing.
		String fbID  = jsonValue.getString("id");
 		MyGdxGame.facebookUserId =fbID;
		System.out.println(fbID);
		String fbName = jsonValue.getString("name");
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
