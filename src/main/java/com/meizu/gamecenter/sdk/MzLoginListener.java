/*
 * Receives the outcome of a login that was started with this listener.
 */
package com.meizu.gamecenter.sdk;

public interface MzLoginListener {
	/**
	 * code is MzGameCenterPlatform.CODE_SUCCESS with the signed-in account, else an error code
	 * with its message.
	 */
	void onLoginResult(int code, MzAccountInfo accountInfo, String errorMsg);
}
