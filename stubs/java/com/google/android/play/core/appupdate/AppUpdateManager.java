// Stand-in for Play Core in-app updates, which no registry here serves: only the members that
// BeginActivity calls. As an app store it answers that no update is available; only a test may
// make one available (AppUpdateManager.setUpdateAvailable).
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {
    /** Update types of the update that a test made available; null while none is. */
    private static int[] availableUpdateTypes;

    AppUpdateManager() {
    }

    /** For tests only: makes an update available that allows these types, or none with null. */
    public static void setUpdateAvailable(int... allowedUpdateTypes) {
        availableUpdateTypes = allowedUpdateTypes;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        int[] types = availableUpdateTypes;
        return new Task<>(types == null
                ? new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE, new int[0])
                : new AppUpdateInfo(UpdateAvailability.UPDATE_AVAILABLE, types));
    }

    /**
     * Starts no real update: opens the store's update screen for the result, which no app here
     * answers.
     */
    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType,
                                            Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        activity.startActivityForResult(new Intent("com.google.android.play.core.UPDATE")
                .putExtra("appUpdateType", appUpdateType), requestCode);
        return true;
    }
}
