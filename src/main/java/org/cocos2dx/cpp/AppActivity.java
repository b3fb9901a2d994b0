/*
 * Initializes the game center platform and MiguPay when the activity is created, then forwards
 * each lifecycle step to a single game bar.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import com.meizu.gamecenter.sdk.MzGameBarPlatform;
import com.meizu.gamecenter.sdk.MzGameCenterPlatform;

// The game's launcher activity: starts the billing SDKs and the game bar
public class AppActivity extends Activity {
	/**
	 * PayTask also sets this as the order's appid, so orders carry the same id that was given to
	 * init.
	 */
	static final String APP_ID = "APP_ID_PLACEHOLDER";
	static final String APP_KEY = "APP_KEY_PLACEHOLDER";
	private MzGameBarPlatform mGameBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MzGameCenterPlatform.init(this, APP_ID, APP_KEY);
		MiguPay.init(this);
		mGameBar = new MzGameBarPlatform(this);
		mGameBar.onActivityCreate();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mGameBar.onActivityResume();
	}

	@Override
	protected void onPause() {
		// Pause and destroy reach the game bar before the activity's own teardown, the reverse of
		// the order used in create and resume.
		mGameBar.onActivityPause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		mGameBar.onActivityDestroy();
		super.onDestroy();
	}
}
