/*
 * Lets a ServiceBinder turn the auth service's binder into IAuthService through the AIDL stub,
 * which wraps a remote binder in a proxy.
 */
package com.meizu.gamecenter.platform;

import android.os.IBinder;
import android.os.IInterface;

import com.meizu.auth.IAuthService;
import com.meizu.gamecenter.sdk.ServiceBinder;

final class AuthServiceAdapter
    implements ServiceBinder.Adapter
{

    @Override
    public final IInterface asInterface(IBinder binder)
    {
        return IAuthService.Stub.asInterface(binder);
    }
}
