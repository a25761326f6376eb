/*
 * Checks two push entry points under Robolectric, with the same phone signed in before each test.
 * Push initialisation must store a device token on the account that matches the token in the app's
 * local preferences. Launching UMPushActivity with a notification body must finish it and start
 * LeXinActivity.
 */
package com.rentadex.jobs.mine

import android.content.Intent
import com.common.util.SPUtils
import com.rentadex.host.Host
import com.rentadex.jobs.Screens.until
import com.rentadex.pushServer.UMPushActivity
import com.rentadex.refactor.lxbase.PushHelper
import com.rentadex.refactor.lxui.main.lexin.LeXinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Host entry points: push registration sends the device token, and a tapped push opens the screen its body names. */
@RunWith(RobolectricTestRunner::class)
class PushEntryTest {
    private val phone = "13800000001"

    @Before
    fun signIn() = Host.signIn(phone)

    @Test
    fun deviceTokenIsStoredForTheAccount() {
        PushHelper.init(RuntimeEnvironment.getApplication())
        until("the token") { Host.store().user(phone).has("device_token") }
        // Both sides are read under the key device_token, one from the account on the host's store
        // and one from local preferences, so the two copies must agree.
        assertEquals(SPUtils("device_token", "").get("device_token", ""), Host.store().user(phone).get("device_token").asString)
    }

    @Test
    fun tappedPushOpensTheScreenItsBodyNames() {
        val body = """{"display_type":"notification","msg_id":"1","body":{"after_open":"go_custom","ticker":"乐信",
            "title":"乐信","text":"你有一条新消息"},"extra":{"kind":"lexin","open":"go_activity","url":""}}"""
        // setup() takes the activity through create, start and resume, so the body extra is
        // handled in those callbacks before the assertions below run.
        val tap = Robolectric.buildActivity(UMPushActivity::class.java, Intent().putExtra("body", body)).setup().get()
        assertTrue(tap.isFinishing)
        // Only the started intent's component class is compared, so the extras or flags of that
        // intent do not matter here.
        assertEquals(LeXinActivity::class.java.name, Host.nextStarted().component!!.className)
    }
}
