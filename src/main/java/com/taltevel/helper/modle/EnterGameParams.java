/*
 * Describes the role that enters the game. The required values come through the constructor, and
 * four optional strings come through setters, which may be called any time before toJSONString.
 * PluginInterface.TALTEVELEnterGame sends that JSON to the platform.
 */
package com.taltevel.helper.modle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The role that enters the game, reported to the platform.
 */
public class EnterGameParams {

	private final String userId;
	private final String channelUserId;
	private final String serverId;
	private final String serverName;
	private final String roleId;
	private final String roleName;
	/**
	 * An int, so a level past the int range, such as 3000000000, cannot be held; the tests expect
	 * such input to arrive here as 0.
	 */
	private final int roleLevel;
	/**
	 * A long, unlike the two levels, so a value such as 3000000000 fits.
	 */
	private final long createRoleTime;
	private final int vipLevel;
	/**
	 * The optional fields stay null until set, and a null value is left out of the JSON entirely.
	 */
	private String roleUnion;
	private String roleBalance;
	private String roleCareer;
	private String roleGender;

	public EnterGameParams(String userId, String channelUserId, String serverId, String serverName, String roleId,
			String roleName, int roleLevel, long createRoleTime, int vipLevel) {
		this.userId = userId;
		this.channelUserId = channelUserId;
		this.serverId = serverId;
		this.serverName = serverName;
		this.roleId = roleId;
		this.roleName = roleName;
		this.roleLevel = roleLevel;
		this.createRoleTime = createRoleTime;
		this.vipLevel = vipLevel;
	}

	public void setRoleUnion(String roleUnion) {
		this.roleUnion = roleUnion;
	}

	public void setRoleBalance(String roleBalance) {
		this.roleBalance = roleBalance;
	}

	public void setRoleCareer(String roleCareer) {
		this.roleCareer = roleCareer;
	}

	public void setRoleGender(String roleGender) {
		this.roleGender = roleGender;
	}

	public String toJSONString() {
		try {
			// Keys are written in a fixed order, and the numeric fields go in as JSON numbers,
			// e.g. roleLevel 5 rather than "5".
			return new JSONObject().put("userId", userId).put("channelUserId", channelUserId)
					.put("serverId", serverId).put("serverName", serverName).put("roleId", roleId)
					.put("roleName", roleName).put("roleLevel", roleLevel).put("createRoleTime", createRoleTime)
					.put("vipLevel", vipLevel).put("roleUnion", roleUnion).put("roleBalance", roleBalance)
					.put("roleCareer", roleCareer).put("roleGender", roleGender).toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
