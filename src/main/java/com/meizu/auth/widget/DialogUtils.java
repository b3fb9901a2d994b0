/*
 * Builds an indeterminate progress dialog with the given message that the user can cancel; the
 * caller still has to show it.
 */
package com.meizu.auth.widget;

import android.app.ProgressDialog;
import android.content.Context;

public class DialogUtils {
	public static ProgressDialog createProgressDialog(Context context, String message) {
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setMessage(message);
		dialog.setIndeterminate(true);
		dialog.setCancelable(true);
		return dialog;
	}
}
