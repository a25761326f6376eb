package com.rentadex.jobs.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.util.SPUtilsOld
import com.ralrodor.bean.BeanStudyCourseList
import com.rentadex.R
import com.rentadex.WelcomeActivity
import com.rentadex.host.Host
import com.rentadex.jobs.MainScreen
import com.rentadex.jobs.Screens.until
import com.rentadex.jobs.mine.MineTab
import com.rentadex.refactor.lxui.main.login.CodeLoginActivity
import com.rentadex.refactor.lxui.main.study.CourseMsgActivity
import com.rentadex.refactor.lxui.main.study.CourseStatusActivity
import com.rentadex.refactor.lxui.pad.login.PadCodeLoginActivity
import com.taltarex.mobile.SwitchAccountsActivity
import com.taltarex.mobile.UpdatePhoneActivity
import com.taltarex.pad.PadSwitchAccountsActivity
import com.taltarex.pad.PadUpdateMobileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A required update, change the phone number, switch accounts, choose a redeemed course's version and grade. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsJobsTest {
    private val phone = "13800000001"
    private val newPhone = "13900000007"

    /** A newer required version stops the start with the update notice; "update" downloads the package and asks to install it. */
    @Test
    fun requiredUpdateIsDownloadedAndInstalled() {
        Host.store().publishUpdate("9.9.9", true)
        Host.agreePrivacy()
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        until("the notice") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.gx_yes) != null }
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().window!!.decorView).any { "已发布最新版" in it })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.gx_yes).performClick()
        var install: Intent? = null
        until("the install") { Host.nextStarted()?.also { install = it } != null }
        assertEquals("application/vnd.android.package-archive", install!!.type)
    }

    /** A failed download of the required update closes its progress and shows the notice again, to retry or leave. */
    @Test
    fun failedUpdateDownloadShowsTheNoticeAgain() {
        Host.store().publishUpdate("9.9.9", true)
        Host.store().withdrawUpdate("9.9.9")
        Host.agreePrivacy()
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        until("the notice") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.gx_yes) != null }
        val notice = ShadowDialog.getLatestDialog()
        notice.findViewById<View>(R.id.gx_yes).performClick()
        until("the notice again") { ShadowDialog.getLatestDialog().let { it !== notice && it.isShowing && it.findViewById<View>(R.id.gx_yes) != null } }
    }

    /** Settings "修改手机号码": new number, password and SMS code; the server keeps the new number and the code log-in opens. */
    private fun changePhone(pad: Boolean) {
        Host.signIn(phone)
        val settings = MineTab.row("设置")
        val a = Flow.open<AppCompatActivity>(MineTab.tapLaidOut(settings, "修改手机号码"),
                if (pad) PadUpdateMobileActivity::class.java else UpdatePhoneActivity::class.java)
        val ids = if (pad) intArrayOf(R.id.edt_setNewMb, R.id.edt_setPwd, R.id.edt_setCode, R.id.tv_getCode, R.id.btn_confirmUpdate)
        else intArrayOf(R.id.update_new_phone, R.id.update_pwd, R.id.update_sms, R.id.update_get_code, R.id.update_phone_com)
        Flow.type(a, ids[0], newPhone)
        Flow.type(a, ids[1], "lexue2024")
        Flow.type(a, ids[2], Flow.sendCode(a, ids[3], newPhone))
        a.findViewById<View>(ids[4]).performClick()
        assertTrue(Flow.toast("修改成功,请重新登录"))
        Flow.open<Activity>(Flow.started(), if (pad) PadCodeLoginActivity::class.java else CodeLoginActivity::class.java)
        assertEquals(1, Host.store().user(newPhone).get("uid").asInt)
    }

    @Test
    fun changesPhoneNumber() = changePhone(false)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun padChangesPhoneNumber() = changePhone(true)

    private fun cookie() = SPUtilsOld("auth_cookie", "").get("auth_cookie", "")

    /** The main screen [main] names (as a log-in opens it): its Mine tab's 设置, "切换账号". */
    private fun switchScreen(main: Intent, pad: Boolean): AppCompatActivity {
        LoginJobsTest.assertMain(main, pad)
        val settings = MineTab.start(MineTab.tapRow(MineTab.mine(MineTab.start(main)), "设置"))
        val list = settings.findViewById<RecyclerView>(R.id.rv_settings)
        (list.adapter as BaseQuickAdapter<*, *>).footerLayout.findViewById<View>(R.id.tv_switchAccounts).performClick()
        return Flow.open(Flow.started(), if (pad) PadSwitchAccountsActivity::class.java else SwitchAccountsActivity::class.java)
    }

    /** A second account added from "切换账号" is listed with the first, and switching back restores the first one's session. */
    private fun switchAccounts(pad: Boolean) {
        val main = LoginJobsTest.logInByCode(LoginJobsTest.codeLoginScreen(pad), phone)
        val first = cookie()
        val switch = switchScreen(main, pad)
        val accounts = switch.findViewById<RecyclerView>(R.id.rv_accounts).adapter as BaseQuickAdapter<*, *>
        accounts.footerLayout.findViewById<View>(R.id.constraint_addAccounts).performClick()
        val login = Flow.open<AppCompatActivity>(Flow.started(), if (pad) PadCodeLoginActivity::class.java else CodeLoginActivity::class.java)
        val again = switchScreen(LoginJobsTest.logInByCode(login, "13800000003"), pad)
        val rows = again.findViewById<RecyclerView>(R.id.rv_accounts)
        MainScreen.layOut(again.window.decorView)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_login).performClick()
        LoginJobsTest.assertMain(Flow.started(), pad)
        assertEquals(first, cookie())
    }

    @Test
    fun switchesBackToTheFirstAccount() = switchAccounts(false)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun padSwitchesBackToTheFirstAccount() = switchAccounts(true)

    /** The course rows the course tab's lists under [main] hold (laid out first). */
    private fun courseRows(main: Activity): List<BeanStudyCourseList> {
        MainScreen.layOut(main.window.decorView)
        val rows = mutableListOf<BeanStudyCourseList>()
        fun walk(v: View) {
            if (v is RecyclerView && v.id == com.study.R.id.rv_studyList)
                (v.adapter as? BaseQuickAdapter<*, *>)?.data?.filterIsInstance<BeanStudyCourseList>()?.let { rows += it }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(main.window.decorView)
        return rows
    }

    /** 确定 tapped before any course's content is chosen keeps the status screen open, and the course still waits. */
    @Test
    fun applyWithNoChoiceKeepsTheStatusScreen() {
        MineTab.start(LoginJobsTest.redeem(false))
        var status: Activity? = null
        until("the course status") {
            Host.nextStarted()?.takeIf { it.component!!.className == CourseStatusActivity::class.java.name }
                    ?.let { status = MineTab.start(it) } != null
        }
        val courses = status!!.findViewById<RecyclerView>(R.id.rv_courseList)
        until("the course") { MainScreen.layOut(status!!.window.decorView); courses.findViewHolderForAdapterPosition(0) != null }
        status!!.findViewById<View>(R.id.btn_apply).performClick()
        Host.idleCalls()
        assertTrue(!status!!.isFinishing)
        assertEquals(1, Host.store().user(phone).getAsJsonArray("pending_courses").size())
    }

    /**
     * A code redeemed at log-in waits for its course's version and grade; the main screen the log-in opens asks for
     * them (showing the days left), the choice is stored, and the course tab under it (where the log-in opens the main
     * screen) lists the chosen course once 确定 is tapped, with no reload of the test's own.
     */
    @Test
    fun choosesTheRedeemedCoursesVersionAndGrade() {
        val main = MineTab.start(LoginJobsTest.redeem(false))
        val title = "三年级数学同步课（人教版）" // course 101's class 1001 (人教版, grade 3)
        var status: Activity? = null
        until("the course status") {
            Host.nextStarted()?.takeIf { it.component!!.className == CourseStatusActivity::class.java.name }
                    ?.let { status = MineTab.start(it) } != null
        }
        val courses = status!!.findViewById<RecyclerView>(R.id.rv_courseList)
        until("the course") { MainScreen.layOut(status!!.window.decorView); courses.findViewHolderForAdapterPosition(0) != null }
        val days = "有效期${java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), java.time.LocalDate.parse("2027-07-31"))}天"
        assertTrue(days in Host.texts(status!!)) // the days left until the course ends
        courses.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_select).performClick()
        val msg = Flow.open<Activity>(Flow.started(), CourseMsgActivity::class.java)
        MainScreen.layOut(msg.window.decorView)
        assertTrue(days in Host.texts(msg))
        val versions = msg.findViewById<RecyclerView>(R.id.rv_versionList)
        versions.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Host.idleUntil({ true }, 0)
        MainScreen.layOut(msg.window.decorView)
        val grades = msg.findViewById<RecyclerView>(R.id.rv_gradeList)
        grades.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Host.idleUntil({ true }, 0)
        msg.findViewById<View>(R.id.btn_confirm).performClick()
        until("the choice") { msg.isFinishing }
        // Before 确定 the course tab under the status screen has loaded and holds no course.
        until("the course tab") { courseRows(main).isEmpty() && "最近在学" in Host.texts(main) }
        assertTrue(title !in Host.texts(main))
        status!!.findViewById<View>(R.id.btn_apply).performClick()
        until("the stored choice") { Host.store().user(phone).getAsJsonArray("pending_courses").size() == 0 }
        val chosen = Host.store().user(phone).getAsJsonArray("courses").last().asJsonObject
        assertEquals("{\"select_id\":\"1\",\"bv_id\":\"1\",\"gd_id\":\"3\"}", chosen.get("course_json").asString)
        // The status screen closes onto the course tab, which reloads and lists the chosen course.
        until("the chosen course on the course tab") {
            courseRows(main).any { it.ctm_id == "101" } && title in Host.texts(main)
        }
    }
}
