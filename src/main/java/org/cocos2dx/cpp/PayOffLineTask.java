/*
 * Starts a Utils payment whose result goes to the shared MiguPay.mPayResultListener rather than to
 * this task.
 */
package org.cocos2dx.cpp;

import com.unicom.dcLoader.Utils;

class PayOffLineTask implements Runnable {
	private String mPayData;

	PayOffLineTask(String payData) {
		this.mPayData = payData;
	}

	@Override
	public void run() {
		Utils.pay(MiguPay.mActivity, mPayData, MiguPay.mPayResultListener);
	}
}
