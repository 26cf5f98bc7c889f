/*
 * Checks the start screen as the launcher opens it. It covers the boy's endless spin, the in-app
 * update flow that only an immediate update starts, the EXIT extra that finishes both the start
 * screen and the menu, and the four Play buttons that each shake the boy and start their own game.
 * Most tests launch a fresh BeginActivity through AppTest.launch, so started intents and toasts
 * from one launch do not mix with another's.
 */
package com.valratra.doantenbaihat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class BeginActivityTest extends AppTest {
    /**
     * Clears the update availability a test set, so that later launches start with none; the cast
     * passes a null array, unlike the no-argument call below, which passes an empty one.
     */
    @After
    public void noUpdate() {
        AppUpdateManager.setUpdateAvailable((int[]) null);
    }

    @Test
    public void startsFromTheLauncherAndSpinsTheBoy() {
        BeginActivity begin = launch().get();
        assertTrue(begin.findViewById(R.id.imageViewBoy).isShown());
        // The animation is read through the activity's img field, which this package can reach
        // directly.
        assertTrue(begin.img.getAnimation() instanceof RotateAnimation);
        assertEquals(Animation.INFINITE, begin.img.getAnimation().getRepeatCount());
    }

    @Test
    public void startsNoUpdateFlowUnlessAnImmediateUpdateIsAvailable() {
        // Neither case may start a flow: first nothing is set as available, then an update is
        // available with no update type listed.
        assertNull(shadowOf(launch().get()).getNextStartedActivityForResult());
        AppUpdateManager.setUpdateAvailable();
        assertNull(shadowOf(launch().get()).getNextStartedActivityForResult());
    }

    @Test
    public void anImmediateUpdateStartsTheFlowAndAFailedOneSaysSo() {
        // The flow must be started for a result with request code 1991, and the result is then fed
        // back under that same intent.
        AppUpdateManager.setUpdateAvailable(AppUpdateType.IMMEDIATE);
        BeginActivity begin = launch().get();
        ShadowActivity.IntentForResult flow = shadowOf(begin).getNextStartedActivityForResult();
        assertEquals(1991, flow.requestCode);
        // An OK result shows no toast, so the count is still zero; only the cancelled result that
        // follows shows the failure message.
        shadowOf(begin).receiveResult(flow.intent, Activity.RESULT_OK, null);
        assertEquals(0, ShadowToast.shownToastCount());
        shadowOf(begin).receiveResult(flow.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Cập nhật thất bại! Vui lòng kiểm tra kết nối! Thoát và vào lại!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theExitExtraFinishesTheStartAndTheMenu() {
        // One intent carries the EXIT extra to both screens; only its target class changes between
        // the two builds.
        Intent exit = new Intent(context(), BeginActivity.class).putExtra("EXIT", true);
        assertTrue(Robolectric.buildActivity(BeginActivity.class, exit).setup().get().isFinishing());
        exit.setClass(context(), MenuActivity.class);
        assertTrue(Robolectric.buildActivity(MenuActivity.class, exit).setup().get().isFinishing());
    }

    @Test
    public void playButtonsShakeTheBoyAndOpenTheirGames() {
        // Buttons and games are paired by index, so imageButton must open Game1Activity,
        // imageButton2 Game2Activity, and so on.
        int[] buttons = {R.id.imageButton, R.id.imageButton2, R.id.imageButton3, R.id.imageButton4};
        Class<?>[] games = {Game1Activity.class, Game2Activity.class, Game3Activity.class, Game4Activity.class};
        for (int i = 0; i < 4; i++) {
            // A fresh launch each round means getNextStartedActivity sees only the intent from
            // this round's click.
            BeginActivity begin = launch().get();
            begin.findViewById(buttons[i]).performClick();
            assertTrue(begin.img.getAnimation() instanceof TranslateAnimation);
            assertEquals(games[i].getName(), shadowOf(begin).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
