package app.context

import android.app.Activity
import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper

/** Returns the base context of a theme wrapper; activities and other contexts are returned unchanged. */
fun Context.unwrapBaseContext() = when(this) {
    is Activity -> this
    is ContextThemeWrapper -> baseContext
    is android.view.ContextThemeWrapper -> baseContext
    else -> this
}
