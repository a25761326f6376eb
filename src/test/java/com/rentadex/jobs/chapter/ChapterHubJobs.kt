package com.rentadex.jobs.chapter

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.tabs.TabLayout
import com.rentadex.R
import com.rentadex.host.Host
import com.rentadex.jobs.MainScreen
import com.rentadex.jobs.Screens
import com.rentadex.jobs.Screens.findText
import com.rentadex.jobs.Screens.next
import com.rentadex.jobs.Screens.shows
import com.rentadex.jobs.Screens.until
import androidx.recyclerview.widget.RecyclerView
import com.rentadex.jobs.Screens.started
import com.rentadex.refactor.lxbase.ShareWebActivity
import com.rentadex.refactor.lxui.main.study.word.VideoPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.tencent.liteav.demo.play.SuperPlayerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The same on either device, through that device's screens: the course tab opens a
 * course's chapter hub, which lists the course's chapters and sections; a section opens the unit
 * screen with its units (a pack course's section its unit pack); the grade switch moves the course to
 * another grade; the hub's unit search finds units by a word; the hub's buttons open the course's
 * papers, the parents-see videos and the outline page, the AI practice (the first unit not yet passed) and, on
 * a topic packet's tab, the study tips, the print list and a group's test rule; the course description opens in full, the
 * course's news is marked read when closed, and a packet's header opens its next section.
 */
abstract class ChapterHubJobs(
    private val main: Class<out FragmentActivity>,
    private val hubScreen: Class<out Activity>,
    private val unitScreen: Class<out Activity>,
    private val switchGradeScreen: Class<out Activity>,
    private val packUnitScreen: Class<out Activity>,
    private val paperScreen: Class<out Activity>,
    private val parentsSeeScreen: Class<out Activity>,
    private val examScreen: Class<out Activity>,
    private val ruleScreen: Class<out Activity>,
) {
    protected val phone = "13800000001"

    @Before
    fun signIn() {
        Host.signIn(phone)
        Host.store().holdCourse(phone, "101")
    }

    /** Course tab → the held course's card → the chapter hub. */
    protected fun hub(): Activity = Screens.hub(main, hubScreen)

    /** The hub's way to the unit search on this device. */
    protected abstract fun openSearch(hub: Activity): Activity

    @Test
    fun courseOpensItsChapters() {
        val hub = hub()
        shows(hub, "万以内的加法和减法")
        shows(hub, "口算加减法")
    }

    @Test
    fun sectionOpensItsUnits() = openSection(hub(), "口算加减法", unitScreen, "两位数加两位数")

    /** The hub's card of [section] (its row's shadow layout) opens [screen], which shows [unit]. */
    private fun openSection(hub: Activity, section: String, screen: Class<out Activity>, unit: String) {
        shows(hub, section)
        (findText(hub.window.decorView, section)!!.parent as View).findViewById<View>(com.study.R.id.mShadowLayout).performClick()
        shows(next(screen), unit)
    }

    /** The header's grade switch, a tap on another grade and the confirm: the hub shows that grade's chapters. */
    @Test
    fun switchGradeShowsTheGradesChapters() {
        val hub = hub()
        shows(hub, "口算加减法")
        hub.findViewById<View>(R.id.tv_chapterVersion).performClick()
        val s = next(switchGradeScreen)
        MainScreen.layOut(s.window.decorView)
        var row = findText(s.window.decorView, "四年级")!!
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        row.performClick()
        s.findViewById<View>(R.id.tv_confirm).performClick()
        shows(hub, "大数的认识")
    }

    /** The hub's unit search of the course's sections. */
    protected fun search(): Activity {
        val hub = hub()
        shows(hub, "口算加减法")
        return openSearch(hub)
    }

    @Test
    fun searchByWordFindsTheUnit() {
        val s = search()
        s.findViewById<EditText>(com.study.R.id.edt_search).apply { setText("估算"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        // The results come under their study type's tab ("单元" and the count).
        val types = s.findViewById<TabLayout>(com.study.R.id.tab_unitSearch)
        until("the results") { (0 until types.tabCount).any { types.getTabAt(it)!!.text == "单元1" } }
        (0 until types.tabCount).map { types.getTabAt(it)!! }.first { it.text == "单元1" }.select()
        shows(s, "加减法估算")
    }

    /** The search screen rebuilt from its saved state, as after a process restore, still shows the word's results. */
    @Test
    fun searchResultsSurviveARestore() {
        val s = search()
        s.findViewById<EditText>(com.study.R.id.edt_search).apply { setText("估算"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        val types = s.findViewById<TabLayout>(com.study.R.id.tab_unitSearch)
        until("the results") { (0 until types.tabCount).any { types.getTabAt(it)!!.text == "单元1" } }
        (0 until types.tabCount).map { types.getTabAt(it)!! }.first { it.text == "单元1" }.select()
        shows(s, "加减法估算")
        val saved = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(s, it) }
        val again = Robolectric.buildActivity(s.javaClass, s.intent).setup(saved).get()
        shows(again, "加减法估算")
        assertFalse(Host.texts(again).contains("两位数加两位数"))
    }

    /** A pack course's section row opens its unit pack. */
    @Test
    fun packSectionOpensItsUnits() {
        Host.store().holdCourse(phone, "104")
        openSection(Screens.hub(main, hubScreen, "1006"), "口算乘法", packUnitScreen, "整十数乘整十数")
    }

    /** A pack course's sections, under their chapter's test card, are numbered from one. */
    @Test
    fun packSectionsCountFromOne() {
        Host.store().holdCourse(phone, "104")
        val hub = Screens.hub(main, hubScreen, "1006")
        shows(hub, "口算乘法")
        val row = findText(hub.window.decorView, "口算乘法")!!.parent as View
        assertEquals("第1节", row.findViewById<TextView>(R.id.tv_sectionOrder).text.toString())
    }

    /** The hub's paper button lists the course's papers. */
    @Test
    fun paperButtonListsThePapers() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val hub = hub()
        shows(hub, "口算加减法")
        hub.findViewById<View>(R.id.tv_down).performClick()
        shows(next(paperScreen), "第二单元 测量 测试卷")
    }

    /** The hub's parents-see button → the list of the subject's videos, and in it the first video's row. */
    private fun firstVideo(hub: Activity): View {
        hub.findViewById<View>(R.id.tv_parentsSee).performClick()
        val a = next(parentsSeeScreen)
        shows(a, "两位数加法讲解")
        val rv = a.findViewById<RecyclerView>(com.study.R.id.rv_parentsSee)
        rv.measure(0, 0); rv.layout(0, 0, 1000, 3000)
        return rv.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /**
     * The parents-see button lists the subject's videos; a tap on one opens the player on it; played to its end
     * and left (with no error), the video's coins are claimed (领取) in the list opened again.
     */
    @Test
    fun parentsSeeOpensAVideo() {
        val hub = hub()
        shows(hub, "口算加减法")
        firstVideo(hub).findViewById<View>(com.study.R.id.iv_videoImg).performClick()
        val play = started(VideoPlayActivity::class.java)
        assertEquals("1", play.getStringExtra("suc_id"))
        val player = Robolectric.buildActivity(VideoPlayActivity::class.java, play).setup()
        player.get().findViewById<SuperPlayerView>(R.id.mSuperPlayer).progress = 300 // the video's end
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)) // its 10-second report
        until("the watched video") { Host.store().user(phone).getAsJsonObject("video_progress")?.getAsJsonObject("5001")?.has("is_pass") == true }
        // Left, the player's last report carries the stand-in player's duration, 0: no error shows, and the end reached stays stored.
        player.pause().stop().destroy()
        Host.idleCalls()
        assertFalse("the last report was refused", ShadowToast.showedToast("参数错误：use_time"))
        assertEquals(300, Host.store().user(phone).getAsJsonObject("video_progress").getAsJsonObject("5001").get("use_time").asInt)
        var claim: TextView? = null
        until("领取") { claim = firstVideo(hub).findViewById(com.study.R.id.tv_getCoin); claim!!.text == "领取" }
        claim!!.performClick()
        until("the coins") { Host.store().user(phone).get("lexue_coin").asInt == 122 }
    }

    /** The outline button opens the course's outline page; sharing it without WeChat says so. */
    @Test
    fun outlineOpensAndAsksForWeChatToShare() {
        val hub = hub()
        shows(hub, "口算加减法")
        hub.findViewById<View>(R.id.tv_contentSee).performClick()
        val page = next(ShareWebActivity::class.java)
        assertTrue(page.intent.getStringExtra("at_url")!!.endsWith("lx/outline?sc_id=1001"))
        page.findViewById<View>(com.study.R.id.titlebar_web).findViewById<View>(com.study.R.id.img_more).performClick()
        until("the refusal") { ShadowToast.getTextOfLatestToast() == "请安装微信客户端~" }
    }

    /** The AI practice button opens the practice page of the course's first unit not yet passed. */
    @Test
    fun aiButtonOpensTheFirstUnpassedUnit() {
        val hub = hub()
        shows(hub, "AI智能练")
        hub.findViewById<View>(R.id.constraint_ai).performClick()
        assertTrue(started(examScreen).getStringExtra("url")!!.contains("lx/exam?un_id=111&sc_id=1001"))
    }

    /** On the topic packet's tab, the tips button shows the course's study tips and the print button its print list. */
    @Test
    fun packetTabShowsTipsAndPrintList() {
        val hub = hub() as FragmentActivity
        shows(hub, "口算加减法")
        val tabs = hub.findViewById<TabLayout>(R.id.tab_chapter)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "专项突破" }.select()
        shows(hub, "专项1")
        hub.findViewById<View>(R.id.iv_remind).performClick()
        var tips: DialogFragment? = null
        until("the tips") { tips = hub.supportFragmentManager.findFragmentByTag("ExplainDialogFragment") as DialogFragment?; tips?.dialog != null }
        val view = tips!!.dialog!!.window!!.decorView.also { MainScreen.layOut(it) }
        assertTrue(Host.texts(view).contains("先学后练：每个专项先看知识点讲解，再做单元练习"))
        tips!!.dismiss()
        hub.findViewById<View>(R.id.tv_chapterStatus).performClick()
        until("the print list") {
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.let { MainScreen.layOut(it); "题型训练" in Host.texts(it) } == true
        }
    }

    /** On the topic packet's tab, an opened group's test card links to the test rule. */
    @Test
    fun packetTestRuleOpens() {
        val hub = hub()
        shows(hub, "口算加减法")
        val tabs = hub.findViewById<TabLayout>(R.id.tab_chapter)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "专项突破" }.select()
        shows(hub, "专项1")
        var group = findText(hub.window.decorView, "专项1")!!
        while (group.parent !is RecyclerView) group = group.parent as View
        val list = group.parent as View
        group.performClick()
        var rule: View? = null
        until("the test card") { MainScreen.layOut(hub.window.decorView); rule = list.findViewById<View>(R.id.constraint_test)?.findViewById(R.id.tv_rule); rule != null }
        rule!!.performClick()
        assertTrue(Host.texts(next(ruleScreen)).any { "1. 每次测验间隔48小时；" in it })
    }

    /** The expiry icon of a course whose study has run out shows the renewal dialog with the course's words. */
    @Test
    fun expiryIconOffersTheTeacher() {
        Host.store().holdCourse(phone, "104")
        val hub = Screens.hub(main, hubScreen, "1006") as FragmentActivity
        val icon = hub.findViewById<View>(R.id.iv_chapterXq)
        until("the expiry icon") { icon.visibility == View.VISIBLE }
        icon.performClick()
        var remind: DialogFragment? = null
        until("the renewal dialog") { remind = hub.supportFragmentManager.findFragmentByTag("courseRemind") as DialogFragment?; remind?.dialog != null }
        val view = remind!!.dialog!!.window!!.decorView.also { MainScreen.layOut(it) }
        assertTrue(Host.texts(view).contains("课程已过期，请联系您的「专属顾问老师」继续学习之旅~"))
    }

    /** The course description under the header opens in full in a dialog. */
    @Test
    fun courseDescOpensInFull() {
        val hub = hub() as FragmentActivity
        val full = "同步人教版三年级数学教材，每节先学知识点再做单元练习，闯关拿学分。"
        val desc = hub.findViewById<android.widget.TextView>(R.id.tv_courseDesc)
        until("the description") { desc.visibility == View.VISIBLE && desc.text.toString() == full }
        desc.performClick()
        var dialog: DialogFragment? = null
        until("the description dialog") { dialog = hub.supportFragmentManager.findFragmentByTag("ExplainDialogFragment") as DialogFragment?; dialog?.dialog != null }
        val view = dialog!!.dialog!!.window!!.decorView.also { MainScreen.layOut(it) }
        assertTrue(Host.texts(view).contains(full))
    }

    /** Closing the course's news under the grade button marks it read with the server. */
    @Test
    fun closingTheNewsMarksItRead() {
        Host.store().holdCourse(phone, "102")
        Screens.hub(main, hubScreen, "1002")
        var news: View? = null
        until("the news") {
            news = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView
            news?.let { MainScreen.layOut(it); "课程已升级为新版教材，新增单元已上线" in Host.texts(it) } == true
        }
        news!!.findViewById<View>(com.pay.R.id.iv_close).performClick()
        until("the read mark") { Host.store().user(phone)!!.get("elog_read")?.asString == "1" }
    }

    /** A topic packet's header offers its next section not yet passed; its button opens that section's unit pack. */
    @Test
    fun packetHeaderOpensTheNextSection() {
        Host.store().holdCourse(phone, "104")
        val hub = Screens.hub(main, hubScreen, "1006")
        shows(hub, "下一节：口算乘法")
        var header = findText(hub.window.decorView, "下一节：口算乘法")!!
        while (header.findViewById<View>(R.id.tv_goExam) == null) header = header.parent as View
        header.findViewById<View>(R.id.tv_goExam).performClick()
        shows(next(packUnitScreen), "整十数乘整十数")
    }

    /** The chapter's test card opens the test of the chapter's first unit. */
    @Test
    fun chapterTestOpensItsExam() {
        val hub = hub()
        shows(hub, "单元测试")
        var row = findText(hub.window.decorView, "单元测试")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        assertTrue(started(examScreen).getStringExtra("url")!!.contains("lx/exam?un_id=111&sc_id=1001"))
    }
}
