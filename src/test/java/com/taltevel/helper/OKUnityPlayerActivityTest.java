/*
 * Robolectric tests for the plugin's three activities. Each must forward every lifecycle step to
 * PluginInterface, and so into Platform.get().records, in the exact text PluginInterface builds.
 * The first test also checks that the manifest's launcher is OKUnityPlayerActivity and that its
 * launch passes through the AopProcesser aspect only at onCreate.
 */
package com.taltevel.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obterex.sdk.dynamicproxy.AopProcesser;
import com.taltevel.platform.Platform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OKUnityPlayerActivityTest {

	@Test
	public void theLauncherIsThePluginsActivityOnTheGamesOwn() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());

		assertEquals(OKUnityPlayerActivity.class.getName(), launch.getComponent().getClassName());
		List<String> joinPoints = AopProcesser.aspectOf().joinPoints;
		// Cleared before the launch so the list holds only this activity's join points, which must
		// be onCreate alone.
		joinPoints.clear();
		Robolectric.buildActivity(OKUnityPlayerActivity.class, launch).setup();
		assertEquals(Arrays.asList("onCreate [null]"), joinPoints);
	}

	@Test
	public void eachActivityForwardsItsLifecycleToThePlugin() {
		for (Class<? extends Activity> type : Arrays.asList(OKUnityPlayerActivity.class,
				OKUnityPlayerNativeActivity.class, OKUnityPlayerProxyActivity.class)) {
			List<String> records = Platform.get().records;
			// Records are cleared for each class, so each comparison covers a single activity's
			// run.
			records.clear();
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
			Activity activity = controller.get();
			Intent intent = new Intent("next");
			Intent request = new Intent("pick");
			// Registers request 7 so that receiveResult below can answer it.
			activity.startActivityForResult(request, 7);

			// restart runs onRestart and then onStart, which is why onStart appears twice in the
			// expected list.
			controller.newIntent(intent).pause().stop().restart();
			// Null result data shows up as the word null in the record text.
			shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
			activity.onRequestPermissionsResult(3, new String[] {"android.permission.CAMERA"}, new int[] {0});
			controller.resume().pause().stop().destroy();

			String name = type.getSimpleName();
			// Entries from an activity end in its simple class name; onNewIntent, onActivityResult
			// and onRequestPermissionsResult carry their arguments instead, formatted as
			// PluginInterface does.
			assertEquals(Arrays.asList("onCreate " + name, "onStart " + name, "onResume " + name,
					"onNewIntent " + intent, "onPause " + name, "onStop " + name, "onRestart " + name, "onStart " + name,
					"onActivityResult 7 -1 null", "onRequestPermissionsResult 3 [android.permission.CAMERA] [0]",
					"onResume " + name, "onPause " + name, "onStop " + name, "onDestroy " + name), records);
		}
	}
}
