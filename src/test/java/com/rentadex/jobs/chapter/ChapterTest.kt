package com.rentadex.jobs.chapter

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.google.android.material.tabs.TabLayout
import com.rentadex.R
import com.rentadex.host.Host
import com.rentadex.jobs.MainScreen
import com.rentadex.jobs.Screens.next
import com.rentadex.jobs.Screens.shows
import com.rentadex.jobs.Screens.started
import com.rentadex.jobs.Screens.until
import com.rentadex.refactor.lxui.main.study.ExamActivity
import com.rentadex.refactor.lxui.main.LXMainActivity
import com.rentadex.refactor.lxui.main.study.chapter.activity.StudyChapterActivity
import com.rentadex.refactor.lxui.main.study.chapter.activity.SwitchGradeActivity
import com.rentadex.refactor.lxui.main.study.chapter.fragment.ParentsSeeActivity
import com.study.mobile.PackUnitActivity
import com.study.mobile.PaperListActivity
import com.study.mobile.StudyUnitActivity
import com.study.mobile.UnitSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Jobs 33–36 on a phone; the unit search also refuses a search with no word, as the screen checks; the hub's
 * AI practice button, and on a topic packet's tab its study tips and its print list.
 */
@RunWith(RobolectricTestRunner::class)
class ChapterTest : ChapterHubJobs(LXMainActivity::class.java, StudyChapterActivity::class.java,
    StudyUnitActivity::class.java, SwitchGradeActivity::class.java, PackUnitActivity::class.java,
    PaperListActivity::class.java, ParentsSeeActivity::class.java) {

    /** The hub's search button opens the unit search. */
    override fun openSearch(hub: Activity): Activity {
        hub.findViewById<View>(com.rentadex.R.id.btn_listMode).performClick()
        return next(UnitSearchActivity::class.java)
    }

    @Test
    fun searchWithNoWordIsRefused() {
        val s = search()
        s.findViewById<EditText>(com.study.R.id.edt_search).apply { setText(""); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        assertEquals("请输入要搜索的单元名关键词", ShadowToast.getTextOfLatestToast())
    }

    /** The AI practice button opens the practice page of the course's first unit not yet passed. */
    @Test
    fun aiButtonOpensTheFirstUnpassedUnit() {
        val hub = hub()
        shows(hub, "AI智能练")
        hub.findViewById<View>(R.id.constraint_ai).performClick()
        assertTrue(started(ExamActivity::class.java).getStringExtra("url")!!.contains("lx/exam?un_id=111&sc_id=1001"))
    }

    /** On the topic packet's tab, the tips button shows the course's study tips and the print button its print list. */
    @Test
    fun packetTabShowsTipsAndPrintList() {
        val hub = hub() as StudyChapterActivity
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
}
