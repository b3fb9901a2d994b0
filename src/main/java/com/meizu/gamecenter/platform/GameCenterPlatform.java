/*
 * A lazily created singleton keeps the credentials from init and gives each login and each payment
 * a fresh client built with them. Nothing checks that init ran first. Before it does, credentials
 * is null, and that null is what every client and LogoutTask receive.
 */
package com.meizu.gamecenter.platform;

import android.app.Activity;
import android.content.Context;

import com.meizu.gamecenter.sdk.MzBuyInfo;
import com.meizu.gamecenter.sdk.MzGameCenterPlatform;
import com.meizu.gamecenter.sdk.MzLoginListener;
import com.meizu.gamecenter.sdk.MzPayListener;

/**
 * Keeps the app's credentials and starts one client for each login or payment.
 */
public final class GameCenterPlatform
{

    private static GameCenterPlatform instance;
    private AppCredentials credentials;

    /**
     * Synchronized on the class, so two first callers cannot build two instances.
     */
    public static synchronized GameCenterPlatform getInstance()
    {
        if (instance == null)
            instance = new GameCenterPlatform();
        return instance;
    }

    public final void init(Context context, String appId, String appKey)
    {
        // A later call replaces the credentials used by clients started after it.
        credentials = new AppCredentials(appId, appKey);
    }

    public final void login(Activity activity, MzLoginListener listener)
    {
        (new LoginClient(activity, credentials, listener)).connect();
    }

    public final void logout(Context context)
    {
        // Binds and waits for the service, so it runs on a thread of its own.
        (new Thread(new LogoutTask(context, credentials))).start();
    }

    public final void payOnline(Activity activity, MzBuyInfo buyInfo, MzPayListener listener)
    {
        // An incomplete order is refused here and never reaches the service.
        if (!buyInfo.isInfoValid())
        {
            // The listener hears this on the caller's own thread, before anything is bound.
            listener.onPayResult(MzGameCenterPlatform.CODE_INVALID_ORDER, buyInfo, "invalid order info");
            return;
        }
        (new PayClient(activity, credentials, buyInfo, listener)).connect();
    }
}
