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

@RunWith(RobolectricTestRunner.class)
public class Game1ActivityTest {
    private static final String MP3 = "https://www.songgame.example/game/mp3/m";

    @Before
    public void host() {
        AppDriver.prepareHost();
    }

    @After
    public void close() {
        AppDriver.cancelRequests();
    }

    private static Game1Activity open(int level) {
        return AppDriver.openAtLevel(Game1Activity.class, R.id.imageButton, "selected_level", level);
    }

    @Test
    public void loadsTheLevelWithItsLettersSlotsPictureAndMusic() {
        Game1Activity game = open(0);
        assertEquals("Chiều nay mưa rơi\nướt mái hiên nhà", game.lyric_text.getText().toString());
        assertEquals(View.INVISIBLE, game.answer_first_part.getVisibility());
        AppDriver.assertBoard(game, game.answerTexts, game.characterButtons, "MƯA CHIỀU".toCharArray());
        assertEquals(R.drawable.girl, AppDriver.imageRes(game, R.id.imageViewGirl));
        assertEquals(DataSource.toDataSource(MP3 + "0.mp3"), shadowOf(game.mediaPlayerMusic).getDataSource());
        AppDriver.waitFor(() -> game.imageView.getDrawable() != null);
    }

    @Test
    public void spellingALongNameChecksItOnlyWhenTheSlotsAreFull() {
        Game1Activity game = open(2);
        assertEquals(View.VISIBLE, game.answer_first_part.getVisibility());
        assertEquals("Con Đường Nhỏ", game.answer_first_part.getText().toString());
        AppDriver.assertBoard(game, game.answerTexts, game.characterButtons, "VỀ QUÊ MẸ".toCharArray());

        TextView first = game.findViewById(R.id.a0);
        Button v = AppDriver.tapLetter(game, game.characterButtons, "V");
        assertEquals("V", first.getText().toString());
        assertEquals(View.INVISIBLE, v.getVisibility());
        first.performClick();
        assertEquals("  ", first.getText().toString());
        assertEquals(View.VISIBLE, v.getVisibility());
        AppDriver.spell(game, game.characterButtons, "VỀ");
        game.findViewById(R.id.buttonReset).performClick();
        assertEquals("  ", ((TextView) game.findViewById(R.id.a1)).getText().toString());
        assertEquals(View.VISIBLE, v.getVisibility());

        AppDriver.spellWrong(game, game.characterButtons, game.dap_an_chars);
        assertEquals("Không đúng rồi! Hãy thử lại!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.raw.fail, shadowOf(game.mediaPlayer1).getSourceResId());
        AppDriver.assertIn(Levels.sai_mp3, shadowOf(game.mediaPlayer2).getSourceResId());
        AppDriver.assertIn(Levels.sai_img, AppDriver.imageRes(game, R.id.imageBoy));

        game.findViewById(R.id.buttonReset).performClick();
        AppDriver.spell(game, game.characterButtons, "VỀ QUÊ M");
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(View.GONE, game.successPanel.getVisibility());
        AppDriver.spell(game, game.characterButtons, "Ẹ");
        assertEquals(View.VISIBLE, game.successPanel.getVisibility());
        assertEquals(View.GONE, game.buttonsTableLayout.getVisibility());
        assertEquals("Xin chúc mừng! Bác đã vượt qua bài số 2", game.txtChucMung.getText().toString());
        assertEquals("Con Đường Nhỏ Về Quê Mẹ", game.txtDapAn.getText().toString());
        AppDriver.assertIn(Levels.dung_mp3, shadowOf(game.mediaPlayerMusic).getSourceResId());
        AppDriver.assertIn(Levels.dung_img, AppDriver.imageRes(game, R.id.imageBoySuccess));
        assertEquals(3, AppDriver.pref("selected_level"));

        game.findViewById(R.id.button_play_full).performClick();
        assertEquals(DataSource.toDataSource(MP3 + "2.mp3"), shadowOf(game.mediaPlayerMusic).getDataSource());
    }

    @Test
    public void levelsWrapAroundAndLeavingATenthLevelShowsTheAd() {
        Game1Activity game = open(10);
        AppDriver.waitFor(() -> AppDriver.ad(game) != null);
        Object ad = AppDriver.ad(game);
        game.findViewById(R.id.next).performClick();
        assertEquals(11, AppDriver.pref("selected_level"));
        AppDriver.waitFor(() -> AppDriver.ad(game) != null && AppDriver.ad(game) != ad);
        AppDriver.waitFor(() -> game.dap_an.equals("Lời Chào"));
        Object next = AppDriver.ad(game);

        AppDriver.spell(game, game.characterButtons, "LỜI CHÀO");
        assertEquals(0, AppDriver.pref("selected_level"));
        assertSame(next, AppDriver.ad(game));
        game.findViewById(R.id.buttonBaitruoc).performClick();
        assertEquals(10, AppDriver.pref("selected_level"));
        assertEquals(View.GONE, game.successPanel.getVisibility());
        assertEquals(View.VISIBLE, game.buttonsTableLayout.getVisibility());

        game.findViewById(R.id.next).performClick();
        game.findViewById(R.id.next).performClick();
        assertEquals(0, AppDriver.pref("selected_level"));
        game.findViewById(R.id.prev).performClick();
        assertEquals(11, AppDriver.pref("selected_level"));
        AppDriver.waitForLevel(game, 11);
        assertNotSame(next, AppDriver.ad(game));
    }

    @Test
    public void extrasHintTheSingerChatterReplayShareAndLink() {
        Game1Activity game = open(0);
        ImageView girl = game.findViewById(R.id.imageViewGirl);
        girl.performClick();
        TextView hint = game.findViewById(R.id.textViewGirl);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("Ca sĩ: Minh An\nSáng tác: Hoàng Lam", hint.getText().toString());
        assertEquals(R.drawable.girl_guess, AppDriver.imageRes(game, R.id.imageViewGirl));

        AppDriver.idle(2000);
        game.findViewById(R.id.imageBoy).performClick();
        AppDriver.assertIn(Levels.dung_img, AppDriver.imageRes(game, R.id.imageBoy));
        int voice = shadowOf(game.mediaPlayer2).getSourceResId();
        assertTrue(contains(Levels.colen_mp3, voice) || contains(Levels.danhgia, voice));

        ImageView boy = game.findViewById(R.id.imageBoy);
        boy.setImageDrawable(null);
        girl.setImageDrawable(null);
        AppDriver.idle(15000);
        assertTrue(boy.getDrawable() != null || girl.getDrawable() != null);

        Object music = game.mediaPlayerMusic;
        game.findViewById(R.id.play_music_button).performClick();
        assertNotSame(music, game.mediaPlayerMusic);
        assertEquals(DataSource.toDataSource(MP3 + "0.mp3"), shadowOf(game.mediaPlayerMusic).getDataSource());

        game.findViewById(R.id.buttonxemVideo).performClick();
        assertEquals(Uri.parse("https://www.youtube.com/watch?v=g1video0000"), shadowOf(game).getNextStartedActivity().getData());
        game.findViewById(R.id.buttonShareScreenShot).performClick();
        Intent share = shadowOf(game).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/1001"));
        game.findViewById(R.id.btn_danhgia).performClick();
        assertEquals(Uri.parse("market://details?id=com.valratra.doantenbaihat"), shadowOf(game).getNextStartedActivity().getData());
        game.findViewById(R.id.buttonMenu).performClick();
        assertNotNull(AppDriver.openStarted(game, MenuActivity.class).get());
    }

    static boolean contains(int[] ids, int id) {
        for (int each : ids) {
            if (each == id) return true;
        }
        return false;
    }
}
