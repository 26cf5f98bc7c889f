/*
 * Drives the MenuActivity that Game1Activity starts from its menu button. The first test flips the
 * speak button, which saves the choice under "allowSpeak" in the "game" preferences, then resumes
 * the game and taps the boy to see whether a voice player is created. The second follows each link
 * the menu offers: share, rate, another game and exit. The third checks that the back key opens
 * Game1Activity with a fixed set of flags.
 */
package com.valratra.doantenbaihat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

public class MenuActivityTest extends AppTest {
    /**
     * The store page without its scheme; the share check strips this length from the shared text.
     */
    private static final String STORE = "play.google.com/store/apps/details?id=com.valratra.doantenbaihat";

    /**
     * Each call clicks the game's menu button and takes the MenuActivity that the game then
     * started.
     */
    private static MenuActivity openMenu(Game1Activity game) {
        game.findViewById(R.id.buttonMenu).performClick();
        return openStarted(game, MenuActivity.class).get();
    }

    @Test
    public void theSpeakToggleIsSavedAndTheGamesFollowItOnResume() {
        ActivityController<Game1Activity> controller = openGame(Game1Activity.class, R.id.imageButton);
        Game1Activity game = controller.get();
        MenuActivity menu = openMenu(game);
        // The game is paused while the menu is used, so the later resume() is the point where it
        // can pick up the changed setting.
        controller.pause();
        Button speak = menu.findViewById(R.id.buttonSpeak);
        assertEquals("Tắt tiếng nhân vật", speak.getText().toString());
        speak.performClick();
        assertEquals("Bật tiếng nhân vật", speak.getText().toString());
        // The default of true means only a stored false can pass, so the click must have written
        // the key.
        assertFalse(context().getSharedPreferences("game", Context.MODE_PRIVATE).getBoolean("allowSpeak", true));
        controller.resume();
        game.findViewById(R.id.imageBoy).performClick();
        // With speaking off, tapping the boy leaves mediaPlayer2 null: no voice player is made.
        assertNull(game.mediaPlayer2);

        // Second round: the label starts as the "on" text saved last time, and the click switches
        // speaking back on.
        menu = openMenu(game);
        controller.pause();
        speak = menu.findViewById(R.id.buttonSpeak);
        assertEquals("Bật tiếng nhân vật", speak.getText().toString());
        speak.performClick();
        assertEquals("Tắt tiếng nhân vật", speak.getText().toString());
        controller.resume();
        game.findViewById(R.id.imageBoy).performClick();
        // With speaking allowed again, the same tap now creates the voice player.
        assertNotNull(game.mediaPlayer2);
    }

    @Test
    public void linksShareRateAnotherGameAndGoBack() {
        MenuActivity menu = openMenu(openGame(Game1Activity.class, R.id.imageButton).get());
        menu.findViewById(R.id.chiase_btn).performClick();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent comes wrapped in a chooser; the actual text sits in the inner intent
        // under EXTRA_INTENT.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.endsWith(" https://" + STORE));
        assertTrue(Arrays.asList(MenuActivity.shareText).contains(text.substring(0, text.length() - STORE.length() - 9)));

        menu.findViewById(R.id.start_btn).performClick();
        // With activity checks off, the rate button's market link is recorded as started.
        assertEquals(Uri.parse("market://details?id=com.valratra.doantenbaihat"), shadowOf(menu).getNextStartedActivity().getData());
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + STORE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(context().getPackageManager()).addResolveInfoForIntent(web, browser);
        // Once checks are on, starting an intent that nothing resolves throws
        // ActivityNotFoundException; only the web intent has a resolver, so the rate button must
        // fall back to the http page.
        shadowOf(menu.getApplication()).checkActivities(true);
        menu.findViewById(R.id.start_btn).performClick();
        assertEquals(web.getData(), shadowOf(menu).getNextStartedActivity().getData());
        // Turned off again so that the remaining starts in this test are recorded without
        // resolution.
        shadowOf(menu.getApplication()).checkActivities(false);

        // The other-game button is taken as the last child of the exit button's parent.
        ViewGroup screen = (ViewGroup) menu.findViewById(R.id.exit_btn).getParent();
        screen.getChildAt(screen.getChildCount() - 1).performClick();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.valratra.doantenbaihatzombie"),
                shadowOf(menu).getNextStartedActivity().getData());
        menu.findViewById(R.id.exit_btn).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void theBackKeyOpensGame1() {
        MenuActivity menu = openMenu(openGame(Game1Activity.class, R.id.imageButton).get());
        // Both the down and the up event are sent, as a real press would send them.
        menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Intent game = shadowOf(menu).getNextStartedActivity();
        assertEquals(Game1Activity.class.getName(), game.getComponent().getClassName());
        // The flags must be exactly CLEAR_TOP and NEW_TASK, with no others set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, game.getFlags());
    }
}
