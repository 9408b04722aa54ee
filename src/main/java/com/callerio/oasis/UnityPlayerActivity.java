/*
 * Hosts the Unity player view in a full-screen activity with no title bar, and relays lifecycle,
 * focus, configuration, memory and input events to the UnityPlayer made in onCreate. Before their
 * own work, onCreate and onActivityResult build a join point from a static part set when the class
 * loads, and pass it to the AopProcesser before-hook. Any throwable those two methods raise is
 * rethrown unchanged. The other callbacks all use mUnityPlayer, so they rely on onCreate having
 * finished.
 */
package com.callerio.oasis;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.obterex.sdk.dynamicproxy.AnnotationActivity;
import com.obterex.sdk.dynamicproxy.AopProcesser;
import com.unity3d.player.UnityPlayer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@AnnotationActivity
public class UnityPlayerActivity extends Activity
{
	/**
	 * Filled by initJoinPoints from the static initializer and reused on every call.
	 */
	private static JoinPoint.StaticPart onCreateJoinPoint = null;
	private static JoinPoint.StaticPart onActivityResultJoinPoint = null;

	protected UnityPlayer mUnityPlayer;

	// Setup activity layout
	@Override protected void onCreate (Bundle savedInstanceState)
	{
		try {
			// The hook runs first, with this activity as both this and target and the saved state
			// as its argument.
			JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
			AopProcesser.aspectOf().onCreateBefore(joinPoint);

			// Must come before setContentView, because Android rejects window features requested
			// after content is added.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			super.onCreate(savedInstanceState);

			mUnityPlayer = new UnityPlayer(this);
			setContentView(mUnityPlayer);
			mUnityPlayer.requestFocus();
		} catch (Throwable thrown) {
			// sneakyThrow rethrows the same throwable, so checked exceptions can leave an override
			// that declares none; the throw keyword only satisfies the compiler.
			throw sneakyThrow(thrown);
		}
	}
	
	static {
	    // Runs once at class load, so both static parts exist before the first hooked call.
	    initJoinPoints();
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			JoinPoint joinPoint = Factory.makeJP(onActivityResultJoinPoint, this, this, new Object[] {Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
			AopProcesser.aspectOf().onActivityResultBefore(joinPoint);

			super.onActivityResult(requestCode, resultCode, data);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("UnityPlayerActivity.java", UnityPlayerActivity.class);
		onCreateJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onCreate", "com.callerio.oasis.UnityPlayerActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 24);
		onActivityResultJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onActivityResult", "com.callerio.oasis.UnityPlayerActivity", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 33);
	}

	@Override protected void onNewIntent(Intent intent)
	{
        // Stores the new intent so that later getIntent calls return it rather than the one that
        // launched the activity.
        setIntent(intent);
	}

	// Quit Unity
	@Override protected void onDestroy ()
	{
		mUnityPlayer.destroy();
		super.onDestroy();
	}

	// Pause Unity
	@Override protected void onPause()
	{
		super.onPause();
		mUnityPlayer.pause();
	}

	// Resume Unity
	@Override protected void onResume()
	{
		super.onResume();
		mUnityPlayer.resume();
	}

	@Override protected void onStart()
	{
		super.onStart();
		mUnityPlayer.start();
	}

	@Override protected void onStop()
	{
		super.onStop();
		mUnityPlayer.stop();
	}

	@Override public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}

	// Notify Unity of the focus change.
	@Override public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	// Multiple-key events go straight to Unity.
	@Override public boolean dispatchKeyEvent(KeyEvent event)
	{
		// Only ACTION_MULTIPLE events bypass normal dispatch; single presses reach onKeyDown and
		// onKeyUp below, which inject them too.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.injectEvent(event);
		return super.dispatchKeyEvent(event);
	}

	@Override public boolean onKeyUp(int keyCode, KeyEvent event) { return mUnityPlayer.injectEvent(event); }
	@Override public boolean onKeyDown(int keyCode, KeyEvent event)  { return mUnityPlayer.injectEvent(event); }
	@Override public boolean onTouchEvent(MotionEvent event)         { return mUnityPlayer.injectEvent(event);  }
	@Override public boolean onGenericMotionEvent(MotionEvent event) { return mUnityPlayer.injectEvent(event);  }
	
	
	// Low Memory Unity
	@Override public void onLowMemory()
	{
		super.onLowMemory();
		mUnityPlayer.lowMemory();
	}
	
	// Trim Memory Unity
	@Override public void onTrimMemory(int level)
	{
		super.onTrimMemory(level);
		// Only the running-critical level reaches the player; every other level gets just the
		// default handling.
		if (level == TRIM_MEMORY_RUNNING_CRITICAL)
		{
			mUnityPlayer.lowMemory();
		}
	}

	// Rethrows any throwable unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at the call site, so neither the cast nor the caller
		// needs a throws clause; no value is ever returned.
		throw (T) thrown;
	}
}
