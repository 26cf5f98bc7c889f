package com.valratra.doantenbaihat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
public class Game3ActivityTest {
    @Before
    public void host() {
        AppDriver.prepareHost();
    }

    @After
    public void close() {
        AppDriver.cancelRequests();
    }

    private static Game3Activity open(int level) {
        return AppDriver.openAtLevel(Game3Activity.class, R.id.imageButton3, "selected_level3", level);
    }

    @Test
    public void loadsTheLevelWithItsLettersSlotsPictureAndMusic() {
        Game3Activity game = open(0);
        AppDriver.assertBoard(game, game.answerTexts, game.characterButtons, "HOA HỒNG".toCharArray());
        assertEquals(R.drawable.girl, AppDriver.imageRes(game, R.id.imageViewGirl));
        assertEquals(DataSource.toDataSource("https://www.songquiz.example/game_dhbc/mp3/m0.mp3"),
                shadowOf(game.mediaPlayerMusic).getDataSource());
        AppDriver.waitFor(() -> game.imageView.getDrawable() != null);
    }

    @Test
    public void spellingAThreeLineLevelNamesTheAnswerOnSuccess() {
        Game3Activity game = open(1);
        AppDriver.assertBoard(game, game.answerTexts, game.characterButtons, "CÂY ĐÀN".toCharArray());
        assertEquals("https://social.example/songquiz/album", game.fb_photo_url);

        TextView first = game.findViewById(R.id.a0);
        Button c = AppDriver.tapLetter(game, game.characterButtons, "C");
        assertEquals("C", first.getText().toString());
        first.performClick();
        assertEquals("  ", first.getText().toString());
        assertEquals(View.VISIBLE, c.getVisibility());
        AppDriver.spell(game, game.characterButtons, "CÂ");
        game.findViewById(R.id.buttonReset).performClick();
        assertEquals("  ", ((TextView) game.findViewById(R.id.a1)).getText().toString());

        AppDriver.spellWrong(game, game.characterButtons, game.dap_an_chars);
        assertEquals("Không đúng rồi! Hãy thử lại!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.raw.fail, shadowOf(game.mediaPlayer1).getSourceResId());
        AppDriver.assertIn(Levels.sai_mp3, shadowOf(game.mediaPlayer2).getSourceResId());
        AppDriver.assertIn(Levels.sai_img, AppDriver.imageRes(game, R.id.imageBoy));

        game.findViewById(R.id.buttonReset).performClick();
        AppDriver.spell(game, game.characterButtons, "CÂY ĐÀ");
        assertEquals(View.GONE, game.successPanel.getVisibility());
        AppDriver.spell(game, game.characterButtons, "N");
        assertEquals(View.VISIBLE, game.successPanel.getVisibility());
        assertEquals("Xin chúc mừng! Bác đã vượt qua bài số 1", game.txtChucMung.getText().toString());
        assertEquals("Cây Đàn", game.txtDapAn.getText().toString());
        AppDriver.assertIn(Levels.dung_mp3, shadowOf(game.mediaPlayerMusic).getSourceResId());
        assertEquals(2, AppDriver.pref("selected_level3"));
    }

    @Test
    public void levelsWrapAroundAndLeavingATenthLevelShowsTheAd() {
        Game3Activity game = open(11);
        AppDriver.waitFor(() -> AppDriver.ad(game) != null);
        Object ad = AppDriver.ad(game);
        game.findViewById(R.id.next).performClick();
        assertEquals(0, AppDriver.pref("selected_level3"));
        game.findViewById(R.id.prev).performClick();
        assertEquals(11, AppDriver.pref("selected_level3"));
        game.findViewById(R.id.prev).performClick();
        assertSame(ad, AppDriver.ad(game));
        game.findViewById(R.id.prev).performClick();
        assertEquals(9, AppDriver.pref("selected_level3"));
        AppDriver.waitFor(() -> AppDriver.ad(game) != null && AppDriver.ad(game) != ad);

        AppDriver.waitFor(() -> game.dap_an.equals("Ánh Trăng"));
        AppDriver.spell(game, game.characterButtons, "ÁNH TRĂNG");
        assertEquals(10, AppDriver.pref("selected_level3"));
        game.findViewById(R.id.buttonChoiTiep).performClick();
        assertEquals(View.GONE, game.successPanel.getVisibility());
        assertEquals(View.VISIBLE, game.buttonsTableLayout.getVisibility());
        AppDriver.waitForLevel(game, 10);
    }

    @Test
    public void extrasHintChatterShareAndLink() {
        Game3Activity game = open(2);
        ImageView girl = game.findViewById(R.id.imageViewGirl);
        girl.performClick();
        assertEquals(View.VISIBLE, game.findViewById(R.id.textViewGirl).getVisibility());
        assertEquals(R.drawable.girl_guess, AppDriver.imageRes(game, R.id.imageViewGirl));

        AppDriver.idle(2000);
        game.findViewById(R.id.imageBoy).performClick();
        AppDriver.assertIn(Levels.dung_img, AppDriver.imageRes(game, R.id.imageBoy));
        int voice = shadowOf(game.mediaPlayer2).getSourceResId();
        assertTrue(Game1ActivityTest.contains(Levels.colen_dhbc, voice) || Game1ActivityTest.contains(Levels.danhgia, voice));

        ImageView boy = game.findViewById(R.id.imageBoy);
        boy.setImageDrawable(null);
        girl.setImageDrawable(null);
        AppDriver.idle(15000);
        assertTrue(boy.getDrawable() != null || girl.getDrawable() != null);

        game.findViewById(R.id.buttonShareScreenShot).performClick();
        Intent share = shadowOf(game).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://social.example/songquiz/photos/album/3001", share.getStringExtra(Intent.EXTRA_TEXT));
        game.findViewById(R.id.btn_danhgia).performClick();
        assertEquals(Uri.parse("market://details?id=com.valratra.doantenbaihat"), shadowOf(game).getNextStartedActivity().getData());
        game.findViewById(R.id.buttonMenu).performClick();
        assertNotNull(AppDriver.openStarted(game, MenuActivity.class).get());
    }
}
