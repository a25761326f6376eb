package com.rentadex.jobs.home

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.common.event.MessageEvent
import com.rentadex.R
import com.rentadex.WelcomeActivity
import com.rentadex.host.Host
import com.rentadex.jobs.MainScreen
import com.rentadex.refactor.lxbase.widget.BottomBarLayout
import com.rentadex.refactor.lxui.main.LXMainActivity
import com.rentadex.refactor.lxui.main.OrganMainActivity
import com.rentadex.refactor.lxui.main.UpdateGradeActivity
import com.rentadex.refactor.lxui.pad.PadOrganMainActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main screens' own jobs: switching tabs by the "MainPos" event, the institution account's screens. */
@RunWith(RobolectricTestRunner::class)
class MainScreensTest {

    @Test
    fun positionEventSwitchesTheTab() {
        Host.signIn("13800000001")
        val main = MainScreen.open(LXMainActivity::class.java)
        EventBus.getDefault().post(MessageEvent("MainPos", "3"))
        assertEquals(3, main.findViewById<BottomBarLayout>(R.id.tabs).getCurrentItem())
        assertEquals(3, main.findViewById<ViewPager2>(R.id.vp2_main).currentItem)
    }

    /** After the welcome screen the institution's main screen shows the course and mine tabs and asks for the grade the server wants raised. */
    private fun organ(main: Class<out FragmentActivity>) {
        Host.signIn("13800000002")
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        Host.idleUntil({ welcome.get().isFinishing }, 5000)
        val next = Host.nextStarted()
        assertEquals(main.name, next.component!!.className)
        assertTrue(Host.texts(Robolectric.buildActivity(main, next).setup().get()).containsAll(listOf("课程", "我的")))
        assertTrue(Host.idleUntil({ Host.nextStarted()?.component?.className == UpdateGradeActivity::class.java.name }, 5000))
    }

    @Test
    fun institutionAccountStartsOnItsOwnMainScreen() = organ(OrganMainActivity::class.java)

    /** SystemUtil.isPad counts a screen of 9 inches or more as a pad; WelcomeActivity then opens the pad screens. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun institutionAccountOnPad() = organ(PadOrganMainActivity::class.java)
}
