/*
 * Walks the shop side of the app under Robolectric as the seed student: gift addresses, order
 * lists and their tabs, coupons, the locked-tool renewal, the gift shop and its shows, redeeming a
 * gift, others' orders, buying and cancelling a study module, and the activation page. Most
 * scenarios are private functions taking pad, run once by a phone test and once under the large
 * landscape qualifiers, where the expected classes and view ids switch to the pad variants. Shared
 * helpers search the view tree by id or text, climb to the RecyclerView row, and start the next
 * screen after asserting its class. Orders are placed through LXHttpHelper.getOrder and marked
 * paid on the host's store to set up list states.
 */
package com.rentadex.jobs.shop

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.rentadex.find.view.activity.GiftSdActivity
import com.rentadex.find.view.activity.SdListActivity
import com.rentadex.find.view.activity.PlActivity
import com.rentadex.LookImageViewActivity
import com.rentadex.refactor.lxui.pad.gift.GiftSdDetailActivity
import com.rentadex.refactor.lxui.pad.gift.PadSdListActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.home.mobile.GiftIndexActivity
import com.home.pad.PadGiftIndexActivity
import com.order.mobile.OrderDetailActivity
import com.rentadex.jobs.MainScreen
import com.rentadex.refactor.lxui.main.LXMainActivity
import com.rentadex.refactor.lxui.main.gift.LXGiftDetailActivity
import com.rentadex.refactor.lxui.main.login.OtherOrderActivity
import com.rentadex.refactor.lxui.main.mine.ExclusiveTeacherActivity
import com.rentadex.refactor.lxui.main.mine.PadExclusiveTeacherActivity
import com.rentadex.refactor.lxui.main.login.PadOtherOrderActivity
import com.rentadex.refactor.lxui.pad.mine.PadModularDetailActivity
import com.rentadex.refactor.lxui.pad.mine.PadStudyModularActivity
import com.rentadex.refactor.lxui.pad.mine.order.PadOrderDetailActivity
import com.rentadex.refactor.lxui.main.mine.ModularDetailActivity
import com.rentadex.refactor.lxui.main.mine.PayActivity
import com.rentadex.refactor.lxui.main.mine.StudyModularActivity
import com.rentadex.refactor.lxui.main.mine.activity.ActivationClassActivity
import com.rentadex.refactor.lxui.pad.PadMainActivity
import com.rentadex.refactor.lxui.pad.gift.PadLXGiftDetailActivity
import com.taltarex.mobile.GiftAddressActivity
import com.taltarex.pad.PadEditGiftAddressActivity
import com.taltarex.pad.PadGiftAddressActivity
import com.taltarex.pad.PadCouponListActivity
import com.taltarex.pad.PadExplainActivity
import com.taltarex.mobile.CouponListActivity
import com.taltarex.mobile.ExplainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.rentadex.R
import com.common.AppData
import com.ralrodor.lx100.LXHttpHelper
import com.rentadex.host.Host
import com.rentadex.jobs.mine.MineTab
import com.rentadex.jobs.Screens
import com.rentadex.jobs.Screens.until
import org.robolectric.Robolectric
import com.taltarex.mobile.EditAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Gift shop, address, orders and payment, for the seed student. */
@RunWith(RobolectricTestRunner::class)
class ShopJobsTest {
    private val phone = "13800000001"

    /** Error path: an address with no phone (settings' 收礼品地址, its add button) is refused before it is sent; nothing is stored. */
    @Test
    fun addressWithEmptyPhoneIsNotSaved() {
        // No @Before exists in this class, so each test or scenario signs in itself.
        Host.signIn(phone)
        val page = MineTab.setting("收礼品地址")
        // The get_address view being GONE is taken as the empty-list state before anything is
        // added.
        until("no address") { page.findViewById<View>(R.id.get_address).visibility == View.GONE }
        page.findViewById<View>(R.id.address_add).performClick()
        val activity = next(EditAddressActivity::class.java)
        activity.findViewById<TextView>(R.id.edit_address_name).setText("小明")
        activity.findViewById<TextView>(R.id.edit_address_detail).setText("人民路1号")
        // txt_more is the form's save action; with the phone left blank, the refusal toast must
        // appear.
        activity.findViewById<TextView>(R.id.txt_more).performClick()
        until("the refusal") { ShadowToast.getTextOfLatestToast() == "请填写收件人手机号" }
        // No address key on the account shows that nothing reached the store.
        assertFalse(Host.store().user(phone).has("address"))
    }

    /** The status each listed order shows. */
    private fun statuses(v: View, id: Int = R.id.item_parent_status): List<String> = if (v is TextView && v.id == id) listOf(v.text.toString())
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { statuses(g.getChildAt(it), id) } } ?: emptyList()

    /** The listed order's status view that shows [text]. */
    private fun statusView(v: View, text: String, id: Int): View? = if (v is TextView && v.id == id && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { statusView(g.getChildAt(it), text, id) } }

    /** A placed order is listed unpaid under 我的订单, and paid once the payment lands. */
    @Test
    fun placedOrderIsListedUnpaidThenPaid() {
        Host.signIn(phone)
        // The new order's id arrives through getOrder's success callback; odId stays empty until
        // then, which is what the wait checks.
        var odId = ""
        LXHttpHelper.getOrder("301", "", "1", "3101", "", { odId = it.od_id }, {})
        until("the order") { odId.isNotEmpty() }
        val orders = MineTab.row("我的订单")
        until("the unpaid order") { "待付款" in statuses(orders.window.decorView) }
        // The unpaid row's status view must sit inside refresh_order, as Screens.refreshAround
        // finds it from that view.
        assertEquals(R.id.refresh_order, Screens.refreshAround(statusView(orders.window.decorView, "待付款", R.id.item_parent_status)!!))
        // Marking the order paid on the store does not change the open list, so a new instance of
        // the same activity is built from its intent to read the orders again.
        Host.store().markPaid(odId)
        val again = Robolectric.buildActivity(orders.javaClass, orders.intent).setup().get()
        until("the paid order") { "已付款" in statuses(again.window.decorView) }
    }

    /** 优惠券 lists the student's unused coupon; its rules page explains the coupons. */
    private fun coupons(pad: Boolean) {
        Host.signIn(phone)
        val coupons = mineRow("优惠券")
        // The pad flag fixes which class must open, so the test fails if the other form factor's
        // screen appears.
        assertEquals(if (pad) PadCouponListActivity::class.java else CouponListActivity::class.java, coupons.javaClass)
        until("the coupon") { "新人优惠券" in Host.texts(coupons) }
        coupons.findViewById<View>(R.id.tv_couponExplain).performClick()
        val rules = next(if (pad) PadExplainActivity::class.java else ExplainActivity::class.java)
        // Only the opening words of the rule text are fixed.
        assertTrue(Host.texts(rules).any { it.startsWith("优惠券在购买学习模块时使用") })
    }

    /**
     * Phone run; the pad run below uses the large landscape qualifiers.
     */
    @Test
    fun couponsListTheUnusedCoupon() = coupons(false)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun padCouponsListTheUnusedCoupon() = coupons(true)

    /** The screen the app started next, after checking it is [screen]. */
    private fun next(screen: Class<out Activity>): Activity {
        var open: Intent? = null
        // The first started intent is kept in open, and the wait ends once one exists.
        until(screen.simpleName) { Host.nextStarted()?.also { open = it } != null }
        // Comparing class names fails with both names in the message when another screen was
        // started.
        assertEquals(screen.name, open!!.component!!.className)
        return MineTab.start(open!!)
    }

    /** Clicks the list row that shows [text] (the row, not the text). */
    private fun tapRow(a: Activity, text: String) {
        MainScreen.layOut(a.window.decorView)
        var v: View = MineTab.find(a.window.decorView, text)!!
        // Climbs to the RecyclerView's direct child, because the row takes the click and the label
        // inside it may not.
        while ((v.parent as? View) !is RecyclerView) v = v.parent as View
        v.performClick()
        // Idles the main looper so the work posted by the click runs before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The Mine tab's row [text], as a user taps it. */
    private fun mineRow(text: String): Activity = MineTab.start(MineTab.tapLaidOut(MineTab.open(), text))

    /** The Tools tab lists the tools; without a membership a tool offers the renewal. */
    private fun toolsRenewal(pad: Boolean) {
        Host.signIn(phone)
        // The tools tab is picked by the id tip_tool on the main screen of the matching form
        // factor.
        val tools = MainScreen.tab(MainScreen.open(if (pad) PadMainActivity::class.java else LXMainActivity::class.java), R.id.tip_tool)
        // Each try lays out the tab's tree again before reading its texts.
        until("the tools") { MainScreen.layOut(tools.rootView); "口算小达人" in Host.texts(tools) }
        var v: View = MineTab.find(tools, "口算小达人")!!
        // The locked tool is clicked on its list row, not on its label.
        while ((v.parent as? View) !is RecyclerView) v = v.parent as View
        v.performClick()
        // A missing dialog makes the condition false, so the wait continues until a dialog shows
        // the renewal text.
        until("the renewal") { ShadowDialog.getLatestDialog()?.let { "开通会员后使用全部工具" in Host.texts(it.window!!.decorView) } == true }
        // Its button opens the adviser's link (a page of the server stand-in).
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_apply).performClick()
        var open: Intent? = null
        until("the link") { Host.nextStarted()?.also { open = it } != null }
        // Only the end of the started link is checked, not its host.
        assertTrue(open!!.dataString!!.endsWith("lx/teacher"))
    }

    @Test
    fun toolsTabOffersRenewalForALockedTool() = toolsRenewal(false)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun padToolsTabOffersRenewalForALockedTool() = toolsRenewal(true)

    /** The home list's gift card (item type 6; the home rows share one layout). */
    private fun giftCard(v: View): View? {
        // Returns the first bound child whose view holder reports item type 6.
        if (v is RecyclerView) for (i in 0 until v.childCount) if (v.getChildViewHolder(v.getChildAt(i)).itemViewType == 6) return v.getChildAt(i)
        // Otherwise nested groups are searched depth-first and the first card found wins; null if
        // no RecyclerView in the tree has such a child bound.
        if (v is ViewGroup) for (i in 0 until v.childCount) giftCard(v.getChildAt(i))?.let { return it }
        return null
    }

    /** The home tab's gift card opens the gift shop with the server's gift kinds and the first kind's gifts; the empty wish box is no taken-down gift. */
    private fun giftShop(pad: Boolean): Activity {
        val shop = shop(pad)
        // Each try lays out the shop before reading its texts, until the listed gift appears.
        until("the listed gift") { MainScreen.layOut(shop.window.decorView); "乐学笔记本" in Host.texts(shop) }
        // 已下架 must be absent from the shop's texts, so no taken-down gift is listed.
        assertFalse("已下架" in Host.texts(shop))
        return shop
    }

    /** The home tab's gift card → the gift shop, once its gift kinds are there. */
    private fun shop(pad: Boolean): Activity {
        Host.signIn(phone)
        val home = MainScreen.tab(MainScreen.open(if (pad) PadMainActivity::class.java else LXMainActivity::class.java), R.id.tip_home)
        var card: View? = null
        // Layout and search repeat inside the wait, each try laying out the home tab before
        // looking for the card.
        until("the gift card") { MainScreen.layOut(home.rootView); card = giftCard(home); card != null }
        // The iv_gift view inside the card is clicked, not the card itself.
        card!!.findViewById<View>(R.id.iv_gift).performClick()
        val shop = next(if (pad) PadGiftIndexActivity::class.java else GiftIndexActivity::class.java)
        // Both gift kinds must show before the shop is returned; a false result from idleUntil
        // fails the test here.
        assertTrue(Host.idleUntil({ Host.texts(shop).containsAll(listOf("文具", "玩具")) }, 15000))
        return shop
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone's height: the shop's header leaves the list no room on the default 470dp
    fun giftShopOpensTheGift() { giftShop(false) }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun padGiftShopOpensTheGift() { giftShop(true) }

    /** The gift shop's 晒单 lists what students showed of their gifts; a show opens its detail page, where (phone) a comment is posted; (pad) its picture opens the big picture. */
    private fun giftShows(pad: Boolean) {
        val shop = shop(pad)
        // iv_giftComment opens the show list from the shop.
        shop.findViewById<View>(R.id.iv_giftComment).performClick()
        val shows = next(if (pad) PadSdListActivity::class.java else SdListActivity::class.java)
        until("the show") { MainScreen.layOut(shows.window.decorView); "心得：笔记本很好用" in Host.texts(shows) }
        if (pad) {
            // The pad list is a RecyclerView, so its row is found from the show's text and climbed
            // to the list's direct child.
            var row: View = MineTab.find(shows.window.decorView, "心得：笔记本很好用")!!
            while ((row.parent as? View) !is RecyclerView) row = row.parent as View
            // The first picture in the row's rv_imgList opens the picture viewer, which must read
            // 1/1.
            row.findViewById<RecyclerView>(R.id.rv_imgList).getChildAt(0).performClick()
            assertTrue("1/1" in Host.texts(next(LookImageViewActivity::class.java)))
            // The row is tapped after the viewer check to open the show's detail.
            tapRow(shows, "心得：笔记本很好用")
        }
        else shows.findViewById<ListView>(R.id.sd_listView).let { it.performItemClick(it.getChildAt(0), 0, 0) }
        val show = next(if (pad) GiftSdDetailActivity::class.java else GiftSdActivity::class.java)
        // The detail is given a url extra, and its ending pins the show with gr_id=1.
        assertTrue(show.intent.getStringExtra("url")!!.endsWith("lx/giftshow?gr_id=1"))
        // The pad run ends here, because only the phone detail is used to post a comment.
        if (pad) return
        show.findViewById<View>(R.id.pl_txt).performClick()
        val comment = next(PlActivity::class.java)
        comment.findViewById<TextView>(R.id.pl_editText).text = "真不错"
        comment.findViewById<View>(R.id.btn_pl).performClick()
        // Exactly one comment must be stored for show 1 after the single post.
        until("the comment") { Host.store().showComments(1).size() == 1 }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun giftShowOpensItsDetail() = giftShows(false)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun padGiftShowOpensItsDetail() = giftShows(true)

    /**
     * Waits for the gift name, taps the redeem button, and confirms in the ConfirmGift dialog.
     * redeemWithAddress calls this twice: first without an address, then with one.
     */
    private fun redeem(detail: Activity) {
        until("the gift") { "彩色铅笔" in Host.texts(detail) }
        detail.findViewById<View>(R.id.tv_addGiftHouse).performClick()
        // Idling runs the pending main-thread work so the ConfirmGift fragment can be found; the
        // cast to DialogFragment fails if it is missing.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (detail as FragmentActivity).supportFragmentManager.findFragmentByTag("ConfirmGift") as DialogFragment
        dialog.dialog!!.findViewById<View>(R.id.btn_apply).performClick()
    }

    /**
     * A gift of the shop (from the home tab), with no address, offers the address page; the name and
     * phone typed in the input dialog are saved and listed there, then the redeem goes through.
     */
    private fun redeemWithAddress(pad: Boolean) {
        // The gift is opened from its list row in the shop.
        tapRow(giftShop(pad), "彩色铅笔")
        val detail = next(if (pad) PadLXGiftDetailActivity::class.java else LXGiftDetailActivity::class.java)
        redeem(detail)
        // The offer dialog's gx_yes button showing is the sign that the missing address was
        // noticed.
        until("the offer") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.gx_yes) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.gx_yes).performClick()
        var open: Intent? = null
        until("the address page") { Host.nextStarted()?.also { open = it } != null }
        val list = if (pad) PadGiftAddressActivity::class.java else GiftAddressActivity::class.java
        assertEquals(list.name, open!!.component!!.className)
        // The address list is built from the captured intent as a controller, so addAddress can
        // pause and resume it.
        val page = Robolectric.buildActivity(list, open).setup()
        addAddress(page, pad)
        // After the add, the list must show a receiver line with the typed name.
        until("the listed address") { Host.texts(page.get()).any { it.startsWith("收货人：小明") } }
        // The same detail screen redeems again, now with an address stored.
        redeem(detail)
        // The account's lexue_coin reaching 0 is taken as proof that the redeem went through.
        until("the redeem") { Host.store().user(phone).get("lexue_coin").asInt == 0 }
    }

    /** The address page's add button: the form filled (a city picked), saved, and the page shown again. */
    private fun addAddress(page: org.robolectric.android.controller.ActivityController<out Activity>, pad: Boolean) {
        // Both form factors require the empty-list state first; only the view ids differ.
        until("no address") { page.get().findViewById<View>(if (pad) R.id.layout_getAddress else R.id.get_address).visibility == View.GONE }
        page.get().findViewById<View>(if (pad) R.id.btn_addAddress else R.id.address_add).performClick()
        val edit = next(if (pad) PadEditGiftAddressActivity::class.java else EditAddressActivity::class.java)
        // A condition that never holds makes idleUntil run until its limit, and its false result
        // is ignored.
        if (pad) Host.idleUntil({ false }, 2000) // the pad form fills itself from the server's (empty) address first
        val rows = if (pad) listOf(R.id.item_userName, R.id.item_userPhone) else listOf(R.id.edit_address_name_layout, R.id.edit_address_phone_layout)
        // zip pairs the name row with 小明 and the phone row with the account's phone; each row
        // opens an input dialog that is filled and confirmed in turn.
        for ((row, typed) in rows.zip(listOf("小明", phone))) {
            edit.findViewById<View>(row).performClick()
            // Idles so the row's input dialog is showing before it is read as the latest dialog.
            shadowOf(Looper.getMainLooper()).idle()
            val input = ShadowDialog.getLatestDialog()
            input.findViewById<EditText>(R.id.edtText).setText(typed)
            input.findViewById<View>(R.id.choose_yes).performClick()
        }
        // The street is set directly on its text field, with no dialog.
        edit.findViewById<TextView>(if (pad) R.id.edt_address else R.id.edit_address_detail).text = "人民路1号"
        edit.findViewById<View>(if (pad) R.id.item_userAddress else R.id.edit_address_area_layout).performClick()
        var submit: View? = null
        // The picker's 确定 is searched by text in the latest dialog's window; clicking it accepts
        // the picker's current choice.
        until("the city picker") { submit = ShadowDialog.getLatestDialog()?.let { MineTab.find(it.window!!.decorView, "确定") }; submit != null }
        submit!!.performClick()
        edit.findViewById<View>(if (pad) R.id.tv_finishAddress else R.id.txt_more).performClick()
        // The form finishing is taken as a successful save.
        until("the save") { edit.isFinishing }
        // Runs the list page's onPause and onResume, as returning from the form would, before the
        // caller reads the list.
        page.pause().resume()
    }

    /** Settings' 收礼品地址 keeps the address added there, listed with its street once. */
    private fun addressFromSettings(pad: Boolean) {
        Host.signIn(phone)
        // Here MineTab.tapRow returns the address page's intent, which is built below as a
        // controller so addAddress can pause and resume it.
        val open = MineTab.tapRow(MineTab.row("设置"), "收礼品地址")
        val page = Robolectric.buildActivity(if (pad) PadGiftAddressActivity::class.java else GiftAddressActivity::class.java, open).setup()
        addAddress(page, pad)
        var shown = ""
        until("the listed address") { shown = Host.texts(page.get()).joinToString("\n"); "人民路1号" in shown }
        // Splitting on the street gives one more piece than it has matches: one listing gives 2
        // pieces and 2 − 1 = 1, while a duplicate gives 3 − 1 = 2 and fails.
        assertEquals(1, shown.split("人民路1号").size - 1)
    }

    @Test
    fun addressAddedInSettingsIsListed() = addressFromSettings(false)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun padAddressAddedInSettingsIsListed() = addressFromSettings(true)

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun redeemAsksForTheAddressThenGoesThrough() = redeemWithAddress(false)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun padRedeemAsksForTheAddressThenGoesThrough() = redeemWithAddress(true)

    /** An order paid for the student elsewhere is listed under 他人订单, which leads to the teacher. */
    private fun othersOrders(pad: Boolean) {
        Host.signIn(phone)
        var odId = ""
        LXHttpHelper.getOrder("301", "", "1", "3101", "", { odId = it.od_id }, {})
        until("the order") { odId.isNotEmpty() }
        // The order is placed and marked paid before the screen opens, so the list is read once
        // with the paid state.
        Host.store().markPaid(odId)
        val others = mineRow("他人订单")
        assertEquals(if (pad) PadOtherOrderActivity::class.java else OtherOrderActivity::class.java, others.javaClass)
        until("the paid order") { "小学数学思维训练" in Host.texts(others) }
        others.findViewById<View>(R.id.btn_addTeacher).performClick()
        // btn_addTeacher must start the teacher screen of the matching form factor, which next
        // checks.
        next(if (pad) PadExclusiveTeacherActivity::class.java else ExclusiveTeacherActivity::class.java)
    }

    @Test
    fun othersOrdersListThePaidOrder() = othersOrders(false)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun padOthersOrdersListThePaidOrder() = othersOrders(true)

    /** A study module bought from 学习模块 is ordered, paid through Alipay (which answers unpaid), listed unpaid, paid again from the order's detail, and cancelled. */
    private fun buyModule(pad: Boolean) {
        Host.signIn(phone)
        // The status text has different ids on pad and phone, and every status lookup below uses
        // this id.
        val status = if (pad) R.id.tv_orderStatus else R.id.item_parent_status
        val modules = mineRow("学习模块")
        assertEquals(if (pad) PadStudyModularActivity::class.java else StudyModularActivity::class.java, modules.javaClass)
        until("the modules") { MainScreen.layOut(modules.window.decorView); "小学数学思维训练" in Host.texts(modules) }
        // The first module is opened by clicking the item view at adapter position 0.
        modules.findViewById<RecyclerView>(R.id.rv_studyModular).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = next(if (pad) PadModularDetailActivity::class.java else ModularDetailActivity::class.java)
        until("the detail") { "小学数学思维训练" in Host.texts(detail) }
        detail.findViewById<View>(R.id.tv_goOpen).performClick()
        val pay = next(PayActivity::class.java)
        // The choice is heard only once the order is placed: Alipay then WeChat are tapped until it takes.
        until("the order placed") { listOf(R.id.rb_aliPay, R.id.rb_weChat).forEach { pay.findViewById<View>(it).performClick() }; AppData.selection == 1 }
        pay.findViewById<View>(R.id.rb_aliPay).performClick()
        pay.findViewById<View>(R.id.btn_pay).performClick()
        // The Alipay attempt ends with this toast, and the order stays unpaid.
        until("Alipay's answer") { ShadowToast.getTextOfLatestToast() == "支付未完成" }
        // The toast is reset so the second Alipay wait below cannot be satisfied by this old
        // toast.
        ShadowToast.reset()
        val orders = mineRow("我的订单")
        until("the unpaid order") { MainScreen.layOut(orders.window.decorView); "待付款" in statuses(orders.window.decorView, status) }
        // The tabs list only their orders: 已付款 none, 待付款 the order.
        val paid = orderTab(orders, pad, "已付款")
        // iv_noData appearing in the 已付款 page is taken as that tab's empty state.
        until("the paid tab") { paid.findViewById<View>(R.id.iv_noData) != null }
        assertFalse("待付款" in statuses(paid, status))
        val unpaid = orderTab(orders, pad, "待付款")
        until("the unpaid tab") { MainScreen.layOut(orders.window.decorView); "待付款" in statuses(unpaid, status) }
        // The unpaid row is found by its status text and climbed to the RecyclerView's direct
        // child before it is clicked.
        var row: View = statusView(orders.window.decorView, "待付款", status)!!
        while ((row.parent as? View) !is RecyclerView) row = row.parent as View
        row.performClick()
        val order = next(if (pad) PadOrderDetailActivity::class.java else OrderDetailActivity::class.java)
        // If the pay button never shows, the failure message lists the screen's texts and the
        // latest toast.
        assertTrue("detail: " + Host.texts(order) + " " + ShadowToast.getTextOfLatestToast(),
            Host.idleUntil({ Host.texts(order).any { it.endsWith("立即支付") } }, 8000))
        order.findViewById<View>(R.id.cb_agreement).performClick()
        order.findViewById<View>(R.id.tv_payOrder).performClick()
        until("the pay choice") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ali_pay_layout) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ali_pay_layout).performClick()
        // The order detail's own pay attempt must end with the same unpaid toast.
        until("Alipay's answer") { ShadowToast.getTextOfLatestToast() == "支付未完成" }
        ShadowDialog.getLatestDialog().dismiss()
        order.findViewById<View>(R.id.tv_dismissOrder).performClick()
        // The detail screen finishing is taken as the cancel being done.
        until("the cancel") { order.isFinishing }
        // A new instance reads the orders again, and the cancelled order must show 已取消.
        val again = Robolectric.buildActivity(orders.javaClass, orders.intent).setup().get()
        until("the cancelled order") { MainScreen.layOut(again.window.decorView); "已取消" in statuses(again.window.decorView, status) }
    }

    /** The 学习模块 screen turned (recreated) on its 初中 tab still lists 初中's modules there. */
    private fun modulesTurned(pad: Boolean) {
        Host.signIn(phone)
        val open = MineTab.tapLaidOut(MineTab.open(), "学习模块")
        // The class comes from the intent's component, so one path builds either variant; the
        // unchecked cast gives a FragmentActivity controller.
        @Suppress("UNCHECKED_CAST")
        val modules = Robolectric.buildActivity(Class.forName(open.component!!.className) as Class<FragmentActivity>, open).setup()
        assertEquals(if (pad) PadStudyModularActivity::class.java else StudyModularActivity::class.java, modules.get().javaClass)
        // FragmentPagerAdapter tags its pages android:switcher, then the pager id, then the
        // position, so this finds the second page; no page gives an empty list.
        val juniorPage = { modules.get().supportFragmentManager.findFragmentByTag("android:switcher:${R.id.mViewPager}:1")?.view?.let { Host.texts(it) } ?: emptyList() }
        until("the tabs") { MainScreen.layOut(modules.get().window.decorView); modules.get().findViewById<TabLayout>(R.id.mTabLayout).tabCount == 2 }
        // Tab 1 must read 初中, and clicking its view switches the pager.
        modules.get().findViewById<TabLayout>(R.id.mTabLayout).getTabAt(1)!!.also { assertEquals("初中", it.text) }.view.performClick()
        until("初中's modules") { MainScreen.layOut(modules.get().window.decorView); "初中英语听说" in juniorPage() }
        // recreate destroys and rebuilds the activity as a configuration change does;
        // modules.get() then returns the new instance.
        modules.recreate()
        // The second condition also rules out the second page's tag holding the first tab's
        // modules after the rebuild.
        until("初中's modules again") { MainScreen.layOut(modules.get().window.decorView); "初中英语听说" in juniorPage() && "小学数学思维训练" !in juniorPage() }
    }

    @Test
    fun modulesTurnedKeepTheirTab() = modulesTurned(false)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun padModulesTurnedKeepTheirTab() = modulesTurned(true)

    /** The order screen's tab [title] tapped; the page it shows, once there. */
    private fun orderTab(orders: Activity, pad: Boolean, title: String): View {
        // On pad, the TabLayout tab with the title is clicked and its position is kept.
        val at = if (pad) orders.findViewById<TabLayout>(R.id.tab_order).let { t -> (0 until t.tabCount).map { t.getTabAt(it)!! }.first { it.text == title } }
                .also { it.view.performClick() }.position
            else Screens.findText(orders.findViewById(R.id.table_order), title)!!.also { it.performClick() }.let { (it.parent as ViewGroup).indexOfChild(it) }
        var page: View? = null
        until("the $title page") {
            MainScreen.layOut(orders.window.decorView)
            // Pad pages carry the tag f followed by the item id, which by default is the position;
            // phone pages carry the FragmentPagerAdapter switcher tag on vp_order.
            page = (orders as FragmentActivity).supportFragmentManager.findFragmentByTag(if (pad) "f$at" else "android:switcher:${R.id.vp_order}:$at")?.view
            page != null
        }
        return page!!
    }

    /**
     * Phone run of the module purchase; the pad run is further down.
     */
    @Test
    fun boughtModuleIsOrderedUnpaidAndCancelled() = buyModule(false)

    /** 学习模块's pay screen pays through the preset Alipay when no pay method is tapped. */
    @Test
    fun payScreenPaysWithThePresetMethod() {
        Host.signIn(phone)
        val modules = mineRow("学习模块")
        until("the modules") { MainScreen.layOut(modules.window.decorView); "小学数学思维训练" in Host.texts(modules) }
        // The first module is opened from adapter position 0, as in buyModule.
        modules.findViewById<RecyclerView>(R.id.rv_studyModular).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = next(ModularDetailActivity::class.java)
        until("the detail") { "小学数学思维训练" in Host.texts(detail) }
        detail.findViewById<View>(R.id.tv_goOpen).performClick()
        val pay = next(PayActivity::class.java)
        // The pay button is clicked again on each try until the unpaid toast appears, and no pay
        // method is ever tapped.
        until("Alipay's answer") { pay.findViewById<View>(R.id.btn_pay).performClick(); ShadowToast.getTextOfLatestToast() == "支付未完成" }
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun padBoughtModuleIsOrderedUnpaidAndCancelled() = buyModule(true)


    /** 课程激活 opens the activation page with the student's session. */
    @Test
    fun activationPageOpensWithTheSession() {
        Host.signIn(phone)
        val page = mineRow("课程激活")
        assertEquals(ActivationClassActivity::class.java, page.javaClass)
        // The zt_web widget's view is cast to an android.webkit.WebView so Robolectric's shadow
        // can report the last loaded URL.
        val web = page.findViewById<com.tencent.smtt.sdk.WebView>(R.id.zt_web).view as android.webkit.WebView
        val url = shadowOf(web).lastLoadedUrl
        // The session cookie is read from the SPUtilsOld preferences under auth_cookie.
        val cookie = com.common.util.SPUtilsOld("auth_cookie", "").get("auth_cookie", "")
        // The trailing & ends the match at the cookie's end, so a longer value that merely starts
        // with the stored one does not pass; the URL doubles as the failure message.
        assertTrue(url, url.contains("do=kcard2") && url.contains("auth_cookie=$cookie&"))
    }
}
