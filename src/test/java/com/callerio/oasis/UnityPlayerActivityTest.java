/*
 * Robolectric tests that drive UnityPlayerActivity. They check what reaches its player, whose
 * calls list records each forwarded event as text, and what the AopProcesser aspect records as
 * join points. Each test begins with controller.setup(), which already adds start and resume to
 * the player's calls. The aspect's list is read by position relative to its size instead of from
 * the start, because earlier entries may still be in it.
 */
package com.callerio.oasis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;

import com.obterex.sdk.dynamicproxy.AopProcesser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

	/**
	 * A new controller for each test method, since JUnit builds a new test object per test;
	 * nothing is created until setup.
	 */
	private final ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class);

	/**
	 * Taken from AopProcesser.aspectOf() when the test object is built; it may already hold
	 * entries from earlier launches.
	 */
	private final List<String> joinPoints = AopProcesser.aspectOf().joinPoints;

	@Test
	public void launchShowsAFocusedPlayerWithoutTitleAfterTheAspect() {
		// Remembering the size first lets the assertion look only at the entries this launch
		// added.
		int seen = joinPoints.size();
		UnityPlayerActivity activity = controller.setup().get();

		// setup calls onCreate with no saved state, so the aspect records the method name with the
		// argument list [null].
		assertEquals("onCreate [null]", joinPoints.get(seen));
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		// The player must be the first child of the content view, i.e. the activity's whole
		// content.
		assertSame(activity.mUnityPlayer, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
		assertTrue(activity.mUnityPlayer.isFocused());
	}

	@Test
	public void lifecycleReachesThePlayer() {
		UnityPlayerActivity activity = controller.setup().get();
		// A copy of the current configuration with only the orientation changed, so
		// configurationChange delivers a real difference.
		Configuration config = new Configuration(activity.getResources().getConfiguration());
		config.orientation = Configuration.ORIENTATION_LANDSCAPE;
		Intent intent = new Intent("next");

		controller.configurationChange(config).windowFocusChanged(false).newIntent(intent).pause().stop().destroy();

		// After newIntent the activity's own intent must be the new one, even though the player's
		// list gets no entry for it.
		assertSame(intent, activity.getIntent());
		// The configuration text is read after the change, so it matches what the player was sent;
		// start and resume come from setup.
		assertEquals(Arrays.asList("start", "resume", "configurationChanged " + activity.getResources().getConfiguration(),
				"windowFocusChanged false", "pause", "stop", "destroy"), activity.mUnityPlayer.calls);
	}

	@Test
	public void keysTouchAndMotionAreInjected() {
		UnityPlayerActivity activity = controller.setup().get();
		KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
		KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A);
		MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
		MotionEvent motion = MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0);
		// A hover event from a mouse source, to exercise the generic-motion path separately from
		// touch.
		motion.setSource(InputDevice.SOURCE_MOUSE);

		activity.dispatchKeyEvent(down);
		activity.dispatchKeyEvent(up);
		activity.dispatchTouchEvent(touch);
		activity.dispatchGenericMotionEvent(motion);

		// Each event must appear once, in dispatch order, and is identified by its own toString.
		assertEquals(Arrays.asList("start", "resume", "injectEvent " + down, "injectEvent " + up, "injectEvent " + touch,
				"injectEvent " + motion), activity.mUnityPlayer.calls);
	}

	@Test
	public void multipleKeysGoStraightToThePlayer() {
		UnityPlayerActivity activity = controller.setup().get();
		// An ACTION_MULTIPLE event with a repeat count of 3; dispatch must return true, meaning
		// handled, and hand the event to the player.
		KeyEvent multiple = new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 3);

		assertTrue(activity.dispatchKeyEvent(multiple));
		assertTrue(activity.mUnityPlayer.calls.contains("injectEvent " + multiple));
	}

	@Test
	public void onlyLowMemoryAndCriticalTrimReachThePlayer() {
		UnityPlayerActivity activity = controller.setup().get();
		// Clears setup's start and resume so that only memory calls remain.
		activity.mUnityPlayer.calls.clear();

		activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
		activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
		activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
		activity.onLowMemory();

		// Of the four signals, only RUNNING_CRITICAL and onLowMemory each produce a lowMemory
		// call; RUNNING_LOW and UI_HIDDEN produce none.
		assertEquals(Arrays.asList("lowMemory", "lowMemory"), activity.mUnityPlayer.calls);
	}

	@Test
	public void activityResultsReachTheAspect() {
		UnityPlayerActivity activity = controller.setup().get();
		Intent request = new Intent("pick");
		Intent data = new Intent("picked");
		// Request code 7 registers the request that receiveResult answers below.
		activity.startActivityForResult(request, 7);

		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);

		// RESULT_OK is -1, so the aspect's record reads [7, -1, data]; the last entry is checked
		// because this result is the newest join point.
		assertEquals("onActivityResult [7, -1, " + data + "]", joinPoints.get(joinPoints.size() - 1));
	}
}
