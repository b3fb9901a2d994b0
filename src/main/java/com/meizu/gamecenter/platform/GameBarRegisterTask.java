/*
 * Worker-thread task that registers the platform's GameBarCallback with the game bar service under
 * this app's package name, so the service can call onPrepare and onStartBackground; nothing is
 * sent when getService returns null.
 */
package com.meizu.gamecenter.platform;

import android.os.Bundle;
import android.os.RemoteException;

import com.meizu.gamebar.IGameBarService;

final class GameBarRegisterTask
    implements Runnable
{

    private GameBarPlatform platform;

    GameBarRegisterTask(GameBarPlatform gamebarplatform)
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
                bundle.putString("packageName", platform.activity.getPackageName());
                service.registerCallback(bundle, platform.callback);
            }
            catch (RemoteException remoteexception)
            {
            }
    }
}
