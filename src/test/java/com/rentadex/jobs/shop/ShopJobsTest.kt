package com.rentadex.jobs.shop

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.rentadex.R
import com.ralrodor.lx100.LXHttpHelper
import com.rentadex.host.Host
import com.rentadex.jobs.mine.MineTab
import com.rentadex.jobs.mine.MineTab.until
import org.robolectric.Robolectric
import com.taltarex.mobile.EditAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Jobs 60–70: gift shop, address, orders and payment, for the seed student. */
@RunWith(RobolectricTestRunner::class)
class ShopJobsTest {
    private val phone = "13800000001"

    /** Job 65, error path: an address with no phone is refused before it is sent; nothing is stored. */
    @Test
    fun addressWithEmptyPhoneIsNotSaved() {
        Host.signIn(phone)
        val activity = Robolectric.buildActivity(EditAddressActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.edit_address_name).setText("小明")
        activity.findViewById<TextView>(R.id.edit_address_detail).setText("人民路1号")
        activity.findViewById<TextView>(R.id.txt_more).performClick()
        Host.idleUntil({ ShadowToast.getLatestToast() != null }, 3000)
        assertEquals("请填写收件人手机号", ShadowToast.getTextOfLatestToast())
        assertFalse(Host.store().user(phone).has("address"))
    }

    /** The status each listed order shows. */
    private fun statuses(v: View): List<String> = if (v is TextView && v.id == R.id.item_parent_status) listOf(v.text.toString())
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { statuses(g.getChildAt(it)) } } ?: emptyList()

    /** Job 66: a placed order is listed unpaid under 我的订单, and paid once the payment lands. */
    @Test
    fun placedOrderIsListedUnpaidThenPaid() {
        Host.signIn(phone)
        var odId = ""
        LXHttpHelper.getOrder("301", "", "1", "3101", "", { odId = it.od_id }, {})
        until("the order") { odId.isNotEmpty() }
        val orders = MineTab.row("我的订单")
        until("the unpaid order") { "待付款" in statuses(orders.window.decorView) }
        Host.store().markPaid(odId)
        val again = Robolectric.buildActivity(orders.javaClass).setup().get()
        until("the paid order") { "已付款" in statuses(again.window.decorView) }
    }

    /** Job 69: 优惠券 lists the student's unused coupon. */
    @Test
    fun couponsListTheUnusedCoupon() {
        Host.signIn(phone)
        val coupons = MineTab.row("优惠券")
        until("the coupon") { "新人优惠券" in Host.texts(coupons) }
    }
}
