package com.rentadex.jobs.shop

import android.widget.TextView
import com.rentadex.R
import com.rentadex.host.Host
import com.taltarex.mobile.EditAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
}
