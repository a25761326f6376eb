package com.rentadex.jobs.study

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralrodor.bean.BeanStudyClassList
import com.rentadex.host.Host
import com.rentadex.jobs.MainScreen
import com.rentadex.jobs.Screens
import com.rentadex.jobs.Screens.until
import com.rentadex.refactor.lxui.main.LXMainActivity
import com.rentadex.refactor.lxui.pad.PadMainActivity
import com.study.R
import com.study.mobile.HomeworkActivity
import com.study.mobile.PaperInfoActivity
import com.study.pad.PadHomeworkActivity
import com.study.pad.PadPaperInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 48: the chapter's paper button lists the course's test papers and opens one; job 49: the course
 * tab's class card opens the class's homework, listed from the teacher's works.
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

    /** The paper button opens the list by its route with the course's sc_id; a tap on an open paper opens it. */
    private fun papers(route: String, info: Class<out Activity>) {
        Host.store().holdCourse(phone, "101")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        ARouter.getInstance().build(route).with(Bundle().apply { putString("sc_id", "1001") }).navigation()
        val open = started()
        val list = Robolectric.buildActivity(Class.forName(open.component!!.className) as Class<Activity>, open).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rv_paper)
        until("the papers") { (rv.adapter?.itemCount ?: 0) >= 3 }
        MainScreen.layOut(list.window.decorView)
        val texts = Host.texts(rv)
        assertTrue(texts.toString(), texts.contains("第二单元 测量 测试卷"))
        assertTrue(texts.toString(), texts.contains("暂未下载"))
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val paper = started()
        assertEquals(info.name, paper.component!!.className)
        assertEquals("2", paper.getStringExtra("npt_id"))
    }

    @Test
    fun paperListOpensAPaper() = papers("/Paper/PaperListActivity", PaperInfoActivity::class.java)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun paperListOpensAPaperOnPad() = papers("/Paper/PadPaperListActivity", PadPaperInfoActivity::class.java)

    /** The class card of the course tab opens its homework, which lists the works still to do. */
    private fun homework(main: Class<out FragmentActivity>, screen: Class<out Activity>) {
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
    }

    @Test
    fun classCardOpensItsHomework() = homework(LXMainActivity::class.java, HomeworkActivity::class.java)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun classCardOpensItsHomeworkOnPad() = homework(PadMainActivity::class.java, PadHomeworkActivity::class.java)
}
