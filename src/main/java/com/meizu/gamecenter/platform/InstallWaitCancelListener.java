/*
 * Cancel handler for the install wait dialog: it reports failure to the installer and stops the
 * wait task.
 */
package com.meizu.gamecenter.platform;

import android.content.DialogInterface;

final class InstallWaitCancelListener
    implements android.content.DialogInterface.OnCancelListener
{

    private InstallWaitTask task;

    InstallWaitCancelListener(InstallWaitTask installwaittask)
    {
        task = installwaittask;
    }

    @Override
    public final void onCancel(DialogInterface dialoginterface)
    {
        // Set before cancel(true) so the interrupted loop sees the flag and exits.
        task.cancelled = true;
        task.installer.notifyInstallResult(false);
        task.cancel(true);
    }
}
