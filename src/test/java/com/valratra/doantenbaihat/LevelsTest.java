/*
 * Checks that three IDs from the CardView library's R class, a color, a dimension and a style,
 * resolve through the app's Resources to entries named under the app's own package.
 */
package com.valratra.doantenbaihat;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;

public class LevelsTest extends AppTest {
    @Test
    public void everyIdTheCodeNamesByNumberResolves() {
        Resources resources = context().getResources();
        assertEquals("com.valratra.doantenbaihat:color/cardview_light_background",
                resources.getResourceName(androidx.cardview.R.color.cardview_light_background));
        assertEquals("com.valratra.doantenbaihat:dimen/cardview_default_radius",
                resources.getResourceName(androidx.cardview.R.dimen.cardview_default_radius));
        // The resource name keeps the style's dot, which the R field writes as an underscore.
        assertEquals("com.valratra.doantenbaihat:style/CardView.Light",
                resources.getResourceName(androidx.cardview.R.style.CardView_Light));
    }
}
