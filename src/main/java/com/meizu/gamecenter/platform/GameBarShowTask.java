/*
 * Worker-thread task that asks the game bar service to show the bar for this app's package; when
 * getService returns null nothing is sent.
 */
package com.meizu.gamecenter.platform;

import android.os.Bundle;
import android.os.RemoteException;

import com.meizu.gamebar.IGameBarService;

final class GameBarShowTask
    implements Runnable
{

    private GameBarPlatform platform;

    GameBarShowTask(GameBarPlatform gamebarplatform)
    {
        platform = gamebarplatform;
    }

    @Override
    public final void run()
    {
        IGameBarService service = (IGameBarService)platform.connection.getService();
        if (service != null)
            try
            {
                Bundle bundle = new Bundle();
                // Every game bar request carries the caller's package name under this same key.
                bundle.putString("packageName", platform.activity.getPackageName());
                service.show(bundle);
            }
            catch (RemoteException remoteexception)
            {
            }
    }
}
