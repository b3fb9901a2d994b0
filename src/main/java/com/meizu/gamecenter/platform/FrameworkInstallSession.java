/*
 * Registers an unexported receiver for the result broadcast of AppInstaller, then asks
 * AppInstaller to open a market details page for the service package. The receiver has to be
 * registered first, or a quick result could arrive while nobody listens. Each outcome is moved to
 * the activity's UI thread before it touches the session. finishInstallActivity closes the dialog
 * field only when it is set, and it always finishes the activity.
 */
package com.meizu.gamecenter.platform;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

/**
 * Installs the missing game center service app on behalf of an activity and hears the result.
 */
final class FrameworkInstallSession
{

    Activity activity;
    Dialog dialog;
    BroadcastReceiver receiver;

    FrameworkInstallSession(Activity activity)
    {
        this.activity = activity;
        receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent)
            {
                // Success only ends the session. A failure asks the user, who can only abort.
                if (intent.getBooleanExtra(AppInstaller.EXTRA_INSTALLED, false))
                    FrameworkInstallSession.this.activity.runOnUiThread(new ReceiverUnregisterTask(FrameworkInstallSession.this));
                else
                    FrameworkInstallSession.this.activity.runOnUiThread(new InstallFailDialogTask(FrameworkInstallSession.this));
            }
        };
    }

    final void start()
    {
        activity.registerReceiver(receiver, new IntentFilter(AppInstaller.ACTION_INSTALL_RESULT), Context.RECEIVER_NOT_EXPORTED);
        Intent target = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppInstaller.SERVICE_PACKAGE));
        (new AppInstaller(activity)).install(target);
    }

    /**
     * Clears the shared install flag so a later session can install again, then unregisters on the
     * calling thread.
     */
    final void onInstallAborted()
    {
        AppInstaller.resetInstallState();
        (new ReceiverUnregisterTask(this)).run();
    }

    final void finishInstallActivity()
    {
        if (dialog != null)
            dialog.dismiss();
        activity.finish();
    }
}
