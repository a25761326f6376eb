package com.rentadex.jobs.course

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.home.mobile.SectionRecordActivity
import com.home.mobile.UnitRecordActivity
import com.home.pad.PadSectionRecordActivity
import com.home.pad.PadUnitRecordActivity
import com.rentadex.host.Host
import com.rentadex.jobs.MainScreen
import com.rentadex.jobs.Screens.findText
import com.rentadex.jobs.Screens.hub
import com.rentadex.jobs.Screens.next
import com.rentadex.jobs.Screens.shows
import com.rentadex.jobs.Screens.started
import com.rentadex.jobs.Screens.submitPage
import com.rentadex.jobs.Screens.until
import com.rentadex.refactor.lxui.main.LXMainActivity
import com.rentadex.refactor.lxui.main.study.ExamActivity
import com.rentadex.refactor.lxui.main.study.PadExamActivity
import com.rentadex.refactor.lxui.main.study.chapter.activity.StudyChapterActivity
import com.rentadex.refactor.lxui.pad.PadMainActivity
import com.rentadex.refactor.lxui.pad.study.PadStudyChapterActivity
import com.study.R
import com.study.mobile.HistoryListActivity
import com.study.mobile.StudyUnitActivity
import com.study.pad.PadHistoryListActivity
import com.study.pad.PadStudyUnitActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A unit row of the course's section opens the unit's practice page in the exam
 * container; the finished practice (the page's form, sent as the web view sends it) adds a record
 * that the unit row's history button then lists with its score.
 */
@RunWith(RobolectricTestRunner::class)
class StudyHistoryTest {
    private val unit = "两位数加两位数"

    /** The row of a list that shows the text. */
    private fun row(a: Activity, text: String): View {
        shows(a, text)
        var v = findText(a.window.decorView, text)!!
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** The hub's section card → the section's unit screen. */
    private fun <T : Activity> section(hub: Activity, screen: Class<T>): T {
        row(hub, "口算加减法").findViewById<View>(R.id.mShadowLayout).performClick()
        return next(screen)
    }

    private fun practiceThenHistory(main: Class<out FragmentActivity>, hubScreen: Class<out Activity>,
            units: Class<out Activity>, exam: Class<out Activity>, history: Class<out Activity>) {
        Host.signIn("13800000001")
        Host.store().holdCourse("13800000001", "101")
        val hub = hub(main, hubScreen)
        row(section(hub, units), unit).findViewById<View>(R.id.mShadowLayout).performClick()
        // The page the container loads (its web view's later loads are the app's calls into the page).
        submitPage(next(exam).intent.getStringExtra("url")!!, 85)
        // Back on the hub, the section again: the unit's row now has its history button.
        row(section(hub, units), unit).findViewById<View>(R.id.iv_record).performClick()
        shows(next(history), "85")
    }

    /**
     * Both units of the section practised (as above), the home tab's week card lists them under
     * 本周单元 (a row opens the unit's page) and the finished section under 本周小节.
     */
    private fun weekRecords(main: Class<out FragmentActivity>, hubScreen: Class<out Activity>, units: Class<out Activity>,
            exam: Class<out Activity>, unitRecords: Class<out Activity>, sectionRecords: Class<out Activity>) {
        Host.signIn("13800000001")
        Host.store().holdCourse("13800000001", "101")
        val hub = hub(main, hubScreen)
        for (u in listOf(unit, "两位数减两位数")) {
            row(section(hub, units), u).findViewById<View>(R.id.mShadowLayout).performClick()
            submitPage(next(exam).intent.getStringExtra("url")!!, 85)
        }
        val home = MainScreen.tab(MainScreen.open(main), com.rentadex.R.id.tip_home)
        val week = { text: String ->
            var v: View? = null
            until("\"$text\"") { MainScreen.layOut(home.rootView); v = findText(home, text); v != null }
            while (!v!!.hasOnClickListeners()) v = v!!.parent as View
            v!!.performClick()
        }
        week("本周单元")
        row(next(unitRecords), "完成了【$unit】内容").performClick()
        assertTrue(started(exam).getStringExtra("url")!!.contains("un_id=111"))
        week("本周小节")
        shows(next(sectionRecords), "完成了【口算加减法】小节")
    }

    @Test
    fun practisedSectionIsInTheWeekRecords() = weekRecords(LXMainActivity::class.java, StudyChapterActivity::class.java,
        StudyUnitActivity::class.java, ExamActivity::class.java, UnitRecordActivity::class.java, SectionRecordActivity::class.java)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun practisedSectionIsInTheWeekRecordsOnPad() = weekRecords(PadMainActivity::class.java, PadStudyChapterActivity::class.java,
        PadStudyUnitActivity::class.java, PadExamActivity::class.java, PadUnitRecordActivity::class.java, PadSectionRecordActivity::class.java)

    @Test
    fun finishedPracticeIsInTheUnitsHistory() = practiceThenHistory(LXMainActivity::class.java,
        StudyChapterActivity::class.java, StudyUnitActivity::class.java, ExamActivity::class.java, HistoryListActivity::class.java)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun finishedPracticeIsInTheUnitsHistoryOnPad() = practiceThenHistory(PadMainActivity::class.java,
        PadStudyChapterActivity::class.java, PadStudyUnitActivity::class.java, PadExamActivity::class.java,
        PadHistoryListActivity::class.java)
}
