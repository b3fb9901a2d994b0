/*
 * Base for clients that send one request to an auth service: the constructor builds a main-looper
 * handler and a ServiceBinder, connect() starts a ServiceConnectTask, and that task hands the
 * bound service to the subclass's requestService on a background thread.
 */
package com.meizu.gamecenter.platform;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import com.meizu.auth.IAuthCallback;
import com.meizu.auth.IAuthService;
import com.meizu.gamecenter.sdk.ServiceBinder;

public abstract class AbstractGameClient
{

    protected Activity activity;
    protected AppCredentials credentials;
    private Handler mainHandler;
    ServiceBinder connection;

    public AbstractGameClient(Activity activity, AppCredentials credentials)
    {
        this.activity = activity;
        // A null activity is rejected before getMainLooper would dereference it.
        if (this.activity == null)
            throw new IllegalArgumentException("activity cant be null!");
        mainHandler = new Handler(this.activity.getMainLooper());
        this.credentials = credentials;
        connection = new ServiceBinder(this.activity, new AuthServiceAdapter(), "com.meizu.account.auth.service", "com.meizu.gamecenter.service");
    }

    void runOnMainThread(Runnable runnable)
    {
        // Used by the connect task and its callback to move work from background threads onto the
        // main thread.
        mainHandler.post(runnable);
    }

    protected abstract void onConnected();

    protected abstract void onError(int code, String message);

    protected abstract void onResult(Bundle bundle);

    protected abstract void requestService(IAuthService service, IAuthCallback callback) throws RemoteException;

    public final void connect()
    {
        new ServiceConnectTask(this).execute();
    }
}
