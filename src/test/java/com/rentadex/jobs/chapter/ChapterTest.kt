/*
 * Runs the chapter-hub jobs of ChapterHubJobs on the phone screens, handing the base class the
 * phone's main, hub, unit, grade, pack, paper, parents, exam and explain activity classes. This
 * class supplies only the phone's way into the unit search, which is a click on the hub's button.
 * It also adds one test that works on the search screen that search() returns.
 */
package com.rentadex.jobs.chapter

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.rentadex.jobs.Screens.next
import com.rentadex.refactor.lxui.main.LXMainActivity
import com.rentadex.refactor.lxui.main.study.ExamActivity
import com.rentadex.refactor.lxui.main.study.chapter.activity.StudyChapterActivity
import com.rentadex.refactor.lxui.main.study.chapter.activity.SwitchGradeActivity
import com.rentadex.refactor.lxui.main.study.chapter.fragment.ParentsSeeActivity
import com.study.mobile.PackUnitActivity
import com.study.mobile.PaperListActivity
import com.study.mobile.StudyUnitActivity
import com.study.mobile.UnitSearchActivity
import com.taltarex.mobile.ExplainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The chapter hub on a phone; the unit search also refuses a search with no word, as the screen checks. */
@RunWith(RobolectricTestRunner::class)
class ChapterTest : ChapterHubJobs(LXMainActivity::class.java, StudyChapterActivity::class.java,
    StudyUnitActivity::class.java, SwitchGradeActivity::class.java, PackUnitActivity::class.java,
    PaperListActivity::class.java, ParentsSeeActivity::class.java, ExamActivity::class.java, ExplainActivity::class.java) {

    /** The hub's search button opens the unit search. */
    override fun openSearch(hub: Activity): Activity {
        // The click must come first: next is asked for the UnitSearchActivity only after the hub
        // has been told to start it.
        hub.findViewById<View>(com.rentadex.R.id.btn_listMode).performClick()
        return next(UnitSearchActivity::class.java)
    }

    @Test
    fun searchWithNoWordIsRefused() {
        val s = search()
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key on the field,
        // which has just been emptied.
        s.findViewById<EditText>(com.study.R.id.edt_search).apply { setText(""); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        assertEquals("请输入要搜索的单元名关键词", ShadowToast.getTextOfLatestToast())
    }
}
