package com.rentadex.jobs.course

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralrodor.bean.BeanStudyCourseList
import com.rentadex.host.Host
import com.rentadex.jobs.Screens.until
import com.study.R
import com.rentadex.refactor.lxui.main.LXMainActivity
import androidx.fragment.app.FragmentActivity
import com.study.pad.PadLXCourseFragment
import com.study.vip.mb.CourseCalendarFragment
import com.study.vip.mb.VipCourseActivity
import com.study.vip.pad.PadCourseCalendarFragment
import com.study.vip.pad.PadVipCourseActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Jobs 32 and 56: the course tab lists the courses the student holds, a VIP (companion-study) course
 * opens its plan, and the plan shows today's units; a course the student doesn't hold doesn't open.
 */
@RunWith(RobolectricTestRunner::class)
class VipCourseTest {
    private val phone = "13800000001"

    @Before
    fun signIn() = Host.signIn(phone)

    /** The main screen opened on the course tab (tab 2): its first page ("最近在学") lists the held courses; a tap on the VIP one opens its plan. */
    private fun openFromCourseTab(start: () -> Activity, screen: Class<out Activity>) {
        Host.store().holdCourse(phone, "103")
        val host = start()
        var list: RecyclerView? = null
        until("the course list") {
            list = host.findViewById(R.id.rv_studyList)
            (list?.adapter as? BaseQuickAdapter<*, *>)?.data?.any { it is BeanStudyCourseList } == true
        }
        val rv = list!!
        rv.measure(0, 0); rv.layout(0, 0, 1000, 4000)
        val data = (rv.adapter as BaseQuickAdapter<*, *>).data
        val at = data.indexOfFirst { it is BeanStudyCourseList && it.title == "三年级数学伴学课" }
        rv.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        var next: Intent? = null
        until("the plan to open") { next = Host.nextStarted(); next != null }
        assertEquals(screen.name, next!!.component!!.className)
        assertEquals("103", next!!.getStringExtra("ctm_id"))
    }

    /** The plan opened as the course card opens it shows the units planned for today. */
    private fun todaysUnits(screen: Class<out Activity>): List<String> {
        val a = Robolectric.buildActivity(screen, Intent().putExtra("ctm_id", "103").putExtra("name", "三年级数学伴学课"))
            .setup().get()
        var units: List<String> = emptyList()
        until("today's units") {
            val rv = a.findViewById<RecyclerView>(R.id.rv_unitData)
            units = ((rv?.adapter as? BaseQuickAdapter<*, *>)?.data ?: emptyList<Any>()).mapNotNull {
                (it as? CourseCalendarFragment.VipUnitDisplayItem)?.takeIf { i -> i.type == 4 }?.title
                    ?: (it as? PadCourseCalendarFragment.VipUnitDisplayItem)?.takeIf { i -> i.type == 4 }?.title
            }
            units.isNotEmpty()
        }
        return units
    }

    @Test
    fun vipCourseOpensFromTheCourseTab() = openFromCourseTab({
        Robolectric.buildActivity(LXMainActivity::class.java, Intent().putExtra("position", 2)).setup().get()
    }, VipCourseActivity::class.java)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun vipCourseOpensFromTheCourseTabOnPad() = openFromCourseTab({
        // The pad main screen's mine tab doesn't open yet, so its course tab is hosted alone.
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get().also {
            it.supportFragmentManager.beginTransaction().add(android.R.id.content, PadLXCourseFragment()).commitNow()
        }
    }, PadVipCourseActivity::class.java)

    @Test
    fun planShowsTodaysUnits() {
        Host.store().holdCourse(phone, "103")
        assertEquals(listOf("乘法估算"), todaysUnits(VipCourseActivity::class.java))
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun planShowsTodaysUnitsOnPad() {
        Host.store().holdCourse(phone, "103")
        assertEquals(listOf("乘法估算"), todaysUnits(PadVipCourseActivity::class.java))
    }

    @Test
    fun courseNotHeldDoesNotOpen() {
        val a = Robolectric.buildActivity(VipCourseActivity::class.java, Intent().putExtra("ctm_id", "103")).setup().get()
        until("the refusal") { ShadowToast.getTextOfLatestToast() == "课程未开通" }
        assertEquals(0, a.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_vipCourse).tabCount)
    }
}
