package com.rentadex.jobs.course

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralrodor.bean.BeanChapterGroup
import com.ralrodor.bean.BeanStudyCfg
import com.rentadex.host.Host
import com.rentadex.jobs.MainScreen
import com.rentadex.refactor.lxui.main.LXMainActivity
import com.rentadex.refactor.lxui.pad.PadMainActivity
import com.rentadex.refactor.lxui.main.study.chapter.activity.StudyChapterActivity
import com.rentadex.refactor.lxui.pad.study.PadStudyChapterActivity
import com.rentadex.refactor.lxui.pad.read.PadReadChapterActivity
import com.rentadex.study.view.activity.RankListActivity
import com.study.R
import com.study.mobile.StudyUnitActivity
import com.study.pad.PadStudyUnitActivity
import com.rentadex.jobs.Screens.findText
import com.rentadex.jobs.Screens.hub
import com.rentadex.jobs.Screens.next
import com.rentadex.jobs.Screens.shows
import com.rentadex.jobs.Screens.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The read screen the home tab's course card opens, and the
 * ranking the chapter hub's more-menu opens (the hub reached from the course tab's card).
 */
@RunWith(RobolectricTestRunner::class)
class ChapterJobsTest {
    private val phone = "13800000001"

    @Before
    fun signIn() {
        Host.signIn(phone)
        Host.store().holdCourse(phone, "101")
    }

    private fun rows(a: Activity, id: Int): List<Any> =
        (a.findViewById<RecyclerView>(id)?.adapter as? BaseQuickAdapter<*, *>)?.data?.filterNotNull() ?: emptyList()

    /**
     * The home tab's course card of a reading course (su_id 102: seeded course 105, held by the second student) opens the
     * read screen with its chapters; the chapter shows its section (the phone opens the current chapter expanded, the pad on a tap),
     * whose row opens the section's units.
     */
    private fun readChapter(pad: Boolean, screen: Class<out Activity>, unitScreen: Class<out Activity>) {
        Host.signIn("13800000003")
        val home = MainScreen.tab(MainScreen.open(if (pad) PadMainActivity::class.java else LXMainActivity::class.java), com.rentadex.R.id.tip_home)
        val list = home.findViewById<RecyclerView>(com.rentadex.R.id.rv_homePage)
        var go: View? = null
        until("the course card") {
            MainScreen.layOut(home.rootView)
            val cards = list.adapter as? BaseQuickAdapter<*, *>
            val at = (cards?.data?.indexOfFirst { it is BeanStudyCfg } ?: -1).let { if (it < 0) -1 else it + cards!!.headerLayoutCount }
            if (at >= 0) { list.scrollToPosition(at); MainScreen.layOut(home.rootView) }
            // The card's own button (its tag list's rows hold views of that id too).
            val card = if (at < 0) null else list.findViewHolderForAdapterPosition(at)?.itemView as? android.view.ViewGroup
            go = card?.let { c -> (0 until c.childCount).map { c.getChildAt(it) }.firstOrNull { it.id == com.rentadex.R.id.tv_goCourse } }
            go?.hasOnClickListeners() == true
        }
        go!!.performClick()
        val a = next(screen)
        until("the chapters") { rows(a, R.id.rv_readChapter).isNotEmpty() }
        assertEquals(listOf("童话故事"), rows(a, R.id.rv_readChapter).filterIsInstance<BeanChapterGroup>().map { it.title })
        assertTrue(Host.texts(a).contains("三年级阅读课"))
        shows(a, "童话故事")
        if (pad) row(a, "童话故事").performClick()
        shows(a, "小壁虎借尾巴")
        row(a, "小壁虎借尾巴").let { it.findViewById<View>(R.id.mShadowLayout) ?: it }.performClick() // the pad's section is its card
        shows(next(unitScreen), "读故事")
    }

    /** The row of the list that shows [text]. */
    private fun row(a: Activity, text: String): View {
        var row = findText(a.window.decorView, text)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    @Test
    fun readChapterListsTheChapters() = readChapter(false, com.rentadex.refactor.lxui.main.read.ReadChapterActivity::class.java,
        StudyUnitActivity::class.java)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun readChapterListsTheChaptersOnPad() = readChapter(true, PadReadChapterActivity::class.java, PadStudyUnitActivity::class.java)

    /** The hub's more-menu, its "排行榜" row: the grade's credit ranking with the student's own place. */
    private fun ranking(main: Class<out androidx.fragment.app.FragmentActivity>, hubScreen: Class<out Activity>) {
        val hub = hub(main, hubScreen)
        shows(hub, "口算加减法")
        hub.findViewById<View>(com.rentadex.R.id.iv_chapterMore).performClick()
        var menu: View? = null
        until("the more-menu") {
            menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.also { MainScreen.layOut(it) }
            menu?.let { findText(it, "排行榜") } != null
        }
        var row = findText(menu!!, "排行榜")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        val a = next(RankListActivity::class.java)
        until("my place") { MainScreen.layOut(a.window.decorView); a.findViewById<android.widget.TextView>(R.id.myrank)?.text?.toString() == "1" }
    }

    @Test
    fun rankingShowsMyPlace() = ranking(LXMainActivity::class.java, StudyChapterActivity::class.java)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun rankingShowsMyPlaceOnPad() = ranking(PadMainActivity::class.java, PadStudyChapterActivity::class.java)
}
