package com.rentadex.jobs.course

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralrodor.bean.BeanChapterGroup
import com.ralrodor.bean.BeanStudyCfg
import com.rentadex.host.Host
import com.rentadex.jobs.MainScreen
import com.rentadex.refactor.lxui.main.LXMainActivity
import com.rentadex.refactor.lxui.pad.PadMainActivity
import com.rentadex.refactor.lxui.main.study.word.VideoPlayActivity
import com.rentadex.refactor.lxui.pad.read.PadReadChapterActivity
import com.rentadex.study.view.activity.RankListActivity
import com.study.R
import com.rentadex.jobs.Screens.next
import com.rentadex.jobs.Screens.until
import com.tencent.liteav.demo.play.SuperPlayerConst
import com.tencent.liteav.demo.play.SuperPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Jobs 50, 53, 55 (51, 52: jobs/chapter/ChapterHubJobs): the screens the chapter hub opens (job 50 from the home tab's
 * course card), the others opened after the sign-in with the extras its caller builds (the hub, the read screen, the
 * unit's video strip).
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

    /** Job 50: the home tab's course card of a reading course (su_id 102: seeded course 105, held by the second student) opens the read screen with its chapters. */
    private fun readChapter(pad: Boolean, screen: Class<out Activity>) {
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
        assertEquals(listOf("童话故事"), rows(a, R.id.rv_readChapter).map { (it as BeanChapterGroup).title })
        assertTrue(Host.texts(a).contains("三年级阅读课"))
    }

    @Test
    fun readChapterListsTheChapters() = readChapter(false, com.rentadex.refactor.lxui.main.read.ReadChapterActivity::class.java)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun readChapterListsTheChaptersOnPad() = readChapter(true, PadReadChapterActivity::class.java)

    /** Job 53: the hub's ranking shows the grade's credit ranking with the student's own place. */
    @Test
    fun rankingShowsMyPlace() {
        val a = Robolectric.buildActivity(RankListActivity::class.java, Intent().putExtra("su_id", "1")).setup().get()
        val root = a.window.decorView
        until("my place") { root.measure(0, 0); root.layout(0, 0, 1080, 1920); a.findViewById<android.widget.TextView>(R.id.myrank)?.text?.matches(Regex("\\d+")) == true }
    }

    /** Job 55: a unit's video strip opens the player (route /Video/SuperPlayerActivity, pad twin) on the tapped video. */
    private fun unitVideo(screen: Class<out Activity>) {
        val videos = com.google.gson.Gson().fromJson<ArrayList<com.ralrodor.bean.BeanVideoList>>("""[
            {"title":"两位数加法讲解","desc":"口算技巧","fileId":"5001","suc_id":"5001"},
            {"title":"Unit 1 课文朗读","desc":"跟读练习","fileId":"5002","suc_id":"5002"}]""",
            object : com.google.gson.reflect.TypeToken<ArrayList<com.ralrodor.bean.BeanVideoList>>() {}.type)
        val a = Robolectric.buildActivity(screen, Intent().putExtra("position", 1).putExtra("title", "口算加减法")
            .putExtra("video_type", "guidence").putExtra("cb_id", "11").putExtra("suc_id", "5002")
            .putExtra("videoData", videos)).setup().get()
        assertEquals("Unit 1 课文朗读", a.findViewById<android.widget.TextView>(R.id.tv_superPlayer_title).text.toString())
        assertEquals(SuperPlayerConst.PLAYSTATE_PLAY, a.findViewById<SuperPlayerView>(R.id.mSuperPlayer).playState)
    }

    @Test
    fun unitVideoPlays() = unitVideo(com.rentadex.refactor.lxui.main.study.chapter.activity.SuperPlayerActivity::class.java)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun unitVideoPlaysOnPad() = unitVideo(com.rentadex.refactor.lxui.pad.study.PadSuperPlayerActivity::class.java)
}
