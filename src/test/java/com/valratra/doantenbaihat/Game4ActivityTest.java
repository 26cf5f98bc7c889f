package com.valratra.doantenbaihat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class Game4ActivityTest {
    private static final String MP3 = "https://www.songquiz.example/game_en/mp3/";

    @Before
    public void host() {
        AppDriver.prepareHost();
    }

    @After
    public void close() {
        AppDriver.cancelRequests();
    }

    private static Game4Activity open(int level) {
        return AppDriver.openAtLevel(Game4Activity.class, R.id.imageButton4, "selected_level4", level);
    }

    @Test
    public void loadsTheLevelWithFourAnswersPictureAndMusic() {
        Game4Activity game = open(0);
        assertEquals("Summer rain is falling\non the city lights", game.lyric_text.getText().toString());
        assertEquals(new HashSet<>(Arrays.asList("Summer Rain", "Winter Sun", "Blue Sky", "Night Train")),
                Game2ActivityTest.answers(game, game.dapAnButtons));
        assertEquals("Summer Rain", ((Button) game.findViewById(game.dap_an_dung)).getText().toString());
        assertEquals(DataSource.toDataSource(MP3 + "0.mp3"), shadowOf(game.mediaPlayerMusic).getDataSource());
        AppDriver.waitFor(() -> game.imageView.getDrawable() != null);
    }

    @Test
    public void answeringRightOrWrong() {
        Game4Activity game = open(5);
        Game2ActivityTest.wrongAnswer(game, game.dapAnButtons, game.dap_an_dung).performClick();
        assertEquals("Không đúng rồi! Hãy thử lại!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.raw.fail, shadowOf(game.mediaPlayer1).getSourceResId());
        AppDriver.assertIn(Levels.sai_mp3, shadowOf(game.mediaPlayer2).getSourceResId());
        AppDriver.assertIn(Levels.sai_img, AppDriver.imageRes(game, R.id.imageBoy));
        assertEquals(View.GONE, game.successPanel.getVisibility());

        game.findViewById(game.dap_an_dung).performClick();
        assertEquals(View.VISIBLE, game.successPanel.getVisibility());
        assertEquals(View.GONE, game.playingScene.getVisibility());
        assertEquals("Xin chúc mừng! Bác đã vượt qua bài số 5", game.txtChucMung.getText().toString());
        assertEquals("Run Away", game.txtDapAn.getText().toString());
        AppDriver.assertIn(Levels.dung_mp3, shadowOf(game.mediaPlayerMusic).getSourceResId());
        assertEquals(6, AppDriver.pref("selected_level4"));
        game.findViewById(R.id.button_play_full).performClick();
        assertEquals(DataSource.toDataSource(MP3 + "5.mp3"), shadowOf(game.mediaPlayerMusic).getDataSource());
    }

    @Test
    public void levelsWrapAroundAndLeavingATenthLevelShowsTheAd() {
        Game4Activity game = open(10);
        AppDriver.waitFor(() -> AppDriver.ad(game) != null);
        Object ad = AppDriver.ad(game);
        game.findViewById(R.id.next).performClick();
        assertEquals(11, AppDriver.pref("selected_level4"));
        AppDriver.waitFor(() -> AppDriver.ad(game) != null && AppDriver.ad(game) != ad);
        Object next = AppDriver.ad(game);
        game.findViewById(R.id.next).performClick();
        assertEquals(0, AppDriver.pref("selected_level4"));
        game.findViewById(R.id.prev).performClick();
        assertEquals(11, AppDriver.pref("selected_level4"));
        assertSame(next, AppDriver.ad(game));

        AppDriver.waitForLevel(game, 11);
        AppDriver.waitFor(() -> Game2ActivityTest.answers(game, game.dapAnButtons).contains("Goodbye Friend"));
        game.findViewById(game.dap_an_dung).performClick();
        assertEquals(0, AppDriver.pref("selected_level4"));
        game.findViewById(R.id.buttonChoiTiep).performClick();
        assertEquals(View.GONE, game.successPanel.getVisibility());
        assertEquals(View.VISIBLE, game.playingScene.getVisibility());
        AppDriver.waitForLevel(game, 0);
    }

    @Test
    public void extrasHintTheSingerChatterReplayShareAndLink() {
        Game4Activity game = open(0);
        ImageView girl = game.findViewById(R.id.imageViewGirl);
        girl.performClick();
        TextView hint = game.findViewById(R.id.textViewGirl);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("Singer: Anna Lee", hint.getText().toString());
        assertEquals(R.drawable.girl_guess, AppDriver.imageRes(game, R.id.imageViewGirl));

        AppDriver.idle(2000);
        game.findViewById(R.id.imageBoy).performClick();
        AppDriver.assertIn(Levels.dung_img, AppDriver.imageRes(game, R.id.imageBoy));
        int voice = shadowOf(game.mediaPlayer2).getSourceResId();
        assertTrue(Game1ActivityTest.contains(Levels.colen_mp3, voice) || Game1ActivityTest.contains(Levels.danhgia, voice));

        ImageView boy = game.findViewById(R.id.imageBoy);
        boy.setImageDrawable(null);
        girl.setImageDrawable(null);
        AppDriver.idle(15000);
        assertTrue(boy.getDrawable() != null || girl.getDrawable() != null);

        Object music = game.mediaPlayerMusic;
        game.findViewById(R.id.play_music_button2).performClick();
        assertNotSame(music, game.mediaPlayerMusic);
        assertEquals(DataSource.toDataSource(MP3 + "0.mp3"), shadowOf(game.mediaPlayerMusic).getDataSource());

        game.findViewById(R.id.buttonxemVideo).performClick();
        assertEquals(Uri.parse("https://www.youtube.com/watch?v=g4video0000"), shadowOf(game).getNextStartedActivity().getData());
        game.findViewById(R.id.buttonShareScreenShot2).performClick();
        Intent share = shadowOf(game).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/401"));
        game.findViewById(R.id.btn_danhgia).performClick();
        assertEquals(Uri.parse("market://details?id=com.valratra.doantenbaihat"), shadowOf(game).getNextStartedActivity().getData());
        game.findViewById(R.id.buttonMenu).performClick();
        assertNotNull(AppDriver.openStarted(game, MenuActivity.class).get());
    }
}
