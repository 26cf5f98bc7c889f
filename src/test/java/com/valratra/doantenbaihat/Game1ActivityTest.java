/*
 * Plays the first game, where a song title is spelled from 14 letter buttons into answer slots,
 * through its views. Each test saves a level under "selected_level", opens the game from the first
 * Play button and waits until the label, lyric and letters of that level are in. The tests then
 * cover loading, placing and clearing letters, wrong and right answers, wrapping between levels 11
 * and 0 along with the interstitial ad, and the extra buttons.
 */
package com.valratra.doantenbaihat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Game1ActivityTest extends AppTest {
    /**
     * A level's music URL is this prefix, the level number and ".mp3"; for level 0 that is MP3 +
     * "0.mp3".
     */
    private static final String MP3 = "https://www.songgame.example/game/mp3/m";

    /**
     * The level is saved before the game opens, so the game starts there; the call returns only
     * once that level has loaded.
     */
    private static Game1Activity open(int level) {
        return openAtLevel(Game1Activity.class, R.id.imageButton, "selected_level", level);
    }

    @Test
    public void loadsTheLevelWithItsLettersSlotsPictureAndMusic() {
        Game1Activity game = open(0);
        assertEquals("Chiều nay mưa rơi\nướt mái hiên nhà", game.lyric_text.getText().toString());
        // Level 0 has no given first part, so that view stays hidden; level 2 shows its given
        // words, and only the rest is spelled.
        assertEquals(View.INVISIBLE, game.answer_first_part.getVisibility());
        assertBoard(game, game.answerTexts, game.characterButtons, "MƯA CHIỀU".toCharArray());
        assertEquals(R.drawable.girl, imageRes(game, R.id.imageViewGirl));
        assertPictureAndMusic(game, MP3 + "0.mp3");
    }

    @Test
    public void spellingALongNameChecksItOnlyWhenTheSlotsAreFull() {
        Game1Activity game = open(2);
        assertEquals(View.VISIBLE, game.answer_first_part.getVisibility());
        assertEquals("Con Đường Nhỏ", game.answer_first_part.getText().toString());
        assertBoard(game, game.answerTexts, game.characterButtons, "VỀ QUÊ MẸ".toCharArray());

        // A tapped letter fills the first empty slot and hides its button; tapping the filled slot
        // restores the two-space blank and shows the button again.
        TextView first = game.findViewById(R.id.a0);
        Button v = tapLetter(game, game.characterButtons, "V");
        assertEquals("V", first.getText().toString());
        assertEquals(View.INVISIBLE, v.getVisibility());
        first.performClick();
        assertEquals("  ", first.getText().toString());
        assertEquals(View.VISIBLE, v.getVisibility());
        spell(game, game.characterButtons, "VỀ");
        // Reset empties every slot: a1, filled by the second letter of "VỀ", holds the blank
        // again, and the V button is back.
        game.findViewById(R.id.buttonReset).performClick();
        assertEquals("  ", text(game, R.id.a1));
        assertEquals(View.VISIBLE, v.getVisibility());

        // The answer has seven letters (V, Ề, Q, U, Ê, M, Ẹ), and spellWrong fills all seven with
        // a wrong first letter, so the check runs and fails.
        spellWrong(game, game.characterButtons, game.dap_an_chars);
        assertWrongAnswer(game);
        game.findViewById(R.id.buttonReset).performClick();
        // Six of the seven slots are full, so nothing is checked yet: the toast count stays at the
        // single wrong answer and no success panel shows.
        spell(game, game.characterButtons, "VỀ QUÊ M");
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(View.GONE, game.successPanel.getVisibility());
        // The seventh letter fills the last slot, so the answer is checked and level 3 is saved as
        // the next.
        spell(game, game.characterButtons, "Ẹ");
        assertSolved(game, 2, "Con Đường Nhỏ Về Quê Mẹ", "selected_level", 3);
        // Once solved, the letter buttons are hidden, and the full-song button plays level 2's
        // music again.
        assertEquals(View.GONE, game.buttonsTableLayout.getVisibility());
        game.findViewById(R.id.button_play_full).performClick();
        assertPlays(game, MP3 + "2.mp3");
    }

    @Test
    public void levelsWrapAroundAndLeavingATenthLevelShowsTheAd() {
        // Going next from level 10 must replace the ad, and solving level 11 wraps the saved level
        // to 0 without touching the ad.
        Game1Activity game = open(10);
        waitFor(() -> ad(game) != null);
        Object ad = ad(game);
        game.findViewById(R.id.next).performClick();
        assertEquals(11, pref("selected_level"));
        waitFor(() -> ad(game) != null && ad(game) != ad);
        waitFor(() -> game.dap_an.equals("Lời Chào"));
        Object next = ad(game);

        spell(game, game.characterButtons, "LỜI CHÀO");
        assertEquals(0, pref("selected_level"));
        assertSame(next, ad(game));
        // The success panel's back button goes to 10, one before the solved level 11, not one
        // before the saved 0.
        game.findViewById(R.id.buttonBaitruoc).performClick();
        assertEquals(10, pref("selected_level"));
        assertEquals(View.GONE, game.successPanel.getVisibility());
        assertEquals(View.VISIBLE, game.buttonsTableLayout.getVisibility());

        // Next twice goes 10 to 11 to 0, and prev wraps 0 back to 11; leaving level 10 again
        // replaces the ad held since the first change.
        game.findViewById(R.id.next).performClick();
        game.findViewById(R.id.next).performClick();
        assertEquals(0, pref("selected_level"));
        game.findViewById(R.id.prev).performClick();
        assertEquals(11, pref("selected_level"));
        waitForLevel(game, 11);
        assertNotSame(next, ad(game));
    }

    @Test
    public void extrasHintTheSingerChatterReplayShareAndLink() {
        // The hint names the singer and composer, the boy's clips come from Levels.colen_mp3, and
        // randomGirl makes the girl speak.
        Game1Activity game = open(0);
        assertHintAndChatter(game, "Ca sĩ: Minh An\nSáng tác: Hoàng Lam", Levels.colen_mp3, game::randomGirl);
        assertReplay(game, R.id.play_music_button, MP3 + "0.mp3");
        assertLinks(game, "g1video0000", R.id.buttonShareScreenShot,
                "https://www.facebook.com/examplepage/photos/a.1000000000000000/1001");
    }
}
