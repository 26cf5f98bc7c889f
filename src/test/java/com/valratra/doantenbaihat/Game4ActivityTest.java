/*
 * Plays the fourth game, a four-answer quiz in English, through its views. Each test saves a level
 * under "selected_level4", opens the game from the fourth Play button and waits for it to load.
 * The tests cover loading, wrong and right answers, wrapping between levels 11 and 0 along with
 * the ad replaced on leaving level 10, and the extra buttons.
 */
package com.valratra.doantenbaihat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.Button;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;

public class Game4ActivityTest extends AppTest {
    /**
     * Unlike the other games, the level number follows the path directly, as in MP3 + "0.mp3".
     */
    private static final String MP3 = "https://www.songquiz.example/game_en/mp3/";

    private static Game4Activity open(int level) {
        return openAtLevel(Game4Activity.class, R.id.imageButton4, "selected_level4", level);
    }

    @Test
    public void loadsTheLevelWithFourAnswersPictureAndMusic() {
        Game4Activity game = open(0);
        assertEquals("Summer rain is falling\non the city lights", game.lyric_text.getText().toString());
        assertEquals(new HashSet<>(Arrays.asList("Summer Rain", "Winter Sun", "Blue Sky", "Night Train")),
                answers(game, game.dapAnButtons));
        assertEquals("Summer Rain", ((Button) game.findViewById(game.dap_an_dung)).getText().toString());
        assertPictureAndMusic(game, MP3 + "0.mp3");
    }

    @Test
    public void answeringRightOrWrong() {
        // The answers are checked on level 5, whose right answer saves 6.
        Game4Activity game = open(5);
        wrongAnswer(game, game.dapAnButtons, game.dap_an_dung).performClick();
        assertWrongAnswer(game);
        game.findViewById(game.dap_an_dung).performClick();
        assertSolved(game, 5, "Run Away", "selected_level4", 6);
        assertEquals(View.GONE, game.playingScene.getVisibility());
        game.findViewById(R.id.button_play_full).performClick();
        assertPlays(game, MP3 + "5.mp3");
    }

    @Test
    public void levelsWrapAroundAndLeavingATenthLevelShowsTheAd() {
        // Next from 10 replaces the ad; the steps 11 to 0 and 0 back to 11 leave level 10 behind,
        // so the ad stays the same.
        Game4Activity game = open(10);
        waitFor(() -> ad(game) != null);
        Object ad = ad(game);
        game.findViewById(R.id.next).performClick();
        assertEquals(11, pref("selected_level4"));
        waitFor(() -> ad(game) != null && ad(game) != ad);
        Object next = ad(game);
        game.findViewById(R.id.next).performClick();
        assertEquals(0, pref("selected_level4"));
        game.findViewById(R.id.prev).performClick();
        assertEquals(11, pref("selected_level4"));
        assertSame(next, ad(game));

        // Solving level 11 wraps the saved level to 0; continuing hides the panel and loads level
        // 0.
        game.findViewById(game.dap_an_dung).performClick();
        assertEquals(0, pref("selected_level4"));
        game.findViewById(R.id.buttonChoiTiep).performClick();
        assertEquals(View.GONE, game.successPanel.getVisibility());
        assertEquals(View.VISIBLE, game.playingScene.getVisibility());
        waitForLevel(game, 0);
    }

    @Test
    public void extrasHintTheSingerChatterReplayShareAndLink() {
        Game4Activity game = open(0);
        // The hint names the singer, and the chatter clips come from Levels.colen_mp3.
        assertHintAndChatter(game, "Singer: Anna Lee", Levels.colen_mp3, game::randomGirl);
        assertReplay(game, R.id.play_music_button2, MP3 + "0.mp3");
        assertLinks(game, "g4video0000", R.id.buttonShareScreenShot2,
                "https://www.facebook.com/examplepage/photos/a.1000000000000001/401");
    }
}
