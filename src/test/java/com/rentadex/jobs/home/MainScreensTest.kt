package com.rentadex.jobs.home

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralrodor.bean.BeanHomeBanner
import com.rentadex.R
import com.rentadex.WelcomeActivity
import com.rentadex.host.Host
import com.rentadex.jobs.MainScreen
import com.rentadex.refactor.lxbase.widget.BottomBarLayout
import com.rentadex.refactor.lxui.main.LXMainActivity
import com.rentadex.refactor.lxui.main.OrganMainActivity
import com.rentadex.refactor.lxui.main.UpdateGradeActivity
import com.rentadex.jobs.Screens.until
import com.rentadex.refactor.lxui.pad.PadMainActivity
import com.rentadex.refactor.lxui.pad.PadOrganMainActivity
import com.to.aboomy.pager2banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main screens' own jobs: switching tabs by the "MainPos" event (a home banner), the institution account's screens. */
@RunWith(RobolectricTestRunner::class)
class MainScreensTest {

    /** The home tab's banner page of the task center ("xiaole") posts "MainPos" 1: the main screen shows its task tab. */
    private fun bannerSwitches(screen: Class<out FragmentActivity>) {
        Host.signIn("13800000001")
        val main = MainScreen.open(screen)
        val home = MainScreen.tab(main, R.id.tip_home)
        var page: View? = null
        until("the banner's page") {
            MainScreen.layOut(home.rootView)
            val pages = home.findViewById<Banner>(R.id.bannerHome)?.let { (it.getChildAt(0) as ViewGroup).getChildAt(0) as RecyclerView }
            val at = (pages?.adapter as? BaseQuickAdapter<*, *>)?.data?.indexOfFirst { (it as BeanHomeBanner).app_inner_key == "xiaole" } ?: -1
            page = if (at < 0) null else pages!!.findViewHolderForAdapterPosition(at)?.itemView
            page != null
        }
        page!!.performClick()
        until("the task tab") { main.findViewById<ViewPager2>(R.id.vp2_main).currentItem == 1 }
        assertEquals(1, main.findViewById<BottomBarLayout>(R.id.tabs).getCurrentItem())
    }

    @Test
    fun bannerSwitchesTheTab() = bannerSwitches(LXMainActivity::class.java)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun bannerSwitchesTheTabOnPad() = bannerSwitches(PadMainActivity::class.java)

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

    /** A newer optional version lets the start go on; the institution's main screen, asking for the grade, offers it too. */
    private fun organOffersUpdate(main: Class<out FragmentActivity>) {
        Host.store().publishUpdate("9.9.9", false)
        Host.signIn("13800000002")
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        Host.idleUntil({ welcome.get().isFinishing }, 5000)
        val screen = Robolectric.buildActivity(main, Host.nextStarted()).setup().get()
        var alert: DialogFragment? = null
        until("the update offer") { alert = screen.supportFragmentManager.findFragmentByTag("simplePopAlert") as DialogFragment?; alert?.dialog != null }
        assertTrue(Host.texts(alert!!.dialog!!.window!!.decorView.also { MainScreen.layOut(it) }).contains("版本: V 9.9.9"))
    }

    @Test
    fun institutionMainScreenOffersAnUpdate() = organOffersUpdate(OrganMainActivity::class.java)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun institutionMainScreenOffersAnUpdateOnPad() = organOffersUpdate(PadOrganMainActivity::class.java)
}
