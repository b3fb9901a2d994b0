/*
 * Starts an online game center payment for a prepared order and reduces the result to two
 * outcomes. CODE_SUCCESS gives ORDER_SUCCESS, and any other code, including cancel and invalid
 * order, gives ORDER_MEIZU_FAILD.
 */
package org.cocos2dx.cpp;

import com.meizu.gamecenter.sdk.MzBuyInfo;
import com.meizu.gamecenter.sdk.MzGameCenterPlatform;
import com.meizu.gamecenter.sdk.MzPayListener;

class MeizuPayTask implements Runnable, MzPayListener {
	private MzBuyInfo mBuyInfo;

	MeizuPayTask(MzBuyInfo buyInfo) {
		this.mBuyInfo = buyInfo;
	}

	@Override
	public void run() {
		MzGameCenterPlatform.payOnline(MiguPay.mActivity, mBuyInfo, this);
	}

	@Override
	public void onPayResult(int code, MzBuyInfo buyInfo, String errorMsg) {
		if (code == MzGameCenterPlatform.CODE_SUCCESS) {
			MiguPay.callback(CallbackTask.ORDER_SUCCESS);
		} else {
			MiguPay.callback(CallbackTask.ORDER_MEIZU_FAILD);
		}
	}
}
