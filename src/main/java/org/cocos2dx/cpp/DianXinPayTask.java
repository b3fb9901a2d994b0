/*
 * Starts an EgamePay payment for the given data on MiguPay.mActivity and maps its success, failure
 * and cancel to the order codes. The payData and the error code are ignored.
 */
package org.cocos2dx.cpp;

import cn.egame.terminal.paysdk.EgamePay;

class DianXinPayTask implements Runnable, EgamePay.PayListener {
	private String mPayData;

	DianXinPayTask(String payData) {
		this.mPayData = payData;
	}

	@Override
	public void run() {
		EgamePay.pay(MiguPay.mActivity, mPayData, this);
	}

	@Override
	public void paySuccess(String payData) {
		MiguPay.callback(CallbackTask.ORDER_SUCCESS);
	}

	@Override
	public void payFailed(String payData, int errorCode) {
		MiguPay.callback(CallbackTask.ORDER_FAILD);
	}

	@Override
	public void payCancel(String payData) {
		MiguPay.callback(CallbackTask.ORDER_CANCLE);
	}
}
