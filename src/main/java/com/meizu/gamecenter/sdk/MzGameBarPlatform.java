package com.meizu.gamecenter.sdk;

import android.app.Activity;

import com.meizu.gamecenter.platform.GameBarPlatform;

public class MzGameBarPlatform {
	public static final int GRAVITY_LEFT_BOTTOM = 2;
	public static final int GRAVITY_LEFT_TOP = 1;
	public static final int GRAVITY_RIGHT_BOTTOM = 4;
	public static final int GRAVITY_RIGHT_TOP = 3;
	private GameBarPlatform mImpl;

	public MzGameBarPlatform(Activity paramActivity) {
		this(paramActivity, 1);
	}

	public MzGameBarPlatform(Activity paramActivity, int paramInt) {
		// Map the position constant to android.view.Gravity flags
		int i = 51;
		switch (paramInt) {
		case 2:
			i = 83;
			break;
		case 3:
			i = 53;
			break;
		case 4:
			i = 85;
			break;
		default:
			break;
		}
		this.mImpl = new GameBarPlatform(paramActivity, i);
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
