/*
 * Keeps the result bundle from a ServiceCallback and passes it on unchanged to the client reached
 * through the callback's task owner.
 */
package com.meizu.gamecenter.platform;

import android.os.Bundle;

/**
 * Hands the service's result to the client on the main thread.
 */
final class ResultDeliveryTask
    implements Runnable
{

    private ServiceCallback callback;
    private Bundle result;

    ResultDeliveryTask(ServiceCallback servicecallback, Bundle bundle)
    {
        callback = servicecallback;
        result = bundle;
    }

    @Override
    public final void run()
    {
        callback.task.owner.onResult(result);
    }
}
