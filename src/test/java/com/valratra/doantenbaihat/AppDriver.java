package com.valratra.doantenbaihat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the app as Android does and waits for the game server stand-in's answers. */
final class AppDriver {
    private AppDriver() {
    }

    /** The host's part: media that Robolectric can "play", and Picasso's provider from the manifest. */
    static void prepareHost() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Robolectric.setupContentProvider(PicassoProvider.class, "com.valratra.doantenbaihat.com.squareup.picasso");
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static ActivityController<BeginActivity> launch() {
        Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        assertEquals(BeginActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(BeginActivity.class, launch).setup();
    }

    /** Taps a Play button on the start screen and opens the game that it starts. */
    static <T extends Activity> T openGame(Class<T> game, int playButton) {
        BeginActivity begin = launch().get();
        begin.findViewById(playButton).performClick();
        return openStarted(begin, game);
    }

    static <T extends Activity> T openStarted(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static void savePref(String key, int value) {
        context().getSharedPreferences("game", Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    static int pref(String key) {
        return context().getSharedPreferences("game", Context.MODE_PRIVATE).getInt(key, -1);
    }

    /** Runs the main looper, in small steps of its clock, until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for the game server");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
