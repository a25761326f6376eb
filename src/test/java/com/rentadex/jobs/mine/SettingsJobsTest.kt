package com.rentadex.jobs.mine

import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.common.view.CustomFixedPositionSlider
import com.rentadex.R
import com.rentadex.host.Host
import com.rentadex.jobs.mine.MineTab.setting
import com.rentadex.jobs.mine.MineTab.tap
import com.rentadex.jobs.mine.MineTab.tapRow
import com.rentadex.jobs.mine.MineTab.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 83, 85–87: eye care, study modes, network check, about, for the seed student on the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val phone = "13800000001"

    @Before
    fun signIn() = Host.signIn(phone)

    /** The eye-care overlay's tint on [a] (BaseActivity adds a bare FrameLayout over the content), or null. */
    private fun tint(v: View): Int? {
        val color = (v.background as? ColorDrawable)?.color
        if (v is FrameLayout && v.childCount == 0 && color != null && color != 0) return color
        return (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tint(g.getChildAt(it)) } }
    }

    /** Job 83: eye-care mode turned on with a level tints the screens opened after. */
    @Test
    fun eyeCareTintsTheNextScreen() {
        val settings = MineTab.row("设置")
        assertNull(tint(settings.window.decorView))
        val eye = MineTab.start(tapRow(settings, "护眼模式"))
        eye.findViewById<CompoundButton>(R.id.mSwitch).isChecked = true
        eye.findViewById<CustomFixedPositionSlider>(R.id.mSlider)
            .setPosition(CustomFixedPositionSlider.SliderPosition.LEFT, true)
        val next = MineTab.start(settings.intent)
        assertNotNull(tint(next.window.decorView))
    }

    /** Job 85: a study mode switched on is stored and shown. */
    @Test
    fun studyModeIsSwitchedOn() {
        val modes = setting("设置学习模式")
        until("the modes") { "拓展练习" in Host.texts(modes) }
        tap(modes.window.decorView, "拓展练习")
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "开启")
        until("the stored mode") {
            Host.store().user(phone).getAsJsonObject("study_modes")?.get("3")?.asInt == 1
        }
        until("the shown mode") { Host.texts(modes).let { it[it.indexOf("拓展练习") + 1] == "开启" } }
    }

    /** Job 86: offline, the error view's network check runs and reports its end. */
    @Test
    fun offlineErrorViewRunsTheNetworkCheck() {
        val main = MineTab.open()
        shadowOf(main.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        main.findViewById<View>(R.id.iv_lexin).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val lexin = MineTab.start(Host.nextStarted())
        until("the error view") { lexin.findViewById<View>(R.id.tv_netCheck)?.isShown == true }
        lexin.findViewById<View>(R.id.tv_netCheck).performClick()
        val check = MineTab.start(Host.nextStarted())
        check.findViewById<View>(R.id.btn_netDetection).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Host.idleUntil({
            ShadowToast.getTextOfLatestToast() in setOf("网络检测已完成，请将此页面截图发送给客服", "网络检测失败，请重试")
        }, 30000))
    }

    /** Job 87: about shows the service phone and opens an agreement's page. */
    @Test
    fun aboutOpensAnAgreement() {
        val about = setting("关于")
        until("the service phone") { "客服电话:400-000-0000" in Host.texts(about) }
        val open = tapRow(about, "隐私政策")
        assertEquals("com.rentadex.PublicWebViewActivity", open.component!!.className)
        assertEquals("隐私政策", open.getStringExtra("title"))
    }
}
