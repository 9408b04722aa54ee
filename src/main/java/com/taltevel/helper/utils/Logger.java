/*
 * Static helpers that send debug, warning and error lines to android.util.Log, all under one tag
 * so that a single filter catches the plugin's output.
 */
package com.taltevel.helper.utils;

import android.util.Log;

/**
 * Writes the plugin's log lines to android.util.Log under one tag.
 */
public class Logger {

	private static final String TAG = "TALTEVEL";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}

	public static void w(String msg) {
		Log.w(TAG, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}
}
