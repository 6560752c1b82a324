/*
 * Subclasses CommonPopWindow with a tip layout and checks the tip's text, showing and dismissing
 * it, and the close listener. The subclass supplies the layout, offsets, outside touch and text
 * formatting that the base class asks for. setTipsText runs the text through formatTipsText before
 * it reaches the view.
 */
package com.kf.universal.pay.onecar.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kf.universal.pay.onecar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonPopWindowTest {

    /**
     * Fixed offsets of 4 and 8, plus outside touch, give showPopup concrete values for placing the
     * window.
     */
    static class TipPopup extends CommonPopWindow {
        TipPopup(Context context) { super(context); }
        @Override public int getLayoutId() { return R.layout.universal_pay_tips_popup; }
        @Override public int getXOffset(View anchor) { return 4; }
        @Override public int getYOffset(View anchor) { return 8; }
        @Override public boolean isOutsideTouchable() { return true; }
        @Override public CharSequence formatTipsText(String text) { return "Tip: " + text; }
    }

    @Test
    public void tipShowsAtTheAnchorAndTellsItsClose() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        View anchor = new View(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(anchor);
        activity.setContentView(root);
        TipPopup popup = new TipPopup(activity);
        int[] closed = {0};
        // The listener is a Kotlin function that returns Unit, so the Java lambda must return
        // Unit.INSTANCE. The one-element array lets the lambda count from inside.
        popup.setOnCloseListener(() -> { closed[0]++; return kotlin.Unit.INSTANCE; });
        popup.setTipsText("pay after the trip");
        // The popup's view is the layout's TextView itself, so this cast reads the formatted text.
        assertEquals("Tip: pay after the trip", ((TextView) popup.getView()).getText().toString());

        android.widget.PopupWindow window = popup.showPopup(anchor);
        assertTrue(window.isShowing());
        popup.dismiss();
        assertFalse(window.isShowing());
        // Dismissing calls the close listener exactly once.
        assertEquals(1, closed[0]);
    }
}
