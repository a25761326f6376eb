package com.rentadex.jobs.study

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.rentadex.host.Host
import com.rentadex.jobs.MainScreen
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URL

/**
 * Jobs 57 and 58: the VIP course's reward tab lists its badges with the student's progress and opens a
 * badge; its suggestion tab loads the page of units still to pass. Only a holder of the course gets them.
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

    /** The plan as the course card opens it, on the tab with this server key (1 suggestions, 2 rewards). */
    private fun tab(screen: Class<out Activity>, key: Int): Activity {
        val a = Robolectric.buildActivity(screen, Intent().putExtra("ctm_id", "103").putExtra("name", "三年级数学伴学课"))
            .setup().get()
        val tabs = a.findViewById<TabLayout>(R.id.tab_vipCourse)
        until("the tabs") { tabs.tabCount == 3 }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.tag == key }.select()
        MainScreen.layOut(a.window.decorView)
        return a
    }

    private fun badges(screen: Class<out Activity>, badge: Class<out Activity>) {
        val a = tab(screen, 2)
        until("the badges") {
            MainScreen.layOut(a.window.decorView)
            Host.texts(a).containsAll(listOf("多位数乘一位数", "进度 0/3"))
        }
        val rv = a.findViewById<RecyclerView>(R.id.rv_badge)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var next: Intent? = null
        until("the badge to open") { next = Host.nextStarted(); next?.component?.className == badge.name }
        assertEquals("3101", next!!.getStringExtra("card_id")) // the first badge still to earn
        val shown = Robolectric.buildActivity(badge, next).setup().get()
        until("the badge") {
            MainScreen.layOut(shown.window.decorView)
            Host.texts(shown).contains("第1次勋章")
        }
    }

    @Test
    fun rewardTabListsTheBadges() = badges(VipCourseActivity::class.java, BadgeDefaultActivity::class.java)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun rewardTabListsTheBadgesOnPad() = badges(PadVipCourseActivity::class.java, PadBadgeDefaultActivity::class.java)

    @Test
    fun suggestionTabShowsTheUnitsToPass() = suggestions(VipCourseActivity::class.java)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun suggestionTabShowsTheUnitsToPassOnPad() = suggestions(PadVipCourseActivity::class.java)

    private fun suggestions(screen: Class<out Activity>) {
        val a = tab(screen, 1)
        var url: String? = null
        until("the suggestion page") {
            url = a.findViewById<com.tencent.smtt.sdk.WebView>(R.id.web).url
            url?.contains("vip/suggest") == true
        }
        assertTrue(URL(url).readText().contains("乘法估算（未练习）")) // the page the web view shows
    }
}
