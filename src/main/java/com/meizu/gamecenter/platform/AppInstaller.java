/*
 * Opens the installer activity for the service package and allows one install at a time through a
 * static flag. install sets the flag, and resetInstallState or notifyInstallResult clears it. The
 * flag is guarded by the class lock, which the static synchronized reset also takes, so the test
 * and the set cannot interleave. Unless one of those clearing calls runs after install, the flag
 * stays set and every later install returns without doing anything.
 */
package com.meizu.gamecenter.platform;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Opens the installer for the game center service app and waits for the install to finish.
 */
final class AppInstaller
{

    static final String SERVICE_PACKAGE = "com.meizu.gamecenter.service";
    static final String ACTION_INSTALL_RESULT = "com.meizu.gamecenter.platform.INSTALL_RESULT";
    static final String EXTRA_INSTALLED = "installed";
    // Stops a second install from starting while one runs.
    private static boolean installing = false;
    Context context;
    Intent installTarget;

    AppInstaller(Context context)
    {
        this.context = context;
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, and that is read as
     * not installed.
     */
    static boolean isInstalled(Context context)
    {
        try
        {
            context.getPackageManager().getPackageInfo(SERVICE_PACKAGE, 0);
            return true;
        }
        catch (PackageManager.NameNotFoundException namenotfoundexception)
        {
            return false;
        }
    }

    static synchronized void resetInstallState()
    {
        installing = false;
    }

    final void install(Intent target)
    {
        synchronized (AppInstaller.class)
        {
            if (installing)
                return;
            installing = true;
        }
        installTarget = target;
        context.startActivity(target);
        new InstallWaitTask(this).execute();
    }

    /**
     * Ends the install and tells the session through a broadcast that its receiver hears.
     */
    final void notifyInstallResult(boolean installed)
    {
        resetInstallState();
        // setPackage keeps the broadcast inside this app, where it matches the unexported receiver
        // that FrameworkInstallSession registers.
        Intent intent = new Intent(ACTION_INSTALL_RESULT).setPackage(context.getPackageName());
        context.sendBroadcast(intent.putExtra(EXTRA_INSTALLED, installed));
    }
}
