/*
 * Cancel handler for the install-failure dialog; it aborts the install and finishes the install
 * activity, the same two steps as the OK button.
 */
package com.meizu.gamecenter.platform;

import android.content.DialogInterface;

final class InstallFailCancelListener
    implements android.content.DialogInterface.OnCancelListener
{

    private InstallFailDialogTask task;

    InstallFailCancelListener(InstallFailDialogTask installfaildialogtask)
    {
        task = installfaildialogtask;
    }

    @Override
    public final void onCancel(DialogInterface dialoginterface)
    {
        task.host.onInstallAborted();
        task.host.finishInstallActivity();
    }
}
