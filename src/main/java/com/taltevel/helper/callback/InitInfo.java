/*
 * Carries the game id that a successful init reports and renders it as a one-key JSON object.
 */
package com.taltevel.helper.callback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a successful init reports: the game the platform was started for.
 */
public class InitInfo {

	private final String gameId;

	public InitInfo(String gameId) {
		this.gameId = gameId;
	}

	public String toJSONString() {
		try {
			// org.json drops a key whose value is null, so a null id gives {}.
			return new JSONObject().put("gameId", gameId).toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
