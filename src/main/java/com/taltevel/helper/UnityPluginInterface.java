/*
 * Bridges string calls from the Unity side to PluginInterface. Each method either parses its JSON
 * text into a parameter object or passes the raw text on, then calls the matching PluginInterface
 * method with the activity captured at construction. Asynchronous outcomes come back through
 * listener callbacks, which call the base class's onInitFinish, onLoginFinish and similar methods
 * with a State, the caller's gameObj and a JSON payload. That payload is either the info object's
 * toJSONString() or a reason object. The json and tempParam fields are scratch state that each
 * call overwrites.
 */
package com.taltevel.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.taltevel.helper.base.UnitySendMessage;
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
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityPluginInterface extends UnitySendMessage{
	
	/**
	 * Read once when this object is built, so a later change of UnityPlayer.currentActivity is not
	 * picked up.
	 */
	private Activity mActivity = UnityPlayer.currentActivity;
	
	/**
	 * Scratch state shared by all methods: each parsing call replaces the previous call's JSON and
	 * field text.
	 */
	private JSONObject json = null;
	private String tempParam = "";
	
	/**
	 * 初始化OKSDK
	 * @param gameObj
	 * @param params
	 */
	public void TALTEVELInit(final String gameObj, String params) {
		Logger.d("UnityPluginInterface TALTEVELInit params not used.");
		// InitParams is built from User.gameId alone.
		InitParams initParams = new InitParams(User.gameId);
		PluginInterface.getInstance().TALTEVELInit(mActivity, initParams, new Listener.InitListener() {
			@Override
			public void onInitFailed(String reason) {
				// String.valueOf turns a null reason into the text null, and JSONObject.quote
				// escapes it; for example, reason time out gives {"reason":"time out"}, and a null
				// reason gives {"reason":"null"}.
				onInitFinish(State.FAILED, gameObj, String.format("{\"reason\":%s}", JSONObject.quote(String.valueOf(reason))));
			}
			
			@Override
			public void onInitSuccess(InitInfo info) {
				onInitFinish(State.SUCCESS, gameObj, info.toJSONString());
			}

			@Override
			public void onSwitchAccountSuccess(AuthInfo authInfo) {
				onSwitchAccountFinish(State.SUCCESS, gameObj, authInfo.toJSONString());
			}

			@Override
			public void onSwitchAccountFailed(String reason) {
				onSwitchAccountFinish(State.FAILED, gameObj, String.format("{\"reason\":%s}", JSONObject.quote(String.valueOf(reason))));
			}

			@Override
			public void onLogoutSuccess() {
				// The same init listener also reports account switches and logouts, all addressed
				// to the gameObj given at init.
				onLogoutFinish(State.SUCCESS, gameObj, String.format("{\"reason\":%s}", "\"Logout success.\""));
			}
		});
	}

	/**
	 * 用户登录
	 * @param params
	 */
	public void TALTEVELLogin(final String gameObj, String params) {
		Logger.d("UnityPluginInterface TALTEVELLogin gameObj="+gameObj+", params="+params);

		LoginParams loginParams = null;
		try {
			json = new JSONObject(params);

			// A missing loginType yields the empty string, which selects COMMON.
			String param = json.optString("loginType");
			// QQ matches in any letter case, but WX matches only exactly, so wx falls through to
			// COMMON.
			if("QQ".equalsIgnoreCase(param)){
				loginParams = new LoginParams(LoginParams.LoginType.QQ);
			}else if("WX".equals(param)){
				loginParams = new LoginParams(LoginParams.LoginType.WX);
			}else{
				loginParams = new LoginParams(LoginParams.LoginType.COMMON);
			}

		} catch (JSONException e) {
			// If params is not valid JSON, the error is printed and loginParams stays null when it
			// is passed on below.
			e.printStackTrace();
		}
		
		PluginInterface.getInstance().TALTEVELLogin(mActivity, loginParams, new Listener.LoginListener() {
			@Override
			public void onLoginFailed(String reason) {
				onLoginFinish(State.FAILED, gameObj, String.format("{\"reason\":%s}", JSONObject.quote(String.valueOf(reason))));
			}
			
			@Override
			public void onLoginSuccess(AuthInfo info) {
				onLoginFinish(State.SUCCESS, gameObj, info.toJSONString());
			}
			
			@Override
			public void onLoginCancel() {
				// Cancel carries a fixed reason text instead of one from the SDK.
				onLoginFinish(State.CANCEL, gameObj, String.format("{\"reason\":%s}", "\"Login cancel.\""));
			}
		});
	}
	
	public void TALTEVELUpdateLevel(String params) {
		Logger.d("UnityPluginInterface TALTEVELUpdateLevel params="+params);
		try {
			json = new JSONObject(params);
			
			// Level fields may arrive as strings or numbers, since optString renders either as
			// text. An empty or missing value leaves 0, and text such as ten is logged and also
			// leaves 0, while 12 gives 12.
			int roleLevel = 0;
			tempParam = json.optString("roleLevel");
			if(!TextUtils.isEmpty(tempParam)){
				try {
					roleLevel = Integer.valueOf(tempParam);
				}catch (Exception e) {
					Logger.e("TALTEVELUpdateLevel roleLevel IntegerFormatException.");
				}
			}

			int vipLevel = 0;
			tempParam = json.optString("vipLevel");
			if(!TextUtils.isEmpty(tempParam)){
				try{
					vipLevel = Integer.valueOf(tempParam);
				}catch (Exception e) {
					Logger.e("TALTEVELUpdateLevel vipLevel IntegerFormatException.");
				}
			}

			RoleUpdateParams roleUpdateParams = new RoleUpdateParams(
					json.optString("roleId"),
					json.optString("roleName"),
					roleLevel,
					vipLevel,
					json.optString("roleUnion"),
					json.optString("roleBalance")
			);
			// Nothing is sent when params is not valid JSON, because the whole build sits inside
			// the try.
			PluginInterface.getInstance().TALTEVELUpdateLevel(roleUpdateParams);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public void TALTEVELEnterGame(String params) {
		Logger.d("UnityPluginInterface TALTEVELEnterGame params="+params);
		try {
			json = new JSONObject(params);
			
			int roleLevel = 0;
			tempParam = json.optString("roleLevel");
			if (!TextUtils.isEmpty(tempParam)) {
				try {
					roleLevel = Integer.valueOf(tempParam);
				} catch (Exception e) {
					Logger.e("TALTEVELEnterGame roleLevel IntegerFormatException.");
				}
			}
			
			// createRoleTime is parsed as a long, so a value like 1.5 fails and stays 0.
			long createRoleTime = 0l;
			tempParam = json.optString("createRoleTime");
			if (!TextUtils.isEmpty(tempParam)) {
				try {
					createRoleTime = Long.valueOf(tempParam);
				} catch (Exception e) {
					Logger.e("TALTEVELEnterGame createRoleTime LongFormatException.");
				}
			}
			
			int vipLevel = 0;
			tempParam = json.optString("vipLevel");
			if(!TextUtils.isEmpty(tempParam)){
				try {
					vipLevel = Integer.valueOf(tempParam);
				} catch (Exception e) {
					Logger.e("TALTEVELEnterGame vipLevel IntegerFormatException.");
				}
			}
			
			EnterGameParams enterGameParams = new EnterGameParams(
					json.optString("userId"),
					json.optString("channelUserId"),
					json.optString("serverId"), 
					json.optString("serverName"), 
					json.optString("roleId"), 
					json.optString("roleName"), 
					roleLevel, 
					createRoleTime, 
					vipLevel
			);
			// The optional role fields go through setters, and any missing key becomes an empty
			// string.
			enterGameParams.setRoleUnion(json.optString("roleUnion"));
			enterGameParams.setRoleBalance(json.optString("roleBalance"));
			enterGameParams.setRoleCareer(json.optString("roleCareer"));
			enterGameParams.setRoleGender(json.optString("roleGender"));
			
			PluginInterface.getInstance().TALTEVELEnterGame(enterGameParams);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public void TALTEVELCreateRole(String params) {
		Logger.d("UnityPluginInterface TALTEVELCreateRole params="+params);
		try {
			json = new JSONObject(params);

			// Same rule as in TALTEVELEnterGame: a missing, empty or unparsable createRoleTime stays
			// 0.
			long createRoleTime = 0l;
			tempParam = json.optString("createRoleTime");
			if (!TextUtils.isEmpty(tempParam)) {
				try {
					createRoleTime = Long.valueOf(tempParam);
				} catch (Exception e) {
					Logger.e("TALTEVELCreateRole createRoleTime LongFormatException.");
				}
			}

			CreateRoleParams createRoleParams = new CreateRoleParams(
					json.optString("userId"),
					json.optString("channelUserId"),
					json.optString("serverId"),
					json.optString("serverName"),
					json.optString("roleId"),
					json.optString("roleName"),
					createRoleTime,
					json.optString("roleProfession")
			);
			// Like the other role calls, this one takes no listener and reports nothing back to
			// Unity.
			PluginInterface.getInstance().TALTEVELCreateRole(createRoleParams);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public void TALTEVELLogout(final String gameObj, String params) {
		Logger.d("UnityPluginInterface TALTEVELLogout gameObj="+gameObj+", params="+params);
		// params is passed on as raw text, and only a successful logout is reported back.
		PluginInterface.getInstance().TALTEVELLogout(mActivity, params, new Listener.LogoutListener() {
			@Override
			public void onLogoutSuccess() {
				onLogoutFinish(State.SUCCESS, gameObj, String.format("{\"reason\":%s}", "\"Logout success.\""));
			}
		});
	}
	
	public void TALTEVELPay(final String gameObj, String amount, String customInfo, String productName, String productId,
			String ext) {
		Logger.d("UnityPluginInterface TALTEVELPay gameObj=" + gameObj + ", amount=" + amount + ", coustomInfo="
				+ customInfo + ", productName=" + productName + ", productId=" + productId + ", ext=" + ext);
		try {
			json = new JSONObject(ext);
		} catch (JSONException e) {
			e.printStackTrace();
			// Do not fall back to a previous call's parameters.
			json = new JSONObject();
		}
		// With an unparsable ext, productDesc, goodsNum and notifyUrl all become empty strings.
		PayParams payParams = new PayParams(amount, customInfo, productName, productId, json.optString("productDesc"),
				json.optString("goodsNum"));
		payParams.setNotifyUrl(json.optString("notifyUrl"));

		tempParam = json.optString("payChannel");
		// setPayChannel is called only when payChannel is present and parses as an integer; a
		// parse failure is only logged as a warning, and the payment still goes ahead.
		if (!TextUtils.isEmpty(tempParam)) {
			try {
				payParams.setPayChannel(Integer.valueOf(tempParam));
			} catch (Exception e) {
				Logger.w("TALTEVELPay payChannel IntegerFormatException or not find setPayChannel method.");
			}
		}

		// The three outcomes map to SUCCESS, FAILED and CANCEL in onPayFinish, addressed to this
		// call's gameObj.
		PluginInterface.getInstance().TALTEVELPay(mActivity, payParams, new Listener.PayListener() {
			@Override
			public void onPayFailed(String reason) {
				onPayFinish(State.FAILED, gameObj, String.format("{\"reason\":%s}", JSONObject.quote(String.valueOf(reason))));
			}

			@Override
			public void onPaySuccess(PayInfo info) {
				onPayFinish(State.SUCCESS, gameObj, info.toJSONString());
			}

			@Override
			public void onPayCancel() {
				onPayFinish(State.CANCEL, gameObj, String.format("{\"reason\":%s}", "\"Pay cancel.\""));
			}
		});
	}
	
	public void TALTEVELUserCenter(String params) {
		Logger.d("UnityPluginInterface TALTEVELUserCenter params="+params);
		// The raw params text goes straight to the plugin, and nothing is reported back.
		PluginInterface.getInstance().TALTEVELUserCenter(mActivity, params);
	}
	
	public void TALTEVELEnterBBS(String params) {
		Logger.d("UnityPluginInterface TALTEVELEnterBBS params="+params);
		PluginInterface.getInstance().TALTEVELEnterBBS(mActivity, params);
	}
	
	public void TALTEVELExit(final String gameObj) {
		Logger.d("UnityPluginInterface TALTEVELExit gameObj="+gameObj);
		// Exit has only success and cancel outcomes, each with a fixed reason text.
		PluginInterface.getInstance().TALTEVELExit(mActivity, new Listener.ExitListener() {
			@Override
			public void onExitSuccess() {
				onExitFinish(State.SUCCESS, gameObj, String.format("{\"reason\":%s}", "\"Exit success.\""));
			}

			@Override
			public void onExitCancel() {
				onExitFinish(State.CANCEL, gameObj, String.format("{\"reason\":%s}", "\"Exit cancel.\""));
			}
		});
	}
}
