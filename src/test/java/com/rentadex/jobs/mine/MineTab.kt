package com.rentadex.jobs.mine


import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.rentadex.R
import com.rentadex.WelcomeActivity
import com.rentadex.host.Host
import com.rentadex.jobs.Screens.until
import com.rentadex.refactor.lxbase.widget.BottomBarItem
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The way a signed-in user reaches the Mine tab and the screens its rows open. */
object MineTab {
    /** Builds the screen [open] asks for. */
    @Suppress("UNCHECKED_CAST")
    fun start(open: Intent): Activity =
        Robolectric.buildActivity(Class.forName(open.component!!.className) as Class<Activity>, open).setup().get()

    /** The main screen WelcomeActivity opens, on its 我的 tab, once the server-driven menu is there. */
    fun open(): Activity {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        until("the main screen") { welcome.isFinishing }
        return mine(start(Host.nextStarted()))
    }

    /** The main screen [main] on its 我的 tab, once the server-driven menu is there. */
    fun mine(main: Activity): Activity {
        var tab: View = find(main.findViewById(R.id.tabs), "我的")!!
        while (tab !is BottomBarItem) tab = tab.parent as View
        tab.performClick()
        until("the menu") { find(main.window.decorView, "设置") != null }
        return main
    }

    /** Taps the list row that shows [text] and returns the screen it asked for. */
    fun tapRow(a: Activity, text: String) = run {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(a.window.decorView, text)
        Host.nextStarted() // null where the row opens a dialog
    }

    /** Taps the list row under [root] (a screen or a dialog) that shows [text]. */
    fun tap(root: View, text: String) {
        var v: View = reach(root, text)
        while ((v.parent as? View) !is RecyclerView) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the row that shows [text] in a list laid out whole (rows below the window too); the screen it asked for. */
    fun tapLaidOut(a: Activity, text: String): Intent {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        com.rentadex.jobs.MainScreen.layOut(a.window.decorView)
        var v: View = find(a.window.decorView, text) ?: throw AssertionError("no row $text")
        while ((v.parent as? View) !is RecyclerView) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return Host.nextStarted()
    }

    /** The Mine tab's row [text] (of [main], on its Mine tab), opened. */
    @JvmOverloads
    fun row(text: String, main: Activity = open()): Activity = start(tapRow(main, text))

    /** The settings screen's row [text] (settings opened from the Mine tab of [main]), opened. */
    @JvmOverloads
    fun setting(text: String, main: Activity = open()): Activity = start(tapRow(row("设置", main), text))

    /** The shown view with [text], scrolling the screen's lists down to it when it is below the fold. */
    fun reach(root: View, text: String): View {
        repeat(20) {
            find(root, text)?.let { return it }
            scroll(root)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return find(root, text) ?: throw AssertionError("no \"$text\" in ${Host.texts(root)}")
    }

    private fun scroll(v: View) {
        if (v is RecyclerView || v is ScrollView || v is NestedScrollView) v.scrollBy(0, 200)
        else if (v is ViewGroup) for (i in 0 until v.childCount) scroll(v.getChildAt(i))
    }

    fun find(v: View, text: String): View? {
        val pager = (v.parent as? RecyclerView)?.layoutManager?.canScrollHorizontally() == true
        if (pager && !v.getGlobalVisibleRect(Rect())) return null // a page or item swiped out of sight
        if (v is TextView && v.text.toString() == text && v.isShown) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }
}
