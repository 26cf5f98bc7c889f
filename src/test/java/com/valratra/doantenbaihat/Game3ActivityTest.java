/*
 * Plays the third game, a spelling board like the first game's but with no lyric view, through its
 * views. Each test saves a level under "selected_level3", opens the game from the third Play
 * button and waits for the label and letters. The tests cover loading, placing and clearing
 * letters, wrong and right answers, wrapping and the ad replaced on leaving level 10, and the
 * hint, chatter, share and rating links.
 */
package com.valratra.doantenbaihat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;

public class Game3ActivityTest extends AppTest {
    private static Game3Activity open(int level) {
        return openAtLevel(Game3Activity.class, R.id.imageButton3, "selected_level3", level);
    }

    @Test
    public void loadsTheLevelWithItsLettersSlotsPictureAndMusic() {
        Game3Activity game = open(0);
        assertBoard(game, game.answerTexts, game.characterButtons, "HOA HỒNG".toCharArray());
        assertEquals(R.drawable.girl, imageRes(game, R.id.imageViewGirl));
        // Level 0's music URL, checked in full because this game uses its own path.
        assertPictureAndMusic(game, "https://www.songquiz.example/game_dhbc/mp3/m0.mp3");
    }

    @Test
    public void spellingAThreeLineLevelNamesTheAnswerOnSuccess() {
        Game3Activity game = open(1);
        assertBoard(game, game.answerTexts, game.characterButtons, "CÂY ĐÀN".toCharArray());
        // The level's share link is loaded together with its answer.
        assertEquals("https://social.example/songquiz/album", game.fb_photo_url);

        TextView first = game.findViewById(R.id.a0);
        Button c = tapLetter(game, game.characterButtons, "C");
        assertEquals("C", first.getText().toString());
        first.performClick();
        assertEquals("  ", first.getText().toString());
        assertEquals(View.VISIBLE, c.getVisibility());
        spell(game, game.characterButtons, "CÂ");
        game.findViewById(R.id.buttonReset).performClick();
        assertEquals("  ", text(game, R.id.a1));

        // "CÂY ĐÀN" has six letters, all of which spellWrong fills after a wrong first letter.
        spellWrong(game, game.characterButtons, game.dap_an_chars);
        assertWrongAnswer(game);
        game.findViewById(R.id.buttonReset).performClick();
        // Five of the six slots are full, so the answer is not checked yet; the sixth letter then
        // solves the level and saves 2.
        spell(game, game.characterButtons, "CÂY ĐÀ");
        assertEquals(View.GONE, game.successPanel.getVisibility());
        spell(game, game.characterButtons, "N");
        assertSolved(game, 1, "Cây Đàn", "selected_level3", 2);
    }

    @Test
    public void levelsWrapAroundAndLeavingATenthLevelShowsTheAd() {
        // Solving level 9 saves 10 and keeps the ad; continuing from the panel shows level 10,
        // whose answer loads in.
        Game3Activity game = open(9);
        waitFor(() -> ad(game) != null);
        Object ad = ad(game);
        spell(game, game.characterButtons, "ÁNH TRĂNG");
        assertEquals(10, pref("selected_level3"));
        assertSame(ad, ad(game));
        game.findViewById(R.id.buttonChoiTiep).performClick();
        assertEquals(View.GONE, game.successPanel.getVisibility());
        assertEquals(View.VISIBLE, game.buttonsTableLayout.getVisibility());
        waitFor(() -> game.dap_an.equals("Nụ Cười"));

        // Prev leaves level 10 and replaces the ad; next three times goes 9, 10, 11 and then wraps
        // to 0, and prev wraps back to 11.
        game.findViewById(R.id.prev).performClick();
        assertEquals(9, pref("selected_level3"));
        waitFor(() -> ad(game) != null && ad(game) != ad);
        game.findViewById(R.id.next).performClick();
        game.findViewById(R.id.next).performClick();
        game.findViewById(R.id.next).performClick();
        assertEquals(0, pref("selected_level3"));
        game.findViewById(R.id.prev).performClick();
        assertEquals(11, pref("selected_level3"));
    }

    @Test
    public void extrasHintChatterShareAndLink() {
        Game3Activity game = open(2);
        // A null singer leaves the hint's text unchecked; the boy's clips come from
        // Levels.colen_dhbc, and with no video the links start at sharing.
        assertHintAndChatter(game, null, Levels.colen_dhbc, game::randomGirl);
        assertLinks(game, null, R.id.buttonShareScreenShot, "https://social.example/songquiz/photos/album/3001");
    }
}
