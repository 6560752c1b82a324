/*
 * Checks that the indeterminate spinner color of LoadingProgressBar follows styleType in the
 * shared ConfigHolder config.
 */
package loading;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import config.ConfigHolder;

@RunWith(RobolectricTestRunner.class)
public class LoadingProgressBarTest {

    /**
     * styleType lives in a process-wide singleton, so it is put back to 0 to keep other tests on
     * the default style.
     */
    @After
    public void reset() {
        ConfigHolder.getInstance().getConfig().styleType = 0;
    }

    /**
     * A new bar is built on each call, so each reading reflects the styleType set just before. Its
     * drawable is cast to GradientDrawable and its default color is compared.
     */
    private static int spinnerColor() {
        GradientDrawable drawable = (GradientDrawable) new LoadingProgressBar().getIndeterminateDrawable();
        return drawable.getColor().getDefaultColor();
    }

    @Test
    public void styleTypePicksSpinnerDrawable() {
        ConfigHolder.getInstance().getConfig().styleType = 4;
        assertEquals(Color.parseColor("#FB8C00"), spinnerColor());
        ConfigHolder.getInstance().getConfig().styleType = 1;
        assertEquals(Color.parseColor("#1E88E5"), spinnerColor());
        ConfigHolder.getInstance().getConfig().styleType = 2;
        assertEquals(Color.parseColor("#9E9E9E"), spinnerColor());
    }
}
