/*
 * Holds the user id, token and login type of a signed-in account and serialises them as one JSON
 * object for the callbacks.
 */
package com.taltevel.helper.callback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The account that a login or an account switch signed in.
 */
public class AuthInfo {

	private final String userId;
	private final String token;
	private final String loginType;

	public AuthInfo(String userId, String token, String loginType) {
		this.userId = userId;
		this.token = token;
		this.loginType = loginType;
	}

	public String toJSONString() {
		try {
			return new JSONObject().put("userId", userId).put("token", token).put("loginType", loginType)
					.toString();
		} catch (JSONException e) {
			// The keys are constants, so the checked exception is rethrown unchecked instead of
			// being passed on to callers.
			throw new IllegalStateException(e);
		}
	}
}
