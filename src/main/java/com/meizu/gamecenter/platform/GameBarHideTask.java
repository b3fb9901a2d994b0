/*
 * Worker-thread task that asks the game bar service to hide the bar for this app's package; when
 * getService returns null nothing is sent.
 */
package com.meizu.gamecenter.platform;

import android.os.Bundle;
import android.os.RemoteException;

import com.meizu.gamebar.IGameBarService;

final class GameBarHideTask
    implements Runnable
{

    private GameBarPlatform platform;

    GameBarHideTask(GameBarPlatform gamebarplatform)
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
                // The service is told which app the call is for by its package name.
                bundle.putString("packageName", platform.activity.getPackageName());
                service.hide(bundle);
            }
            catch (RemoteException remoteexception)
            {
            }
    }
}
