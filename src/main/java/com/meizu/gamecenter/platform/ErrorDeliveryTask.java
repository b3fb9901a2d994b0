/*
 * Carries a code and a message from a ServiceCallback and, when run, passes them to the client
 * reached through the callback's task owner.
 */
package com.meizu.gamecenter.platform;

/**
 * Hands an error of the service to the client on the main thread.
 */
final class ErrorDeliveryTask
    implements Runnable
{

    private ServiceCallback callback;
    private int code;
    private String message;

    ErrorDeliveryTask(ServiceCallback servicecallback, int code, String message)
    {
        callback = servicecallback;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void run()
    {
        callback.task.owner.onError(code, message);
    }
}
