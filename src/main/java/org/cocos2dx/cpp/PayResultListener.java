/*
 * Maps Utils payment results to order codes: SUCCESS and CANCEL get their own codes, and anything
 * else becomes ORDER_FAILD. The error text is dropped.
 */
package org.cocos2dx.cpp;

import com.unicom.dcLoader.Utils;

class PayResultListener implements Utils.UnipayPayResultListener {
	@Override
	public void onPayResult(String payData, int result, String error) {
		if (result == Utils.SUCCESS) {
			MiguPay.callback(CallbackTask.ORDER_SUCCESS);
		} else if (result == Utils.CANCEL) {
			MiguPay.callback(CallbackTask.ORDER_CANCLE);
		} else {
			MiguPay.callback(CallbackTask.ORDER_FAILD);
		}
	}
}
