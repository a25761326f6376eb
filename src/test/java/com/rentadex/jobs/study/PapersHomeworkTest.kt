package com.rentadex.jobs.study

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralrodor.bean.BeanStudyClassList
import com.rentadex.host.Host
import com.rentadex.jobs.MainScreen
import com.rentadex.jobs.Screens
import com.rentadex.jobs.Screens.until
import com.rentadex.refactor.lxui.main.LXMainActivity
import com.rentadex.refactor.lxui.main.study.ExamActivity
import com.rentadex.refactor.lxui.main.study.PadExamActivity
import com.rentadex.refactor.lxui.pad.PadMainActivity
import com.study.R
import com.study.mobile.HomeworkActivity
import com.study.pad.PadHomeworkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The course tab's class card opens the class's homework, listed from the teacher's works; a work's
 * unit row opens the unit's practice page (the hub's paper button: jobs/chapter/ChapterHubJobs).
 */
@RunWith(RobolectricTestRunner::class)
class PapersHomeworkTest {
    private val phone = "13800000001"

    @Before
    fun signIn() = Host.signIn(phone)

    private fun started(): Intent {
        var next: Intent? = null
        until("a screen to open") { next = Host.nextStarted(); next != null }
        return next!!
    }

    private fun row(v: View): View = if (v.parent is RecyclerView) v else row(v.parent as View)

    /** The class card of the course tab opens its homework, which lists the works still to do; a unit of one opens its practice page. */
    private fun homework(main: Class<out FragmentActivity>, screen: Class<out Activity>, exam: Class<out Activity>) {
        Screens.courseCard(main) { it is BeanStudyClassList }.performClick()
        val open = started()
        assertEquals(screen.name, open.component!!.className)
        val works = Robolectric.buildActivity(screen, open).setup().get()
        until("the works to do") {
            MainScreen.layOut(works.window.decorView)
            Host.texts(works).contains("口算加减法练习")
        }
        assertEquals(R.id.refresh_homework, Screens.refreshAround(Screens.findText(works.window.decorView, "口算加减法练习")!!))
        assertTrue(Host.texts(works).contains("已完成：0/2")) // neither unit has a score yet
        row(Screens.findText(works.window.decorView, "口算加减法练习")!!).performClick()
        until("the work's units") { MainScreen.layOut(works.window.decorView); Screens.findText(works.window.decorView, "两位数加两位数") != null }
        row(Screens.findText(works.window.decorView, "两位数加两位数")!!).performClick()
        assertTrue(Screens.started(exam).getStringExtra("url")!!.contains("lx/exam?un_id=111"))
    }

    @Test
    fun classCardOpensItsHomework() = homework(LXMainActivity::class.java, HomeworkActivity::class.java, ExamActivity::class.java)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun classCardOpensItsHomeworkOnPad() = homework(PadMainActivity::class.java, PadHomeworkActivity::class.java, PadExamActivity::class.java)
}
