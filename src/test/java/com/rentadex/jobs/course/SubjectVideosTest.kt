package com.rentadex.jobs.course

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.rentadex.host.Host
import com.rentadex.jobs.MainScreen
import com.rentadex.jobs.Screens.started
import com.rentadex.jobs.Screens.until
import com.rentadex.refactor.lxui.pad.PadMainActivity
import com.rentadex.refactor.lxui.main.LXMainActivity
import com.rentadex.refactor.lxui.main.study.word.VideoPlayActivity
import com.study.R
import com.tencent.liteav.demo.play.SuperPlayerView
import com.study.mobile.CourseListFragment
import com.study.mobile.SubjectBannerVideoListActivity
import com.study.pad.PadCourseListFragment
import com.study.pad.PadSubjectBannerVideoListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The course tab's maths page shows the subject banner; a tap opens the subject's videos, and its video plays
 * (phone and pad): its reports are kept, and leaving it shows no error.
 */
@RunWith(RobolectricTestRunner::class)
class SubjectVideosTest {

    private fun pages(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { pages(it) }

    private fun banner(v: View): View? = if (v.id == R.id.iv_bannerImg) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { banner(g.getChildAt(it)) } }

    /** The main screen's course tab → the maths page's banner → the subject's video list, opened on the subject. */
    private fun bannerOpensVideos(main: Activity, isMathsPage: (Fragment) -> Boolean, screen: Class<out Activity>) {
        var tabs: TabLayout? = null
        until("the subject tabs") { tabs = main.findViewById(R.id.tab_course); (tabs?.tabCount ?: 0) > 1 }
        (0 until tabs!!.tabCount).map { tabs!!.getTabAt(it)!! }.first { it.text == "数学" }.select()
        var shot: View? = null
        until("the maths page's banner") {
            val page = (main as FragmentActivity).supportFragmentManager.fragments.flatMap { pages(it) }
                .firstOrNull { isMathsPage(it) && it.view != null }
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
        val list = started(screen)
        assertEquals(1, list.getIntExtra("su_id", 0))
        // The subject's only video opens in the player at once, handed its file; its 10-second report is kept for that video.
        Robolectric.buildActivity(screen, list).setup()
        val play = started(VideoPlayActivity::class.java)
        assertEquals("5001", play.getStringExtra("file_id"))
        val player = Robolectric.buildActivity(VideoPlayActivity::class.java, play).setup()
        player.get().findViewById<SuperPlayerView>(com.rentadex.R.id.mSuperPlayer).progress = 150
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val useTime = { Host.store().user("13800000001").getAsJsonObject("video_progress")?.getAsJsonObject("5001")?.get("use_time")?.asLong }
        until("the progress report") { useTime() == 150L }
        // Played on to 200 and left, the player sends its last report with the point reached and the stand-in
        // player's duration, 0: the server takes the video's own length, so no error shows, and 200 is stored.
        player.get().findViewById<SuperPlayerView>(com.rentadex.R.id.mSuperPlayer).progress = 200
        player.pause().stop().destroy()
        Host.idleCalls()
        assertFalse("the last report was refused", ShadowToast.showedToast("参数错误：use_time"))
        assertEquals(200L, useTime())
    }

    @Before
    fun signIn() {
        Host.signIn("13800000001")
        Host.store().holdCourse("13800000001", "101")
    }

    @Test
    fun subjectBannerOpensTheSubjectsVideos() = bannerOpensVideos(
        MainScreen.open(LXMainActivity::class.java).also { MainScreen.tab(it, com.rentadex.R.id.tip_study) },
        { it is CourseListFragment && it.mSuId == 1 }, SubjectBannerVideoListActivity::class.java)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun subjectBannerOpensTheSubjectsVideosOnPad() = bannerOpensVideos(
        MainScreen.open(PadMainActivity::class.java).also { MainScreen.tab(it, com.rentadex.R.id.tip_study) },
        { it is PadCourseListFragment && it.mSuId == 1 }, PadSubjectBannerVideoListActivity::class.java)
}
