/*
 * Checks that StateAdapter draws a row with title, formatted time and state, and that tapping the
 * state reports the item's position through the callback. Rows are built through MultiTypeAdapter
 * in a real RecyclerView on a live activity.
 */
package nl

import android.app.Activity
import android.os.SystemClock
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemStateBinding
import me.drakeet.multitype.MultiTypeAdapter
import model.RalbeRaModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class StateAdapterTest {

    @Test
    fun rowShowsTimeAndStateAndTapSelectsOnTopActivity() {
        // Time zone and locale are fixed so the formatted time is the same on every machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        Locale.setDefault(Locale.US)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val selected = mutableListOf<Int>()
        val adapter = MultiTypeAdapter()
        adapter.register(RalbeRaModel.Item::class.java, StateAdapter { selected += it })
        adapter.setItems(listOf(RalbeRaModel.Item("gps", "GPS", 86_400_000L, RalbeRaModel.Extra("Weak"))))
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()
        val holder = list.findViewHolderForAdapterPosition(0)!!
        val row = ItemStateBinding(holder.itemView)
        assertEquals("GPS", row.title.text.toString())
        // 86,400,000 ms is one day after the epoch, shown in UTC as 1970-01-02 00:00.
        assertEquals("1970-01-02 00:00", row.time.text.toString())
        assertEquals("Weak", row.state.text.toString())

        // Advance the clock a second first. Two clicks in a row then record only one selection,
        // position 0, and show the toast.
        SystemClock.sleep(1000)
        row.state.performClick()
        row.state.performClick()
        assertEquals(listOf(0), selected)
        assertEquals("We will tell you when the state changes", ShadowToast.getTextOfLatestToast())

        activity.finish()
        SystemClock.sleep(1000)
        // After the activity finishes, a tap a second later records nothing more.
        row.state.performClick()
        assertEquals(1, selected.size)
    }
}
