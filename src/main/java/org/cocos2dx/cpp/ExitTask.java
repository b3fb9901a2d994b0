/*
 * Shows GameInterface's exit prompt. Confirming finishes MiguPay.mActivity, and cancelling leaves
 * it running.
 */
package org.cocos2dx.cpp;

import cn.cmgame.billing.api.GameInterface;

class ExitTask implements Runnable, GameInterface.ExitCallback {
	@Override
	public void run() {
		GameInterface.exit(MiguPay.mActivity, this);
	}

	@Override
	public void onConfirmExit() {
		MiguPay.mActivity.finish();
	}

	@Override
	public void onCancelExit() {
	}
}
