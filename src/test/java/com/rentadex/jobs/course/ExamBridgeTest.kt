package com.rentadex.jobs.course

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.common.util.AppHelpUtils
import com.rentadex.host.Host
import com.rentadex.jobs.MainScreen
import com.rentadex.jobs.Screens.findText
import com.rentadex.jobs.Screens.hub
import com.rentadex.jobs.Screens.next
import com.rentadex.jobs.Screens.shows
import com.rentadex.jobs.Screens.started
import com.rentadex.jobs.Screens.until
import com.rentadex.refactor.lxui.main.LXMainActivity
import com.rentadex.refactor.lxui.main.study.ExamActivity
import com.rentadex.refactor.lxui.main.study.PadExamActivity
import com.rentadex.refactor.lxui.main.study.PadPdfActivity
import com.rentadex.refactor.lxui.main.study.PdfActivity
import com.rentadex.refactor.lxui.main.study.chapter.activity.StudyChapterActivity
import com.rentadex.refactor.lxui.pad.PadMainActivity
import com.rentadex.refactor.lxui.pad.study.PadStudyChapterActivity
import com.study.CustomCameraActivity
import com.study.PadCustomCameraActivity
import com.study.R
import com.study.mobile.StudyUnitActivity
import com.study.pad.PadStudyUnitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * The practice page's calls into the app (the test calls the bridge as the page's script would,
 * with the JSON it makes): the custom camera opens and its picture comes back to the page; recording asks
 * for the microphone and the scorer's answer reaches the page; printing writes the page's HTML and opens
 * the print screen; sharing saves the image and shares it; leaving asks first.
 */
@RunWith(RobolectricTestRunner::class)
class ExamBridgeTest {

    private fun row(a: Activity, text: String): View {
        shows(a, text)
        var v = findText(a.window.decorView, text)!!
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    private fun dialog(a: FragmentActivity, tag: String): View {
        var d: DialogFragment? = null
        until("the \"$tag\" dialog") { d = a.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?; d?.dialog != null }
        return d!!.dialog!!.window!!.decorView.also { MainScreen.layOut(it) }
    }

    private fun png(): Bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3D7BD9.toInt()) }

    private fun pageCalls(main: Class<out FragmentActivity>, hubScreen: Class<out Activity>, units: Class<out Activity>,
            examScreen: Class<out ExamActivity>, camera: Class<out Activity>, takePhoto: (Activity, File) -> Unit,
            pdf: Class<out Activity>) {
        Host.signIn("13800000001")
        Host.store().holdCourse("13800000001", "101")
        val hub = hub(main, hubScreen)
        row(hub, "口算加减法").findViewById<View>(R.id.mShadowLayout).performClick()
        row(next(units), "两位数加两位数").findViewById<View>(R.id.mShadowLayout).performClick()
        val exam = next(examScreen)
        val page = exam.findViewById<com.tencent.smtt.sdk.WebView>(R.id.zt_web).view as WebView
        val js = shadowOf(page).getJavascriptInterface("js_invoke") as ExamActivity.RemoteInvokeService
        val said = { shadowOf(page).lastLoadedUrl }
        until("the engine ready") { said() == "javascript:singSoundInitSuccess()" }

        // The custom camera: a photo (the camera's file, as CameraX would save it) and its "完成" upload.
        js.initCustomCamera("""{"type":1,"suId":0,"id":"photo"}""")
        val cam = next(camera)
        cam.findViewById<View>(R.id.view_takePicture).performClick()
        val photo = File(AppHelpUtils.getMyCacheDir("image"), "photo.jpg")
        photo.outputStream().use { png().compress(Bitmap.CompressFormat.JPEG, 90, it) }
        takePhoto(cam, photo)
        cam.findViewById<View>(R.id.linear_goCorrect).performClick()
        until("the picture on the page") { said().startsWith("javascript:openAlarm('[\"http://") && said().contains("/lx/files/") }

        // Recording: the scorer (its cloud out of reach) answers with its error; the microphone is asked for.
        js.ssRecorderStart("two plus two")
        until("the scorer's answer") { said() == "javascript:singSoundInitFail()" }
        assertTrue(Host.texts(dialog(exam, "permission set")).contains("开启麦克风权限"))

        // Print: the page's HTML is written for the PDF screen, which opens with the page's title.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        js.printHtmlJson("""{"html":"<h3>两位数加两位数</h3>","title":"口算练习"}""")
        assertEquals("口算练习", started(pdf).getStringExtra("name"))
        val html = File(AppHelpUtils.getMyCacheDir("pdf"), "output.html")
        until("the HTML written") { html.exists() && html.readText() == "<h3>两位数加两位数</h3>" }

        // Share: the image is saved and handed to WeChat, which isn't installed here.
        val image = ByteArrayOutputStream().also { png().compress(Bitmap.CompressFormat.PNG, 100, it) }
        js.shareImage("""{"type":"image","data":"${Base64.encodeToString(image.toByteArray(), Base64.NO_WRAP)}"}""")
        until("the share") { ShadowToast.getTextOfLatestToast() == "请先安装微信~" }
        assertTrue(File(AppHelpUtils.getMyCacheDir("image"), "img.png").length() > 0)

        // Leaving asks first; "确定" closes the page not yet loaded.
        js.isExit("close")
        val ask = dialog(exam, "isExit")
        assertTrue(Host.texts(ask).containsAll(listOf("确定退出吗？", "取消", "确定")))
        var yes = findText(ask, "确定")!!
        while (yes.parent !is RecyclerView) yes = yes.parent as View
        yes.performClick()
        assertTrue(exam.isFinishing)
    }

    @Test
    fun pageCallsReachTheApp() = pageCalls(LXMainActivity::class.java, StudyChapterActivity::class.java,
        StudyUnitActivity::class.java, ExamActivity::class.java, CustomCameraActivity::class.java,
        { cam, f -> (cam as CustomCameraActivity).fileList.add(f) }, PdfActivity::class.java)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun pageCallsReachTheAppOnPad() = pageCalls(PadMainActivity::class.java, PadStudyChapterActivity::class.java,
        PadStudyUnitActivity::class.java, PadExamActivity::class.java, PadCustomCameraActivity::class.java,
        { cam, f -> (cam as PadCustomCameraActivity).fileList.add(f) }, PadPdfActivity::class.java)
}
