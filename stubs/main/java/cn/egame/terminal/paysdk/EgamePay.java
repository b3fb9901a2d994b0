/*
 * Stand-in (stubs/) for the outside billing SDK of the DianXin channel, with only the members that
 * the game calls. A payment answers failed (unpaid) unless a test's own call sets it paid.
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

public class EgamePay {
	public interface PayListener {
		void paySuccess(String payData);

		void payFailed(String payData, int errorCode);

		void payCancel(String payData);
	}

	private static boolean sPaid = false;

	public static void setPaid(boolean paid) {
		sPaid = paid;
	}

	public static void init(Activity activity) {
		Log.i("EgamePay", "billing SDK initialised");
	}

	public static void pay(Activity activity, String payData, PayListener listener) {
		if (sPaid) {
			listener.paySuccess(payData);
		} else {
			listener.payFailed(payData, -1);
		}
	}
}
