/*
 * Starts a GameInterface payment with the given data. RESULT_PAID maps to ORDER_SUCCESS,
 * RESULT_CANCELLED maps to ORDER_CANCLE, and every other result maps to ORDER_FAILD.
 */
package org.cocos2dx.cpp;

import cn.cmgame.billing.api.GameInterface;

class MiguPayTask implements Runnable, GameInterface.PayCallback {
	private String mPayData;

	MiguPayTask(String payData) {
		this.mPayData = payData;
	}

	@Override
	public void run() {
		GameInterface.pay(MiguPay.mActivity, mPayData, this);
	}

	@Override
	public void onPayResult(int result, String payData) {
		if (result == GameInterface.RESULT_PAID) {
			MiguPay.callback(CallbackTask.ORDER_SUCCESS);
		} else if (result == GameInterface.RESULT_CANCELLED) {
			MiguPay.callback(CallbackTask.ORDER_CANCLE);
		} else {
			MiguPay.callback(CallbackTask.ORDER_FAILD);
		}
	}
}
