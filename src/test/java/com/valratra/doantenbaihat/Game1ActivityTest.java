package com.valratra.doantenbaihat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Game1ActivityTest {
    @Before
    public void host() {
        AppDriver.prepareHost();
    }

    @Test
    public void loadsTheLevelFromTheServer() {
        Game1Activity game = AppDriver.openGame(Game1Activity.class, R.id.imageButton);
        Button level = game.findViewById(R.id.btn_level);
        AppDriver.waitFor(() -> "0/11".equals(level.getText().toString()) && game.dap_an.length() > 0);
        assertEquals("Chiều nay mưa rơi\nướt mái hiên nhà", game.lyric_text.getText().toString());
        ImageView picture = game.findViewById(R.id.image_baihat);
        AppDriver.waitFor(() -> picture.getDrawable() != null);
        assertNotNull(game.mediaPlayerMusic);
    }
}
