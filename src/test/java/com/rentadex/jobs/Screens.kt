package com.rentadex.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralrodor.bean.BeanStudyCourseList
import com.rentadex.R
import com.rentadex.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Waiting for answers, the screens the app starts, what a screen shows, and the course tab's chapter hub. */
object Screens {
    fun until(what: String, done: () -> Boolean) =
        assertTrue("timed out waiting for $what", Host.idleUntil({ done() }, 30000))

    /** The intent of the screen the app asked to start next. */
    fun started(screen: Class<*>): Intent {
        var intent: Intent? = null
        until("${screen.simpleName} to open") { intent = Host.nextStarted(); intent != null }
        assertEquals(screen.name, intent!!.component!!.className)
        return intent!!
    }

    /** The screen the app asked to start next, built from that intent. */
    fun <T : Activity> next(screen: Class<T>): T = Robolectric.buildActivity(screen, started(screen)).setup().get()

    /** Posts the practice page's form to its action with its hidden fields and the score, as the web view does. */
    @JvmStatic
    fun submitPage(page: String, score: Int) {
        val html = URL(page).readText()
        val fields = Regex("type=\"hidden\" name=\"(\\w+)\" value=\"([^\"]*)\"").findAll(html)
            .map { it.groupValues[1] + "=" + URLEncoder.encode(it.groupValues[2].replace("&amp;", "&"), "UTF-8") }
        val action = Regex("<form[^>]* action=\"([^\"]+)\"").find(html)!!.groupValues[1]
        val connection = URL(URL(page), action).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write((fields + "score=$score").joinToString("&").toByteArray()) }
        assertTrue(connection.inputStream.reader().readText().contains("提交成功"))
    }

    fun shows(a: Activity, text: String) = until("\"$text\"") {
        MainScreen.layOut(a.window.decorView)
        Host.texts(a).contains(text)
    }

    fun findText(v: View, text: String): View? {
        if (v is TextView && v.text.toString() == text && v.isShown) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The id of the refresh layout whose one content child is the list that shows [row] (a view in one of its rows). */
    @JvmStatic
    fun refreshAround(row: View): Int {
        var v = row
        while (v.parent !is RecyclerView && v.parent !is AbsListView) v = v.parent as View
        return ((v.parent as View).parent as View).id
    }

    /** The main screen's course tab → the card of the held course (sc_id 1001 unless named) → the chapter hub. */
    @JvmOverloads
    fun <T : Activity> hub(main: Class<out FragmentActivity>, screen: Class<T>, scId: String = "1001"): T {
        courseCard(main) { it is BeanStudyCourseList && it.sc_id == scId }.performClick()
        return next(screen)
    }

    /** The main screen's course tab, and its card of the first row [pick] takes, once laid out. */
    fun courseCard(main: Class<out FragmentActivity>, pick: (Any?) -> Boolean): View {
        val tab = MainScreen.tab(MainScreen.open(main), R.id.tip_study)
        var card: View? = null
        until("the course card") {
            MainScreen.layOut(tab.rootView)
            val list = tab.findViewById<RecyclerView>(com.study.R.id.rv_studyList)
            val at = (list?.adapter as? BaseQuickAdapter<*, *>)?.data?.indexOfFirst(pick) ?: -1
            card = if (at < 0) null else list.findViewHolderForAdapterPosition(at)?.itemView
            card != null
        }
        assertEquals(com.study.R.id.refresh_studyList, refreshAround(card!!))
        return card!!
    }

    fun studyBar(hub: Activity, title: String) {
        val bar = hub.findViewById<RecyclerView>(R.id.rv_weeklyReview)
        until("the study bar") { (bar.adapter?.itemCount ?: 0) > 0 }
        hub.findViewById<View>(R.id.tv_weeklyMode).performClick()
        MainScreen.layOut(hub.window.decorView)
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { title in Host.texts(it) }.performClick()
    }

    /** The chapter switch of fast review and the simulation challenge: the button, then the chapter's row. */
    fun switchChapter(button: View, chapter: String) {
        button.performClick()
        val cut = next(com.rentadex.refactor.lxui.main.study.CutChapterActivity::class.java)
        MainScreen.layOut(cut.window.decorView)
        var row = findText(cut.window.decorView, chapter)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
    }
}
