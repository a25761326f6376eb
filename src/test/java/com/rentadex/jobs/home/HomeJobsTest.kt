/*
 * Drives the home and tools tabs of the phone and pad main screens for the seed student and checks
 * the screens they open against the Host store. home opens a main screen on its home tab, and open
 * finds a shown text, scrolling rv_homePage to it if needed. start taps a view and builds whatever
 * activity the tap started, using the intent Host.nextStarted returns. tool grants the tools
 * membership before opening the tools tab. Coin counts come from the store's user JSON, so each
 * claim or exchange is checked by comparing the counts before and after.
 */
package com.rentadex.jobs.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.util.MediaPlayerUtils
import com.google.android.material.tabs.TabLayout
import com.home.mobile.FreeCourseActivity
import com.home.mobile.PhoneticsDetailActivity
import com.home.mobile.PhoneticsListActivity
import com.home.mobile.PinyinActivity
import com.home.pad.PadFreeCourseActivity
import com.home.pad.PadPhoneticsDetailsActivity
import com.home.pad.PadPhoneticsListActivity
import com.home.pad.PadPinyinActivity
import com.ralrodor.bean.BeanPhoneticList
import com.rentadex.R
import com.rentadex.host.Host
import com.rentadex.jobs.MainScreen
import com.rentadex.jobs.Screens
import com.rentadex.jobs.Screens.until
import com.rentadex.refactor.lxui.main.LXMainActivity
import com.rentadex.refactor.lxui.main.study.ExamActivity
import com.rentadex.refactor.lxui.main.study.PadExamActivity
import com.rentadex.refactor.lxui.pad.PadMainActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The home tab of the main screen and its tools tab, for the seed student; pad twins on the pad's main screen. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * The seed account, signed in before each test.
     */
    private val phone = "13800000001"

    @Before
    fun logIn() = Host.signIn(phone)

    /**
     * Reads lexue_coin from the store's user JSON as an Int; claim and exchange tests compare it
     * before and after.
     */
    private fun coins() = Host.store().user(phone).get("lexue_coin").asInt

    /**
     * Picks the pad or phone main screen by the flag and returns the view that MainScreen.tab
     * gives for the home tab.
     */
    private fun home(pad: Boolean) =
        MainScreen.tab(MainScreen.open(if (pad) PadMainActivity::class.java else LXMainActivity::class.java), R.id.tip_home)

    /**
     * A depth-first search that returns the first shown TextView whose text equals the given text
     * exactly.
     */
    private fun shown(v: View, text: String): View? = when {
        // A view that is not shown ends its whole branch, so a hidden copy of the text never
        // matches.
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shown(v.getChildAt(it), text) }
        else -> null
    }

    /** The shown row of [a]'s list with [text], once laid out. */
    private fun row(a: Activity, text: String): View {
        var hit: View? = null
        // The decor view is laid out again on every poll, so rows bound since the last poll get
        // sizes and can count as shown.
        until("\"$text\"") { MainScreen.layOut(a.window.decorView); hit = shown(a.window.decorView, text); hit != null }
        return hit!!
    }

    /** Taps what answers around the shown text (scrolling the list to it) and starts the screen it opens, as Android would. */
    private fun open(screen: View, text: String): Activity {
        var hit: View? = null
        // May be null on screens without this list; itemCount then falls back to 0 and no
        // scrolling happens.
        val rv = screen.findViewById<RecyclerView>(R.id.rv_homePage)
        until("\"$text\"") {
            MainScreen.layOut(screen.rootView)
            hit = shown(screen, text)
            // Scrolls one position at a time and lays out again after each scroll, stopping at the
            // first position where the text shows. For example, text in row 3 is reached after
            // scrolling to 0, 1, 2 and 3.
            for (p in 0 until (rv?.adapter?.itemCount ?: 0)) {
                if (hit != null) break
                rv.scrollToPosition(p)
                MainScreen.layOut(screen.rootView)
                hit = shown(screen, text)
            }
            hit != null
        }
        var v = hit!!
        // Climbs from the matched text to the nearest ancestor that has a click listener, since
        // the text itself may not take the tap.
        while (!v.hasOnClickListeners()) v = v.parent as View
        return start(v)
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(v: View): Activity {
        // Waits until the view is shown before clicking it.
        until("the button") { v.isShown }
        v.performClick()
        var next: Intent? = null
        // Polls until Host.nextStarted reports an intent that the tap started.
        until("the next screen") { next = Host.nextStarted(); next != null }
        // Builds the activity named in the intent's component, so the caller gets whichever screen
        // the tap launched.
        return Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<Activity>, next).setup().get()
    }

    /** The main screen's home tab shows the week's skills at the level of the user's stored experience. */
    @Test
    fun dashboardShowsTheWeekSkillsAtTheStoredLevel() {
        val home = home(false)
        until("the week skills") {
            MainScreen.layOut(home.rootView)
            Host.texts(home).containsAll(listOf("周本领", "Lv3"))
        }
    }

    /** Under maintenance (code 119) the home tab shows the maintenance view in its list's place, not a blank page. */
    private fun maintenance(pad: Boolean) {
        // Set before the tab opens, so the tab's first load already sees maintenance.
        Host.store().setMaintenance(true)
        val page = home(pad)
        until("the maintenance view") { page.findViewById<View>(R.id.btn_netAgain) != null }
        // Both must hold: the list view is gone from the page, and the text "重新加载" is not among
        // the page's texts.
        assertTrue(page.findViewById<View>(R.id.rv_homePage) == null && "重新加载" !in Host.texts(page))
    }

    @Test
    fun maintenanceShowsItsView() = maintenance(false)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun maintenanceShowsItsViewOnPad() = maintenance(true)

    /** The new-student gift the home tab pops up; its button opens the gift's page. */
    private fun giftOpensItsPage(pad: Boolean) {
        home(pad)
        var button: View? = null
        // Looks through every shown dialog for the first one that has the gift button.
        until("the gift") { button = ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById(R.id.btn_get_gift) }; button != null }
        button!!.performClick()
        // The started exam screen's url extra must end with "lx/newgift"; the !! fails the test
        // when the extra is missing.
        assertTrue(Screens.started(if (pad) PadExamActivity::class.java else ExamActivity::class.java).getStringExtra("url")!!.endsWith("lx/newgift"))
    }

    @Test
    fun giftButtonOpensItsPage() = giftOpensItsPage(false)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun giftButtonOpensItsPageOnPad() = giftOpensItsPage(true)

    /** The week card's study reward opens the week list, whose first reward is claimed once. */
    private fun weeklyReward(pad: Boolean) {
        val a = open(home(pad), "学习奖励")
        until("the week list") { (a.findViewById<RecyclerView>(R.id.rv_list)?.adapter?.itemCount ?: 0) > 0 }
        val rv = a.findViewById<RecyclerView>(R.id.rv_list)
        // measure(0, 0) passes UNSPECIFIED specs, and the fixed 1000×2000 layout then creates view
        // holders for the first positions.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        val before = coins()
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_getCoin).performClick()
        until("the claim") { ShadowToast.getTextOfLatestToast() == "领取成功！" }
        // Claiming the first reward adds 8 coins.
        assertEquals(before + 8, coins())
    }

    @Test
    fun weeklyRewardIsClaimed() = weeklyReward(false)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun weeklyRewardIsClaimedOnPad() = weeklyReward(true)

    /** The week card's credit opens the credit record, and its button the exchange of credit for coins. */
    private fun exchange(pad: Boolean): Activity {
        val record = open(home(pad), "本周学分")
        // The record's refresh layout has a different id on pad than on phone.
        assertEquals(if (pad) R.id.refresh_assetsRecord else R.id.refresh_creditLebi, Screens.refreshAround(row(record, "第一单元 练习一")))
        // The button that opens the exchange also differs by id between pad and phone.
        val a = start(record.findViewById(if (pad) R.id.tv_convertLeCoin else R.id.btn_toChange))
        // The exchange screen has loaded once the usable credit reads 300.
        until("the exchange data") { a.findViewById<TextView>(R.id.tv_useLeCoin).text == "300" }
        return a
    }

    private fun creditIsExchanged(pad: Boolean) {
        val a = exchange(pad)
        a.findViewById<EditText>(R.id.edt_leCoin).setText("5")
        a.findViewById<View>(R.id.btn_confirmExchange).performClick()
        until("the exchange") { ShadowToast.getTextOfLatestToast() == "兑换成功！" }
        // Coins start at 120, as exchangeBeyondTheCreditIsRefused shows, so exchanging 5 gives
        // 125.
        assertEquals(125, coins())
    }

    @Test
    fun creditIsExchangedForCoins() = creditIsExchanged(false)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun creditIsExchangedForCoinsOnPad() = creditIsExchanged(true)

    /** The exchange record lists ten exchanges a page; load-more adds the eleventh. */
    @Test
    fun exchangeRecordLoadsItsSecondPage() {
        val a = exchange(false)
        repeat(11) { n ->
            a.findViewById<EditText>(R.id.edt_leCoin).setText("1")
            a.findViewById<View>(R.id.btn_confirmExchange).performClick()
            // Each coin costs 10 credits. After exchange n+1 the count is 121+n coins and 290−10n
            // credits: n=0 gives 121 and 290, n=10 gives 131 and 190.
            until("exchange ${n + 1}") { coins() == 121 + n && a.findViewById<TextView>(R.id.tv_useLeCoin).text == "${290 - 10 * n}" }
        }
        val list = a.findViewById<RecyclerView>(R.id.rv_leCoinList)
        // After eleven exchanges the first page holds only ten rows.
        assertEquals(10, list.adapter!!.itemCount)
        (list.parent as SmartRefreshLayout).autoLoadMore()
        // The eleventh row comes only from the load-more that autoLoadMore triggers on the list's
        // SmartRefreshLayout parent.
        until("the second page") { list.adapter!!.itemCount == 11 }
    }

    @Test
    fun exchangeBeyondTheCreditIsRefused() {
        val a = exchange(false)
        a.findViewById<EditText>(R.id.edt_leCoin).setText("31")
        // The status text updates on input alone, before the button is pressed: 31 coins would
        // need 310 credits, more than the 300 available.
        assertEquals("需要310学分 学分不足", a.findViewById<TextView>(R.id.tv_status).text.toString())
        a.findViewById<View>(R.id.btn_confirmExchange).performClick()
        until("the refusal") { a.findViewById<TextView>(R.id.tv_status).text == "可用学分不足" }
        // The refused exchange leaves the coins at their starting 120.
        assertEquals(120, coins())
    }

    /** The week card's experience opens the experience screen with the stored total. */
    @Test
    fun experienceShowsTheStoredTotal() {
        val a = open(home(false), "本周经验")
        // The phone shows the total in tv_name, while the pad test below only looks for "250"
        // among the screen's texts.
        until("the experience") { a.findViewById<TextView>(R.id.tv_name).text == "总经验值：250" }
        assertEquals(R.id.refresh_exp, Screens.refreshAround(row(a, "观看课程视频")))
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun experienceShowsTheStoredTotalOnPad() {
        val a = open(home(true), "本周经验")
        until("the experience") { Host.texts(a).contains("250") }
        assertEquals(R.id.refresh_exp, Screens.refreshAround(row(a, "观看课程视频")))
    }

    /** The tools tab's row [title], tapped by a user the test's store call gave the tools membership. */
    private fun tool(pad: Boolean, title: String, check: (View) -> Unit = {}): Activity {
        // Granted before the main screen opens, so the tools tab loads with the membership already
        // in place.
        Host.store().grantTools(phone)
        val tools = MainScreen.tab(MainScreen.open(if (pad) PadMainActivity::class.java else LXMainActivity::class.java), R.id.tip_tool)
        until("the tools") { MainScreen.layOut(tools.rootView); title in Host.texts(tools) }
        check(tools)
        // Climbs to the direct child of the RecyclerView, which is the row itself, unlike open,
        // which stops at the first view with a click listener.
        var v: View = Screens.findText(tools, title)!!
        while ((v.parent as? View) !is RecyclerView) v = v.parent as View
        return start(v)
    }

    private fun freeCourse(pad: Boolean) {
        // The check runs on the tools tab before the row is tapped.
        val a = tool(pad, "趣味英语启蒙") { tools -> // the member's header says what the membership gives, and the tools used of all
            assertTrue(Host.texts(tools).containsAll(listOf("会员期内可使用全部工具", "/4")))
        }
        assertEquals((if (pad) PadFreeCourseActivity::class.java else FreeCourseActivity::class.java).name, a.javaClass.name)
        val tabs = a.findViewById<TabLayout>(R.id.mTabLayout)
        // Waits until both chapter tabs are present, then checks the first tab's text.
        until("the chapters") { tabs.tabCount == 2 }
        assertEquals("第1章", tabs.getTabAt(0)!!.text)
    }

    @Test
    fun freeCourseShowsItsChapters() = freeCourse(false)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun freeCourseShowsItsChaptersOnPad() = freeCourse(true)

    /** The tools tab's sound list [title] ([cls]), laid out once its first group came. */
    private fun sounds(pad: Boolean, title: String, cls: Class<out Activity>, list: Int): RecyclerView {
        val a = tool(pad, title)
        assertEquals(cls.name, a.javaClass.name)
        // The loading view stands in the list's place until the answer comes.
        until("the list") { (a.findViewById<RecyclerView>(list)?.adapter?.itemCount ?: 0) > 0 }
        val rv = a.findViewById<RecyclerView>(list)
        // Lays the list out at a fixed size so that position 0 has a view holder for the callers.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        return rv
    }

    /** Tapping a sound of the first group plays it and stores the tool's progress. */
    private fun tapFirst(pad: Boolean, title: String, cls: Class<out Activity>, list: Int) {
        sounds(pad, title, cls, list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The tap is counted once the store's user JSON has a tool_progress entry.
        until("the progress") { Host.store().user(phone).has("tool_progress") }
    }

    /** For a course holder, a sound's read button opens its detail, whose voice button plays the sound. */
    private fun phoneticDetail(pad: Boolean, list: Class<out Activity>, detail: Class<out Activity>) {
        // Course "101" is held, as a course holder sees the read button.
        Host.store().holdCourse(phone, "101")
        val rv = sounds(pad, "自然拼读", list, R.id.rv_phoneticsList)
        // The first item's record is read before the tap, so the player's path can be compared
        // with it afterwards.
        val record = ((rv.adapter as BaseQuickAdapter<*, *>).data[0] as BeanPhoneticList).record
        val a = start(rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_read))
        assertEquals(detail.name, a.javaClass.name)
        until("the detail") { (a.findViewById<RecyclerView>(R.id.rv_phoneticsDetails)?.adapter?.itemCount ?: 0) > 0 }
        val details = a.findViewById<RecyclerView>(R.id.rv_phoneticsDetails)
        details.measure(0, 0); details.layout(0, 0, 1000, 2000)
        details.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_voice).performClick()
        // The MediaPlayerUtils instance must end up with the first item's record as its path.
        until("the sound") { MediaPlayerUtils.getInstance(a).netPath == record }
    }

    @Test
    fun phoneticDetailPlaysItsSound() = phoneticDetail(false, PhoneticsListActivity::class.java, PhoneticsDetailActivity::class.java)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun phoneticDetailPlaysItsSoundOnPad() =
        phoneticDetail(true, PadPhoneticsListActivity::class.java, PadPhoneticsDetailsActivity::class.java)

    /**
     * Taps the first row itself rather than its read button, and no course is held here.
     */
    @Test
    fun phoneticSoundIsPlayed() = tapFirst(false, "自然拼读", PhoneticsListActivity::class.java, R.id.rv_phoneticsList)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun phoneticSoundIsPlayedOnPad() = tapFirst(true, "自然拼读", PadPhoneticsListActivity::class.java, R.id.rv_phoneticsList)

    @Test
    fun pinyinSoundIsPlayed() = tapFirst(false, "汉语拼音", PinyinActivity::class.java, R.id.rv_pinyin)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun pinyinSoundIsPlayedOnPad() = tapFirst(true, "汉语拼音", PadPinyinActivity::class.java, R.id.rv_pinyin)
}
