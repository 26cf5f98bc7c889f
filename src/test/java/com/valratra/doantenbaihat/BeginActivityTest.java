package com.valratra.doantenbaihat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BeginActivityTest {
    @After
    public void noUpdate() {
        AppUpdateManager.setUpdateAvailable((int[]) null);
    }

    @Test
    public void startsFromTheLauncherAndSpinsTheBoy() {
        BeginActivity begin = AppDriver.launch().get();
        assertTrue(begin.findViewById(R.id.imageViewBoy).isShown());
        assertTrue(begin.img.getAnimation() instanceof RotateAnimation);
        assertTrue(begin.img.getAnimation().hasStarted() || !begin.img.getAnimation().hasEnded());
    }
}
