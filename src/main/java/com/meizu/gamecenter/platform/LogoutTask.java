/*
 * Binds a fresh connection to the auth action in the service package, sends logout with the
 * credential bundle, and then always unbinds.
 */
package com.meizu.gamecenter.platform;

import android.content.Context;
import android.os.RemoteException;

import com.meizu.auth.IAuthService;
import com.meizu.gamecenter.sdk.ServiceBinder;

/**
 * Ends this app's session in the auth service. Runs off the main thread, as it waits for the bind.
 */
final class LogoutTask
    implements Runnable
{

    private Context context;
    private AppCredentials credentials;

    LogoutTask(Context context, AppCredentials credentials)
    {
        this.context = context;
        this.credentials = credentials;
    }

    @Override
    public final void run()
    {
        ServiceBinder connection = new ServiceBinder(context, new AuthServiceAdapter(), "com.meizu.account.auth.service", "com.meizu.gamecenter.service");
        IAuthService service = (IAuthService)connection.getService();
        // Without a service there is no session to end.
        if (service != null)
            try
            {
                service.logout(credentials.toBundle(context.getPackageName()));
            }
            catch (RemoteException remoteexception)
            {
                // A failed remote call is only printed, because logout has no listener to tell.
                remoteexception.printStackTrace();
            }
        // This also runs after a null service or a remote failure, since bindService may have
        // succeeded even when no connection arrived.
        connection.unbind();
    }
}
