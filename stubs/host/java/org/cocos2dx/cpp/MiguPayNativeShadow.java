/*
 * Stand-in (stubs/, host side) for the game's C++ side: a Robolectric shadow of MiguPay's native
 * order* methods that logs each call with its argument under the tag "MiguPayNative".
 */
package org.cocos2dx.cpp;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MiguPay.class)
public class MiguPayNativeShadow {
	public static final String TAG = "MiguPayNative";

	@Implementation
	protected static void orderCancle() {
		Log.i(TAG, "orderCancle");
	}

	@Implementation
	protected static void orderFaild() {
		Log.i(TAG, "orderFaild");
	}

	@Implementation
	protected static void orderLoginCancle() {
		Log.i(TAG, "orderLoginCancle");
	}

	@Implementation
	protected static void orderLoginFaild(String failText) {
		Log.i(TAG, "orderLoginFaild " + failText);
	}

	@Implementation
	protected static void orderLoginSuccess() {
		Log.i(TAG, "orderLoginSuccess");
	}

	@Implementation
	protected static void orderMeiZuFaild() {
		Log.i(TAG, "orderMeiZuFaild");
	}

	@Implementation
	protected static void orderSuccess() {
		Log.i(TAG, "orderSuccess");
	}
}
