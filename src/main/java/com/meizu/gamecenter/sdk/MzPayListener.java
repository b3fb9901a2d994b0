/*
 * Receives the outcome of a payment together with its order.
 */
package com.meizu.gamecenter.sdk;

public interface MzPayListener {
	/** code is MzGameCenterPlatform.CODE_SUCCESS when the order is paid, else an error code. */
	void onPayResult(int code, MzBuyInfo buyInfo, String errorMsg);
}
