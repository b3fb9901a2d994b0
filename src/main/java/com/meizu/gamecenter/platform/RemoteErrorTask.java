/*
 * When run, reports CODE_REMOTE_ERROR with a fixed message to the client that owns the given
 * ServiceConnectTask.
 */
package com.meizu.gamecenter.platform;

import com.meizu.gamecenter.sdk.MzGameCenterPlatform;

final class RemoteErrorTask
    implements Runnable
{

    private ServiceConnectTask task;

    RemoteErrorTask(ServiceConnectTask serviceconnecttask)
    {
        task = serviceconnecttask;
    }

    @Override
    public final void run()
    {
        task.owner.onError(MzGameCenterPlatform.CODE_REMOTE_ERROR, "remote error");
    }
}
