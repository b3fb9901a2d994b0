/*
 * Stand-in (stubs/) for an outside billing SDK that the game only initialises.
 */
package com.lylib;

import android.app.Activity;
import android.util.Log;

public class OBilling {
	public static void init(Activity activity) {
		Log.i("OBilling", "billing SDK initialised");
	}
}
