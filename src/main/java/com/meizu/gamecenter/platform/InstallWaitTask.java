/*
 * Waits in the background until AppInstaller.isInstalled turns true, with a progress dialog shown
 * meanwhile. When the wait ends without cancellation, it reports success if the app is installed;
 * otherwise it resets the install state and starts the install again.
 */
package com.meizu.gamecenter.platform;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

final class InstallWaitTask extends AsyncTask<Object, Integer, Void>
{
    boolean cancelled;
    private ProgressDialog progressDialog;
    AppInstaller installer;

    protected InstallWaitTask(AppInstaller installer)
    {
        cancelled = false;
        this.installer = installer;
        // The dialog is built and shown in the constructor, so the task must be created on a
        // thread that can show dialogs.
        progressDialog = com.meizu.auth.widget.DialogUtils.createProgressDialog(installer.context, "\u8BF7\u7A0D\u7B49");
        progressDialog.setOnCancelListener(new InstallWaitCancelListener(this));
        progressDialog.show();
    }

    // Polls once a second, at most ten times, until the install is done or the wait is cancelled.
    private Void waitForInstall()
    {
        for (int i = 0; i < 10; i++)
        {
            try
            {
                Log.w("AppInstaller", "wait install g s...: " + i);
                Thread.sleep(1000L);
            }
            catch (InterruptedException interruptedexception)
            {
                interruptedexception.printStackTrace();
            }
            // The check runs after each sleep, so the wait lasts about ten seconds at most; for
            // example, an install finishing at 2.5 s is seen after the third sleep, with i = 2.
            if (cancelled || AppInstaller.isInstalled(installer.context))
            {
                break;
            }
        }
        return null;
    }

    @Override
    protected final Void doInBackground(Object... params)
    {
        return waitForInstall();
    }

    @Override
    protected final void onPostExecute(Void result)
    {
        progressDialog.dismiss();
        // A cancelled wait skips both outcomes here because the cancel listener already reported
        // failure.
        if (!cancelled)
        {
            if (AppInstaller.isInstalled(installer.context))
            {
                installer.notifyInstallResult(true);
            }
            else
            {
                AppInstaller.resetInstallState();
                installer.install(installer.installTarget);
            }
        }
    }
}
