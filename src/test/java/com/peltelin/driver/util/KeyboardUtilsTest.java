/*
 * Checks KeyboardUtils' keyboard detection by calling its static global layout listener by hand
 * while faking the window height. It also checks that showSoftInput makes Robolectric's input
 * method manager report the keyboard as visible. The listener and the window height are static
 * state shared across calls, so the test expects removeGlobalLayoutListener to null the listener
 * afterwards.
 */
package com.peltelin.driver.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyboardUtilsTest {

    @Test
    public void layoutDropOver100pxReportsShownRiseHiddenSmallChangeNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        KeyboardUtils.addKeyboardListener(activity, new KeyboardUtils.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardShown() {
                events.add("shown");
            }

            @Override
            public void onKeyboardHidden() {
                events.add("hidden");
            }
        });
        // Reads the visible frame once and holds it fixed, while each step sets the window height
        // relative to it.
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // A window 500px taller than the visible frame is a change well over the 100px named in
        // the test, and it is expected to report shown.
        KeyboardUtils.setWindowHeight(frame.height() + 500);
        // Calling onGlobalLayout directly takes the place of a layout pass; addKeyboardListener
        // must have set the static field first or this call throws on null.
        KeyboardUtils.globalLayoutListener.onGlobalLayout();
        KeyboardUtils.setWindowHeight(frame.height() + 50);
        KeyboardUtils.globalLayoutListener.onGlobalLayout();
        KeyboardUtils.setWindowHeight(frame.height() - 500);
        KeyboardUtils.globalLayoutListener.onGlobalLayout();
        // The four passes must yield exactly shown and then hidden, so this repeated pass with an
        // unchanged height adds no event.
        KeyboardUtils.globalLayoutListener.onGlobalLayout();
        assertEquals(List.of("shown", "hidden"), events);
        KeyboardUtils.removeGlobalLayoutListener(activity);
        // The test expects removeGlobalLayoutListener to clear the static field.
        assertEquals(null, KeyboardUtils.globalLayoutListener);
    }

    @Test
    public void showSoftInputOpensKeyboard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText edit = new EditText(activity);
        activity.setContentView(edit);
        // Robolectric's shadow input method manager records the show request, and
        // isSoftInputVisible reads that record.
        KeyboardUtils.showSoftInput(edit);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(imm).isSoftInputVisible());
    }
}
