/*
 * On a 360x640dp xhdpi configuration, opens the first screen, each of the four games at level 0,
 * and the menu started from game 4, then walks each window's view tree. Every shown view with a
 * click listener must have a positive size and lie inside the window. Below a ScrollView only the
 * horizontal bounds are checked. Each game is paused after its check.
 */
package com.valratra.doantenbaihat;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A player on a 360x640dp phone reaches every control that a screen shows. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhoneScreenTest extends AppTest {
    @Test
    public void everyShownControlLiesInTheWindow() {
        assertReachable(launch().get());
        assertReachable(Game1Activity.class, R.id.imageButton);
        assertReachable(Game2Activity.class, R.id.imageButton2);
        assertReachable(Game3Activity.class, R.id.imageButton3);
        // The paused game 4 is still used to open the menu, so the menu is the last screen
        // checked.
        Activity game4 = assertReachable(Game4Activity.class, R.id.imageButton4);
        game4.findViewById(R.id.buttonMenu).performClick();
        assertReachable(openStarted(game4, MenuActivity.class).get());
    }

    /** Opens the game at its first level, checks it, and leaves it, so that its timed voices stop. */
    private static Activity assertReachable(Class<? extends Activity> game, int playButton) {
        ActivityController<? extends Activity> controller = openGame(game, playButton);
        // The layout is only checked once level 0 has been reached.
        waitForLevel(controller.get(), 0);
        assertReachable(controller.get());
        // pause() returns the controller; get() gives the paused activity to the caller.
        return controller.pause().get();
    }

    private static void assertReachable(Activity screen) {
        idle(100);
        View window = screen.getWindow().getDecorView();
        // At xhdpi the density is 2, so the bounds here are the decor view's pixel size, 720x1280
        // for the full 360x640dp window.
        assertReachable(window, window.getWidth(), window.getHeight(), false);
    }

    /** Inside a ScrollView a control only needs to fit the window's width. */
    private static void assertReachable(View view, int width, int height, boolean scrolls) {
        // isShown() is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped without recursing.
        if (!view.isShown()) return;
        // Only clickable views are measured; any other view is just descended into.
        if (view.hasOnClickListeners()) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            String where = view + " at " + at[0] + "," + at[1] + " sized " + view.getWidth() + "x" + view.getHeight();
            // The horizontal test always applies; with a width of 720, a control at x=700 that is
            // 40 wide ends at 740 and fails.
            assertTrue(where, view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[0] + view.getWidth() <= width);
            // The vertical test is waived once scrolling applies, since such a control can be
            // scrolled into view.
            assertTrue(where, scrolls || (at[1] >= 0 && at[1] + view.getHeight() <= height));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The flag is set for the children of a ScrollView, not for the ScrollView itself,
                // and it stays set for all deeper descendants.
                assertReachable(group.getChildAt(i), width, height, scrolls || view instanceof ScrollView);
            }
        }
    }
}
