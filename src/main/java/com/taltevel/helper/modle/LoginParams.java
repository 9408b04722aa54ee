/*
 * Wraps one LoginType. PluginInterface.TALTEVELLogin passes its enum name, such as QQ, to the
 * platform and falls back to COMMON when the params are null.
 */
package com.taltevel.helper.modle;

/**
 * The kind of account to sign in with.
 */
public class LoginParams {

	public enum LoginType {
		QQ, WX, COMMON
	}

	private final LoginType loginType;

	public LoginParams(LoginType loginType) {
		this.loginType = loginType;
	}

	public LoginType getLoginType() {
		return loginType;
	}
}
