package com.meizu.gamecenter.sdk;

import android.app.Activity;

import com.meizu.gamecenter.platform.t;

public class MzGameBarPlatform {
	public static final int GRAVITY_LEFT_BOTTOM = 2;
	public static final int GRAVITY_LEFT_TOP = 1;
	public static final int GRAVITY_RIGHT_BOTTOM = 4;
	public static final int GRAVITY_RIGHT_TOP = 3;
	private t mImpl;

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
		this.mImpl = new t(paramActivity, i);
	}

	public void hideGameBar() {
		this.mImpl.f();
	}

	public void onActivityCreate() {
		this.mImpl.a();
	}

	public void onActivityDestroy() {
		this.mImpl.b();
	}

	public void onActivityPause() {
		this.mImpl.d();
	}

	public void onActivityResume() {
		this.mImpl.c();
	}

	public void showGameBar() {
		this.mImpl.e();
	}
}
