/*
 * Static facade over the shared GameCenterPlatform instance: each method forwards its arguments
 * unchanged to getInstance(), so init, login, logout and payment all act on the same singleton.
 * Login and payment results come back through the supplied listeners.
 */
package com.meizu.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

import com.meizu.gamecenter.platform.GameCenterPlatform;

public class MzGameCenterPlatform {
	// The codes that the listeners hear: success, the service's own answers, and the SDK's errors
	public static final int CODE_SUCCESS = 0;
	public static final int CODE_FAILED = 1;
	public static final int CODE_CANCEL = 2;
	public static final int CODE_SERVICE_UNAVAILABLE = 101;
	public static final int CODE_REMOTE_ERROR = 102;
	public static final int CODE_START_ACTIVITY_FAILED = 103;
	public static final int CODE_INVALID_ORDER = 104;

	public static final void init(Context context, String appId,
			String appKey) {
		GameCenterPlatform.getInstance().init(context, appId, appKey);
	}

	public static final void login(Activity activity,
			MzLoginListener listener) {
		GameCenterPlatform.getInstance().login(activity, listener);
	}

	public static final void logout(Context context) {
		GameCenterPlatform.getInstance().logout(context);
	}

	public static final void payOnline(Activity activity,
			MzBuyInfo buyInfo, MzPayListener listener) {
		// The buy info is passed on as is, and isInfoValid is not called here first.
		GameCenterPlatform.getInstance().payOnline(activity, buyInfo, listener);
	}
}
