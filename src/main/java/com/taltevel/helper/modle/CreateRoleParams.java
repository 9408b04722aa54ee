/*
 * An immutable record of a new role, filled once by the constructor and sent to the platform as
 * JSON by PluginInterface.TALTEVELCreateRole. Nothing here checks the values, so nulls and zeros
 * pass through as given.
 */
package com.taltevel.helper.modle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A newly created role, reported to the platform.
 */
public class CreateRoleParams {

	private final String userId;
	private final String channelUserId;
	private final String serverId;
	private final String serverName;
	private final String roleId;
	private final String roleName;
	/**
	 * A long, so a time such as 3000000000, past the int range, is held exactly and written as a
	 * JSON number.
	 */
	private final long createRoleTime;
	private final String roleProfession;

	public CreateRoleParams(String userId, String channelUserId, String serverId, String serverName, String roleId,
			String roleName, long createRoleTime, String roleProfession) {
		this.userId = userId;
		this.channelUserId = channelUserId;
		this.serverId = serverId;
		this.serverName = serverName;
		this.roleId = roleId;
		this.roleName = roleName;
		this.createRoleTime = createRoleTime;
		this.roleProfession = roleProfession;
	}

	public String toJSONString() {
		try {
			// Every field is put, but org.json drops keys with null values, so a null
			// roleProfession leaves no roleProfession key at all.
			return new JSONObject().put("userId", userId).put("channelUserId", channelUserId)
					.put("serverId", serverId).put("serverName", serverName).put("roleId", roleId)
					.put("roleName", roleName).put("createRoleTime", createRoleTime)
					.put("roleProfession", roleProfession).toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
