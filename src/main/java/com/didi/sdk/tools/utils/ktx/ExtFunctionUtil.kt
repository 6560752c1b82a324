/*
 * Extension helpers, declared as members of ExtFunctionUtil, turn resource ids into strings,
 * colors, drawables and pixel sizes through appContext, convert dp to pixels, inflate layouts and
 * fetch ViewModels. Because they are member extensions, callers can use them only inside an
 * ExtFunctionUtil scope, such as with(ExtFunctionUtil()) { ... }. All inflation goes through one
 * shared LayoutInflater.
 */
package com.didi.sdk.tools.utils.ktx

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

class ExtFunctionUtil {

    companion object {
        @JvmStatic
        private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(appContext) }
    }

    /**
     * 根据资源id获取String
     */
    fun Int.getString(): String {
        // An id of zero or below returns an empty string without a resource lookup.
        return if (this <= 0) "" else appContext.getString(this)
    }

    /**
     * 根据 format 规则 生成对应的字符串
     */
    fun Int.getFormattedString(vararg params: Any?): String {
        return if (this <= 0) "" else appContext.resources.getString(this, *params)
    }

    /**
     * 根据资源id获取颜色，无效id返回 0
     */
    @ColorInt
    fun Int.getColor(): Int {
        // Ids of zero or below give 0, which as a ColorInt is fully transparent.
        return if (this <= 0) 0 else appContext.resources.getColor(this)
    }

    /**
     * 解析 hex 颜色
     */
    @ColorInt
    fun String?.parseColor(@ColorInt default: Int = 0) = this?.let {
        // A null receiver, or a string that Color.parseColor rejects by throwing, yields default;
        // for example "#FF0000" gives 0xFFFF0000, and "zz" gives default.
        runCatching {
            Color.parseColor(this)
        }.getOrDefault(default)
    } ?: default

    fun Int.getDrawable(): Drawable {
        // No id guard here, so an invalid id throws Resources.NotFoundException.
        return appContext.resources.getDrawable(this)
    }

    /**
     * 根据资源id获取尺寸，并且转为像素大小
     */
    fun Int.getDimensionPixelSize(): Int {
        return appContext.resources.getDimensionPixelSize(this)
    }

    /**
     * 将dp转换为px
     */
    fun Number.dpToPx(): Int {
        // Uses system display metrics, and toInt truncates; at density 1.5, 3 dp becomes 4.5 and
        // then 4.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }

    fun Int.inflate(parent: ViewGroup? = null, attachToParent: Boolean = false) =
        layoutInflater.inflate(this, parent, attachToParent)

    fun <T : View> ViewGroup.inflateView(@LayoutRes layout: Int, attachToParent: Boolean = false): T {
        // With attachToParent true, inflate returns this parent, so T must match the parent's type
        // or the cast throws.
        return layoutInflater.inflate(layout, this, attachToParent) as T
    }

    /**
     * 通过 ViewModelStoreOwner 快速获取 ViewModel
     *
     * @param configLiveData [T] ViewModel
     */
    inline fun <reified T : ViewModel> getViewModel(owner: ViewModelStoreOwner, configLiveData: T.() -> Unit = {}): T {
        // The provider returns the owner's existing instance when there is one, so configLiveData
        // runs on every call, not only at creation.
        return ViewModelProvider(owner).get(T::class.java).apply {
            configLiveData(this)
        }
    }

    inline fun <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(configLiveData: T.() -> Unit = {}): T {
        return ViewModelProvider(this).get(T::class.java).apply {
            configLiveData(this)
        }
    }
}
