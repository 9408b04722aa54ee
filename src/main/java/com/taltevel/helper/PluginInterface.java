/*
 * A lazily created singleton that passes work to Platform.get(). Activity lifecycle events become
 * one-line strings for Platform.lifecycle. The TALTEVEL calls turn their params into JSON or names
 * for the platform and answer the given listener before they return. onCreate stores the
 * manifest's game id in User.gameId, while TALTEVELInit fails at once when its own params carry no
 * id.
 */
package com.taltevel.helper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.taltevel.helper.callback.AuthInfo;
import com.taltevel.helper.callback.InitInfo;
import com.taltevel.helper.callback.PayInfo;
import com.taltevel.helper.modle.CreateRoleParams;
import com.taltevel.helper.modle.EnterGameParams;
import com.taltevel.helper.modle.InitParams;
import com.taltevel.helper.modle.LoginParams;
import com.taltevel.helper.modle.PayParams;
import com.taltevel.helper.modle.RoleUpdateParams;
import com.taltevel.helper.utils.Logger;
import com.taltevel.helper.utils.User;
import com.taltevel.platform.Platform;

import java.util.Arrays;

/**
 * Hands the plugin's calls and the activities' lifecycle to the account and payment platform, and
 * turns what the platform answers into the listener's callbacks.
 */
public class PluginInterface {

	/** The application meta-data that holds the game id. */
	private static final String GAME_ID = "TALTEVEL_GAME_ID";

	/**
	 * Built on the first getInstance call, which is synchronized so that concurrent first calls
	 * share one instance.
	 */
	private static PluginInterface instance;

	/**
	 * Fetched once, when the instance is built; every call below uses this same platform.
	 */
	private final Platform platform = Platform.get();

	public static synchronized PluginInterface getInstance() {
		if (instance == null) {
			instance = new PluginInterface();
		}
		return instance;
	}

	/**
	 * The meta-data is read before onCreate is forwarded, so User.gameId is rewritten on every
	 * create. A missing key sets it to null. A failed lookup is only logged and leaves the
	 * previous value, and the lifecycle event is still forwarded.
	 */
	public void onCreate(Activity activity) {
		try {
			ApplicationInfo info = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
					PackageManager.GET_META_DATA);
			// The meta-data bundle is null when the manifest has none at all.
			Object gameId = info.metaData == null ? null : info.metaData.get(GAME_ID);
			// toString also accepts a numeric meta-data value, which the manifest parser stores as
			// a number; it becomes its decimal text.
			User.gameId = gameId == null ? null : gameId.toString();
		} catch (PackageManager.NameNotFoundException e) {
			Logger.e("PluginInterface onCreate " + e);
		}
		lifecycle("onCreate", activity);
	}

	public void onNewIntent(Intent intent) {
		// Intent, result and permission events have no activity, so their records carry the
		// arguments' own text instead of a class name.
		platform.lifecycle("onNewIntent " + intent);
	}

	public void onStart(Activity activity) {
		lifecycle("onStart", activity);
	}

	public void onRestart(Activity activity) {
		lifecycle("onRestart", activity);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		platform.lifecycle("onActivityResult " + requestCode + " " + resultCode + " " + data);
	}

	public void onResume(Activity activity) {
		lifecycle("onResume", activity);
	}

	public void onPause(Activity activity) {
		lifecycle("onPause", activity);
	}

	public void onStop(Activity activity) {
		lifecycle("onStop", activity);
	}

	public void onDestroy(Activity activity) {
		lifecycle("onDestroy", activity);
	}

	/**
	 * Arrays.toString keeps the contents readable: one CAMERA permission granted with 0 gives
	 * [android.permission.CAMERA] [0].
	 */
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		platform.lifecycle("onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions) + " "
				+ Arrays.toString(grantResults));
	}

	/**
	 * Records the event plus the activity's simple class name, e.g. onResume
	 * OKUnityPlayerActivity; the lifecycle tests compare against exactly this format.
	 */
	private void lifecycle(String event, Activity activity) {
		platform.lifecycle(event + " " + activity.getClass().getSimpleName());
	}

	/**
	 * The listener also hears of account switches and logouts made later in the platform's user
	 * centre.
	 */
	public void TALTEVELInit(Activity activity, InitParams params, final Listener.InitListener listener) {
		// A null or empty id stops here, before the platform is started, so a failed init leaves
		// no start record behind.
		if (TextUtils.isEmpty(params.getGameId())) {
			listener.onInitFailed("No game id: the manifest has no " + GAME_ID + " meta-data.");
			return;
		}
		// The anonymous listener keeps the caller's InitListener reachable for the platform to
		// call later; each switched account is converted with authInfo, just as a login is.
		platform.start(params.getGameId(), new Platform.AccountListener() {
			@Override
			public void onSwitchAccount(Platform.Account account) {
				listener.onSwitchAccountSuccess(authInfo(account));
			}

			@Override
			public void onLogout() {
				listener.onLogoutSuccess();
			}
		});
		// Success is reported as soon as start returns and echoes the id it was given.
		listener.onInitSuccess(new InitInfo(params.getGameId()));
	}

	public void TALTEVELLogin(Activity activity, LoginParams params, Listener.LoginListener listener) {
		// Malformed login params arrive as null and sign in as COMMON.
		LoginParams.LoginType type = params == null ? LoginParams.LoginType.COMMON : params.getLoginType();
		// Only onLoginSuccess is called here; the login type goes to the platform by enum name,
		// such as WX, and the returned account is passed straight on.
		listener.onLoginSuccess(authInfo(platform.login(type.name())));
	}

	/**
	 * Copies the platform account's fields one to one; the account type becomes AuthInfo's
	 * loginType.
	 */
	private static AuthInfo authInfo(Platform.Account account) {
		return new AuthInfo(account.userId, account.token, account.type);
	}

	/**
	 * The three role reports share one path: the params' JSON goes to Platform.report under a
	 * fixed event name, and nothing is sent back.
	 */
	public void TALTEVELUpdateLevel(RoleUpdateParams params) {
		platform.report("updateLevel", params.toJSONString());
	}

	public void TALTEVELEnterGame(EnterGameParams params) {
		platform.report("enterGame", params.toJSONString());
	}

	public void TALTEVELCreateRole(CreateRoleParams params) {
		platform.report("createRole", params.toJSONString());
	}

	public void TALTEVELLogout(Activity activity, String params, Listener.LogoutListener listener) {
		// Success is reported right after logout returns, with no check of any answer from the
		// platform.
		platform.logout();
		listener.onLogoutSuccess();
	}

	public void TALTEVELPay(Activity activity, PayParams params, Listener.PayListener listener) {
		// pay returns the order synchronously, and its paid flag alone picks the callback;
		// onPayCancel is not reached from here.
		Platform.Order order = platform.pay(params.toJSONString());
		if (order.paid) {
			// The success info nests the original params next to the id that the platform gave the
			// order.
			listener.onPaySuccess(new PayInfo(order.id, params));
		} else {
			listener.onPayFailed("Order " + order.id + " is unpaid.");
		}
	}

	public void TALTEVELUserCenter(Activity activity, String params) {
		// Both pages go through Platform.open with a page name and the caller's params string
		// unchanged.
		platform.open("userCenter", params);
	}

	public void TALTEVELEnterBBS(Activity activity, String params) {
		platform.open("bbs", params);
	}

	public void TALTEVELExit(Activity activity, Listener.ExitListener listener) {
		// exit's boolean picks the callback: true means success, false means cancel.
		if (platform.exit()) {
			listener.onExitSuccess();
		} else {
			listener.onExitCancel();
		}
	}
}
