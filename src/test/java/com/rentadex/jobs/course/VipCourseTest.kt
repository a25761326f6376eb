/*
 * Walks the student's main screen, through the Screens helpers, from the course tab to the card of
 * the course titled "三年级数学伴学课" and checks the plan screen it opens, on phone and pad. Each test
 * signs the phone in first, then seeds course "103" into the Host store. Both helpers poll the
 * plan's rv_unitData adapter with until and keep only the titles of type-4 unit items. turned also
 * recreates the plan and checks that no toast appears afterwards.
 */
package com.rentadex.jobs.course

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralrodor.bean.BeanStudyCourseList
import com.rentadex.host.Host
import com.rentadex.jobs.Screens
import com.rentadex.jobs.Screens.until
import com.study.R
import com.rentadex.refactor.lxui.main.LXMainActivity
import com.rentadex.refactor.lxui.pad.PadMainActivity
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
 * The course tab lists the courses the student holds; the card of a VIP (companion-study)
 * course opens its plan, which shows the units planned for today.
 */
@RunWith(RobolectricTestRunner::class)
class VipCourseTest {
    /**
     * The seed account that is signed in before each test and given the course.
     */
    private val phone = "13800000001"

    @Before
    fun signIn() = Host.signIn(phone)

    /** The main screen's course tab → the VIP course's card → its plan, with today's units. */
    private fun todaysUnits(main: Class<out FragmentActivity>, screen: Class<out Activity>, then: (Activity) -> Unit = {}) {
        // Seeded before courseCard opens the main screen, so the store already holds the course
        // when the course tab loads.
        Host.store().holdCourse(phone, "103")
        Screens.courseCard(main) { it is BeanStudyCourseList && it.title == "三年级数学伴学课" }.performClick()
        // The plan screen that Screens.next gives back for the screen class passed in.
        val a = Screens.next(screen)
        var units: List<String> = emptyList()
        until("today's units") {
            val rv = a.findViewById<RecyclerView>(R.id.rv_unitData)
            // Phone and pad use different VipUnitDisplayItem classes, so both casts are tried. Any
            // other item, or any unit whose type is not 4, is dropped. A missing adapter yields an
            // empty list, so the poll simply goes on.
            units = ((rv?.adapter as? BaseQuickAdapter<*, *>)?.data ?: emptyList<Any>()).mapNotNull {
                (it as? CourseCalendarFragment.VipUnitDisplayItem)?.takeIf { i -> i.type == 4 }?.title
                    ?: (it as? PadCourseCalendarFragment.VipUnitDisplayItem)?.takeIf { i -> i.type == 4 }?.title
            }
            // Polling stops at the first non-empty list, and the assert below then requires
            // exactly one unit.
            units.isNotEmpty()
        }
        assertEquals(listOf("乘法估算"), units)
        // Runs only after the units are checked; vipCourseOffersItsUnitCount uses it for a further
        // text check on the same plan.
        then(a)
    }

    @Test
    fun vipCourseShowsTodaysUnits() = todaysUnits(LXMainActivity::class.java, VipCourseActivity::class.java)

    /** The pack's VIP row counts the pack's units. */
    @Test
    fun vipCourseOffersItsUnitCount() = todaysUnits(LXMainActivity::class.java, VipCourseActivity::class.java) {
        // The one unit counted in this text is the single unit asserted in todaysUnits.
        Screens.shows(it, "开通vip，可立即学习全部1个知识点")
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun vipCourseShowsTodaysUnitsOnPad() = todaysUnits(PadMainActivity::class.java, PadVipCourseActivity::class.java)

    /** The plan turned (recreated) shows today's units again, and no page of it fails to load. */
    private fun turned(main: Class<out FragmentActivity>, screen: Class<out Activity>) {
        Host.store().holdCourse(phone, "103")
        Screens.courseCard(main) { it is BeanStudyCourseList && it.title == "三年级数学伴学课" }.performClick()
        // Builds the plan from its started intent through a controller, unlike todaysUnits, so
        // that recreate can be called on it below.
        val plan = Robolectric.buildActivity(screen, Screens.started(screen)).setup()
        // A lambda rather than a value, so each poll reads plan.get(), which after recreate is the
        // new instance.
        val units = {
            ((plan.get().findViewById<RecyclerView>(R.id.rv_unitData)?.adapter as? BaseQuickAdapter<*, *>)?.data ?: emptyList<Any>()).mapNotNull {
                (it as? CourseCalendarFragment.VipUnitDisplayItem)?.takeIf { i -> i.type == 4 }?.title
                    ?: (it as? PadCourseCalendarFragment.VipUnitDisplayItem)?.takeIf { i -> i.type == 4 }?.title
            }
        }
        until("today's units") { units() == listOf("乘法估算") }
        // Clears earlier toasts, so the null check below counts only toasts shown after the plan
        // is recreated.
        ShadowToast.reset()
        plan.recreate()
        until("today's units again") { units() == listOf("乘法估算") }
        // Lets pending calls finish first, so a failing page load would already have shown its
        // toast when the check runs.
        Host.idleCalls()
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun vipCourseTurnedShowsTodaysUnits() = turned(LXMainActivity::class.java, VipCourseActivity::class.java)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun vipCourseTurnedShowsTodaysUnitsOnPad() = turned(PadMainActivity::class.java, PadVipCourseActivity::class.java)
}
