package com.rentadex.jobs.study

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ralrodor.bean.BeanStudyCourseList
import com.rentadex.host.Host
import com.rentadex.jobs.MainScreen
import com.rentadex.jobs.Screens
import com.rentadex.refactor.lxui.main.LXMainActivity
import com.rentadex.refactor.lxui.pad.PadMainActivity
import com.study.R
import com.study.vip.mb.BadgeDefaultActivity
import com.study.vip.mb.VipCourseActivity
import com.study.vip.pad.PadBadgeDefaultActivity
import com.study.vip.pad.PadVipCourseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URL

/**
 * The VIP course's reward tab lists its badges with the student's progress and opens a
 * badge; its suggestion tab loads the page of units still to pass. The course tab's VIP course card opens the plan.
 */
@RunWith(RobolectricTestRunner::class)
class VipRewardSuggestTest {
    private val phone = "13800000001"

    @Before
    fun signIn() {
        Host.signIn(phone)
        Host.store().holdCourse(phone, "103")
    }

    private fun until(what: String, done: () -> Boolean) =
        assertTrue("timed out waiting for $what", Host.idleUntil({ done() }, 8000))

    /** Course tab → the VIP course's card → the plan, and a tap on its tab with this server key (1 suggestions, 2 rewards). */
    private fun tab(main: Class<out FragmentActivity>, screen: Class<out Activity>, key: Int): Activity {
        Screens.courseCard(main) { it is BeanStudyCourseList && it.ctm_id == "103" }.performClick()
        val a = Screens.next(screen)
        val tabs = a.findViewById<TabLayout>(R.id.tab_vipCourse)
        until("the tabs") { tabs.tabCount == 3 }
        MainScreen.layOut(a.window.decorView)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.tag == key }.view.performClick()
        MainScreen.layOut(a.window.decorView)
        return a
    }

    private fun badges(main: Class<out FragmentActivity>, screen: Class<out Activity>, badge: Class<out Activity>) {
        val a = tab(main, screen, 2)
        until("the badges") {
            MainScreen.layOut(a.window.decorView)
            Host.texts(a).containsAll(listOf("多位数乘一位数", "进度 0/3"))
        }
        val rv = a.findViewById<RecyclerView>(R.id.rv_badge)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next: Intent = Screens.started(badge)
        assertEquals("3101", next.getStringExtra("card_id")) // the first badge still to earn
        val shown = org.robolectric.Robolectric.buildActivity(badge, next).setup().get()
        Screens.shows(shown, "第1次勋章")
    }

    @Test
    fun rewardTabListsTheBadges() = badges(LXMainActivity::class.java, VipCourseActivity::class.java, BadgeDefaultActivity::class.java)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun rewardTabListsTheBadgesOnPad() =
        badges(PadMainActivity::class.java, PadVipCourseActivity::class.java, PadBadgeDefaultActivity::class.java)

    /** The shown pop-up windows that show this text. */
    private fun popups(text: String): List<View> {
        val g = Class.forName("android.view.WindowManagerGlobal")
        val views = g.getMethod("getWindowViews").invoke(g.getMethod("getInstance").invoke(null)) as List<*>
        return views.map { it as View }.filter { it.javaClass.name.startsWith("android.widget.PopupWindow") }
            .filter { MainScreen.layOut(it); text in Host.texts(it) }
    }

    /** Two badges earned: claiming the first pop-up card leaves one card pop-up shown, not two stacked. */
    private fun claim(main: Class<out FragmentActivity>, screen: Class<out Activity>) {
        val page = System.getProperty("lexue.local.host") + "lx/exam?sc_id=1003&auth_cookie=" + Host.store().session(phone)
        Screens.submitPage("$page&un_id=31021", 80)
        Screens.submitPage("$page&un_id=31031", 80)
        val a = tab(main, screen, 2)
        until("the first card") { popups("第2次勋章").isNotEmpty() }
        val pager = a.findViewById<ViewPager2>(R.id.vp2_vipReward).adapter
        popups("第2次勋章")[0].findViewById<View>(R.id.tv_getCoin).performClick()
        until("the reload") { a.findViewById<ViewPager2>(R.id.vp2_vipReward).adapter !== pager }
        Host.idleCalls()
        assertEquals(1, popups("已获得").size)
    }

    @Test
    fun claimingACardShowsOneCardAtATime() = claim(LXMainActivity::class.java, VipCourseActivity::class.java)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun claimingACardShowsOneCardAtATimeOnPad() = claim(PadMainActivity::class.java, PadVipCourseActivity::class.java)

    @Test
    fun suggestionTabShowsTheUnitsToPass() = suggestions(LXMainActivity::class.java, VipCourseActivity::class.java)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun suggestionTabShowsTheUnitsToPassOnPad() = suggestions(PadMainActivity::class.java, PadVipCourseActivity::class.java)

    /** The suggestion tab's web view loads the suggestion page, which lists the units still to pass. */
    private fun suggestions(main: Class<out FragmentActivity>, screen: Class<out Activity>) {
        val a = tab(main, screen, 1)
        var url: String? = null
        until("the suggestion page") {
            url = a.findViewById<com.tencent.smtt.sdk.WebView>(R.id.web)?.url
            url?.contains("vip/suggest") == true
        }
        assertTrue(URL(url).readText().contains("乘法估算（未练习）")) // the page the web view shows
    }
}
