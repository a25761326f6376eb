package com.rentadex.jobs.mine

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.common.view.BaseUserMsgItem
import com.rentadex.R
import com.rentadex.host.Host
import com.rentadex.jobs.Screens.until
import com.taltarex.mobile.EditFeedBackActivity
import com.taltarex.mobile.MineDataActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 72 and 88 (edit profile, feedback) for the seed student, on the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
    private val phone = "13800000001"

    @Before
    fun signIn() = Host.signIn(phone)

    private fun nickname(a: MineDataActivity) = a.findViewById<BaseUserMsgItem>(R.id.item_nike)

    /** Opens the nickname dialog of the profile screen, types [name] and confirms it. */
    private fun typeNickname(a: MineDataActivity, name: String): View {
        until("the profile") { nickname(a).content == "小明" }
        nickname(a).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (a.supportFragmentManager.findFragmentByTag("PingLun") as DialogFragment).dialog!!
        dialog.findViewById<EditText>(R.id.tv_content).setText(name)
        dialog.findViewById<View>(R.id.yes).performClick()
        return dialog.window!!.decorView
    }

    @Test
    fun savedNicknameIsShownAfter() {
        val a = Robolectric.buildActivity(MineDataActivity::class.java).setup().get()
        typeNickname(a, "小明同学")
        until("the nickname check") { nickname(a).content == "小明同学" }
        a.findViewById<View>(R.id.txt_more).performClick()
        until("the save") { Host.store().user(phone).get("nickname").asString == "小明同学" }
        val again = Robolectric.buildActivity(MineDataActivity::class.java).setup().get()
        until("the saved nickname") { nickname(again).content == "小明同学" }
    }

    @Test
    fun emptyNicknameIsRefused() {
        val a = Robolectric.buildActivity(MineDataActivity::class.java).setup().get()
        val dialog = typeNickname(a, "")
        val status = dialog.findViewById<TextView>(R.id.tv_status)
        until("the refusal") { status.visibility == View.VISIBLE }
        assertEquals("请输入昵称", status.text.toString())
        assertEquals("小明", Host.store().user(phone).get("nickname").asString)
    }

    @Test
    fun emptyFeedbackIsRefused() {
        val a = Robolectric.buildActivity(EditFeedBackActivity::class.java, Intent().putExtra("fd_type", 2)).setup().get()
        a.findViewById<View>(R.id.btn_submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("问题描述是必填的哦~", ShadowToast.getTextOfLatestToast())
        assertTrue(!a.isFinishing)
    }
}
