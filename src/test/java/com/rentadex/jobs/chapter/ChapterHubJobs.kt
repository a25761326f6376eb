package com.rentadex.jobs.chapter

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.rentadex.R
import com.rentadex.host.Host
import com.rentadex.jobs.MainScreen
import com.rentadex.jobs.Screens
import com.rentadex.jobs.Screens.findText
import com.rentadex.jobs.Screens.next
import com.rentadex.jobs.Screens.shows
import com.rentadex.jobs.Screens.until
import org.junit.Before
import org.junit.Test

/**
 * Jobs 33–36, the same on either device, through that device's screens: the course tab opens a
 * course's chapter hub, which lists the course's chapters and sections; a section opens the unit
 * screen with its units; the grade switch moves the course to another grade; the hub's unit search
 * finds units by a word.
 */
abstract class ChapterHubJobs(
    private val main: Class<out FragmentActivity>,
    private val hubScreen: Class<out Activity>,
    private val unitScreen: Class<out Activity>,
    private val switchGradeScreen: Class<out Activity>,
) {
    protected val phone = "13800000001"

    @Before
    fun signIn() {
        Host.signIn(phone)
        Host.store().holdCourse(phone, "101")
    }

    /** Course tab → the held course's card → the chapter hub. */
    protected fun hub(): Activity = Screens.hub(main, hubScreen)

    /** The hub's way to the unit search on this device. */
    protected abstract fun openSearch(hub: Activity): Activity

    @Test
    fun courseOpensItsChapters() {
        val hub = hub()
        shows(hub, "万以内的加法和减法")
        shows(hub, "口算加减法")
    }

    @Test
    fun sectionOpensItsUnits() {
        val hub = hub()
        shows(hub, "口算加减法")
        // The section's card (its row's shadow layout) opens the section.
        (findText(hub.window.decorView, "口算加减法")!!.parent as View).findViewById<View>(com.study.R.id.mShadowLayout).performClick()
        shows(next(unitScreen), "两位数加两位数")
    }

    /** Job 34: the header's grade switch, a tap on another grade and the confirm: the hub shows that grade's chapters. */
    @Test
    fun switchGradeShowsTheGradesChapters() {
        val hub = hub()
        shows(hub, "口算加减法")
        hub.findViewById<View>(R.id.tv_chapterVersion).performClick()
        val s = next(switchGradeScreen)
        MainScreen.layOut(s.window.decorView)
        var row = findText(s.window.decorView, "四年级")!!
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        row.performClick()
        s.findViewById<View>(R.id.tv_confirm).performClick()
        shows(hub, "大数的认识")
    }

    /** The hub's unit search of the course's sections. */
    protected fun search(): Activity {
        val hub = hub()
        shows(hub, "口算加减法")
        return openSearch(hub)
    }

    @Test
    fun searchByWordFindsTheUnit() {
        val s = search()
        s.findViewById<EditText>(com.study.R.id.edt_search).apply { setText("估算"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        // The results come under their study type's tab ("单元" and the count).
        val types = s.findViewById<TabLayout>(com.study.R.id.tab_unitSearch)
        until("the results") { (0 until types.tabCount).any { types.getTabAt(it)!!.text == "单元1" } }
        (0 until types.tabCount).map { types.getTabAt(it)!! }.first { it.text == "单元1" }.select()
        shows(s, "加减法估算")
    }
}
