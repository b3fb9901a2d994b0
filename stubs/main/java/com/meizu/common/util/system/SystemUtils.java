/*
 * Stand-in (stubs/) for a device library: checkState answers the state that the host sets, 0 by
 * default.
 */
package com.meizu.common.util.system;

import android.app.Activity;

public class SystemUtils {
	private static int sState = 0;

	public static void setState(int state) {
		sState = state;
	}

	public static int checkState(Activity activity) {
		return sState;
	}
}
