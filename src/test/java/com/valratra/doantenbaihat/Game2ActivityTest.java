/*
 * Plays the second game, where one of four titled answer buttons is right, through its views. Each
 * test saves a level under "selected_level2", opens the game from the second Play button and waits
 * for it to load. The tests then cover loading, wrong and right answers, wrapping between levels 0
 * and 11 along with the ad that is replaced on leaving level 10, and the extra buttons.
 */
package com.valratra.doantenbaihat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.Button;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;

public class Game2ActivityTest extends AppTest {
    /**
     * A level's music URL is this prefix, the level number and ".mp3".
     */
    private static final String MP3 = "https://www.game-host.example/game/mp3/m";

    private static Game2Activity open(int level) {
        return openAtLevel(Game2Activity.class, R.id.imageButton2, "selected_level2", level);
    }

    @Test
    public void loadsTheLevelWithFourAnswersPictureAndMusic() {
        Game2Activity game = open(0);
        assertEquals("Đêm trăng sáng soi\nlối em về", game.lyric_text.getText().toString());
        // The four answers are compared as a set, since button order is not checked; dap_an_dung
        // is the id of the right answer's button.
        assertEquals(new HashSet<>(Arrays.asList("Đêm Trăng", "Mùa Thu", "Gió Mây", "Dòng Sông")),
                answers(game, game.dapAnButtons));
        assertEquals("Đêm Trăng", ((Button) game.findViewById(game.dap_an_dung)).getText().toString());
        assertPictureAndMusic(game, MP3 + "0.mp3");
    }

    @Test
    public void answeringRightOrWrong() {
        Game2Activity game = open(3);
        // wrongAnswer takes the first button, or the second when the first is the right one.
        wrongAnswer(game, game.dapAnButtons, game.dap_an_dung).performClick();
        assertWrongAnswer(game);
        game.findViewById(game.dap_an_dung).performClick();
        assertSolved(game, 3, "Quê Hương", "selected_level2", 4);
        // The right answer hides the playing scene behind the success panel.
        assertEquals(View.GONE, game.playingScene.getVisibility());
        game.findViewById(R.id.button_play_full).performClick();
        assertPlays(game, MP3 + "3.mp3");
    }

    @Test
    public void levelsWrapAroundAndLeavingATenthLevelShowsTheAd() {
        // Prev from level 0 wraps to 11, and that level loads with an ad.
        Game2Activity game = open(0);
        game.findViewById(R.id.prev).performClick();
        assertEquals(11, pref("selected_level2"));
        waitForLevel(game, 11);
        waitFor(() -> ad(game) != null);
        Object ad = ad(game);
        game.findViewById(R.id.next).performClick();
        assertEquals(0, pref("selected_level2"));
        // The steps 11 to 0, then 0 to 11 to 10, never leave level 10, so the ad is unchanged
        // until the skip button leaves 10 for 11.
        game.findViewById(R.id.prev).performClick();
        game.findViewById(R.id.prev).performClick();
        assertEquals(10, pref("selected_level2"));
        assertSame(ad, ad(game));
        game.findViewById(R.id.buttonBoQua2).performClick();
        assertEquals(11, pref("selected_level2"));
        waitFor(() -> ad(game) != null && ad(game) != ad);

        // Back on level 10, the right answer saves 11; the panel's back button then goes to 9, and
        // leaving 10 this way replaces the ad too.
        game.findViewById(R.id.prev).performClick();
        Object shown = ad(game);
        game.findViewById(game.dap_an_dung).performClick();
        assertEquals(11, pref("selected_level2"));
        game.findViewById(R.id.buttonBaitruoc).performClick();
        assertEquals(9, pref("selected_level2"));
        assertEquals(View.GONE, game.successPanel.getVisibility());
        assertEquals(View.VISIBLE, game.playingScene.getVisibility());
        waitFor(() -> ad(game) != null && ad(game) != shown);
    }

    @Test
    public void extrasHintTheSingerChatterReplayShareAndLink() {
        Game2Activity game = open(0);
        // The hint names the singer, and the chatter clips again come from Levels.colen_mp3.
        assertHintAndChatter(game, "Ca sĩ: Hồng Nhung", Levels.colen_mp3, game::randomGirl);
        assertReplay(game, R.id.play_music_button2, MP3 + "0.mp3");
        assertLinks(game, "g2video0000", R.id.buttonShareScreenShot2, "https://fanpage.example/photos/13061201");
    }
}
