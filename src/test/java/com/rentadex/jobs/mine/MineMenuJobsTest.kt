package com.rentadex.jobs.mine

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.common.util.SPUtils
import com.rentadex.R
import com.rentadex.host.Host
import com.rentadex.jobs.Screens
import com.rentadex.jobs.Screens.until
import com.rentadex.jobs.mine.MineTab.find
import com.rentadex.jobs.mine.MineTab.start
import com.rentadex.jobs.mine.MineTab.tapRow
import com.rentadex.refactor.lxui.main.mine.activity.InvitationCardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The Mine tab's header, rows and tester tools, for the seed student on the server
 * stand-in; phone and pad (the community screens are the same on both).
 */
@RunWith(RobolectricTestRunner::class)
class MineMenuJobsTest {
    private val phone = "13800000001"

    @Before
    fun signIn() = Host.signIn(phone)

    /** Clicks [v] as a tap does (anko's click handlers run on the main looper) and returns the screen it asked for. */
    private fun click(v: View) = run {
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        Host.nextStarted()
    }

    private fun next(what: String): Intent {
        var open: Intent? = null
        until(what) { Host.nextStarted()?.also { open = it } != null }
        return open!!
    }

    /** The messages open from the Mine header; their feedback link refuses an empty feedback and saves a typed one, which the record lists. */
    private fun messagesLeadToAFeedbackThatTheRecordListsJob() {
        val lexin = start(click(MineTab.open().findViewById(R.id.iv_lexin)))
        until("the message") { "开始你的第一节课吧。" in Host.texts(lexin) }
        assertEquals(R.id.refresh_leXinSystem, Screens.refreshAround(Screens.findText(lexin.window.decorView, "开始你的第一节课吧。")!!))
        val open = click(lexin.findViewById(R.id.tv_leXin))
        val feedback = start(open)
        until("the feedback types") { "功能建议" in Host.texts(feedback) }
        val edit = start(tapRow(feedback, "功能建议"))
        edit.findViewById<View>(R.id.btn_submit).performClick()
        until("the refusal") { ShadowToast.getTextOfLatestToast() == "问题描述是必填的哦~" }
        edit.findViewById<EditText>(R.id.edt_question).setText("希望增加夜间模式")
        Host.idleUntil({ false }, 1100) // typing; the button ignores a tap less than a second (of the wall clock) after the last
        edit.findViewById<View>(R.id.btn_submit).performClick()
        until("the save") { edit.isFinishing }
        val again = start(open)
        until("the feedback types") { "功能建议" in Host.texts(again) }
        val record = start(click(again.findViewById(R.id.txt_more)))
        until("the record") { "希望增加夜间模式" in Host.texts(record) }
    }

    /** Following back a fan of my community adds a fan to that user. */
    @Test
    fun followingAFanBackAddsAFan() {
        val community = MineTab.row("我的社区")
        until("my fans") { "粉丝 1" in Host.texts(community) }
        val fans = start(click(community.findViewById(R.id.tv_fans_count)))
        until("the fan") { "晓雨" in Host.texts(fans) }
        find(fans.window.decorView, "+关注")!!.performClick()
        until("the follow") { find(fans.window.decorView, "互相关注") != null }
        val other = start(tapRow(fans, "晓雨"))
        until("the fan's page") { "粉丝 1" in Host.texts(other) }
    }

    /** My community lists the student's own post; its notices show their texts. */
    private fun myPostsListTheStudentsPostJob() {
        val community = MineTab.row("我的社区")
        until("my post") { "我的第一次科学实验" in Host.texts(community) }
        val notices = start(click(community.findViewById(R.id.image_message)))
        until("the notice") { "晓雨关注了你" in Host.texts(notices) }
    }

    /** With no device bound, 去绑定 leads past the agreement to the Bluetooth search, and the device found there to the Wi-Fi setup over BluFi (which finds no device to connect to). */
    private fun deviceFoundOverBluetoothGoesToTheWifiSetupJob() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val bluetooth = BluetoothAdapter.getDefaultAdapter()
        shadowOf(bluetooth).setEnabled(true)
        val devices = MineTab.row("绑定学习机")
        until("the empty list") { find(devices.window.decorView, "去绑定") != null }
        val flow = start(click(find(devices.window.decorView, "去绑定")!!))
        until("the agreement") { find(flow.window.decorView, "下一步") != null }
        find(flow.window.decorView, "下一步")!!.performClick()
        val scanner = shadowOf(bluetooth.bluetoothLeScanner)
        until("the search") { scanner.scanCallbacks.isNotEmpty() }
        val device = bluetooth.getRemoteDevice("AA:BB:CC:DD:EE:01")
        shadowOf(device).setName("XIAOLE_DEVICE_01")
        scanner.scanCallbacks.single().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(device, null, -50, 0))
        until("the device") { find(flow.window.decorView, "XIAOLE_DEVICE_01") != null }
        MineTab.tap(flow.window.decorView, "XIAOLE_DEVICE_01")
        until("the BluFi answer") { ShadowToast.getTextOfLatestToast() == "GATT 准备失败" }
    }

    /** The fan's article takes a tip: the tip window offers what the purse covers, the chosen coin reaches the author. */
    @Test
    fun tipOnAFansArticleIsSent() {
        val community = MineTab.row("我的社区")
        until("my fans") { "粉丝 1" in Host.texts(community) }
        val fans = start(click(community.findViewById(R.id.tv_fans_count)))
        until("the fan") { "晓雨" in Host.texts(fans) }
        val other = start(tapRow(fans, "晓雨"))
        until("the fan's article") { "我是怎样背单词的" in Host.texts(other) }
        val article = start(tapRow(other, "我是怎样背单词的"))
        article.findViewById<View>(R.id.tv_bonus_count).performClick()
        var tip: android.app.Dialog? = null
        until("the tip window") {
            tip = ((article as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("Coin")
                as? androidx.fragment.app.DialogFragment)?.dialog
            tip != null
        }
        assertTrue(tip!!.findViewById<View>(R.id.rb_two).isEnabled)
        tip!!.findViewById<View>(R.id.rb_one).performClick()
        tip!!.findViewById<View>(R.id.tv_send_coin).performClick()
        until("the tip") { ShadowToast.getTextOfLatestToast() == "打赏成功，作者获得1乐币" }
        assertEquals(119, Host.store().user(phone).get("lexue_coin").asInt)
    }

    /** 我的关注 lists the course the student follows; the other tab, with nothing followed, shows its empty row. */
    private fun followedCourseIsListedJob() {
        val followed = MineTab.row("我的关注")
        until("the followed course") { "小学数学思维训练" in Host.texts(followed) }
        followed.findViewById<androidx.viewpager.widget.ViewPager>(R.id.fragment_vpbody).currentItem = 1
        until("the empty row") { "暂无数据" in Host.texts(followed) }
    }

    /** 邀请卡 shows the student's card (name, the reward, no friend signed up yet: 0 coins, no list); 详细规则 opens the card's rules. */
    private fun invitationCardShowsTheStudentsCardJob() {
        val card = MineTab.row("邀请卡")
        assertEquals(InvitationCardActivity::class.java, card.javaClass)
        until("the card") { "王小明" in Host.texts(card) }
        assertTrue(Host.texts(card).containsAll(listOf("好友扫码注册，你得10乐币", "0 >")))
        assertEquals(View.GONE, card.findViewById<View>(R.id.invaitation_listview).visibility)
        val rules = click(card.findViewById(R.id.invaitation_detail))
        assertEquals("详细规则", rules.getStringExtra("title"))
        assertTrue(rules.getStringExtra("url")!!.endsWith("lx/invite/1"))
    }

    /** 专属老师 shows the student's teacher. */
    private fun exclusiveTeacherIsShownJob() {
        val teacher = MineTab.row("专属老师")
        until("the teacher") { "刘老师" in Host.texts(teacher) }
    }

    /** A room code typed on the Mine tab opens the classroom room the server made. */
    private fun roomCodeOpensTheClassroomJob() {
        tapRow(MineTab.open(), "进入教室")
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edit_content).setText("2026")
        dialog.findViewById<View>(R.id.btn_apply).performClick()
        val open = next("the room")
        assertTrue(open.component!!.className.endsWith("RoomActivity")) // PadRoomActivity on a pad
        assertEquals(6, open.getStringExtra("roomId")!!.length)
        start(open)
    }

    /** The parents' WeChat screen shows the binding code and whether a parent is bound. */
    private fun parentsWeChatShowsTheBindingCodeJob() {
        val open = tapRow(MineTab.open(), "绑定家长微信")
        val bind = start(open)
        until("the code") { (bind.findViewById<RecyclerView>(R.id.rv_bdWechat).adapter?.itemCount ?: 0) >= 2 }
        until("unbound") { "扫码绑定家长微信，及时接收学习报告" in Host.texts(bind) }
        Host.store().bindParentWx(phone)
        val again = start(open)
        until("bound") { "已绑定家长微信" in Host.texts(again) }
    }

    /** A device's QR code scanned from the binding screen binds it, and the list shows it. */
    private fun scannedDeviceIsBoundJob() {
        val open = tapRow(MineTab.open(), "绑定学习机")
        val devices = start(open)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val scan = start(click(devices.findViewById(R.id.linear_scan)))
        (scan as QRCodeView.Delegate).onScanQRCodeSuccess("https://device.example/bind?serialNumber=XL2026AB")
        until("the binding") { ShadowToast.getTextOfLatestToast() == "绑定成功！" }
        val again = start(open)
        until("the bound device") { "学习机 XL2026AB" in Host.texts(again) }
    }

    /** The tester's Mine tab, its [tool] tapped; the main screen. */
    private fun tapTesterTool(tool: String): android.app.Activity {
        Host.store().makeTester(phone)
        val main = MineTab.open()
        until("the tester tools") { find(main.window.decorView, tool) != null }
        find(main.window.decorView, tool)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /** The tester's Mine tab, its [tool] tapped; the main screen and the dialog the tool opens, [typed] in it. */
    private fun testerTool(tool: String, typed: String): Pair<android.app.Activity, android.app.Dialog> {
        val main = tapTesterTool(tool)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edit_content).setText(typed)
        return main to dialog
    }

    /** A tester signs in as another student from the Mine tab. */
    private fun testerSimulatesAnotherStudentsLogInJob() {
        val (main, dialog) = testerTool("模拟登录", "2")
        dialog.findViewById<View>(R.id.btn_apply).performClick()
        until("the other student") { "晓雨" in Host.texts(main) }
    }

    /** A tester's server switch (labelled with the environment in use) keeps the chosen one, 测试 (3), past the restart it makes. */
    private fun testerSwitchesTheServerJob() {
        tapTesterTool("正式")
        assertTrue(next("the login screen").component!!.className.endsWith("UserLoginActivity"))
        // Read before the login screen calls out: failed calls move the stored environment on (RetryAndFollowUpInterceptor).
        assertEquals(3, SPUtils("environmentStatus", 0).get<Int>("environmentStatus", 0))
    }

    /** A tester's 测试地址 opens the address typed in as a test exam page. */
    @Test
    fun testerOpensATestAddress() {
        val (_, dialog) = testerTool("测试地址", "http://localhost/exam.html")
        val open = click(dialog.findViewById(R.id.btn_apply))
        assertEquals("http://localhost/exam.html", open.getStringExtra("url"))
        assertEquals(1, open.getIntExtra("isTest", 0))
        start(open)
    }

    @Test
    fun myPostsListTheStudentsPost() = myPostsListTheStudentsPostJob()

    @Test
    @Config(qualifiers = SettingsJobsTest.PAD)
    fun myPostsListTheStudentsPostOnPad() = myPostsListTheStudentsPostJob()

    @Test
    fun deviceFoundOverBluetoothGoesToTheWifiSetup() = deviceFoundOverBluetoothGoesToTheWifiSetupJob()

    @Test
    @Config(qualifiers = SettingsJobsTest.PAD)
    fun deviceFoundOverBluetoothGoesToTheWifiSetupOnPad() = deviceFoundOverBluetoothGoesToTheWifiSetupJob()

    @Test
    fun messagesLeadToAFeedbackThatTheRecordLists() = messagesLeadToAFeedbackThatTheRecordListsJob()

    @Test
    @Config(qualifiers = SettingsJobsTest.PAD)
    fun messagesLeadToAFeedbackThatTheRecordListsOnPad() = messagesLeadToAFeedbackThatTheRecordListsJob()

    @Test
    fun followedCourseIsListed() = followedCourseIsListedJob()

    @Test
    @Config(qualifiers = SettingsJobsTest.PAD)
    fun followedCourseIsListedOnPad() = followedCourseIsListedJob()

    @Test
    fun invitationCardShowsTheStudentsCard() = invitationCardShowsTheStudentsCardJob()

    @Test
    @Config(qualifiers = SettingsJobsTest.PAD)
    fun invitationCardShowsTheStudentsCardOnPad() = invitationCardShowsTheStudentsCardJob()

    @Test
    fun exclusiveTeacherIsShown() = exclusiveTeacherIsShownJob()

    @Test
    @Config(qualifiers = SettingsJobsTest.PAD)
    fun exclusiveTeacherIsShownOnPad() = exclusiveTeacherIsShownJob()

    @Test
    fun roomCodeOpensTheClassroom() = roomCodeOpensTheClassroomJob()

    @Test
    @Config(qualifiers = SettingsJobsTest.PAD)
    fun roomCodeOpensTheClassroomOnPad() = roomCodeOpensTheClassroomJob()

    @Test
    fun parentsWeChatShowsTheBindingCode() = parentsWeChatShowsTheBindingCodeJob()

    @Test
    @Config(qualifiers = SettingsJobsTest.PAD)
    fun parentsWeChatShowsTheBindingCodeOnPad() = parentsWeChatShowsTheBindingCodeJob()

    @Test
    fun scannedDeviceIsBound() = scannedDeviceIsBoundJob()

    @Test
    @Config(qualifiers = SettingsJobsTest.PAD)
    fun scannedDeviceIsBoundOnPad() = scannedDeviceIsBoundJob()

    /** The scan screen's album, left without a picture, leaves the scan screen open and asks for one. */
    @Test
    fun leavingTheAlbumKeepsTheScanOpen() {
        val devices = start(tapRow(MineTab.open(), "绑定学习机"))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val scan = start(click(devices.findViewById(R.id.linear_scan)))
        val album = click(scan.findViewById(R.id.title_refer_layout))
        shadowOf(scan).receiveResult(album, android.app.Activity.RESULT_CANCELED, null)
        assertEquals("请选择图片进行识别", ShadowToast.getTextOfLatestToast())
        assertFalse(scan.isFinishing)
    }

    @Test
    fun testerSwitchesTheServer() = testerSwitchesTheServerJob()

    @Test
    @Config(qualifiers = SettingsJobsTest.PAD)
    fun testerSwitchesTheServerOnPad() = testerSwitchesTheServerJob()

    @Test
    fun testerSimulatesAnotherStudentsLogIn() = testerSimulatesAnotherStudentsLogInJob()

    @Test
    @Config(qualifiers = SettingsJobsTest.PAD)
    fun testerSimulatesAnotherStudentsLogInOnPad() = testerSimulatesAnotherStudentsLogInJob()
}
