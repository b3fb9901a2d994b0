/*
 * When run, reports CODE_START_ACTIVITY_FAILED with a fixed message to the given client's onError,
 * on whatever thread runs it.
 */
package com.meizu.gamecenter.platform;

import com.meizu.gamecenter.sdk.MzGameCenterPlatform;

final class StartActivityFailedTask
    implements Runnable
{

    private AbstractGameClient owner;

    StartActivityFailedTask(AbstractGameClient abstractgameclient)
    {
        owner = abstractgameclient;
    }

    @Override
    public final void run()
    {
        owner.onError(MzGameCenterPlatform.CODE_START_ACTIVITY_FAILED, "start activity failed");
    }
}
