/*
 * Stand-in for the Unity engine's player view: no engine runs here. It records what the activity
 * tells it and each message sent to the game's objects, so that the example and the tests can read
 * what Unity received.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.InputEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {

	public static Activity currentActivity;

	/** Each message as "gameObject.methodName message", in the order sent. */
	public static final List<String> messages = new ArrayList<>();

	/** Each call this player received, with its argument where it has one. */
	public final List<String> calls = new ArrayList<>();

	public UnityPlayer(Context context) {
		super(context);
		if (context instanceof Activity) {
			currentActivity = (Activity) context;
		}
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	/**
	 * Only appends to messages in this stub, unlike Unity's UnityPlayer, which passes the message
	 * to the named method on that GameObject in the engine.
	 */
	public static void UnitySendMessage(String gameObject, String methodName, String message) {
		messages.add(gameObject + "." + methodName + " " + message);
	}

	public void destroy() { calls.add("destroy"); }
	public void pause() { calls.add("pause"); }
	public void resume() { calls.add("resume"); }
	public void start() { calls.add("start"); }
	public void stop() { calls.add("stop"); }
	public void lowMemory() { calls.add("lowMemory"); }
	public void configurationChanged(Configuration newConfig) { calls.add("configurationChanged " + newConfig); }
	public void windowFocusChanged(boolean hasFocus) { calls.add("windowFocusChanged " + hasFocus); }

	public boolean injectEvent(InputEvent event) {
		calls.add("injectEvent " + event);
		return true;
	}
}
