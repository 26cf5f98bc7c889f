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
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class Game2ActivityTest {
    private static final String MP3 = "https://www.game-host.example/game/mp3/m";

    @Before
    public void host() {
        AppDriver.prepareHost();
    }

    @After
    public void close() {
        AppDriver.cancelRequests();
    }

    private static Game2Activity open(int level) {
        return AppDriver.openAtLevel(Game2Activity.class, R.id.imageButton2, "selected_level2", level);
    }

    static Set<String> answers(android.app.Activity game, int[] buttons) {
        Set<String> texts = new HashSet<>();
        for (int id : buttons) texts.add(((Button) game.findViewById(id)).getText().toString());
        return texts;
    }

    static Button wrongAnswer(android.app.Activity game, int[] buttons, int right) {
        return game.findViewById(buttons[0] == right ? buttons[1] : buttons[0]);
    }

    @Test
    public void loadsTheLevelWithFourAnswersPictureAndMusic() {
        Game2Activity game = open(0);
        assertEquals("Đêm trăng sáng soi\nlối em về", game.lyric_text.getText().toString());
        assertEquals(new HashSet<>(Arrays.asList("Đêm Trăng", "Mùa Thu", "Gió Mây", "Dòng Sông")),
                answers(game, game.dapAnButtons));
        assertEquals("Đêm Trăng", ((Button) game.findViewById(game.dap_an_dung)).getText().toString());
        assertEquals(DataSource.toDataSource(MP3 + "0.mp3"), shadowOf(game.mediaPlayerMusic).getDataSource());
        AppDriver.waitFor(() -> game.imageView.getDrawable() != null);
    }

    @Test
    public void answeringRightOrWrong() {
        Game2Activity game = open(3);
        wrongAnswer(game, game.dapAnButtons, game.dap_an_dung).performClick();
        assertEquals("Không đúng rồi! Hãy thử lại!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.raw.fail, shadowOf(game.mediaPlayer1).getSourceResId());
        AppDriver.assertIn(Levels.sai_mp3, shadowOf(game.mediaPlayer2).getSourceResId());
        AppDriver.assertIn(Levels.sai_img, AppDriver.imageRes(game, R.id.imageBoy));
        assertEquals(View.GONE, game.successPanel.getVisibility());

        game.findViewById(game.dap_an_dung).performClick();
        assertEquals(View.VISIBLE, game.successPanel.getVisibility());
        assertEquals(View.GONE, game.playingScene.getVisibility());
        assertEquals("Xin chúc mừng! Bác đã vượt qua bài số 3", game.txtChucMung.getText().toString());
        assertEquals("Quê Hương", game.txtDapAn.getText().toString());
        AppDriver.assertIn(Levels.dung_mp3, shadowOf(game.mediaPlayerMusic).getSourceResId());
        assertEquals(4, AppDriver.pref("selected_level2"));
        game.findViewById(R.id.button_play_full).performClick();
        assertEquals(DataSource.toDataSource(MP3 + "3.mp3"), shadowOf(game.mediaPlayerMusic).getDataSource());
    }

    @Test
    public void levelsWrapAroundAndLeavingATenthLevelShowsTheAd() {
        Game2Activity game = open(0);
        game.findViewById(R.id.prev).performClick();
        assertEquals(11, AppDriver.pref("selected_level2"));
        AppDriver.waitForLevel(game, 11);
        AppDriver.waitFor(() -> AppDriver.ad(game) != null);
        Object ad = AppDriver.ad(game);
        game.findViewById(R.id.next).performClick();
        assertEquals(0, AppDriver.pref("selected_level2"));
        game.findViewById(R.id.prev).performClick();
        game.findViewById(R.id.prev).performClick();
        assertEquals(10, AppDriver.pref("selected_level2"));
        assertSame(ad, AppDriver.ad(game));
        game.findViewById(R.id.buttonBoQua2).performClick();
        assertEquals(11, AppDriver.pref("selected_level2"));
        AppDriver.waitFor(() -> AppDriver.ad(game) != null && AppDriver.ad(game) != ad);
        AppDriver.waitFor(() -> answers(game, game.dapAnButtons).contains("Về Nhà"));

        game.findViewById(R.id.prev).performClick();
        AppDriver.waitFor(() -> answers(game, game.dapAnButtons).contains("Mẹ Yêu"));
        Object shown = AppDriver.ad(game);
        game.findViewById(game.dap_an_dung).performClick();
        assertEquals(11, AppDriver.pref("selected_level2"));
        game.findViewById(R.id.buttonBaitruoc).performClick();
        assertEquals(9, AppDriver.pref("selected_level2"));
        assertEquals(View.GONE, game.successPanel.getVisibility());
        assertEquals(View.VISIBLE, game.playingScene.getVisibility());
        AppDriver.waitFor(() -> AppDriver.ad(game) != null && AppDriver.ad(game) != shown);
    }

    @Test
    public void extrasHintTheSingerChatterReplayShareAndLink() {
        Game2Activity game = open(0);
        ImageView girl = game.findViewById(R.id.imageViewGirl);
        girl.performClick();
        TextView hint = game.findViewById(R.id.textViewGirl);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("Ca sĩ: Hồng Nhung", hint.getText().toString());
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
        assertEquals(Uri.parse("https://www.youtube.com/watch?v=g2video0000"), shadowOf(game).getNextStartedActivity().getData());
        game.findViewById(R.id.buttonShareScreenShot2).performClick();
        Intent share = shadowOf(game).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://fanpage.example/photos/13061201", share.getStringExtra(Intent.EXTRA_TEXT));
        game.findViewById(R.id.btn_danhgia).performClick();
        assertEquals(Uri.parse("market://details?id=com.valratra.doantenbaihat"), shadowOf(game).getNextStartedActivity().getData());
        game.findViewById(R.id.buttonMenu).performClick();
        assertNotNull(AppDriver.openStarted(game, MenuActivity.class).get());
    }
}
