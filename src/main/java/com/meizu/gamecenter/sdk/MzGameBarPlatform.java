package com.meizu.gamecenter.sdk;

import android.app.Activity;

import com.meizu.gamecenter.platform.GameBarPlatform;

public class MzGameBarPlatform {
	public static final int GRAVITY_LEFT_BOTTOM = 2;
	public static final int GRAVITY_LEFT_TOP = 1;
	public static final int GRAVITY_RIGHT_BOTTOM = 4;
	public static final int GRAVITY_RIGHT_TOP = 3;
	private GameBarPlatform mImpl;

	public MzGameBarPlatform(Activity activity) {
		this(activity, 1);
	}

	public MzGameBarPlatform(Activity activity, int position) {
		// Map the position constant to android.view.Gravity flags
		int gravity = 51;
		switch (position) {
		case 2:
			gravity = 83;
			break;
		case 3:
			gravity = 53;
			break;
		case 4:
			gravity = 85;
			break;
		default:
			break;
		}
		this.mImpl = new GameBarPlatform(activity, gravity);
	}

	public void hideGameBar() {
		this.mImpl.hide();
	}

	public void onActivityCreate() {
		this.mImpl.connect();
		this.mImpl.registerCallback();
	}

	public void onActivityDestroy() {
		this.mImpl.disconnect();
	}

	public void onActivityPause() {
		this.mImpl.hide();
	}

	public void onActivityResume() {
		this.mImpl.show();
	}

	public void showGameBar() {
		this.mImpl.show();
	}
}
