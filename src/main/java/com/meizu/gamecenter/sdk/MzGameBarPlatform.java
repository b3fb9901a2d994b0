/*
 * Wraps GameBarPlatform, turning one of four corner constants into Gravity flags once at
 * construction and then forwarding show, hide, connect and disconnect to the wrapped instance. The
 * on-methods map Activity lifecycle steps onto it: create connects and registers, resume shows,
 * pause hides and destroy disconnects.
 */
package com.meizu.gamecenter.sdk;

import android.app.Activity;
import android.view.Gravity;

import com.meizu.gamecenter.platform.GameBarPlatform;

public class MzGameBarPlatform {
	public static final int GRAVITY_LEFT_BOTTOM = 2;
	public static final int GRAVITY_LEFT_TOP = 1;
	public static final int GRAVITY_RIGHT_BOTTOM = 4;
	public static final int GRAVITY_RIGHT_TOP = 3;
	private GameBarPlatform mImpl;

	public MzGameBarPlatform(Activity activity) {
		this(activity, GRAVITY_LEFT_TOP);
	}

	/**
	 * Any position outside 2 to 4, whether GRAVITY_LEFT_TOP itself or an unknown value such as 9,
	 * keeps the left-top default.
	 */
	public MzGameBarPlatform(Activity activity, int position) {
		// Map the position constant to android.view.Gravity flags
		int gravity = Gravity.LEFT | Gravity.TOP;
		switch (position) {
		case GRAVITY_LEFT_BOTTOM:
			gravity = Gravity.LEFT | Gravity.BOTTOM;
			break;
		case GRAVITY_RIGHT_TOP:
			gravity = Gravity.RIGHT | Gravity.TOP;
			break;
		case GRAVITY_RIGHT_BOTTOM:
			gravity = Gravity.RIGHT | Gravity.BOTTOM;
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
		// Connect runs before registerCallback, so the callback is registered on an instance that
		// has already been asked to connect.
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
