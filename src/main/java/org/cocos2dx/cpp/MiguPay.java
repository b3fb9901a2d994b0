/*
 * Static bridge between the cocos2d-x game and several billing SDKs. init stores the Activity and
 * initializes the SDKs, and callPay picks a channel from nsanwangtype. Each pay, login or exit
 * request is posted as a task to the UI thread, and results reach native code through the native
 * order methods. All state is static and shared, so init must run before any method that uses
 * mActivity.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;

import com.lylib.OBilling;
import com.meizu.gamecenter.sdk.MzBuyInfo;
import com.unicom.dcLoader.Utils;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class MiguPay {
	static Activity mActivity;
	static String mAppKey;
	static String mPayData;
	private static int mPendingType = 0;
	static int mLoginState = 0;
	static String mUid;
	/**
	 * Selects the billing channel: 0, 1 and 2 choose the Migu, offline and DianXin paths in
	 * callPay.
	 */
	public static int nsanwangtype = 0;

	static Utils.UnipayPayResultListener mPayResultListener = new PayResultListener();

	public static void DianXinPay(String payData) {
		mActivity.runOnUiThread(new DianXinPayTask(payData));
	}

	public static int MiguGetType() {
		// Adds 5 to the channel number, so channel 0 gives 5 and channel 2 gives 7.
		return 5 + nsanwangtype;
	}

	public static void MiguPay(String payData) {
		Log.d("luaCallBack~", "");
		mActivity.runOnUiThread(new MiguPayTask(payData));
	}

	public static void MiguexitGame() {
		mActivity.runOnUiThread(new ExitTask());
	}

	static void payMeizu(MzBuyInfo info) {
		mActivity.runOnUiThread(new MeizuPayTask(info));
	}

	// Dispatch to the billing channel selected by nsanwangtype
	public static void callPay(String payData) {
		// Any value other than 0, 1 or 2 makes this call do nothing.
		if (nsanwangtype == 0) {
			MiguPay(payData);
		} else if (nsanwangtype == 1) {
			payOffLine(payData);
		} else if (nsanwangtype == 2) {
			DianXinPay(payData);
		}
	}

	public static void callPhone() {
		Intent intent = new Intent("android.intent.action.DIAL",
				Uri.parse("tel:5550100"));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mActivity.startActivity(intent);
	}

	public static void callback(int i) {
		// The task runs on the GL rendering thread rather than the caller's, because it is queued
		// on the surface view.
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new CallbackTask(i));
	}

	public static int getLoginstate() {
		return mLoginState;
	}

	public static void init(Activity activity) {
		mActivity = activity;
		GameInterface.initializeApp(activity);
		OBilling.init(activity);
		// EgamePay is initialized only when channel 2 is already selected, so nsanwangtype must be
		// set before init is called.
		if (nsanwangtype == 2) {
			EgamePay.init(mActivity);
			OBilling.init(mActivity);
		}
	}

	public static void login() {
		mActivity.runOnUiThread(new LoginTask());
	}

	public static native void orderCancle();

	public static native void orderFaild();

	public static native void orderLoginCancle();

	public static native void orderLoginFaild(String fail_text);

	public static native void orderLoginSuccess();

	public static native void orderMeiZuFaild();

	public static native void orderSuccess();

	public static void payOffLine(String payData) {
		mActivity.runOnUiThread(new PayOffLineTask(payData));
	}

	public static void pay(String productName, String productPrice,
			String productId, String productInfo) {
		mActivity.runOnUiThread(new PayTask(productPrice, productName,
				productInfo, productId));
	}
}
