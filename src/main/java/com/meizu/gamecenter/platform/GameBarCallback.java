/*
 * Receives calls from the game bar service for a GameBarPlatform. onPrepare posts a prepare task
 * to the main thread and then parks the calling thread on the platform's lock. onStartBackground
 * launches the intent the service sends, marked with the game window's fullscreen state.
 */
package com.meizu.gamecenter.platform;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.meizu.common.util.system.SystemUtils;
import com.meizu.gamebar.GameBarCallbackStub;

final class GameBarCallback extends GameBarCallbackStub
{

    private GameBarPlatform platform;

    GameBarCallback(GameBarPlatform gamebarplatform)
    {
        platform = gamebarplatform;
    }

    @Override
    public final void onPrepare()
    {
        int state = SystemUtils.checkState(platform.activity);
        // A zero state skips preparation and returns at once.
        if (state != 0)
        {
            // Blocks this binder thread until the task posted to the main thread releases the lock.
            synchronized (platform.lock)
            {
                // Posting while holding the monitor means any main-thread code that synchronizes
                // on the same lock can only enter once wait() has released it.
                platform.mainHandler.post(new GameBarPrepareTask(platform));
                try
                {
                    platform.lock.wait();
                }
                catch (InterruptedException interruptedexception)
                {
                    interruptedexception.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onStartBackground(Bundle bundle)
    {
        // Any failure here is printed and not passed back to the service, such as a missing intent
        // entry failing at putExtra or no activity to handle the intent.
        try
        {
            Intent intent = (Intent)bundle.getParcelable("intentBackgroud");
            int flags = platform.activity.getWindow().getAttributes().flags;
            // The started activity is told whether the game window is fullscreen.
            if ((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) > 0)
                intent.putExtra("bFullScreem", true);
            else
                intent.putExtra("bFullScreem", false);
            platform.activity.startActivity(intent);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
