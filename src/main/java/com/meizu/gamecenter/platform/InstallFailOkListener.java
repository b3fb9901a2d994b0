/*
 * Positive-button handler for the install-failure dialog: it reports the aborted install to the
 * session first and then finishes the install activity.
 */
package com.meizu.gamecenter.platform;

import android.content.DialogInterface;

final class InstallFailOkListener
    implements android.content.DialogInterface.OnClickListener
{

    private InstallFailDialogTask task;

    InstallFailOkListener(InstallFailDialogTask installfaildialogtask)
    {
        task = installfaildialogtask;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        task.host.onInstallAborted();
        task.host.finishInstallActivity();
    }
}
