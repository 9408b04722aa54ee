/*
 * Carries the game id into PluginInterface.TALTEVELInit, which fails when the id is null or empty.
 */
package com.taltevel.helper.modle;

/**
 * What the platform is started with.
 */
public class InitParams {

	private final String gameId;

	public InitParams(String gameId) {
		this.gameId = gameId;
	}

	public String getGameId() {
		return gameId;
	}
}
