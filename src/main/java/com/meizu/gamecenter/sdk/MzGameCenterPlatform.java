package com.meizu.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

import com.meizu.gamecenter.platform.ae;

public class MzGameCenterPlatform {
	public static final void init(Context paramContext, String paramString1,
			String paramString2) {
		ae.a().a(paramContext, paramString1, paramString2);
	}

	public static final void login(Activity paramActivity,
			MzLoginListener paramMzLoginListener) {
		ae.a().a(paramActivity, paramMzLoginListener);
	}

	public static final void logout(Context paramContext) {
		ae.a().a(paramContext);
	}

	public static final void payOnline(Activity paramActivity,
			MzBuyInfo paramMzBuyInfo, MzPayListener paramMzPayListener) {
		ae.a().a(paramActivity, paramMzBuyInfo, paramMzPayListener);
	}
}
