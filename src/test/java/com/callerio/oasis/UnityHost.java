/*
 * Messages sent to Unity are cleared after each line, so each printout holds only that call's
 * messages. The aspect's join points, the player's calls and the platform's records pile up until
 * the end and are printed once, after the activity is torn down.
 */
package com.callerio.oasis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obterex.sdk.dynamicproxy.AopProcesser;
import com.taltevel.helper.UnityPluginInterface;
import com.taltevel.platform.Platform;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * The example host, not part of the test run: launches the manifest's launcher activity as Android
 * would, then plays Unity's part. It reads the file named by -Dcalls, one call a line: the
 * UnityPluginInterface method and its string arguments, tab-separated. It calls each by name, as
 * the game's scripts do, and prints what comes back to Unity and what the stand-ins recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {

	@Test
	public void play() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class name comes from the launch intent, so the host follows whatever activity the
		// manifest marks as launcher.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs create, start and resume, so the activity's lifecycle has reached the plugin
		// before the first call.
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
		System.out.println("launched " + launcher.getName());

		UnityPluginInterface unity = new UnityPluginInterface();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
			if (line.isEmpty()) {
				continue;
			}
			// The -1 limit keeps trailing empty fields: TALTEVELInit, a tab, Game and a tab give
			// two arguments, Game and an empty string.
			String[] call = line.split("\t", -1);
			// The arguments are all Strings, and the first field is the method name.
			Object[] args = Arrays.copyOfRange(call, 1, call.length);
			System.out.println("> " + String.join(" ", call));
			boolean called = false;
			// getMethods includes inherited public methods; each one that matches both the name
			// and the argument count is invoked.
			for (Method method : UnityPluginInterface.class.getMethods()) {
				if (method.getName().equals(call[0]) && method.getParameterCount() == args.length) {
					method.invoke(unity, args);
					called = true;
				}
			}
			if (!called) {
				System.out.println("  no such call");
			}
			for (String message : UnityPlayer.messages) {
				System.out.println("  Unity got " + message);
			}
			// Clearing after each line keeps the next printout to that call's own messages.
			UnityPlayer.messages.clear();
		}

		// pause, stop and destroy run before the final printout, so their lifecycle entries appear
		// in it.
		controller.pause().stop().destroy();
		System.out.println("the aspect saw " + AopProcesser.aspectOf().joinPoints);
		// The cast to UnityPlayerActivity reaches its mUnityPlayer, so the launcher must be that
		// class or a subclass of it.
		System.out.println("the player was told " + ((UnityPlayerActivity) controller.get()).mUnityPlayer.calls);
		System.out.println("the platform recorded " + Platform.get().records);
	}
}
