/*
 * Groups the callback interfaces, one for each PluginInterface call, that receive a call's
 * outcome. InitListener also gets account-switch and logout events, because TALTEVELInit hands it
 * to the platform's account listener, which can fire long after init has returned.
 */
package com.taltevel.helper;

import com.taltevel.helper.callback.AuthInfo;
import com.taltevel.helper.callback.InitInfo;
import com.taltevel.helper.callback.PayInfo;

/**
 * The callbacks through which PluginInterface reports each call's result.
 */
public interface Listener {

	/**
	 * Besides the init result, this listener hears every later account switch and logout that the
	 * platform reports.
	 */
	interface InitListener {
		void onInitFailed(String reason);
		void onInitSuccess(InitInfo info);
		void onSwitchAccountSuccess(AuthInfo authInfo);
		void onSwitchAccountFailed(String reason);
		void onLogoutSuccess();
	}

	interface LoginListener {
		void onLoginFailed(String reason);
		void onLoginSuccess(AuthInfo info);
		void onLoginCancel();
	}

	interface LogoutListener {
		void onLogoutSuccess();
	}

	interface PayListener {
		void onPayFailed(String reason);
		void onPaySuccess(PayInfo info);
		void onPayCancel();
	}

	interface ExitListener {
		void onExitSuccess();
		void onExitCancel();
	}
}
