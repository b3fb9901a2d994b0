/*
 * Lets a ServiceBinder turn the game bar service's binder into IGameBarService through the AIDL
 * stub's asInterface.
 */
package com.meizu.gamecenter.platform;

import android.os.IBinder;
import android.os.IInterface;

import com.meizu.gamebar.IGameBarService;
import com.meizu.gamecenter.sdk.ServiceBinder;

final class GameBarServiceAdapter
    implements ServiceBinder.Adapter
{

    @Override
    public final IInterface asInterface(IBinder binder)
    {
        return IGameBarService.Stub.asInterface(binder);
    }
}
