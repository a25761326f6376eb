package com.rentadex.jobs.chapter

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralrodor.bean.BeanStudyCourseList
import com.rentadex.R
import com.rentadex.host.Host
import com.rentadex.jobs.MainScreen
import com.rentadex.refactor.lxui.pad.PadMainActivity
import com.rentadex.refactor.lxui.pad.study.PadStudyChapterActivity
import com.study.pad.PadStudyUnitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Jobs 33 and 35 on a pad: the pad main screen's course tab opens a course's chapter hub, which lists
 * the course's chapters and sections; a section opens the pad unit screen with its units.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-xlarge-land")
class PadChapterTest {
    private val phone = "13800000001"

    @Before
    fun signIn() {
        Host.signIn(phone)
        Host.store().holdCourse(phone, "101")
    }

    private fun until(what: String, done: () -> Boolean) =
        assertTrue("timed out waiting for $what", Host.idleUntil({ done() }, 30000))

    /** The screen the app asked to start next, built from that intent. */
    private fun <T : Activity> next(screen: Class<T>): T {
        var intent: Intent? = null
        until("${screen.simpleName} to open") { intent = Host.nextStarted(); intent != null }
        assertEquals(screen.name, intent!!.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** Course tab → the held course's card → the chapter hub. */
    private fun hub(): PadStudyChapterActivity {
        val tab = MainScreen.tab(MainScreen.open(PadMainActivity::class.java), R.id.tip_study)
        var list: RecyclerView? = null
        until("the course list") {
            MainScreen.layOut(tab.rootView)
            list = tab.findViewById(com.study.R.id.rv_studyList)
            (list?.adapter as? BaseQuickAdapter<*, *>)?.data?.any { it is BeanStudyCourseList } == true
        }
        val data = (list!!.adapter as BaseQuickAdapter<*, *>).data
        val at = data.indexOfFirst { it is BeanStudyCourseList && it.sc_id == "1001" }
        list!!.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        return next(PadStudyChapterActivity::class.java)
    }

    private fun shows(a: Activity, text: String) = until("\"$text\"") {
        MainScreen.layOut(a.window.decorView)
        Host.texts(a).contains(text)
    }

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
        shows(next(PadStudyUnitActivity::class.java), "两位数加两位数")
    }

    private fun findText(v: View, text: String): View? {
        if (v is android.widget.TextView && v.text.toString() == text && v.isShown) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }
}
