// Stand-in for Play Core in-app updates, which no registry here serves: only the members that
// BeginActivity calls. As an app store it answers that no update is available; only a test may
// make one available (AppUpdateManager.setUpdateAvailable).
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

/** A task that has already succeeded; its listeners run later on the main thread. */
public class Task<ResultT> {
    private final ResultT result;

    public Task(ResultT result) {
        this.result = result;
    }

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }
}
