package com.rentadex.jobs.study

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ralrodor.bean.BeanWqStudy
import com.ralrodor.pangu.PGHttpHelper
import com.rentadex.host.Host
import com.rentadex.jobs.MainScreen
import com.rentadex.jobs.Screens
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.rentadex.refactor.lxui.main.study.chapter.activity.ErrorReasonSelectActivity
import com.rentadex.refactor.lxui.main.study.chapter.activity.PadErrorReasonSelectActivity
import com.rentadex.refactor.lxui.main.study.chapter.activity.PadPrintWqActivity
import com.rentadex.refactor.lxui.main.study.chapter.activity.PadRecommendedUnitActivity
import com.rentadex.refactor.lxui.main.study.chapter.activity.PrintWqActivity
import com.rentadex.refactor.lxui.main.study.chapter.activity.RecommendedUnitActivity
import com.rentadex.refactor.lxui.main.study.chapter.activity.StudyChapterActivity
import com.rentadex.refactor.lxui.main.study.chapter.activity.WqTagDialogFragment
import com.rentadex.refactor.lxui.main.study.ExamActivity
import com.rentadex.refactor.lxui.main.study.PadExamActivity
import com.rentadex.refactor.lxui.pad.study.PadStudyChapterActivity
import com.rentadex.refactor.lxui.main.LXMainActivity
import com.rentadex.refactor.lxui.pad.PadMainActivity
import com.study.CameraActivity
import com.study.SmartCropActivity
import com.rentadex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * Phone and pad: a page photographed from the book tab of a course in packets is cut into its
 * questions, a chosen question is saved and listed in the book; a tag saved with none chosen leaves the
 * question untagged; a listed question gets its reason on the reason screen its row opens and is listed with
 * it after; submitting with no reason chosen ends at the screen's own check. A listed question's units to
 * practise are listed on the screen its row opens; the book's questions are printed as chosen on the print
 * screen, which asks for a choice first.
 */
@RunWith(RobolectricTestRunner::class)
class WrongQuestionReasonTest {
    private val phone = "13800000001"

    /** The wrong-question tab's list call, as the tab makes it for the course. */
    private fun list(nps: String): BeanWqStudy {
        var got: BeanWqStudy? = null
        PGHttpHelper.getWqList(nps, 1, 10, 0, 0, 0, 0, { got = it }, {})
        assertTrue(Host.idleUntil({ got != null }, 8000))
        return got!!
    }

    /** Course tab → the card of the course in packets → its chapter hub, and a tap on its last tab, the wrong-question book. */
    private fun book(main: Class<out FragmentActivity>, hubClass: Class<out Activity>): Activity {
        val hub = Screens.hub(main, hubClass, "1006")
        val tabs = hub.findViewById<TabLayout>(R.id.tab_chapter)
        var book: TabLayout.Tab? = null
        Screens.until("the book's tab") { book = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.text == "错题本" }; book != null }
        MainScreen.layOut(hub.window.decorView)
        book!!.view.performClick()
        Screens.until("the book") { MainScreen.layOut(hub.window.decorView); hub.findViewById<View>(R.id.iv_takeWrong) != null }
        return hub
    }

    /** A white page with one question: a band of ink across its middle. */
    private fun page(): File {
        val img = BufferedImage(200, 300, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = java.awt.Color.WHITE
        g.fillRect(0, 0, 200, 300)
        g.color = java.awt.Color.BLACK
        g.fillRect(10, 100, 180, 100)
        return File.createTempFile("page", ".jpg").also { ImageIO.write(img, "jpg", it) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun photographedPageIsCutAndSaved() = capture(LXMainActivity::class.java, StudyChapterActivity::class.java)

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun photographedPageIsCutAndSavedOnPad() = capture(PadMainActivity::class.java, PadStudyChapterActivity::class.java)

    private fun capture(main: Class<out FragmentActivity>, hubClass: Class<out Activity>) {
        Host.signIn(phone)
        Host.store().holdCourse(phone, "104")
        val hub = book(main, hubClass)
        hub.findViewById<View>(R.id.iv_takeWrong).performClick()
        val camera = Screens.next(CameraActivity::class.java)
        // The picture comes from the album (the camera is the device's): the picker hands its choice back.
        // As in a fresh start of the app, the picker holds no last tap (it ignores one within 600 ms of it; its
        // static time outlives a test in this JVM, and each test's clock starts anew).
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        camera.findViewById<View>(R.id.linear_album).performClick()
        Screens.until("the album") { Host.nextStarted()?.component?.className == PictureSelectorSupporterActivity::class.java.name }
        val picked = LocalMedia().apply { compressPath = page().path }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
        val crop = Screens.next(SmartCropActivity::class.java)
        val save = crop.findViewById<TextView>(R.id.tv_save)
        Screens.until("the question to be found") { ShadowToast.showedToast("识别出 1 道题目，可点击【手动调整】微调") }
        val overlay = crop.findViewById<View>(R.id.mMultiCropOverlayView)
        // The question's box is across the middle of the page, which the picture area shows whole.
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, overlay.width / 2f, overlay.height / 2f, 0))
        assertEquals("保存错题(1)", save.text.toString())
        save.performClick()
        Screens.until("the save") { ShadowToast.showedToast("✓ 1 道题上传成功~") }
        Screens.until("the book to list it") { MainScreen.layOut(hub.window.decorView); Host.texts(hub).contains("待错题归因") }
        assertEquals(1, list("1006").page_data.total)
    }

    @Test
    fun tagSavedWithNoneChosenLeavesItUntagged() {
        val hub = bookWithOne(LXMainActivity::class.java, StudyChapterActivity::class.java)
        var tag: View? = null
        Screens.until("the question's tag button") { MainScreen.layOut(hub.window.decorView); tag = hub.findViewById(R.id.iv_tag); tag != null }
        tag!!.performClick()
        var dialog: View? = null
        Screens.until("the tag dialog") {
            dialog = (hub as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .firstOrNull { it is WqTagDialogFragment }?.view
            dialog != null
        }
        dialog!!.findViewById<View>(R.id.tv_save).performClick()
        Screens.until("the save") { ShadowToast.getTextOfLatestToast() == "设置标签成功" }
        val q = list("1006").page_data.list[0]
        assertEquals(0, q.knowledge_data.is_show)
        assertEquals(0, q.from_data.is_show)
    }

    @Test
    fun reasonIsSavedAndListed() = reason(LXMainActivity::class.java, StudyChapterActivity::class.java, ErrorReasonSelectActivity::class.java)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun reasonIsSavedAndListedOnPad() = reason(PadMainActivity::class.java, PadStudyChapterActivity::class.java, PadErrorReasonSelectActivity::class.java)

    private fun reason(main: Class<out FragmentActivity>, hubClass: Class<out Activity>, screenClass: Class<out Activity>) {
        val hub = bookWithOne(main, hubClass)
        // The row's reason button opens the reason screen with the book's reason data.
        var button: View? = null
        Screens.until("the row's reason button") {
            MainScreen.layOut(hub.window.decorView)
            button = hub.findViewById<RecyclerView>(R.id.rv_btnList)?.findViewHolderForAdapterPosition(1)?.itemView
            button != null
        }
        assertTrue(Host.texts(button!!).contains("错题归因"))
        button!!.performClick()
        val screen = Screens.next(screenClass)
        screen.findViewById<android.view.View>(R.id.btn_submit).performClick()
        assertEquals("请完成归因选择", ShadowToast.getTextOfLatestToast())
        assertEquals(0, list("1006").page_data.list[0].reason_data.is_show) // nothing stored

        // A sub-reason chosen under another main reason is dropped when the main reason changes.
        MainScreen.layOut(screen.window.decorView)
        screen.findViewById<RecyclerView>(R.id.rv_reason1).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        MainScreen.layOut(screen.window.decorView)
        screen.findViewById<RecyclerView>(R.id.rv_reason2).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.findViewById<RecyclerView>(R.id.rv_reason1).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowToast.reset()
        screen.findViewById<android.view.View>(R.id.btn_submit).performClick()
        Host.idleCalls()
        assertEquals("请完成归因选择", ShadowToast.getTextOfLatestToast())

        MainScreen.layOut(screen.window.decorView)
        screen.findViewById<RecyclerView>(R.id.rv_reason1).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        MainScreen.layOut(screen.window.decorView)
        screen.findViewById<RecyclerView>(R.id.rv_reason2).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.findViewById<android.view.View>(R.id.btn_submit).performClick()
        assertTrue(Host.idleUntil({ ShadowToast.getTextOfLatestToast() == "归因提交成功" }, 8000))
        Screens.until("the book to list it with its reason") { MainScreen.layOut(hub.window.decorView); Host.texts(hub).any { "概念不清" in it } }
    }

    /** A question saved as the camera saves it, and the book of [hubClass] listing it. */
    private fun bookWithOne(main: Class<out FragmentActivity>, hubClass: Class<out Activity>): Activity {
        Host.signIn(phone)
        Host.store().holdCourse(phone, "104")
        var saved = false
        PGHttpHelper.getWqSave("1006", "http://localhost/lx/files/q.jpg", { saved = it.code == 200 }, {}) // the camera's save
        Screens.until("the save") { saved }
        return book(main, hubClass)
    }

    @Test
    fun unitsToPractiseAreListed() = units(LXMainActivity::class.java, StudyChapterActivity::class.java, RecommendedUnitActivity::class.java)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun unitsToPractiseAreListedOnPad() = units(PadMainActivity::class.java, PadStudyChapterActivity::class.java, PadRecommendedUnitActivity::class.java)

    private fun units(main: Class<out FragmentActivity>, hubClass: Class<out Activity>, screenClass: Class<out Activity>) {
        val hub = bookWithOne(main, hubClass)
        var button: View? = null
        Screens.until("the row's units button") {
            MainScreen.layOut(hub.window.decorView)
            button = hub.findViewById<RecyclerView>(R.id.rv_btnList)?.findViewHolderForAdapterPosition(2)?.itemView
            button != null
        }
        button!!.performClick()
        val screen = Screens.next(screenClass)
        Screens.shows(screen, "整十数乘整十数")
        Screens.shows(screen, "用连乘解决问题")
    }

    @Test
    fun chosenQuestionsArePrinted() = print(LXMainActivity::class.java, StudyChapterActivity::class.java, PrintWqActivity::class.java, ExamActivity::class.java)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun chosenQuestionsArePrintedOnPad() = print(PadMainActivity::class.java, PadStudyChapterActivity::class.java, PadPrintWqActivity::class.java, PadExamActivity::class.java)

    private fun print(main: Class<out FragmentActivity>, hubClass: Class<out Activity>, screenClass: Class<out Activity>, examClass: Class<out Activity>) {
        val hub = bookWithOne(main, hubClass)
        Screens.until("the book to list it") { MainScreen.layOut(hub.window.decorView); Host.texts(hub).contains("待错题归因") }
        hub.findViewById<View>(R.id.iv_print).performClick()
        val screen = Screens.next(screenClass)
        screen.findViewById<View>(R.id.tv_print).performClick()
        Screens.until("the print's check") { ShadowToast.getTextOfLatestToast() == "请至少选择一个错题进行打印" }
        screen.findViewById<View>(R.id.cb_allCheck).performClick()
        Screens.shows(screen, "已选 1/1")
        screen.findViewById<View>(R.id.tv_print).performClick()
        val id = list("1006").page_data.list[0].id
        assertTrue(Screens.started(examClass).getStringExtra("url")!!.contains("ids=$id&"))
    }
}
