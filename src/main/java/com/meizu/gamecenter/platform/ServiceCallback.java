/*
 * Receives the auth service's replies for one ServiceConnectTask and forwards errors and results
 * to the owning client's main thread, while intents the service sends are started on the owner's
 * activity.
 */
package com.meizu.gamecenter.platform;

import android.content.Intent;
import android.os.Bundle;

import com.meizu.auth.AuthCallbackStub;

final class ServiceCallback extends AuthCallbackStub
{

    ServiceConnectTask task;

    ServiceCallback(ServiceConnectTask serviceconnecttask)
    {
        task = serviceconnecttask;
    }

    @Override
    public final void onError(int code, String message)
    {
        task.owner.runOnMainThread(new ErrorDeliveryTask(this, code, message));
    }

    @Override
    public final void onResult(Bundle bundle)
    {
        task.owner.runOnMainThread(new ResultDeliveryTask(this, bundle));
    }

    @Override
    public final void onStartIntent(Bundle bundle)
    {
        // A bundle without an intent entry is ignored.
        if (bundle.containsKey("intent"))
        {
            Intent intent = (Intent)bundle.getParcelable("intent");
            try
            {
                task.owner.activity.startActivity(intent);
                return;
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
            // Reached only when startActivity threw; on success the method returns above.
            task.owner.runOnMainThread(new StartActivityFailedTask(task.owner));
        }
    }
}
