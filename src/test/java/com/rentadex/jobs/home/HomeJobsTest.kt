package com.rentadex.jobs.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.home.mobile.FreeCourseActivity
import com.home.mobile.PhoneticsListActivity
import com.home.mobile.PinyinActivity
import com.home.mobile.WeekCoinListActivity
import com.home.pad.PadFreeCourseActivity
import com.home.pad.PadPhoneticsListActivity
import com.home.pad.PadPinyinActivity
import com.home.pad.PadWeekCoinListActivity
import com.ralvatia.mobile.ExchangeLeCoinActivity
import com.ralvatia.mobile.MyExperienceActivity
import com.rentadex.R
import com.rentadex.host.Host
import com.rentadex.jobs.MainScreen
import com.rentadex.refactor.lxui.main.LXMainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Jobs 18–23: the screens the home tab's cards and tools row open, for the seed student. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val phone = "13800000001"

    @Before
    fun logIn() = Host.signIn(phone)

    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun coins() = Host.store().user(phone).get("lexue_coin").asInt

    private fun claimFirstReward(a: Activity) {
        until("the week list") { (a.findViewById<RecyclerView>(R.id.rv_list)?.adapter?.itemCount ?: 0) > 0 }
        val rv = a.findViewById<RecyclerView>(R.id.rv_list)
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        val before = coins()
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_getCoin).performClick()
        until("the claim") { ShadowToast.getTextOfLatestToast() == "领取成功！" }
        assertEquals(before + 8, coins())
    }

    /** Job 17: the main screen's home tab shows the week's skills at the level of the user's stored experience. */
    @Test
    fun dashboardShowsTheWeekSkillsAtTheStoredLevel() {
        val home = MainScreen.tab(MainScreen.open(LXMainActivity::class.java), R.id.tip_home)
        until("the week skills") {
            MainScreen.layOut(home.rootView)
            Host.texts(home).containsAll(listOf("周本领", "Lv3"))
        }
    }

    @Test
    fun weeklyRewardIsClaimed() = claimFirstReward(Robolectric.buildActivity(WeekCoinListActivity::class.java).setup().get())

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun weeklyRewardIsClaimedOnPad() = claimFirstReward(Robolectric.buildActivity(PadWeekCoinListActivity::class.java).setup().get())

    @Test
    fun creditIsExchangedForCoins() {
        val a = Robolectric.buildActivity(ExchangeLeCoinActivity::class.java).setup().get()
        until("the exchange data") { a.findViewById<TextView>(R.id.tv_useLeCoin).text == "300" }
        a.findViewById<EditText>(R.id.edt_leCoin).setText("5")
        a.findViewById<View>(R.id.btn_confirmExchange).performClick()
        until("the exchange") { ShadowToast.getTextOfLatestToast() == "兑换成功！" }
        assertEquals(125, coins())
    }

    @Test
    fun exchangeBeyondTheCreditIsRefused() {
        val a = Robolectric.buildActivity(ExchangeLeCoinActivity::class.java).setup().get()
        until("the exchange data") { a.findViewById<TextView>(R.id.tv_useLeCoin).text == "300" }
        a.findViewById<EditText>(R.id.edt_leCoin).setText("31")
        assertEquals("需要310学分 学分不足", a.findViewById<TextView>(R.id.tv_status).text.toString())
        a.findViewById<View>(R.id.btn_confirmExchange).performClick()
        until("the refusal") { a.findViewById<TextView>(R.id.tv_status).text == "可用学分不足" }
        assertEquals(120, coins())
    }

    @Test
    fun experienceShowsTheStoredTotal() {
        val a = Robolectric.buildActivity(MyExperienceActivity::class.java).setup().get()
        until("the experience") { a.findViewById<TextView>(R.id.tv_name).text == "总经验值：250" }
    }

    private fun freeCourse(cls: Class<out Activity>) {
        val i = Intent(RuntimeEnvironment.getApplication(), cls).putExtra("pt_id", 1).putExtra("title", "趣味英语启蒙")
        val a = Robolectric.buildActivity(cls, i).setup().get()
        val tabs = a.findViewById<TabLayout>(R.id.mTabLayout)
        until("the chapters") { tabs.tabCount == 2 }
        assertEquals("第1章", tabs.getTabAt(0)!!.text)
    }

    @Test
    fun freeCourseShowsItsChapters() = freeCourse(FreeCourseActivity::class.java)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun freeCourseShowsItsChaptersOnPad() = freeCourse(PadFreeCourseActivity::class.java)

    /** Tapping a sound of the first group plays it and stores the tool's progress. */
    private fun tapFirst(cls: Class<out Activity>, list: Int) {
        val a = Robolectric.buildActivity(cls).setup().get()
        val rv = a.findViewById<RecyclerView>(list)
        until("the list") { (rv.adapter?.itemCount ?: 0) > 0 }
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        until("the progress") { Host.store().user(phone).has("tool_progress") }
    }

    @Test
    fun phoneticSoundIsPlayed() = tapFirst(PhoneticsListActivity::class.java, R.id.rv_phoneticsList)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun phoneticSoundIsPlayedOnPad() = tapFirst(PadPhoneticsListActivity::class.java, R.id.rv_phoneticsList)

    @Test
    fun pinyinSoundIsPlayed() = tapFirst(PinyinActivity::class.java, R.id.rv_pinyin)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun pinyinSoundIsPlayedOnPad() = tapFirst(PadPinyinActivity::class.java, R.id.rv_pinyin)
}
