/*
 * Stand-in (stubs/) for the outside billing SDK of the Migu channel, with only the members that
 * the game calls. A payment answers failed (unpaid) unless a test's own call sets it paid.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

public class GameInterface {
	public static final int RESULT_PAID = 1;
	public static final int RESULT_FAILED = 2;
	public static final int RESULT_CANCELLED = 3;

	public interface PayCallback {
		void onPayResult(int result, String payData);
	}

	public interface ExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	private static boolean sPaid = false;

	public static void setPaid(boolean paid) {
		sPaid = paid;
	}

	public static void initializeApp(Activity activity) {
		Log.i("GameInterface", "billing SDK initialised");
	}

	public static void pay(Activity activity, String payData, PayCallback callback) {
		callback.onPayResult(sPaid ? RESULT_PAID : RESULT_FAILED, payData);
	}

	// The exit confirmation: OK confirms, Cancel goes back to the game
	public static void exit(Activity activity, final ExitCallback callback) {
		new AlertDialog.Builder(activity).setMessage("Exit the game?")
				.setPositiveButton("OK", (dialog, which) -> callback.onConfirmExit())
				.setNegativeButton("Cancel", (dialog, which) -> callback.onCancelExit())
				.show();
	}
}
