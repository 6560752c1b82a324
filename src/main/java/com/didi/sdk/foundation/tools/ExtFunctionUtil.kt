/*
 * Provides resource and view helpers as member extensions of ExtFunctionUtil, each resolving
 * through the application context from AppContext. The top-level functions at the end reach them
 * through one shared private instance using with(). Inflation uses a single lazily built
 * LayoutInflater, so AppContext must be ready before the first inflate call.
 */
package com.didi.sdk.foundation.tools

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.didi.sdk.business.api.AppContext

class ExtFunctionUtil {

    companion object {
        /**
         * 获取LayoutInflater
         */
        @JvmStatic
        private val layoutInflater by lazy {
            // Created on first access and then reused, bound to the application context rather
            // than to any caller's context.
            LayoutInflater.from(AppContext.getInstance().appContext)
        }
    }

    fun Int.inflate(parent: ViewGroup? = null, attachToParent: Boolean = false) =
        layoutInflater.inflate(this, parent, attachToParent)

    /**
     * 集传可显式指定类型和自动类型推断两种优点
     */
    fun <T : View> ViewGroup.inflateView(
        @LayoutRes layout: Int,
        attachToParent: Boolean = false
    ): T {
        // When attachToParent is true, inflate returns the parent, not the layout root. A mismatch
        // with T therefore surfaces only where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return layoutInflater.inflate(layout, this, attachToParent) as T
    }

    /**
     * Uses system display metrics and truncates the fraction; for example, 10 dp at density 1.5
     * gives 15, and 1 dp at density 0.75 gives 0.
     */
    fun Number.dpToPx(): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()

    inline fun <reified T : ViewModel> getViewModel(
        owner: ViewModelStoreOwner,
        configLiveData: (T.() -> Unit) = {}
    ): T {
        return ViewModelProvider(owner).get(T::class.java).apply(configLiveData)
    }

    inline fun <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(
        configLiveData: (T.() -> Unit) = {}
    ): T {
        return ViewModelProvider(this).get(T::class.java).apply(configLiveData)
    }
    /**
     * 包含Formatter的string
     */
    fun Int.getFormattedString(vararg params: Any?): String {
        // Ids of zero or below return an empty string without any resource lookup.
        return if (this > 0) AppContext.getInstance().appContext.resources.getString(this, *params)
        else ""
    }

    fun Int.getString(): String {
        return if (this > 0) AppContext.getInstance().appContext.getString(this)
        else ""
    }

    fun Int.getDimensionPixelSize(): Int {
        return AppContext.getInstance().appContext.resources.getDimensionPixelSize(this)
    }

    fun Int.getDrawable(): Drawable {
        return AppContext.getInstance().appContext.resources.getDrawable(this)
    }

    /**
     * 容错解析颜色。如果所提供的字符串不是正确的颜色格式，则返回默认值的颜色。
     */
    @ColorInt
    fun String?.parseColorOrDefault(@ColorInt default: Int = Color.TRANSPARENT): Int = this?.run {
        // A null receiver and a string that Color.parseColor rejects both yield default, e.g.
        // "#12" gives transparent.
        runCatching { Color.parseColor(this) }.getOrDefault(default)
    } ?: default

    @ColorInt
    fun Int.getColor(): Int {
        return if (this > 0) AppContext.getInstance().appContext.resources.getColor(this)
        else Color.TRANSPARENT
    }
}

/**
 * One shared receiver that brings the member extensions into scope for the wrappers below.
 */
private val extFunctions = ExtFunctionUtil()

fun Int.dimenToPx(): Int = with(extFunctions) { getDimensionPixelSize() }

@JvmName("dimenResToPx")
fun dimenToPx(@androidx.annotation.DimenRes res: Int): Int = res.dimenToPx()

/**
 * The receiver is a dimension resource id, not a dp value, so this behaves exactly like dimenToPx.
 */
fun Int.toPx(): Int = dimenToPx()

fun resString(res: Int): String = with(extFunctions) { res.getString() }

fun inflateView(@LayoutRes layout: Int): View = with(extFunctions) { layout.inflate() }

@ColorInt
fun getColor(res: Int): Int = with(extFunctions) { res.getColor() }
