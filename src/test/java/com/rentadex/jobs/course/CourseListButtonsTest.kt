/*
 * Drives the course tab's buttons and banners for one seed student and checks each outcome in the
 * host's store or in the screen started. The tests share a small toolkit: dialog finds a tagged
 * DialogFragment anywhere under the main screen's fragments and returns its laid-out window, main
 * walks a card's context back to its activity, and find searches a view tree by id. Each test
 * signs in first, then opens the main screen or a course card, and follows one click path to a
 * stored record, a dialog text or a started intent's extra.
 */
package com.rentadex.jobs.course

import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ralrodor.bean.BeanStudyCourseList
import com.rentadex.R
import com.rentadex.host.Host
import com.rentadex.jobs.MainScreen
import com.rentadex.jobs.Screens
import com.rentadex.jobs.Screens.findText
import com.rentadex.jobs.Screens.next
import com.rentadex.jobs.Screens.started
import com.rentadex.jobs.Screens.until
import com.rentadex.refactor.lxui.main.LXMainActivity
import com.rentadex.refactor.lxui.main.study.ExamActivity
import com.rentadex.refactor.lxui.main.study.word.VideoPlayActivity
import com.rentadex.refactor.lxui.pad.PadMainActivity
import com.taltarex.mobile.BdWeChatActivity
import com.taltarex.mobile.EditFeedBackActivity
import com.taltarex.mobile.FeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The course-list buttons for the second seed student, who holds an expired trial of course 101 and
 * course 102 past its end, and is asked for feedback: the feedback pop-up leads to a stored feedback, the
 * expired course's button offers the teacher to renew with, and the trial's button puts it off (pad); the trial
 * tab's video banner plays the trial subject's video (phone and pad); the new-student gift banner opens the gift page and
 * the parents' WeChat banner the binding screen.
 */
@RunWith(RobolectricTestRunner::class)
class CourseListButtonsTest {
    /**
     * The student whose seeded courses and feedback state the class comment describes; the store
     * lookups in the tests read records under this same number.
     */
    private val phone = "13800000004"

    @Before
    fun signIn() = Host.signIn(phone)

    /** The dialog [tag] shown by any fragment of the main screen, once shown. */
    private fun dialog(main: FragmentActivity, tag: String): View {
        // Searches depth first: each fragment's child manager is checked for the tag, then that
        // fragment's own children. The dialog must therefore have been shown through some
        // fragment's child manager, not through the activity's own manager.
        fun find(fs: List<Fragment>): DialogFragment? = fs.firstNotNullOfOrNull {
            // A tagged fragment that is not a DialogFragment counts as no match, and the search
            // goes deeper.
            it.childFragmentManager.findFragmentByTag(tag) as? DialogFragment ?: find(it.childFragmentManager.fragments)
        }
        var d: DialogFragment? = null
        // The wait needs the Dialog itself, not just the fragment, since a DialogFragment creates
        // its Dialog only once its transaction has run.
        until("the \"$tag\" dialog") { d = find(main.supportFragmentManager.fragments); d?.dialog != null }
        return d!!.dialog!!.window!!.decorView.also { MainScreen.layOut(it) }
    }

    private fun main(card: View): FragmentActivity {
        var c = card.context
        // The card's context may be a wrapper, such as a themed one, around the activity. The loop
        // unwraps base contexts and throws ClassCastException if it reaches a context that is
        // neither a FragmentActivity nor a ContextWrapper.
        while (c !is FragmentActivity) c = (c as ContextWrapper).baseContext
        return c
    }

    @Test
    fun feedbackFromTheCourseTabIsStored() {
        val main = MainScreen.open(LXMainActivity::class.java)
        MainScreen.tab(main, R.id.tip_study)
        dialog(main, "feedback").findViewById<View>(com.common.R.id.btn_feedback).performClick()
        val types = next(FeedbackActivity::class.java)
        Screens.shows(types, "问题反馈")
        var row = findText(types.window.decorView, "问题反馈")!!
        // Climbs from the text to the list's row, the RecyclerView's direct child, and clicks the
        // row itself.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        val edit = next(EditFeedBackActivity::class.java)
        edit.findViewById<EditText>(com.taltarex.R.id.edt_question).setText("题目图片看不清")
        edit.findViewById<View>(com.taltarex.R.id.btn_submit).performClick()
        // The store must hold exactly one entry, so a second stored feedback would also fail the
        // wait.
        until("the stored feedback") { Host.store().feedback(phone).size() == 1 }
        assertEquals("题目图片看不清", Host.store().feedback(phone)[0].asJsonObject["desc"].asString)
    }

    @Test
    fun expiredCourseOffersTheTeacher() {
        val card = Screens.courseCard(LXMainActivity::class.java) { it is BeanStudyCourseList && it.ctm_id == "102" }
        card.performClick()
        assertTrue("课程已于2025-12-31到期，联系老师续期后继续学习" in Host.texts(dialog(main(card), "courseRemind")))
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun expiredTrialIsPutOff() {
        val card = Screens.courseCard(PadMainActivity::class.java) { it is BeanStudyCourseList && it.ctm_id == "101" }
        card.performClick()
        dialog(main(card), "tip").findViewById<View>(com.common.R.id.btn_apply).performClick()
        // Index 0 is taken as the trial course 101; the wait ends once that entry gains a delayed
        // key.
        until("the delay") { Host.store().user(phone)["courses"].asJsonArray[0].asJsonObject.has("delayed") }
    }

    private fun find(v: View, id: Int): View? = if (v.id == id) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), id) } }

    /** The course tab's trial tab → its video banner → the player, on the maths video of the trial's subject. */
    private fun trialBannerPlays(main: Class<out FragmentActivity>) {
        val page = MainScreen.tab(MainScreen.open(main), R.id.tip_study)
        val root = page.rootView
        var tabs: TabLayout? = null
        until("the trial tab") { tabs = root.findViewById(com.study.R.id.tab_course); (0 until (tabs?.tabCount ?: 0)).any { tabs!!.getTabAt(it)!!.text == "体验" } }
        (0 until tabs!!.tabCount).map { tabs!!.getTabAt(it)!! }.first { it.text == "体验" }.view.performClick()
        var shot: View? = null
        until("the trial tab's video banner") {
            MainScreen.layOut(root)
            val exact = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
            val banner = find(page, com.study.R.id.iv_aboutVideo)?.let { var b = it; while (b.id != com.study.R.id.mBanner) b = b.parent as View; b }
            // With an exact 1000 by 400 size, the banner lays out its pages even before the image
            // has loaded and set its height.
            banner?.let { it.measure(exact(1000), exact(400)); it.layout(0, 0, 1000, 400) } // the image sets its height once loaded
            shot = find(page, com.study.R.id.iv_aboutVideo)
            shot != null
        }
        var item: View = shot!!
        while (item.parent !is RecyclerView) item = item.parent as View
        item.performClick()
        assertEquals("5001", started(VideoPlayActivity::class.java).getStringExtra("file_id"))
    }

    @Test
    fun giftAndParentsWeChatBannersOpenTheirPages() {
        val page = MainScreen.tab(MainScreen.open(LXMainActivity::class.java), R.id.tip_study)
        // isShown is true only when the view and every ancestor are visible and attached, so this
        // waits until the banner is really on screen.
        until("the new-student gift banner") { page.findViewById<View>(com.study.R.id.layout_newStudentGift)?.isShown == true }
        page.findViewById<View>(com.study.R.id.layout_newStudentGift).performClick()
        assertTrue(started(ExamActivity::class.java).getStringExtra("url")!!.endsWith("/static/newbie/index.html"))
        page.findViewById<View>(com.study.R.id.constraint_bdWechat).performClick()
        Screens.shows(next(BdWeChatActivity::class.java), "前往微信小程序直接绑定")
    }

    @Test
    fun trialBannerPlaysTheVideo() = trialBannerPlays(LXMainActivity::class.java)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun trialBannerPlaysTheVideoOnPad() = trialBannerPlays(PadMainActivity::class.java)
}
