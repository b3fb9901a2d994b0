/*
 * Mutable order description filled through chained setters and checked with isInfoValid; every
 * string field starts empty and the numbers start at zero, so a getter returns null only if a
 * setter was given null.
 */
package com.meizu.gamecenter.sdk;

import android.text.TextUtils;

public class MzBuyInfo {
	/**
	 * The empty defaults matter because isInfoValid treats an unset required field the same as one
	 * set to an empty string.
	 */
	private String mAppid = "";
	private String mUid = "";
	private String mOrderId = "";
	private String mAmount = "";
	private long mCreateTime = 0;
	private String mSignType = "";
	private String mSign = "";
	private String mProductId = "";
	private String mProductSubject = "";
	private String mProductBody = "";
	private String mProductUnit = "";
	private int mBuyCount = 0;
	private String mPerPrice = "";
	private String mCpUserInfo = "";
	private int mPayType = 0;

	public String getAppid() {
		return this.mAppid;
	}

	public int getBuyCount() {
		return this.mBuyCount;
	}

	public String getCpUserInfo() {
		return this.mCpUserInfo;
	}

	public long getCreateTime() {
		return this.mCreateTime;
	}

	public String getOrderAmount() {
		return this.mAmount;
	}

	public String getOrderId() {
		return this.mOrderId;
	}

	public int getPayType() {
		return this.mPayType;
	}

	public String getPerPrice() {
		return this.mPerPrice;
	}

	public String getProductBody() {
		return this.mProductBody;
	}

	public String getProductId() {
		return this.mProductId;
	}

	public String getProductSubject() {
		return this.mProductSubject;
	}

	public String getProductUnit() {
		return this.mProductUnit;
	}

	public String getSign() {
		return this.mSign;
	}

	public String getSignType() {
		return this.mSignType;
	}

	public String getUserUid() {
		return this.mUid;
	}

	/**
	 * True only when order id, sign, sign type, appid and uid are all non-null and non-empty;
	 * amount, product fields, count and pay type are not checked. For example, setting all five to
	 * "a" gives true, and then clearing only the sign gives false.
	 */
	public boolean isInfoValid() {
		return (!TextUtils.isEmpty(this.mOrderId))
				&& (!TextUtils.isEmpty(this.mSign))
				&& (!TextUtils.isEmpty(this.mSignType))
				&& (!TextUtils.isEmpty(this.mAppid))
				&& (!TextUtils.isEmpty(this.mUid));
	}

	/**
	 * Setters store the value as given, with no trimming or validation, and return the same
	 * instance so calls can be chained.
	 */
	public MzBuyInfo setAppid(String appid) {
		this.mAppid = appid;
		return this;
	}

	public MzBuyInfo setBuyCount(int count) {
		this.mBuyCount = count;
		return this;
	}

	public MzBuyInfo setCpUserInfo(String cpUserInfo) {
		this.mCpUserInfo = cpUserInfo;
		return this;
	}

	public MzBuyInfo setCreateTime(long t) {
		this.mCreateTime = t;
		return this;
	}

	/**
	 * The amount is kept as a string and never parsed here, so its format is left to the caller.
	 */
	public MzBuyInfo setOrderAmount(String amount) {
		this.mAmount = amount;
		return this;
	}

	public MzBuyInfo setOrderId(String orderId) {
		this.mOrderId = orderId;
		return this;
	}

	public MzBuyInfo setPayType(int payType) {
		this.mPayType = payType;
		return this;
	}

	public MzBuyInfo setPerPrice(String price) {
		this.mPerPrice = price;
		return this;
	}

	public MzBuyInfo setProductBody(String productBody) {
		this.mProductBody = productBody;
		return this;
	}

	public MzBuyInfo setProductId(String productId) {
		this.mProductId = productId;
		return this;
	}

	public MzBuyInfo setProductSubject(String productSubject) {
		this.mProductSubject = productSubject;
		return this;
	}

	public MzBuyInfo setProductUnit(String productUnit) {
		this.mProductUnit = productUnit;
		return this;
	}

	public MzBuyInfo setSign(String sign) {
		this.mSign = sign;
		return this;
	}

	public MzBuyInfo setSignType(String signType) {
		this.mSignType = signType;
		return this;
	}

	public MzBuyInfo setUserUid(String uid) {
		this.mUid = uid;
		return this;
	}
}
