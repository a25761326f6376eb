/*
 * Drives the settings screens reached from the Mine tab under Robolectric and checks what each one
 * leaves behind: the eye-care tint on later screens, a weekly calendar event, stored study modes,
 * the network check's closing toast, the student still shown after a cache clear, and the
 * agreement link under About. Each scenario is a private Job function. Most of them run twice,
 * once with default qualifiers and once with PAD. A signed-in student is set up before every test,
 * and DeviceCalendar is registered as the calendar provider so the reminder's insert can be read
 * back.
 */
package com.rentadex.jobs.mine

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.provider.CalendarContract
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.common.util.SPUtils
import com.common.view.CustomFixedPositionSlider
import com.rentadex.R
import com.rentadex.host.Host
import com.rentadex.jobs.Screens.until
import com.rentadex.jobs.mine.MineTab.setting
import com.rentadex.jobs.mine.MineTab.tap
import com.rentadex.jobs.mine.MineTab.tapRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar

/** Clear cache, eye care, study reminder, study modes, network check, about, for the seed student on the server stand-in; phone and pad. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val phone = "13800000001"

    @Before
    fun signIn() = Host.signIn(phone)

    /** The eye-care overlay's tint on [a] (BaseActivity adds a bare FrameLayout over the content), or null. */
    private fun tint(v: View): Int? {
        val color = (v.background as? ColorDrawable)?.color
        // Only a childless FrameLayout with a non-zero colour counts. Containers that hold
        // content, and a fully transparent colour of 0, fall through to the search of the
        // children.
        if (v is FrameLayout && v.childCount == 0 && color != null && color != 0) return color
        // Searches depth-first, children in order, and the first tint found wins; a leaf view that
        // is not the overlay gives null.
        return (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tint(g.getChildAt(it)) } }
    }

    /** Eye-care mode turned on with a level tints the screens opened after. */
    private fun eyeCareTintsTheNextScreenJob() {
        val settings = MineTab.row("设置")
        // With eye care not yet touched, no tint may exist, so the tint found later can only come
        // from switching it on.
        assertNull(tint(settings.window.decorView))
        val eye = MineTab.start(tapRow(settings, "护眼模式"))
        eye.findViewById<CompoundButton>(R.id.mSwitch).performClick()
        eye.findViewById<CustomFixedPositionSlider>(R.id.mSlider)
            .setPosition(CustomFixedPositionSlider.SliderPosition.LEFT, true)
        // Starting settings again from its own intent gives a screen created after the change,
        // which is where the tint must appear.
        val next = MineTab.start(settings.intent)
        assertNotNull(tint(next.window.decorView))
    }

    /** The middle level tints the eye-care screen as it tints the screens opened after. */
    private fun eyeCareMiddleLevelTintsAsStoredJob() {
        val settings = MineTab.row("设置")
        val eye = MineTab.start(tapRow(settings, "护眼模式"))
        eye.findViewById<CompoundButton>(R.id.mSwitch).performClick()
        eye.findViewById<CustomFixedPositionSlider>(R.id.mSlider)
            .setPosition(CustomFixedPositionSlider.SliderPosition.CENTER, true)
        val next = MineTab.start(settings.intent)
        assertNotNull(tint(next.window.decorView))
        // The two tints must be equal, so the eye-care screen's own tint at the CENTER level
        // matches the tint that later screens show.
        assertEquals(tint(next.window.decorView), tint(eye.window.decorView))
    }

    /** The device's calendar (Robolectric has none): keeps the rows put into it. */
    class DeviceCalendar : ContentProvider() {
        /**
         * Each insert's URI paired with a copy of its values, in insert order; the reminder test
         * picks the events row out of this list.
         */
        val rows = mutableListOf<Pair<Uri, ContentValues>>()
        override fun onCreate() = true
        /**
         * Any query gets a null cursor, so the app never reads existing events back from this
         * provider.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows += uri to ContentValues(values)
            // The query part is stripped and the 1-based row count becomes the id. For example,
            // the first insert to an events URI carrying a query string returns that URI without
            // the query, with /1 appended.
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), rows.size.toLong())
        }
        override fun getType(uri: Uri): String? = null
        /**
         * Deletes report zero rows and change nothing in rows.
         */
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** The study reminder switched on puts a weekly event in the calendar, on the weekdays and at the time the screen shows. */
    private fun studyReminderAddsAWeeklyCalendarEventJob() {
        // Registers DeviceCalendar under the calendar authority, so the app's calendar writes end
        // up in its rows list.
        val calendar = Robolectric.setupContentProvider(DeviceCalendar::class.java, CalendarContract.AUTHORITY)
        SPUtils("isPush", true).save("isPush", true) // the reminder row shows while push is on
        // Both calendar permissions are granted to the application before the reminder screen
        // opens, so permission checks made there pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val reminder = setting("学习提醒")
        reminder.findViewById<CompoundButton>(R.id.switch_reminder).performClick()
        // The switch turned on shows the weekdays and a time of 19:30, and the event below is
        // checked against these same values.
        assertEquals("周一,周二,周三,周四,周五", reminder.findViewById<TextView>(R.id.tv_setWeek).text.toString())
        assertEquals("19:30", reminder.findViewById<TextView>(R.id.tv_setTime).text.toString())
        reminder.findViewById<View>(R.id.txt_more).performClick()
        until("the reminder") { reminder.isFinishing }
        assertEquals("学习提醒已开启~", ShadowToast.getTextOfLatestToast())
        // single fails unless exactly one insert went to the events URI; inserts to other calendar
        // URIs are ignored.
        val event = calendar.rows.single { it.first == CalendarContract.Events.CONTENT_URI }.second
        // Only the prefix is fixed, so further rule parts after BYDAY are allowed; MO through FR
        // are the five days shown on the screen.
        assertTrue(event.getAsString(CalendarContract.Events.RRULE).startsWith("FREQ=WEEKLY;INTERVAL=1;WKST=SU;BYDAY=MO,TU,WE,TH,FR"))
        // DTSTART is epoch milliseconds. Loading it into a default-zone Calendar gives the local
        // hour and minute, and for example 19 and 30 format as 19:30.
        val start = Calendar.getInstance().apply { timeInMillis = event.getAsLong(CalendarContract.Events.DTSTART) }
        assertEquals("19:30", "%02d:%02d".format(start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE)))
    }

    /** A study mode that is on (as seeded) switched off is stored and shown. */
    private fun studyModeIsSwitchedOnJob() {
        val modes = setting("设置学习模式")
        // The mode list must contain the 视频讲解 label before it is tapped.
        until("the modes") { "视频讲解" in Host.texts(modes) }
        tap(modes.window.decorView, "视频讲解")
        // The tap opens a dialog, so 关闭 is searched in the latest dialog's window rather than in
        // the screen.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "关闭")
        until("the stored mode") {
            // The account keeps modes in study_modes under string ids; key 1 reading 0 ends the
            // wait, while a missing object or key gives null and keeps waiting.
            Host.store().user(phone).getAsJsonObject("study_modes")?.get("1")?.asInt == 0
        }
        // The shown state is the text right after the label in the screen's text list, so 关闭 must
        // follow 视频讲解 directly.
        until("the shown mode") { Host.texts(modes).let { it[it.indexOf("视频讲解") + 1] == "关闭" } }
    }

    /** A long press on a study mode's row, held and released, opens no mode dialog (a tap does). */
    private fun studyModeLongPressOpensNoDialogJob() {
        val modes = setting("设置学习模式")
        until("the modes") { "视频讲解" in Host.texts(modes) }
        var row = MineTab.reach(modes.window.decorView, "视频讲解")
        // Climbs from the label to the RecyclerView's direct child, so the touch events reach the
        // whole row and not just its label.
        while ((row.parent as? View) !is RecyclerView) row = row.parent as View
        // obtain takes down time, event time, action, x, y and meta state; here the down is at
        // time 0 and the up at 1000.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // Advancing the main looper by a second while the finger is down is longer than the
        // platform's default long-press timeout, so any long-press callback fires first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        // null under the tag chose study mode means no mode dialog fragment was added.
        assertNull((modes as FragmentActivity).supportFragmentManager.findFragmentByTag("chose study mode"))
    }

    /** Offline, the error view's network check runs and reports its end. */
    private fun offlineErrorViewRunsTheNetworkCheckJob() {
        val main = MineTab.open()
        // With no active network, the screen opened next has no connection, and the test waits for
        // its error view.
        shadowOf(main.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        main.findViewById<View>(R.id.iv_lexin).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val lexin = MineTab.start(Host.nextStarted())
        until("the error view") { lexin.findViewById<View>(R.id.tv_netCheck)?.isShown == true }
        lexin.findViewById<View>(R.id.tv_netCheck).performClick()
        val check = MineTab.start(Host.nextStarted())
        check.findViewById<View>(R.id.btn_netDetection).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Either toast ends the wait, so the check may finish or fail; the test only asks that it
        // reports one of the two.
        assertTrue(Host.idleUntil({
            ShadowToast.getTextOfLatestToast() in setOf("网络检测已完成，请将此页面截图发送给客服", "网络检测失败，请重试")
        }, 30000))
    }

    /** Settings' 清除缓存 keeps the student signed in: the main screen opened after shows the student's Mine tab. */
    private fun clearingTheCacheKeepsTheStudentJob() {
        tapRow(MineTab.row("设置"), "清除缓存")
        // choose_yes in the confirm dialog runs the clear, and the toast checked next shows that
        // it ran.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.choose_yes).performClick()
        assertEquals("缓存已清除！", ShadowToast.getTextOfLatestToast())
        val main = MineTab.open()
        // A main screen opened after the clear must still show the student's name, which requires
        // the sign-in to survive the clear.
        until("the student") { "小明" in Host.texts(main) }
    }

    /** About shows the service phone and opens an agreement's page. */
    private fun aboutOpensAnAgreementJob() {
        val about = setting("关于")
        // The About texts must contain the service phone line before a row is tapped.
        until("the service phone") { "客服电话:400-000-0000" in Host.texts(about) }
        // Here tapRow returns the started intent rather than a running screen, so only the target
        // class and the title extra are checked.
        val open = tapRow(about, "隐私政策")
        assertEquals("com.rentadex.PublicWebViewActivity", open.component!!.className)
        assertEquals("隐私政策", open.getStringExtra("title"))
    }

    @Test
    fun eyeCareTintsTheNextScreen() = eyeCareTintsTheNextScreenJob()

    @Test
    @Config(qualifiers = PAD)
    fun eyeCareTintsTheNextScreenOnPad() = eyeCareTintsTheNextScreenJob()

    @Test
    fun eyeCareMiddleLevelTintsAsStored() = eyeCareMiddleLevelTintsAsStoredJob()

    @Test
    @Config(qualifiers = PAD)
    fun eyeCareMiddleLevelTintsAsStoredOnPad() = eyeCareMiddleLevelTintsAsStoredJob()

    @Test
    fun studyReminderAddsAWeeklyCalendarEvent() = studyReminderAddsAWeeklyCalendarEventJob()

    @Test
    @Config(qualifiers = PAD)
    fun studyReminderAddsAWeeklyCalendarEventOnPad() = studyReminderAddsAWeeklyCalendarEventJob()

    @Test
    fun studyModeIsSwitchedOn() = studyModeIsSwitchedOnJob()

    @Test
    @Config(qualifiers = PAD)
    fun studyModeIsSwitchedOnOnPad() = studyModeIsSwitchedOnJob()

    /**
     * This scenario runs with default qualifiers only.
     */
    @Test
    fun studyModeLongPressOpensNoDialog() = studyModeLongPressOpensNoDialogJob()

    @Test
    fun offlineErrorViewRunsTheNetworkCheck() = offlineErrorViewRunsTheNetworkCheckJob()

    @Test
    @Config(qualifiers = PAD)
    fun offlineErrorViewRunsTheNetworkCheckOnPad() = offlineErrorViewRunsTheNetworkCheckJob()

    @Test
    fun clearingTheCacheKeepsTheStudent() = clearingTheCacheKeepsTheStudentJob()

    @Test
    @Config(qualifiers = PAD)
    fun clearingTheCacheKeepsTheStudentOnPad() = clearingTheCacheKeepsTheStudentJob()

    @Test
    fun aboutOpensAnAgreement() = aboutOpensAnAgreementJob()

    @Test
    @Config(qualifiers = PAD)
    fun aboutOpensAnAgreementOnPad() = aboutOpensAnAgreementJob()

    companion object {
        // Resource qualifiers for a 1280 by 800 dp extra-large landscape screen; the tests marked
        // with them exercise the pad layouts.
        const val PAD = "w1280dp-h800dp-xlarge-land"
    }
}
