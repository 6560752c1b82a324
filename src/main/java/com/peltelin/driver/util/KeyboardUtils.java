/*
 * Shows and hides the soft keyboard for a view, and reports the keyboard opening and closing by
 * watching the window's visible height. addKeyboardListener registers a global layout listener on
 * the activity's decor view. On each layout pass it measures the visible display frame, compares
 * it with windowHeight (the last height seen) and then stores the new height. The listener and the
 * height are static fields, so only one registration exists across all activities until
 * removeGlobalLayoutListener clears it.
 */
package com.peltelin.driver.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {
    /**
     * Baseline visible height in pixels; 0 means not yet measured. It is not reset when the
     * listener is removed, so a later registration compares against the old value.
     */
    public static int windowHeight = 0;
    /**
     * Non-null while a listener is registered; addKeyboardListener registers nothing while this is
     * set.
     */
    public static ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public static void setWindowHeight(int height) {
        windowHeight = height;
    }

    public static int getWindowHeight() {
        return windowHeight;
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard without forcing it; a null view is ignored.
     */
    public static void showSoftInput(View view) {
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Uses the view's window token, so the view must be attached to a window for the hide to take
     * effect.
     */
    public static void hideSoftInput(View view) {
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public static void setHideKeyboardOnTouch(View view) {
        if (view != null) {
            // Replaces any touch listener already set on the view.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Returning false lets the touch continue to the view's normal handling.
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        // Only ACTION_DOWN triggers a hide, so each gesture hides the keyboard at
                        // most once.
                        KeyboardUtils.hideSoftInput(view);
                    }
                    return false;
                }
            });
        }
    }

    public interface OnKeyboardChangeListener {
        void onKeyboardShown();

        void onKeyboardHidden();
    }

    /**
     * A null callback is a no-op. If a listener is already registered, this callback is dropped
     * and the first one keeps receiving events.
     */
    public static void addKeyboardListener(Activity activity, final OnKeyboardChangeListener onKeyboardChangeListener) {
        if (onKeyboardChangeListener != null) {
            if (globalLayoutListener == null) {
                final View decorView = activity.getWindow().getDecorView();
                globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        decorView.getWindowVisibleDisplayFrame(rect);
                        int visibleHeight = rect.height();
                        // The first layout only records the baseline and reports nothing.
                        if (KeyboardUtils.getWindowHeight() == 0) {
                            KeyboardUtils.setWindowHeight(visibleHeight);
                        } else if (KeyboardUtils.getWindowHeight() != visibleHeight) {
                            // 可见高度减少超过100像素视为键盘弹出
                            if (KeyboardUtils.getWindowHeight() - visibleHeight > 100) {
                                // A rise of over 100 counts as hidden; a smaller change (such as a
                                // suggestion bar) reports nothing. From a 1800 baseline: 1000
                                // reports shown, 950 nothing, then 1800 reports hidden.
                                onKeyboardChangeListener.onKeyboardShown();
                            } else if (visibleHeight - KeyboardUtils.getWindowHeight() > 100) {
                                onKeyboardChangeListener.onKeyboardHidden();
                            }
                            // The baseline moves on every change, even one under 100. For example,
                            // from 1800, going to 1750 and then 1700 reports nothing, because each
                            // step is compared with the previous height.
                            KeyboardUtils.setWindowHeight(visibleHeight);
                        }
                    }
                };
                // Stays registered until removeGlobalLayoutListener is called.
                decorView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
            }
        }
    }

    public static void removeGlobalLayoutListener(Activity activity) {
        if (globalLayoutListener != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            // Clearing the field lets a later addKeyboardListener register again.
            globalLayoutListener = null;
        }
    }
}
