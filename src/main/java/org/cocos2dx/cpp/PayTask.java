/*
 * Builds one MzBuyInfo from the product fields and the logged-in uid, signs the listed fields with
 * SignUtil, and then hands the order to MiguPay.payMeizu.
 */
package org.cocos2dx.cpp;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import com.meizu.gamecenter.sdk.MzBuyInfo;

// Builds and signs the order for the game center's online payment
class PayTask implements Runnable {
	private String mPrice;
	private String mName;
	private String mInfo;
	private String mId;

	PayTask(String productPrice, String productName, String productInfo,
			String productId) {
		this.mPrice = productPrice;
		this.mName = productName;
		this.mInfo = productInfo;
		this.mId = productId;
	}

	@Override
	public void run() {
		// One timestamp serves as both the order id and the create time, so the two always match.
		long createTime = System.currentTimeMillis();
		MzBuyInfo info = new MzBuyInfo().setAppid(AppActivity.APP_ID)
				.setUserUid(MiguPay.mUid).setOrderId(String.valueOf(createTime))
				.setOrderAmount(mPrice).setPerPrice(mPrice).setBuyCount(1)
				.setCreateTime(createTime).setProductId(mId)
				.setProductSubject(mName).setProductBody(mInfo)
				.setCpUserInfo(mInfo).setSignType("md5");
		// The sign covers the string forms of the count, the time and the pay type. sign_type is
		// set on the order but is not in this map.
		Map<String, String> params = new HashMap<String, String>();
		params.put("app_id", info.getAppid());
		params.put("uid", info.getUserUid());
		params.put("cp_order_id", info.getOrderId());
		params.put("total_price", info.getOrderAmount());
		params.put("product_per_price", info.getPerPrice());
		params.put("buy_amount", String.valueOf(info.getBuyCount()));
		params.put("create_time", String.valueOf(createTime));
		params.put("product_id", info.getProductId());
		params.put("product_subject", info.getProductSubject());
		params.put("product_body", info.getProductBody());
		params.put("product_unit", info.getProductUnit());
		params.put("user_info", info.getCpUserInfo());
		params.put("pay_type", String.valueOf(info.getPayType()));
		try {
			info.setSign(SignUtil.getRechargeSign(params));
		} catch (NoSuchAlgorithmException e) {
			// If MD5 is unavailable, the sign stays unset and the order still goes to payMeizu.
			e.printStackTrace();
		}
		MiguPay.payMeizu(info);
	}
}
