/*
 * Stand-in for the Unity engine's proxy activity: like the native one, a plain activity that shows
 * a UnityPlayer as its content.
 */
package com.unity3d.player;

/**
 * Unity's instead launches another activity.
 */
public class UnityPlayerProxyActivity extends UnityPlayerNativeActivity {
}
