package com.rentadex.jobs.study

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rentadex.R
import com.rentadex.host.Host
import com.rentadex.jobs.MainScreen
import com.rentadex.refactor.lxui.main.study.HeightenSkillActivity
import com.rentadex.refactor.lxui.main.study.chapter.activity.StudyChapterActivity
import com.rentadex.refactor.lxui.pad.study.PadHeightenSkillActivity
import com.rentadex.refactor.lxui.pad.study.PadStudyChapterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 46: the chapter hub's study bar opens the skill booster, which counts the held course's units as
 * micro-skills by mastery and opens a unit's practice page.
 */
@RunWith(RobolectricTestRunner::class)
class HeightenSkillTest {
    private val phone = "13800000001"

    private fun until(what: String, done: () -> Boolean) =
        assertTrue("timed out waiting for $what", Host.idleUntil({ done() }, 15000))

    private fun booster(hubClass: Class<out Activity>, booster: Class<out Activity>) {
        Host.signIn(phone)
        Host.store().holdCourse(phone, "101")
        // The hub as the course card opens it (ChapterTest reaches it from the course tab).
        val hub = Robolectric.buildActivity(hubClass, Intent().putExtra("ctm_id", "101").putExtra("sc_id", "1001")).setup().get()
        val bar = hub.findViewById<RecyclerView>(R.id.rv_weeklyReview)
        until("the study bar") { (bar.adapter?.itemCount ?: 0) > 3 }
        hub.findViewById<View>(R.id.tv_weeklyMode).performClick()
        MainScreen.layOut(hub.window.decorView)
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { "技能提升" in Host.texts(it) }.performClick()
        var next: Intent? = null
        until("the booster to open") { next = Host.nextStarted(); next != null }
        assertEquals(booster.name, next!!.component!!.className)
        val a = Robolectric.buildActivity(booster, next).setup().get()
        until("the skills") {
            MainScreen.layOut(a.window.decorView)
            Host.texts(a).containsAll(listOf("学习总览（共4个微技能）", "待练习(4)", "微技能（0/3）"))
        }
    }

    @Test
    fun studyBarOpensTheSkillBooster() = booster(StudyChapterActivity::class.java, HeightenSkillActivity::class.java)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun studyBarOpensTheSkillBoosterOnPad() = booster(PadStudyChapterActivity::class.java, PadHeightenSkillActivity::class.java)
}
