/*
 * Checks PrivilegeItemBinder. A bound row shows the item's title and colors the brace-marked part
 * of the subtitle. A click calls the binder's callback and opens the jump URL when one is set.
 * bind registers the binder on a fresh MultiTypeAdapter, creates and binds its only row, and wraps
 * the view in PrivilegeItemBinding so the views can be read. The callback appends each clicked
 * title to the given list.
 */
package com.didi.sdk.business.core.home.orderboom.viewholder

import android.app.Activity
import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.FrameLayout
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import databinding.PrivilegeItemBinding
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivilegeItemBinderTest {

    private fun bind(activity: Activity, item: PrivilegeListResponse.Group.Item, clicked: MutableList<String?>): PrivilegeItemBinding {
        val adapter = MultiTypeAdapter()
        adapter.register(PrivilegeListResponse.Group.Item::class.java, PrivilegeItemBinder { clicked += it.title })
        adapter.setItems(listOf(item))
        val holder = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        return PrivilegeItemBinding(holder.itemView)
    }

    @Test
    fun rowHighlightsSubtitleAndClickOpensJumpUrl() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val clicked = mutableListOf<String?>()
        // The subtitle marks {3} for highlighting, and the row must show it without the braces.
        val row = bind(activity, PrivilegeListResponse.Group.Item("Priority", "Up to {3} orders", "Base", "https://p.test"), clicked)
        assertEquals("Priority", row.interceptor.text.toString())
        assertEquals("Up to 3 orders", row.resultCallback.text.toString())
        // The whole 14-character text "Up to 3 orders" is searched, and exactly one
        // ForegroundColorSpan with color #FA6528 must exist.
        val spans = (row.resultCallback.text as Spanned).getSpans(0, 14, ForegroundColorSpan::class.java)
        assertEquals(Color.parseColor("#FA6528"), spans.single().foregroundColor)
        row.root.performClick()
        assertEquals(listOf("Priority"), clicked)
        assertEquals("https://p.test", shadowOf(activity.application).nextStartedActivity.dataString)
    }

    @Test
    fun clickWithoutJumpUrlOnlyCallsBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val clicked = mutableListOf<String?>()
        // With subtitle, third text and URL all null, binding still works. The click reaches the
        // callback but starts no activity.
        bind(activity, PrivilegeListResponse.Group.Item("Plain", null, null, null), clicked).root.performClick()
        assertEquals(listOf("Plain"), clicked)
        assertNull(shadowOf(activity.application).nextStartedActivity)
    }
}
