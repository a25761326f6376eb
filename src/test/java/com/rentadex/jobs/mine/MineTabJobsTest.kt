package com.rentadex.jobs.mine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralrodor.lx100.LXHttpHelper
import com.common.util.SPUtils
import com.rentadex.R
import com.rentadex.host.Host
import com.rentadex.jobs.Screens
import com.rentadex.jobs.MainScreen
import com.rentadex.jobs.Screens.until
import com.rentadex.jobs.mine.MineTab.find
import com.rentadex.jobs.mine.MineTab.tapRow
import com.home.mobile.GiftIndexActivity
import com.home.pad.PadGiftIndexActivity
import com.rentadex.refactor.lxui.main.LXMainActivity
import com.rentadex.refactor.lxui.main.gift.LXGiftDetailActivity
import com.rentadex.refactor.lxui.pad.PadMainActivity
import com.rentadex.refactor.lxui.main.gift.MyGiftHouseActivity
import com.rentadex.refactor.lxui.main.gift.MyPackActivity
import com.rentadex.refactor.lxui.pad.gift.PadMyPackActivity
import com.rentadex.refactor.lxui.pad.gift.PadLXGiftDetailActivity
import com.rentadex.refactor.lxui.pad.mine.gift.PadGiftHouseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Mine tab, settings, redeem a gift and gift house for the seed student. */
@RunWith(RobolectricTestRunner::class)
class MineTabJobsTest {
    private val phone = "13800000001"

    @Before
    fun signIn() = Host.signIn(phone)

    /** The switch of the row [text] on [settings]. */
    private fun switch(settings: Activity, text: String = "消息推送"): Switch {
        var row: View = find(settings.window.decorView, text)!!
        while (row.findViewById<View>(R.id.mSwitch) == null) row = row.parent as View
        return row.findViewById(R.id.mSwitch)
    }

    /** Push off hides the study reminder, and stays off when settings open again; turned back on, the reminder is back; on the pad, its 为您推荐 stays on throughout. */
    private fun pushTurnsOffAndOn(pad: Boolean) {
        SPUtils("isPush", true).save("isPush", true) // as on a first start (the store outlives a test)
        SPUtils("homeRecommend", false).save("homeRecommend", true)
        val open = tapRow(MineTab.open(), "设置")
        val settings = Robolectric.buildActivity(Class.forName(open.component!!.className) as Class<Activity>, open).setup().get()
        until("the settings") { "学习提醒" in Host.texts(settings) }
        switch(settings).performClick()
        until("the reminder row to go") { "学习提醒" !in Host.texts(settings) }
        if (pad) assertTrue(switch(settings, "为您推荐").isChecked)
        val again = Robolectric.buildActivity(settings.javaClass, open).setup().get()
        until("the settings") { "消息推送" in Host.texts(again) }
        assertFalse("学习提醒" in Host.texts(again))
        switch(again).performClick()
        until("the reminder row to come back") { "学习提醒" in Host.texts(again) }
        if (pad) assertTrue(switch(again, "为您推荐").isChecked)
    }

    @Test
    fun mineTabOpensSettingsWherePushTurnsOffAndOn() = pushTurnsOffAndOn(false)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun mineTabOpensSettingsWherePushTurnsOffAndOnOnPad() = pushTurnsOffAndOn(true)

    /** The Mine tab's header shows the student's level (experience 250) after the page's own "lv". */
    private fun levelShown() {
        val mine = MineTab.open()
        until("the level") { "lv3" in Host.texts(mine) }
    }

    @Test
    fun mineTabShowsTheLevel() = levelShown()

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun mineTabShowsTheLevelOnPad() = levelShown()

    /** The home list's gift card (item type 6; the home rows share one layout). */
    private fun giftCard(v: View): View? {
        if (v is RecyclerView) for (i in 0 until v.childCount) if (v.getChildViewHolder(v.getChildAt(i)).itemViewType == 6) return v.getChildAt(i)
        if (v is ViewGroup) for (i in 0 until v.childCount) giftCard(v.getChildAt(i))?.let { return it }
        return null
    }

    /** The home tab's gift card → the gift shop → the gift [title], whose redeem is confirmed. */
    private fun redeem(title: String, pad: Boolean): Activity {
        val home = MainScreen.tab(MainScreen.open(if (pad) PadMainActivity::class.java else LXMainActivity::class.java), R.id.tip_home)
        var card: View? = null
        until("the gift card") { MainScreen.layOut(home.rootView); card = giftCard(home); card != null }
        card!!.findViewById<View>(R.id.iv_gift).performClick()
        val shop = Screens.next(if (pad) PadGiftIndexActivity::class.java else GiftIndexActivity::class.java)
        until("the gift") { MainScreen.layOut(shop.window.decorView); title in Host.texts(shop) }
        val open = MineTab.tapLaidOut(shop, title)
        assertEquals((if (pad) PadLXGiftDetailActivity::class.java else LXGiftDetailActivity::class.java).name, open.component!!.className)
        val a = MineTab.start(open)
        until("the gift") { a.findViewById<TextView>(R.id.tv_addGiftHouse).let { it.visibility == View.VISIBLE && it.text.isNotEmpty() } }
        a.findViewById<View>(R.id.tv_addGiftHouse).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (a as FragmentActivity).supportFragmentManager.findFragmentByTag("ConfirmGift") as DialogFragment
        dialog.dialog!!.findViewById<View>(R.id.btn_apply).performClick()
        return a
    }

    /** Redeeming a gift of the shop spends the coins, the gift house on the Mine tab lists the gift, and once shipped it is among the parcels. */
    private fun giftHouse(pad: Boolean) {
        LXHttpHelper.setAddressInfo(Host.store().session(phone), "小明", "人民路1号", phone, "", "北京市", "北京市", "东城区", {}, {})
        until("the address") { Host.store().user(phone).has("address") }
        redeem("彩色铅笔", pad)
        until("the redeem") { Host.store().user(phone).get("lexue_coin").asInt == 0 }
        val open = tapRow(MineTab.open(), "我的礼品")
        val house = Robolectric.buildActivity(Class.forName(open.component!!.className) as Class<Activity>, open).setup().get()
        assertEquals(if (pad) PadGiftHouseActivity::class.java else MyGiftHouseActivity::class.java, house.javaClass)
        until("the gift in the house") { "彩色铅笔" in Host.texts(house) }
        assertEquals(R.id.refresh_giftHouse, Screens.refreshAround(Screens.findText(house.window.decorView, "彩色铅笔")!!))
        Host.store().shipGift(1)
        house.findViewById<View>(R.id.tv_myPack).performClick()
        var pack: Intent? = null
        until("the parcels") { Host.nextStarted()?.also { pack = it } != null }
        assertEquals((if (pad) PadMyPackActivity::class.java else MyPackActivity::class.java).name, pack!!.component!!.className)
        val parcels = MineTab.start(pack!!)
        until("the shipped gift") { Host.texts(parcels).containsAll(listOf("彩色铅笔", "已发货")) }
    }

    @Test
    @Config(qualifiers = PHONE)
    fun redeemedGiftIsInTheGiftHouse() = giftHouse(false)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun redeemedGiftIsInTheGiftHouseOnPad() = giftHouse(true)

    /** The gift house turned (recreated) still lists a shipped gift on its first tab (全部), not only the gifts waiting to ship. */
    private fun houseTurned(pad: Boolean) {
        LXHttpHelper.setAddressInfo(Host.store().session(phone), "小明", "人民路1号", phone, "", "北京市", "北京市", "东城区", {}, {})
        until("the address") { Host.store().user(phone).has("address") }
        redeem("彩色铅笔", pad)
        until("the redeem") { Host.store().user(phone).get("lexue_coin").asInt == 0 }
        Host.store().shipGift(1)
        val open = tapRow(MineTab.open(), "我的礼品")
        val house = Robolectric.buildActivity(Class.forName(open.component!!.className) as Class<Activity>, open).setup()
        until("the gift in the house") { "彩色铅笔" in Host.texts(house.get()) }
        house.recreate()
        until("the gift in the house again") { "彩色铅笔" in Host.texts(house.get()) }
    }

    @Test
    @Config(qualifiers = PHONE)
    fun giftHouseTurnedListsTheShippedGift() = houseTurned(false)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun giftHouseTurnedListsTheShippedGiftOnPad() = houseTurned(true)

    /** On the pad, a shipped gift's 查看物流 in the Mine tab's gift house shows the parcel's link. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun shippedGiftShowsItsParcelOnPad() {
        LXHttpHelper.setAddressInfo(Host.store().session(phone), "小明", "人民路1号", phone, "", "北京市", "北京市", "东城区", {}, {})
        until("the address") { Host.store().user(phone).has("address") }
        redeem("彩色铅笔", true)
        until("the redeem") { Host.store().user(phone).get("lexue_coin").asInt == 0 }
        Host.store().shipGift(1)
        val house = MineTab.start(tapRow(MineTab.open(), "我的礼品"))
        until("the parcel button") { MainScreen.layOut(house.window.decorView); find(house.window.decorView, "查看物流") != null }
        find(house.window.decorView, "查看物流")!!.performClick()
        var open: Intent? = null
        until("the parcel") { Host.nextStarted()?.also { open = it } != null }
        assertTrue(open!!.getStringExtra("url")!!.endsWith("lx/kuaidi?ug_id=1"))
    }

    /** Error path: a gift of the shop beyond the coins is refused; the coins stay as they were. */
    @Test
    @Config(qualifiers = PHONE)
    fun giftBeyondTheCoinsIsRefused() {
        redeem("乐学笔记本", false)
        until("the refusal") { ShadowToast.getTextOfLatestToast() == "乐币不足，兑换失败~" }
        assertEquals(120, Host.store().user(phone).get("lexue_coin").asInt)
    }

    companion object {
        /** A phone's height: the gift shop's header leaves its list no room on the default 470dp. */
        const val PHONE = "w360dp-h780dp"
    }
}
