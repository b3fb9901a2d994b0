/*
 * Unregisters the session's broadcast receiver from its activity; errors, such as the
 * IllegalArgumentException for a receiver that is not registered, are printed instead of thrown.
 */
package com.meizu.gamecenter.platform;

final class ReceiverUnregisterTask
    implements Runnable
{

    private FrameworkInstallSession host;

    ReceiverUnregisterTask(FrameworkInstallSession session)
    {
        host = session;
    }

    @Override
    public final void run()
    {
        try
        {
            host.activity.unregisterReceiver(host.receiver);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
