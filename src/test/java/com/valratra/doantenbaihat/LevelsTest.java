package com.valratra.doantenbaihat;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;

public class LevelsTest extends AppTest {
    @Test
    public void everyIdTheCodeNamesByNumberResolves() {
        Resources resources = context().getResources();
        for (int[] sounds : new int[][]{Levels.colen_mp3, Levels.colen_dhbc, Levels.dung_mp3, Levels.danhgia,
                Levels.girl_mp3, Levels.girl_dhbc, Levels.sai_mp3}) {
            for (int id : sounds) assertEquals("raw", resources.getResourceTypeName(id));
        }
        for (int[] pictures : new int[][]{Levels.dung_img, Levels.girl_img, Levels.sai_img}) {
            for (int id : pictures) assertEquals("drawable", resources.getResourceTypeName(id));
        }
        assertEquals("com.valratra.doantenbaihat:color/cardview_light_background",
                resources.getResourceName(androidx.cardview.R.color.cardview_light_background));
        assertEquals("com.valratra.doantenbaihat:dimen/cardview_default_radius",
                resources.getResourceName(androidx.cardview.R.dimen.cardview_default_radius));
        assertEquals("com.valratra.doantenbaihat:style/CardView.Light",
                resources.getResourceName(androidx.cardview.R.style.CardView_Light));
    }
}
