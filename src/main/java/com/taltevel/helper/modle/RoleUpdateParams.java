/*
 * An immutable snapshot of a role's level, vipLevel, union and balance, serialised as JSON for
 * PluginInterface.TALTEVELUpdateLevel to report.
 */
package com.taltevel.helper.modle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A role's new level, reported to the platform.
 */
public class RoleUpdateParams {

	private final String roleId;
	private final String roleName;
	/**
	 * Both levels are ints; the tests expect text such as 12a, or a value too large such as
	 * 3000000000, to arrive as 0.
	 */
	private final int roleLevel;
	private final int vipLevel;
	private final String roleUnion;
	private final String roleBalance;

	public RoleUpdateParams(String roleId, String roleName, int roleLevel, int vipLevel, String roleUnion,
			String roleBalance) {
		this.roleId = roleId;
		this.roleName = roleName;
		this.roleLevel = roleLevel;
		this.vipLevel = vipLevel;
		this.roleUnion = roleUnion;
		this.roleBalance = roleBalance;
	}

	public String toJSONString() {
		try {
			// A null union or balance drops its key, while the two int levels are always written.
			return new JSONObject().put("roleId", roleId).put("roleName", roleName).put("roleLevel", roleLevel)
					.put("vipLevel", vipLevel).put("roleUnion", roleUnion).put("roleBalance", roleBalance)
					.toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
