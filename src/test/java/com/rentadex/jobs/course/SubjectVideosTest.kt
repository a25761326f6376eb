package com.rentadex.jobs.course

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.rentadex.host.Host
import com.rentadex.refactor.lxui.main.LXMainActivity
import com.study.R
import com.study.mobile.CourseListFragment
import com.study.mobile.SubjectBannerVideoListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 54: the course tab's maths page shows the subject banner; a tap opens the subject's video list. */
@RunWith(RobolectricTestRunner::class)
class SubjectVideosTest {

    private fun until(what: String, done: () -> Boolean) =
        assertTrue("timed out waiting for $what", Host.idleUntil({ done() }, 8000))

    private fun pages(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { pages(it) }

    private fun banner(v: View): View? = if (v.id == R.id.iv_bannerImg) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { banner(g.getChildAt(it)) } }

    @Test
    fun subjectBannerOpensTheSubjectsVideos() {
        Host.signIn("13800000001")
        Host.store().holdCourse("13800000001", "101")
        val main = Robolectric.buildActivity(LXMainActivity::class.java, Intent().putExtra("position", 2)).setup().get()
        var tabs: TabLayout? = null
        until("the subject tabs") { tabs = main.findViewById(R.id.tab_course); (tabs?.tabCount ?: 0) > 1 }
        (0 until tabs!!.tabCount).map { tabs!!.getTabAt(it)!! }.first { it.text == "数学" }.select()
        var shot: View? = null
        until("the maths page's banner") {
            val page = main.supportFragmentManager.fragments.flatMap { pages(it) }
                .firstOrNull { it is CourseListFragment && it.mSuId == 1 && it.view != null }
            val rv = page?.view?.findViewById<RecyclerView>(R.id.rv_studyList)
            rv?.let { it.measure(0, 0); it.layout(0, 0, 1000, 3000) }
            val header = rv?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.mBanner)
            val exact = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
            header?.let { it.measure(exact(1000), exact(250)); it.layout(0, 0, 1000, 250) } // the image sets its height once loaded
            shot = header?.let { banner(it) }
            shot != null
        }
        var item: View = shot!!
        while (item.parent !is RecyclerView) item = item.parent as View
        item.performClick()
        var next: Intent? = null
        until("the video list to open") { next = Host.nextStarted(); next != null }
        assertEquals(SubjectBannerVideoListActivity::class.java.name, next!!.component!!.className)
        assertEquals(1, next!!.getIntExtra("su_id", 0))
    }
}
