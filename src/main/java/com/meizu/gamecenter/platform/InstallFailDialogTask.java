/*
 * Shows the install-failure alert on the session's activity and stores it on the session; both its
 * button and its cancel handler end the session.
 */
package com.meizu.gamecenter.platform;

import android.app.AlertDialog;

final class InstallFailDialogTask
    implements Runnable
{

    FrameworkInstallSession host;

    InstallFailDialogTask(FrameworkInstallSession session)
    {
        host = session;
    }

    @Override
    public final void run()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(host.activity);
        builder.setTitle("\u9B45\u65CF\u6E38\u620F\u6846\u67B6\u5B89\u88C5\u5931\u8D25");
        builder.setMessage("\u60A8\u53D6\u6D88\u4E86\u5B89\u88C5");
        builder.setPositiveButton("\u786E\u5B9A", new InstallFailOkListener(this));
        // With setCancelable(false) the back key does not cancel the dialog, so the cancel
        // listener fires only on an explicit cancel().
        builder.setCancelable(false);
        builder.setOnCancelListener(new InstallFailCancelListener(this));
        host.dialog = builder.show();
    }
}
