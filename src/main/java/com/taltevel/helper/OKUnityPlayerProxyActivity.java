/*
 * Applies the same forwarding as the other player activities, but on top of Unity's proxy
 * activity. Each lifecycle, intent, result and permission callback runs the base method and then
 * the matching PluginInterface method, with this activity or the raw arguments.
 */
package com.taltevel.helper;

import android.content.Intent;
import android.os.Bundle;

import com.taltevel.helper.utils.Logger;
import com.unity3d.player.UnityPlayerProxyActivity;

public class OKUnityPlayerProxyActivity extends UnityPlayerProxyActivity {
	
	PluginInterface mPluginInterface = PluginInterface.getInstance();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The log line and the plugin call run only after the base onCreate has returned without
		// throwing.
		super.onCreate(savedInstanceState);
		
		Logger.d("OKUnityPlayerProxyActivity onCreate !");
		mPluginInterface.onCreate(this);
	}
	
	@Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mPluginInterface.onNewIntent(intent);
    }
	
	@Override
	protected void onStart() {
		super.onStart();
		mPluginInterface.onStart(this);
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		mPluginInterface.onRestart(this);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The request code, the result code and the intent, which may be null, go to the plugin as
		// received.
		super.onActivityResult(requestCode, resultCode, data);
		mPluginInterface.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
    protected void onResume() {
        super.onResume();
        mPluginInterface.onResume(this);
    }
	
	@Override
    protected void onPause() {
        super.onPause();
        mPluginInterface.onPause(this);
    }
	
	@Override
    protected void onStop() {
        super.onStop();
        mPluginInterface.onStop(this);
    }
	
	@Override
	protected void onDestroy() {
		// Destroy is forwarded last, after the base teardown.
		super.onDestroy();
		mPluginInterface.onDestroy(this);
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
			int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		mPluginInterface.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

}
