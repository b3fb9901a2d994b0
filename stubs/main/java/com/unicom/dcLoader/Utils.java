/*
 * Stand-in (stubs/) for the outside offline billing SDK, with only the members that the game
 * calls. A payment answers failed (unpaid) unless a test's own call sets it paid.
 */
package com.unicom.dcLoader;

import android.content.Context;

public class Utils {
	public static final int SUCCESS = 1;
	public static final int FAILED = 2;
	public static final int CANCEL = 3;

	public interface UnipayPayResultListener {
		void onPayResult(String payData, int result, String error);
	}

	private static boolean sPaid = false;

	public static void setPaid(boolean paid) {
		sPaid = paid;
	}

	public static void pay(Context context, String payData, UnipayPayResultListener listener) {
		if (sPaid) {
			listener.onPayResult(payData, SUCCESS, null);
		} else {
			listener.onPayResult(payData, FAILED, "unpaid");
		}
	}
}
