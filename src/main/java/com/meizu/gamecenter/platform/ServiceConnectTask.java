/*
 * Runs one auth-service request off the main thread: it fetches the bound service, lets the client
 * build and send its request with a fresh ServiceCallback, and posts an error task to the main
 * thread if the service is missing or the call fails.
 */
package com.meizu.gamecenter.platform;

import android.os.AsyncTask;
import android.os.RemoteException;

import com.meizu.auth.IAuthService;

final class ServiceConnectTask extends AsyncTask<Void, Integer, Void>
{

    AbstractGameClient owner;

    ServiceConnectTask(AbstractGameClient abstractgameclient)
    {
        owner = abstractgameclient;
    }

    private Void connectToService()
    {
        IAuthService service = (IAuthService)owner.connection.getService();
        if (service != null)
            try
            {
                owner.requestService(service, new ServiceCallback(this));
                return null;
            }
            catch (RemoteException remoteexception)
            {
                remoteexception.printStackTrace();
                owner.runOnMainThread(new RemoteErrorTask(this));
                return null;
            }
        owner.runOnMainThread(new ServiceUnavailableTask(this));
        return null;
    }

    @Override
    protected final Void doInBackground(Void... params)
    {
        return connectToService();
    }

    @Override
    protected final void onPostExecute(Void result)
    {
        // Runs on the main thread after every path above, so the connection is unbound after each
        // attempt.
        owner.connection.unbind();
    }
}
