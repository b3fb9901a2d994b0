/*
 * Sends one order to the auth service's pay call and reports a single onPayResult carrying the
 * same MzBuyInfo. The result bundle is ignored, so any result counts as success. The order is the
 * credential bundle plus the buy info's fields, under the same names that PayTask signs, with sign
 * and sign_type added, neither of which is among the signed fields.
 */
package com.meizu.gamecenter.platform;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.meizu.auth.IAuthCallback;
import com.meizu.auth.IAuthService;
import com.meizu.gamecenter.sdk.MzBuyInfo;
import com.meizu.gamecenter.sdk.MzGameCenterPlatform;
import com.meizu.gamecenter.sdk.MzPayListener;

final class PayClient extends AbstractGameClient
{

    private MzBuyInfo buyInfo;
    private MzPayListener listener;

    PayClient(Activity activity, AppCredentials credentials, MzBuyInfo buyInfo, MzPayListener listener)
    {
        super(activity, credentials);
        this.buyInfo = buyInfo;
        this.listener = listener;
    }

    @Override
    protected final void onConnected()
    {
    }

    @Override
    protected final void onError(int code, String message)
    {
        // Passes the code and the message on with the original order, so the listener can tell
        // which order failed.
        listener.onPayResult(code, buyInfo, message);
    }

    @Override
    protected final void onResult(Bundle bundle)
    {
        listener.onPayResult(MzGameCenterPlatform.CODE_SUCCESS, buyInfo, null);
    }

    @Override
    protected final void requestService(IAuthService service, IAuthCallback callback) throws RemoteException
    {
        Bundle order = credentials.toBundle(activity.getPackageName());
        order.putString("app_id", buyInfo.getAppid());
        order.putString("uid", buyInfo.getUserUid());
        order.putString("cp_order_id", buyInfo.getOrderId());
        order.putString("total_price", buyInfo.getOrderAmount());
        // create_time is put as a long, and buy_amount and pay_type as ints, while PayTask signed
        // their String.valueOf forms.
        order.putLong("create_time", buyInfo.getCreateTime());
        order.putString("sign_type", buyInfo.getSignType());
        order.putString("sign", buyInfo.getSign());
        order.putString("product_id", buyInfo.getProductId());
        order.putString("product_subject", buyInfo.getProductSubject());
        order.putString("product_body", buyInfo.getProductBody());
        order.putString("product_unit", buyInfo.getProductUnit());
        order.putInt("buy_amount", buyInfo.getBuyCount());
        order.putString("product_per_price", buyInfo.getPerPrice());
        order.putString("user_info", buyInfo.getCpUserInfo());
        order.putInt("pay_type", buyInfo.getPayType());
        service.pay(order, callback);
    }
}
