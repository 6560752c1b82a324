/*
 * Shows a subclass-supplied layout as a drop-down PopupWindow under an anchor view, at offsets and
 * outside-touch behaviour the subclass decides. The content view is inflated once at construction
 * and reused by every window showPopup builds, and popupWindow holds the latest one. Any dismissal
 * runs closeListener. After dismiss, which clears the reference, or after hide, showPopup builds a
 * new window.
 */
package com.kf.universal.pay.onecar.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.kf.universal.pay.onecar.R

abstract class CommonPopWindow(val context: Context) {

    /**
     * getLayoutId runs during base construction, before subclass fields are initialised, so it
     * must not read them.
     */
    @SuppressLint("InflateParams")
    val view: View = LayoutInflater.from(context).inflate(getLayoutId(), null)
    var popupWindow: PopupWindow? = null

    var closeListener: (() -> Unit)? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getXOffset(anchor: View): Int

    abstract fun getYOffset(anchor: View): Int

    abstract fun isOutsideTouchable(): Boolean

    abstract fun formatTipsText(text: String): CharSequence

    fun showPopup(anchor: View): PopupWindow {
        // Returns the window already on screen instead of opening a second one.
        if (popupWindow?.isShowing == true) {
            return popupWindow!!
        }
        return PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setBackgroundDrawable(ColorDrawable())
            isOutsideTouchable = this@CommonPopWindow.isOutsideTouchable()
            isTouchable = true
            isFocusable = false
            setOnDismissListener { closeListener?.invoke() }
            showAsDropDown(anchor, getXOffset(anchor), getYOffset(anchor))
        }.also {
            popupWindow = it
        }
    }

    fun setVisible(isShow: Boolean) {
        view.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setOnCloseListener(listener: () -> Unit) {
        closeListener = listener
    }

    fun dismiss() {
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
            popupWindow = null
        }
    }

    // Dismisses the popup but keeps the reference to it
    fun hide() {
        popupWindow?.dismiss()
    }

    fun setTipsText(text: String) {
        // The layout must contain pay_tips_text, or the !! throws.
        view.findViewById<TextView>(R.id.pay_tips_text)!!.text = formatTipsText(text)
    }
}
