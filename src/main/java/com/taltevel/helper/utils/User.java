/*
 * A mutable static field with no synchronisation; each onCreate overwrites it, and tests set it
 * directly.
 */
package com.taltevel.helper.utils;

/**
 * The game's identity on the platform, read from the manifest by PluginInterface.onCreate.
 */
public class User {

	public static String gameId;
}
