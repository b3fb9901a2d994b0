/*
 * Each instance holds one outcome code and, when run, calls the matching static MiguPay method. A
 * code outside 0 to 6 does nothing.
 */
package org.cocos2dx.cpp;

// Answers the game's C++ side on the GL thread, one code for each order* method
class CallbackTask implements Runnable {
	static final int ORDER_SUCCESS = 0;
	static final int ORDER_FAILD = 1;
	static final int ORDER_CANCLE = 2;
	static final int ORDER_LOGIN_SUCCESS = 3;
	static final int ORDER_LOGIN_CANCLE = 4;
	static final int ORDER_MEIZU_FAILD = 5;
	static final int ORDER_LOGIN_FAILD = 6;
	private int mCode;
	private String mFailText;

	/**
	 * Given ORDER_LOGIN_FAILD, this constructor leaves mFailText null, so orderLoginFaild receives
	 * null.
	 */
	CallbackTask(int code) {
		this.mCode = code;
	}

	// The login failure, whose text goes with it
	CallbackTask(String failText) {
		this.mCode = ORDER_LOGIN_FAILD;
		this.mFailText = failText;
	}

	@Override
	public void run() {
		switch (mCode) {
		case ORDER_SUCCESS:
			MiguPay.orderSuccess();
			break;
		case ORDER_FAILD:
			MiguPay.orderFaild();
			break;
		case ORDER_CANCLE:
			MiguPay.orderCancle();
			break;
		case ORDER_LOGIN_SUCCESS:
			MiguPay.orderLoginSuccess();
			break;
		case ORDER_LOGIN_CANCLE:
			MiguPay.orderLoginCancle();
			break;
		case ORDER_MEIZU_FAILD:
			MiguPay.orderMeiZuFaild();
			break;
		case ORDER_LOGIN_FAILD:
			MiguPay.orderLoginFaild(mFailText);
			break;
		default:
			break;
		}
	}
}
