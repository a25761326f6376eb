/*
 * These Robolectric tests drive the profile editor by tapping its rows and filling its dialogs or
 * screens, then check the signed-in user's record in Host.store(). Each test starts signed in as
 * phone, and schoolJob signs in as a second user. profileJob and avatarJob take a pad flag that
 * must match the test's @Config qualifier, because the pad opens separate screens where the phone
 * opens dialog fragments. After each click the main looper is idled so that posted dialogs and
 * started screens exist before they are looked up, and until polls for each asynchronous result.
 */
package com.rentadex.jobs.mine

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.common.view.BaseUserMsgItem
import com.rentadex.R
import com.rentadex.host.Host
import com.rentadex.jobs.MainScreen
import com.rentadex.jobs.Screens
import com.rentadex.jobs.Screens.until
import com.taltarex.mobile.MineDataActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Edit profile for the seed students, on the server stand-in, phone and pad. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
    /**
     * The seed student's number, whose stored user record the assertions read (schoolJob reads its
     * own number instead).
     */
    private val phone = "13800000001"

    /**
     * Runs before each test, so every test starts signed in as this number.
     */
    @Before
    fun signIn() = Host.signIn(phone)

    private fun nickname(a: MineDataActivity) = a.findViewById<BaseUserMsgItem>(R.id.item_nike)

    /** Opens the nickname dialog of the profile screen, types [name] and confirms it. */
    private fun typeNickname(a: MineDataActivity, name: String): View {
        // Waits for the loaded nickname, so the click edits a profile that is filled in.
        until("the profile") { nickname(a).content == "小明" }
        nickname(a).performClick()
        // The click only posts the dialog fragment, and idling commits it so that the tag lookup
        // below finds it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (a.supportFragmentManager.findFragmentByTag("PingLun") as DialogFragment).dialog!!
        dialog.findViewById<EditText>(R.id.tv_content).setText(name)
        dialog.findViewById<View>(R.id.yes).performClick()
        // The decor view is returned so that callers can read the dialog's status text after the
        // confirm.
        return dialog.window!!.decorView
    }

    /** The Mine tab of [main] shows [name] (its header's nickname). */
    private fun mineShows(main: Activity, name: String) = until("\"$name\" on the Mine tab") {
        // The screen is laid out again on every poll, since find skips views that are not shown.
        MainScreen.layOut(main.window.decorView)
        MineTab.find(main.window.decorView, name) != null
    }

    /**
     * From the settings' 资料设置: a nickname typed (phone: the edit dialog; pad: its own screen) and a
     * gender chosen (phone: the gender dialog; pad: its own screen) are saved by the title's save, and the Mine
     * tab's header then shows the new nickname.
     */
    private fun profileJob(pad: Boolean) {
        val main = MineTab.open()
        mineShows(main, "小明")
        val profile = MineTab.setting("资料设置", main)
        val nick = profile.findViewById<BaseUserMsgItem>(R.id.item_nike)
        until("the profile") { nick.content == "小明" }
        nick.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // On a pad the editor is the next started screen, and on a phone it is the PingLun dialog;
        // both give a decor view, so the lookups that follow differ only in their ids.
        val edit = if (pad) MineTab.start(Host.nextStarted()).window.decorView
            else (profile as FragmentActivity).supportFragmentManager.findFragmentByTag("PingLun").let { (it as DialogFragment).dialog!!.window!!.decorView }
        edit.findViewById<EditText>(if (pad) R.id.edt_nickname else R.id.tv_content).setText("小明同学")
        edit.findViewById<View>(if (pad) R.id.btn_confirm else R.id.yes).performClick()
        // The row updates before anything is saved; the store is checked only after txt_more is
        // tapped.
        until("the nickname check") { nick.content == "小明同学" }
        profile.findViewById<View>(R.id.item_gender).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val choice = if (pad) MineTab.start(Host.nextStarted()).window.decorView
            else (profile as FragmentActivity).supportFragmentManager.findFragmentByTag("gender").let { (it as DialogFragment).dialog!!.window!!.decorView }
        choice.findViewById<View>(R.id.rb_girl).performClick()
        choice.findViewById<View>(R.id.yes).performClick()
        until("the chosen gender") { profile.findViewById<BaseUserMsgItem>(R.id.item_gender).content == "女" }
        profile.findViewById<View>(R.id.txt_more).performClick()
        // A sex of 2 is the stored value expected for choosing rb_girl, which the row shows as 女.
        until("the save") { Host.store().user(phone).let { it.get("nickname").asString == "小明同学" && it.get("sex").asInt == 2 } }
        // main was opened before the profile, so this checks that the already-open Mine tab
        // refreshes.
        mineShows(main, "小明同学")
    }

    @Test
    fun typedNicknameAndChosenGenderAreSaved() = profileJob(false)

    /**
     * The PAD qualifier selects pad resources, which matches pad = true.
     */
    @Test
    @Config(qualifiers = SettingsJobsTest.PAD)
    fun padTypedNicknameAndChosenGenderAreSaved() = profileJob(true)

    /** The profile's school, for the organ student: a school picked in the chooser the profile opens is saved by the save. */
    private fun schoolJob() {
        // This sign-in replaces the one from @Before for the rest of the test.
        Host.signIn("13800000002")
        val profile = MineTab.setting("资料设置")
        until("the profile") { profile.findViewById<BaseUserMsgItem>(R.id.item_nike).content == "晓雨" }
        profile.findViewById<View>(R.id.item_school).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The intent is kept because it both starts the chooser and serves as the request handed
        // to receiveResult.
        val open = Host.nextStarted()
        val chooser = MineTab.start(open)
        val rows = chooser.findViewById<RecyclerView>(R.id.rv)
        // Measuring and laying out by hand makes the RecyclerView bind rows; 480 by 800 is simply
        // room for the first row.
        until("the schools") { rows.measure(0, 0); rows.layout(0, 0, 480, 800); rows.childCount > 0 }
        val title = (rows.getChildAt(0) as ViewGroup).let { Host.texts(it).first() }
        rows.getChildAt(0).performClick()
        // The chooser's result code and intent are delivered to the profile by hand, as if it had
        // returned.
        shadowOf(profile).receiveResult(open, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        assertEquals(title, profile.findViewById<BaseUserMsgItem>(R.id.item_school).content)
        profile.findViewById<View>(R.id.txt_more).performClick()
        until("the save") { Host.store().user("13800000002").get("school").asString == title }
    }

    @Test
    fun chosenSchoolIsSaved() = schoolJob()

    @Test
    @Config(qualifiers = SettingsJobsTest.PAD)
    fun padChosenSchoolIsSaved() = schoolJob()

    /** The profile's picture: a picture changed on a profile opened with an earlier one stays after the profile's save. */
    private fun avatarJob(pad: Boolean) {
        val main = MineTab.open()
        // Each call opens a fresh profile from the same main screen, picks picture number row, and
        // waits for the picker to finish.
        fun choose(row: Int): Activity {
            val profile = MineTab.setting("资料设置", main)
            until("the profile") { profile.findViewById<BaseUserMsgItem>(R.id.item_nike).content == "小明" }
            profile.findViewById<View>(if (pad) R.id.constraint_avatar else R.id.cl_avatar).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val avatars = MineTab.start(Host.nextStarted())
            val rows = avatars.findViewById<RecyclerView>(R.id.rv_userAvatar)
            until("the pictures") { rows.measure(0, 0); rows.layout(0, 0, 480, 800); rows.childCount > row }
            rows.getChildAt(row).performClick()
            avatars.findViewById<View>(R.id.btn_confirm).performClick()
            until("the picture's save") { avatars.isFinishing }
            return profile
        }
        choose(0)
        // The first choice is made on one profile, and the second on another that is then saved;
        // the stored avatar must be avatar2, which is row 1's picture.
        choose(1).findViewById<View>(R.id.txt_more).performClick()
        // Runs the pending calls so the save reaches the store before the assertion.
        Host.idleCalls()
        assertTrue(Host.store().user(phone).get("avatar").asString.endsWith("/avatar2.png"))
    }

    @Test
    fun changedPictureStaysAfterSave() = avatarJob(false)

    @Test
    @Config(qualifiers = SettingsJobsTest.PAD)
    fun padChangedPictureStaysAfterSave() = avatarJob(true)

    /** From the Mine header's picture: an empty nickname is refused in the dialog and nothing is saved. */
    @Test
    fun emptyNicknameIsRefused() {
        // This path reaches the profile from the header picture rather than from the settings.
        MineTab.open().findViewById<View>(R.id.civ_mineHead).performClick()
        val a = Screens.next(MineDataActivity::class.java)
        val dialog = typeNickname(a, "")
        val status = dialog.findViewById<TextView>(R.id.tv_status)
        until("the refusal") { status.visibility == View.VISIBLE }
        assertEquals("请输入昵称", status.text.toString())
        // The stored nickname stays at the seed value.
        assertEquals("小明", Host.store().user(phone).get("nickname").asString)
    }
}
