/*
 * Drives the game bar service for one activity by wrapping each request in a task for a private
 * HandlerThread, so service calls stay off the caller's thread; the tasks and GameBarCallback
 * reach back through the package-private fields. Requests only run when the installed service is
 * new enough, and disconnect queues the unbind behind earlier tasks before stopping the worker.
 */
package com.meizu.gamecenter.platform;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import com.meizu.gamebar.IGameBarCallback;
import com.meizu.gamecenter.sdk.ServiceBinder;

public class GameBarPlatform
{

    Activity activity;
    IGameBarCallback callback;
    ServiceBinder connection;
    private int gravity;
    /**
     * Monitor that GameBarCallback.onPrepare waits on after posting a prepare task to the main
     * thread.
     */
    Object lock;
    Handler mainHandler;
    private boolean serviceSupported;
    private HandlerThread workerThread;
    private Handler workerHandler;

    public GameBarPlatform(Activity activity, int gravity)
    {
        callback = new GameBarCallback(this);
        lock = new Object();
        this.activity = activity;
        this.gravity = gravity;
        mainHandler = new Handler(Looper.getMainLooper());
        connection = new ServiceBinder(activity, new GameBarServiceAdapter(), "com.meizu.gamecenter.gamebar.service", "com.meizu.gamecenter.service");
        workerThread = new HandlerThread("GameBarPlatformThread");
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
        try
        {
            // The game bar needs version 28 or newer of the game center service.
            PackageInfo packageinfo = activity.getPackageManager().getPackageInfo("com.meizu.gamecenter.service", PackageManager.GET_META_DATA);
            // A null PackageInfo counts the same as an old version.
            serviceSupported = packageinfo != null && packageinfo.versionCode >= 28;
            return;
        }
        catch (PackageManager.NameNotFoundException namenotfoundexception)
        {
            Log.e(GameBarPlatform.class.getSimpleName(), namenotfoundexception.getMessage());
        }
        serviceSupported = false;
    }

    private void runOnWorker(Runnable runnable)
    {
        // When the service is unsupported, tasks are dropped rather than queued, so the gravity
        // step and every register, hide, show or open do nothing.
        if (serviceSupported)
            workerHandler.post(runnable);
    }

    public final void connect()
    {
        if (!connection.bind())
            Log.e("GameBarPlatformImpl", "cant bind gb service!");
        // The single worker runs tasks in post order, so this init runs before any register, show,
        // hide or open posted later.
        runOnWorker(new GameBarSetGravityTask(this, gravity));
    }

    public final void disconnect()
    {
        // Unbinds on the worker after the calls posted before it, then lets the worker end.
        workerHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                connection.unbind();
                activity = null;
            }
        });
        // quitSafely still runs the unbind queued above; posts made afterwards fail, so later
        // requests do nothing.
        workerThread.quitSafely();
    }

    public final void registerCallback()
    {
        runOnWorker(new GameBarRegisterTask(this));
    }

    public final void hide()
    {
        runOnWorker(new GameBarHideTask(this));
    }

    public final void show()
    {
        runOnWorker(new GameBarShowTask(this));
    }

    public final void open()
    {
        runOnWorker(new GameBarOpenTask(this));
    }
}
