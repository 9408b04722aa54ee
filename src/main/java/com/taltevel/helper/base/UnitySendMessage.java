/*
 * Gives each plugin outcome its own protected method, and all of them funnel into send. send wraps
 * the state and the already serialised JSON data into one message, logs it, and hands it to
 * UnityPlayer.UnitySendMessage, using the callback name as the Unity method to call.
 */
package com.taltevel.helper.base;

import com.taltevel.helper.utils.Logger;
import com.unity3d.player.UnityPlayer;

/**
 * Sends each result to a Unity game object: the method named after the callback gets
 * {"state":STATE,"data":JSON}.
 */
public class UnitySendMessage {

	/**
	 * The constant's name, such as SUCCESS, is the text that goes into the state field.
	 */
	public enum State {
		SUCCESS, FAILED, CANCEL
	}

	protected void onInitFinish(State state, String gameObj, String json) {
		send("onInitFinish", state, gameObj, json);
	}

	protected void onLoginFinish(State state, String gameObj, String json) {
		send("onLoginFinish", state, gameObj, json);
	}

	protected void onLogoutFinish(State state, String gameObj, String json) {
		send("onLogoutFinish", state, gameObj, json);
	}

	protected void onSwitchAccountFinish(State state, String gameObj, String json) {
		send("onSwitchAccountFinish", state, gameObj, json);
	}

	protected void onPayFinish(State state, String gameObj, String json) {
		send("onPayFinish", state, gameObj, json);
	}

	protected void onExitFinish(State state, String gameObj, String json) {
		send("onExitFinish", state, gameObj, json);
	}

	private void send(String callback, State state, String gameObj, String json) {
		// json is inserted unquoted, so it must already be valid JSON; SUCCESS with {"a":1} gives
		// {"state":"SUCCESS","data":{"a":1}}.
		String message = String.format("{\"state\":\"%s\",\"data\":%s}", state, json);
		Logger.d("UnitySendMessage " + gameObj + "." + callback + " " + message);
		UnityPlayer.UnitySendMessage(gameObj, callback, message);
	}
}
