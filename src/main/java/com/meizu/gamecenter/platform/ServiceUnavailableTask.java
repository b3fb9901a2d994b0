/*
 * The client's listener hears the error before any install starts. The install session begins only
 * when the service package is absent, so when the service is installed but could not be bound, the
 * error is only reported.
 */
package com.meizu.gamecenter.platform;

import com.meizu.gamecenter.sdk.MzGameCenterPlatform;

/**
 * Reports that no service came, and starts the install of the service app when it is missing.
 */
final class ServiceUnavailableTask
    implements Runnable
{

    private ServiceConnectTask task;

    ServiceUnavailableTask(ServiceConnectTask serviceconnecttask)
    {
        task = serviceconnecttask;
    }

    @Override
    public final void run()
    {
        AbstractGameClient owner = task.owner;
        owner.onError(MzGameCenterPlatform.CODE_SERVICE_UNAVAILABLE, "game center service unavailable");
        if (!AppInstaller.isInstalled(owner.activity))
            (new FrameworkInstallSession(owner.activity)).start();
    }
}
