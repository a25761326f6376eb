package com.rentadex.jobs.course

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.rentadex.host.Host
import com.study.R
import com.study.mobile.HistoryListActivity
import com.study.pad.PadHistoryListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 37: a unit's study history, opened as the VIP plan's unit row opens it, names the unit and lists its records. */
@RunWith(RobolectricTestRunner::class)
class StudyHistoryTest {
    private val phone = "13800000001"

    private fun history(screen: Class<out Activity>) {
        Host.signIn(phone)
        Host.store().holdCourse(phone, "103")
        val extras = Intent().putExtra("d_type", "").putExtra("un_id", "31011").putExtra("ed_id", "")
            .putExtra("testUrl", "&show_model=MB").putExtra("title", "口算乘法")
        val a = Robolectric.buildActivity(screen, extras).setup().get()
        val name = a.findViewById<TextView>(R.id.tv_unitName)
        assertTrue(Host.idleUntil({ name.text.toString() == "单元：口算乘法" }, 8000))
        val tabs = a.findViewById<TabLayout>(R.id.tab_history)
        assertEquals("练习记录", tabs.getTabAt(0)!!.text)
    }

    @Test
    fun unitHistoryIsShown() = history(HistoryListActivity::class.java)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun unitHistoryIsShownOnPad() = history(PadHistoryListActivity::class.java)
}
