// Stand-in for Play Core in-app updates, which no registry here serves: only the members that
// BeginActivity calls. As an app store it answers that no update is available; only a test may
// make one available (AppUpdateManager.setUpdateAvailable).
package com.google.android.play.core.install.model;

public final class UpdateAvailability {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    private UpdateAvailability() {
    }
}
