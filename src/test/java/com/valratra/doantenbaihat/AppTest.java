package com.valratra.doantenbaihat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as Android does, waits for the game server stand-in, and plays and checks the
 * games through their views.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** Games opened by the running test, whose requests and sounds must not reach the next test. */
    private static final List<ActivityController<? extends Activity>> games = new ArrayList<>();

    /** The host's part: media that Robolectric can play, and Picasso's provider from the manifest. */
    @Before
    public void prepareHost() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Robolectric.setupContentProvider(PicassoProvider.class, "com.valratra.doantenbaihat.com.squareup.picasso");
    }

    /** Leaves each game, as a player does, so that no voice of it is still speaking in the next test. */
    @After
    public void leaveTheGames() {
        for (ActivityController<? extends Activity> game : games) {
            ((RequestQueue) field(game.get(), "queue")).cancelAll(request -> true);
            game.pause();
        }
        games.clear();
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
    static <T extends Activity> ActivityController<T> openGame(Class<T> game, int playButton) {
        BeginActivity begin = launch().get();
        begin.findViewById(playButton).performClick();
        ActivityController<T> controller = openStarted(begin, game);
        games.add(controller);
        return controller;
    }

    static <T extends Activity> ActivityController<T> openStarted(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** Opens a game at a saved level and waits until the level and the last level's number are in. */
    static <T extends Activity> T openAtLevel(Class<T> game, int playButton, String key, int level) {
        context().getSharedPreferences("game", Context.MODE_PRIVATE).edit().putInt(key, level).commit();
        T activity = openGame(game, playButton).get();
        waitForLevel(activity, level);
        return activity;
    }

    static void waitForLevel(Activity game, int level) {
        Button label = game.findViewById(R.id.btn_level);
        TextView lyric = game.findViewById(R.id.lyric_text);
        TextView firstSlot = game.findViewById(R.id.a0);
        waitFor(() -> (level + "/11").contentEquals(label.getText())
                && (lyric == null || lyric.getText().length() > 0)
                && (firstSlot == null || firstSlot.getText().length() > 0));
    }

    static int pref(String key) {
        return context().getSharedPreferences("game", Context.MODE_PRIVATE).getInt(key, -1);
    }

    /** Runs the main looper, in small steps of its clock, until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for the game server");
            idle(10);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Object ad(Activity game) {
        return field(game, "mInterstitialAd");
    }

    private static Object field(Activity game, String name) {
        try {
            java.lang.reflect.Field field = game.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(game);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static int imageRes(Activity game, int imageView) {
        return shadowOf(((ImageView) game.findViewById(imageView)).getDrawable()).getCreatedFromResId();
    }

    static void assertIn(int[] ids, int id) {
        assertTrue(id + " is not among the expected resources", contains(ids, id));
    }

    /**
     * Each answer slot is empty and shown, hidden and empty for a space, gone past the answer; the
     * 14 buttons carry every letter of the answer once, and letters taken from the answer elsewhere.
     */
    static void assertBoard(Activity game, int[] slots, int[] buttons, char[] answer) {
        List<String> letters = new ArrayList<>();
        for (int i = 0; i < 14; i++) {
            Button button = game.findViewById(buttons[i]);
            String letter = button.getText().toString();
            assertEquals(View.VISIBLE, button.getVisibility());
            assertTrue(letter, letter.length() == 1 && !letter.equals(" ") && new String(answer).contains(letter));
            letters.add(letter);
            TextView slot = game.findViewById(slots[i]);
            if (i >= answer.length) {
                assertEquals(View.GONE, slot.getVisibility());
            } else {
                boolean space = answer[i] == ' ';
                assertEquals(space ? View.INVISIBLE : View.VISIBLE, slot.getVisibility());
                assertEquals(space ? "" : "  ", slot.getText().toString());
            }
        }
        for (char c : answer) {
            if (c != ' ') assertTrue("no button for " + c, letters.remove(String.valueOf(c)));
        }
    }

    static Button tapLetter(Activity game, int[] buttons, String letter) {
        for (int id : buttons) {
            Button button = game.findViewById(id);
            if (button.getVisibility() == View.VISIBLE && letter.contentEquals(button.getText())) {
                button.performClick();
                return button;
            }
        }
        throw new AssertionError("no button left for " + letter);
    }

    /** Taps the letters of word in order, spaces aside. */
    static void spell(Activity game, int[] buttons, String word) {
        for (char c : word.toCharArray()) {
            if (c != ' ') tapLetter(game, buttons, String.valueOf(c));
        }
    }

    /** Fills every slot, the first with a letter that is not the answer's first. */
    static void spellWrong(Activity game, int[] buttons, char[] answer) {
        int slots = new String(answer).replace(" ", "").length();
        for (int id : buttons) {
            Button button = game.findViewById(id);
            if (!String.valueOf(answer[0]).contentEquals(button.getText())) {
                button.performClick();
                break;
            }
        }
        for (int filled = 1; filled < slots; filled++) {
            for (int id : buttons) {
                Button button = game.findViewById(id);
                if (button.getVisibility() == View.VISIBLE) {
                    button.performClick();
                    break;
                }
            }
        }
    }

    static MediaPlayer player(Activity game, String name) {
        return (MediaPlayer) field(game, name);
    }

    static String text(Activity game, int textView) {
        return ((TextView) game.findViewById(textView)).getText().toString();
    }

    static void assertPlays(Activity game, String url) {
        assertEquals(DataSource.toDataSource(url), shadowOf(player(game, "mediaPlayerMusic")).getDataSource());
    }

    /** The level's picture arrives, and its music plays. */
    static void assertPictureAndMusic(Activity game, String music) {
        assertPlays(game, music);
        ImageView picture = game.findViewById(R.id.image_baihat);
        waitFor(() -> picture.getDrawable() != null);
    }

    static void assertWrongAnswer(Activity game) {
        assertEquals("Không đúng rồi! Hãy thử lại!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.raw.fail, shadowOf(player(game, "mediaPlayer1")).getSourceResId());
        assertIn(Levels.sai_mp3, shadowOf(player(game, "mediaPlayer2")).getSourceResId());
        assertIn(Levels.sai_img, imageRes(game, R.id.imageBoy));
        assertEquals(View.GONE, game.findViewById(R.id.successPanel).getVisibility());
    }

    /**
     * The success panel names the solved level and answer, the boy cheers, the next level is saved;
     * once the cheer is over, each tap on the boy plays his clip and releases the one before.
     */
    static void assertSolved(Activity game, int level, String answer, String key, int next) {
        assertEquals(View.VISIBLE, game.findViewById(R.id.successPanel).getVisibility());
        assertEquals("Xin chúc mừng! Bác đã vượt qua bài số " + level, text(game, R.id.textViewChucMung));
        assertEquals(answer, text(game, R.id.textViewDapAn));
        assertIn(Levels.dung_mp3, shadowOf(player(game, "mediaPlayerMusic")).getSourceResId());
        assertIn(Levels.dung_img, imageRes(game, R.id.imageBoySuccess));
        assertEquals(next, pref(key));

        idle(1000);
        View boy = game.findViewById(R.id.imageBoySuccess);
        boy.performClick();
        MediaPlayer touched = player(game, "mediaPlayerMusic");
        assertEquals(R.raw.boy_touch, shadowOf(touched).getSourceResId());
        boy.performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(touched).getState());
    }

    /**
     * The girl shows her hint once tapped, the boy and then the girl speak a clip to its end once
     * the song is over, and the timed chatter changes one of them within 15 s.
     */
    static void assertHintAndChatter(Activity game, String singer, int[] boyClips, Runnable girlSpeaks) {
        ImageView girl = game.findViewById(R.id.imageViewGirl);
        girl.performClick();
        assertEquals(View.VISIBLE, game.findViewById(R.id.textViewGirl).getVisibility());
        if (singer != null) assertEquals(singer, text(game, R.id.textViewGirl));
        assertEquals(R.drawable.girl_guess, imageRes(game, R.id.imageViewGirl));

        idle(2000);
        ImageView boy = game.findViewById(R.id.imageBoy);
        assertSpeaksToTheEnd(game, boy::performClick);
        assertIn(Levels.dung_img, imageRes(game, R.id.imageBoy));
        int clip = shadowOf(player(game, "mediaPlayer2")).getSourceResId();
        if (!contains(Levels.danhgia, clip)) assertIn(boyClips, clip);
        assertSpeaksToTheEnd(game, girlSpeaks);

        boy.setImageDrawable(null);
        girl.setImageDrawable(null);
        idle(15000);
        assertTrue(boy.getDrawable() != null || girl.getDrawable() != null);
    }

    /** A voice starts at once, holds back the next one while it speaks, and is released at its end. */
    static void assertSpeaksToTheEnd(Activity game, Runnable speak) {
        speak.run();
        MediaPlayer voice = player(game, "mediaPlayer2");
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(voice).getState());
        speak.run();
        assertSame(voice, player(game, "mediaPlayer2"));
        idle(1000);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(voice).getState());
    }

    /** The song plays again from the level's music button. */
    static void assertReplay(Activity game, int button, String music) {
        MediaPlayer playing = player(game, "mediaPlayerMusic");
        game.findViewById(button).performClick();
        assertNotSame(playing, player(game, "mediaPlayerMusic"));
        assertPlays(game, music);
    }

    /** The video (where the game has one), the share chooser, the store's rating page and the menu. */
    static void assertLinks(Activity game, String video, int shareButton, String shared) {
        if (video != null) {
            game.findViewById(R.id.buttonxemVideo).performClick();
            assertEquals(Uri.parse("https://www.youtube.com/watch?v=" + video), shadowOf(game).getNextStartedActivity().getData());
        }
        game.findViewById(shareButton).performClick();
        Intent share = shadowOf(game).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(shared, share.getStringExtra(Intent.EXTRA_TEXT));
        game.findViewById(R.id.btn_danhgia).performClick();
        assertEquals(Uri.parse("market://details?id=com.valratra.doantenbaihat"), shadowOf(game).getNextStartedActivity().getData());
        game.findViewById(R.id.buttonMenu).performClick();
        assertNotNull(openStarted(game, MenuActivity.class).get());
    }

    static boolean contains(int[] ids, int id) {
        for (int each : ids) {
            if (each == id) return true;
        }
        return false;
    }

    /** The four answers of a level, as their buttons show them. */
    static Set<String> answers(Activity game, int[] buttons) {
        Set<String> texts = new HashSet<>();
        for (int id : buttons) texts.add(((Button) game.findViewById(id)).getText().toString());
        return texts;
    }

    static Button wrongAnswer(Activity game, int[] buttons, int right) {
        return game.findViewById(buttons[0] == right ? buttons[1] : buttons[0]);
    }
}
