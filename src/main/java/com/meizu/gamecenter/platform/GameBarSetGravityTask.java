/*
 * Worker-thread task that initializes the game bar service with this app's package name and the
 * bar gravity given when the platform was built; nothing is sent when getService returns null.
 */
package com.meizu.gamecenter.platform;

import android.os.Bundle;

import com.meizu.gamebar.IGameBarService;

final class GameBarSetGravityTask
    implements Runnable
{

    private GameBarPlatform platform;
    private final int gravity;

    GameBarSetGravityTask(GameBarPlatform gamebarplatform, int gravity)
    {
        platform = gamebarplatform;
        this.gravity = gravity;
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
                bundle.putInt("gamebar_gravity", gravity);
                service.init(bundle);
            }
            catch (Exception exception)
            {
                // Catching Exception rather than only RemoteException keeps runtime failures from
                // escaping into the worker thread's looper; they are printed instead.
                exception.printStackTrace();
            }
    }
}
