/*
 * Starts a game center login and records the outcome in MiguPay's static state before answering
 * the game.
 */
package org.cocos2dx.cpp;

import com.meizu.gamecenter.sdk.MzAccountInfo;
import com.meizu.gamecenter.sdk.MzGameCenterPlatform;
import com.meizu.gamecenter.sdk.MzLoginListener;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

class LoginTask implements Runnable, MzLoginListener {
	@Override
	public void run() {
		MzGameCenterPlatform.login(MiguPay.mActivity, this);
	}

	@Override
	public void onLoginResult(int code, MzAccountInfo accountInfo, String errorMsg) {
		if (code == MzGameCenterPlatform.CODE_SUCCESS) {
			// These are set before the callback, so any code it triggers already sees the uid that
			// PayTask puts on orders.
			MiguPay.mLoginState = 1;
			MiguPay.mUid = accountInfo.getUid();
			MiguPay.callback(CallbackTask.ORDER_LOGIN_SUCCESS);
		} else if (code == MzGameCenterPlatform.CODE_CANCEL) {
			MiguPay.mLoginState = 0;
			MiguPay.callback(CallbackTask.ORDER_LOGIN_CANCLE);
		} else {
			MiguPay.mLoginState = 0;
			// Queues a CallbackTask carrying the error text on the GL view itself, instead of
			// going through MiguPay.callback.
			Cocos2dxGLSurfaceView.getInstance().queueEvent(new CallbackTask(errorMsg));
		}
	}
}
