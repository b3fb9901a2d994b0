/*
 * Sends the login request with this app's credential bundle and turns the service's answer into
 * one onLoginResult call. On success, the account is built from the name, uid and session strings
 * of the result bundle, and any missing key becomes null there. On an error the account is null,
 * so a listener may read it only when the code is CODE_SUCCESS.
 */
package com.meizu.gamecenter.platform;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.meizu.auth.IAuthCallback;
import com.meizu.auth.IAuthService;
import com.meizu.gamecenter.sdk.MzAccountInfo;
import com.meizu.gamecenter.sdk.MzGameCenterPlatform;
import com.meizu.gamecenter.sdk.MzLoginListener;

final class LoginClient extends AbstractGameClient
{

    private MzLoginListener listener;

    LoginClient(Activity activity, AppCredentials credentials, MzLoginListener listener)
    {
        super(activity, credentials);
        this.listener = listener;
    }

    @Override
    protected final void onConnected()
    {
    }

    @Override
    protected final void onError(int code, String message)
    {
        listener.onLoginResult(code, null, message);
    }

    @Override
    protected final void onResult(Bundle bundle)
    {
        MzAccountInfo account = new MzAccountInfo(bundle.getString("name"), bundle.getString("uid"), bundle.getString("session"));
        listener.onLoginResult(MzGameCenterPlatform.CODE_SUCCESS, account, null);
    }

    @Override
    protected final void requestService(IAuthService service, IAuthCallback callback) throws RemoteException
    {
        service.login(credentials.toBundle(activity.getPackageName()), callback);
    }
}
