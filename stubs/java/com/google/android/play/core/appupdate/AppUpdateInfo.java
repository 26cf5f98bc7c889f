// Stand-in for Play Core in-app updates, which no registry here serves: only the members that
// BeginActivity calls. As an app store it answers that no update is available; only a test may
// make one available (AppUpdateManager.setUpdateAvailable).
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final int updateAvailability;
    private final int[] allowedUpdateTypes;

    AppUpdateInfo(int updateAvailability, int[] allowedUpdateTypes) {
        this.updateAvailability = updateAvailability;
        this.allowedUpdateTypes = allowedUpdateTypes;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        for (int type : allowedUpdateTypes) {
            if (type == appUpdateType) return true;
        }
        return false;
    }
}
