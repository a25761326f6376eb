package com.rentadex.jobs.study

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ralrodor.bean.BeanWqStudy
import com.ralrodor.pangu.PGHttpHelper
import com.rentadex.host.Host
import com.rentadex.jobs.MainScreen
import com.rentadex.refactor.lxui.main.study.chapter.activity.ErrorReasonSelectActivity
import com.rentadex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Job 47: a photographed question saved to the chapter's book gets its reason on the reason screen and is
 * listed with it after; submitting with no reason chosen ends at the screen's own check.
 */
@RunWith(RobolectricTestRunner::class)
class WrongQuestionReasonTest {
    private val phone = "13800000001"

    /** The wrong-question tab's list call, as the tab makes it for chapter 1. */
    private fun list(): BeanWqStudy {
        var got: BeanWqStudy? = null
        PGHttpHelper.getWqList("1", 1, 10, 0, 0, 0, 0, { got = it }, {})
        assertTrue(Host.idleUntil({ got != null }, 8000))
        return got!!
    }

    @Test
    fun reasonIsSavedAndListed() {
        Host.signIn(phone)
        Host.store().holdCourse(phone, "101")
        var saved = false
        PGHttpHelper.getWqSave("1", "http://localhost/lx/files/q.jpg", { saved = it.code == 200 }, {}) // the camera's save
        assertTrue(Host.idleUntil({ saved }, 8000))
        val wq = list()
        val id = wq.page_data.list[0].id.toString()
        // The row's reason button opens the screen with the tab's reason data.
        val screen = Robolectric.buildActivity(ErrorReasonSelectActivity::class.java, Intent()
            .putExtra("data", Gson().toJson(wq.reason_data)).putExtra("log_id", id).putExtra("aiAppId", "")
            .putExtra("uId", "1").putExtra("img_url", "")).setup().get()
        screen.findViewById<android.view.View>(R.id.btn_submit).performClick()
        assertEquals("请完成归因选择", ShadowToast.getTextOfLatestToast())
        assertEquals(0, list().page_data.list[0].reason_data.is_show) // nothing stored

        MainScreen.layOut(screen.window.decorView)
        screen.findViewById<RecyclerView>(R.id.rv_reason1).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        MainScreen.layOut(screen.window.decorView)
        screen.findViewById<RecyclerView>(R.id.rv_reason2).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.findViewById<android.view.View>(R.id.btn_submit).performClick()
        assertTrue(Host.idleUntil({ ShadowToast.getTextOfLatestToast() == "归因提交成功" }, 8000))
        assertEquals("概念不清", list().page_data.list[0].reason_data.title)
    }
}
