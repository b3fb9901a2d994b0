/*
 * notifyAll wakes every thread waiting on platform.lock, and it may only be called while holding
 * that lock, which the synchronized block takes.
 */
package com.meizu.gamecenter.platform;

/**
 * Runs on the main thread, then releases the binder thread that waits in onPrepare.
 */
final class GameBarPrepareTask
    implements Runnable
{

    private GameBarPlatform platform;

    GameBarPrepareTask(GameBarPlatform gamebarplatform)
    {
        platform = gamebarplatform;
    }

    @Override
    public final void run()
    {
        synchronized (platform.lock)
        {
            platform.lock.notifyAll();
        }
    }
}
