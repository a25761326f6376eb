package com.rentadex.jobs.chapter

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.rentadex.R
import com.rentadex.host.Host
import com.rentadex.jobs.MainScreen
import com.rentadex.jobs.Screens.findText
import com.rentadex.jobs.Screens.next
import com.rentadex.jobs.Screens.shows
import com.rentadex.jobs.Screens.until
import com.rentadex.refactor.lxui.main.LXMainActivity
import com.rentadex.refactor.lxui.main.study.chapter.activity.StudyChapterActivity
import com.rentadex.refactor.lxui.main.study.chapter.activity.SwitchGradeActivity
import com.study.mobile.StudyUnitActivity
import com.study.mobile.UnitSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Jobs 33–36 on a phone: the course tab opens a course's chapter hub, which lists the course's
 * chapters and sections; a section opens the unit screen with its units; the grade switch moves the
 * course to another grade; the hub's unit search finds units by a word and refuses a search with no
 * word, as the screen checks.
 */
@RunWith(RobolectricTestRunner::class)
class ChapterTest {
    private val phone = "13800000001"

    @Before
    fun signIn() {
        Host.signIn(phone)
        Host.store().holdCourse(phone, "101")
    }

    /** Course tab → the held course's card → the chapter hub. */
    private fun hub() = com.rentadex.jobs.Screens.hub(LXMainActivity::class.java, StudyChapterActivity::class.java)

    @Test
    fun courseOpensItsChapters() {
        val hub = hub()
        shows(hub, "万以内的加法和减法")
        shows(hub, "口算加减法")
    }

    @Test
    fun sectionOpensItsUnits() {
        val hub = hub()
        shows(hub, "口算加减法")
        // The section's card (its row's shadow layout) opens the section.
        (findText(hub.window.decorView, "口算加减法")!!.parent as View).findViewById<View>(com.study.R.id.mShadowLayout).performClick()
        shows(next(StudyUnitActivity::class.java), "两位数加两位数")
    }

    /** Job 34: the header's grade switch, a tap on another grade and the confirm: the hub shows that grade's chapters. */
    @Test
    fun switchGradeShowsTheGradesChapters() {
        val hub = hub()
        shows(hub, "口算加减法")
        hub.findViewById<View>(R.id.tv_chapterVersion).performClick()
        val s = next(SwitchGradeActivity::class.java)
        MainScreen.layOut(s.window.decorView)
        var row = findText(s.window.decorView, "四年级")!!
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        row.performClick()
        s.findViewById<View>(R.id.tv_confirm).performClick()
        shows(hub, "大数的认识")
    }

    /** The hub's search button opens the unit search. */
    private fun search(): UnitSearchActivity {
        val hub = hub()
        shows(hub, "口算加减法")
        hub.findViewById<View>(com.rentadex.R.id.btn_listMode).performClick()
        return next(UnitSearchActivity::class.java)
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

    @Test
    fun searchWithNoWordIsRefused() {
        val s = search()
        s.findViewById<EditText>(com.study.R.id.edt_search).apply { setText(""); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        assertEquals("请输入要搜索的单元名关键词", ShadowToast.getTextOfLatestToast())
    }
}
