/*
 * Robolectric checks that the chapter hub's study bar entry "技能提升" opens the skill booster and
 * that the booster shows its totals. The booster helper signs in the phone number, has the store
 * hold course "101" for that same number, then goes from the main screen to the hub and taps the
 * entry. It then waits for the booster screen to show all three count texts. The phone and pad
 * tests run the same steps and differ only in the three activity classes; the pad test also sets a
 * large landscape qualifier.
 */
package com.rentadex.jobs.study

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.rentadex.host.Host
import com.rentadex.jobs.MainScreen
import com.rentadex.jobs.Screens
import com.rentadex.refactor.lxui.main.LXMainActivity
import com.rentadex.refactor.lxui.main.study.HeightenSkillActivity
import com.rentadex.refactor.lxui.main.study.chapter.activity.StudyChapterActivity
import com.rentadex.refactor.lxui.pad.PadMainActivity
import com.rentadex.refactor.lxui.pad.study.PadHeightenSkillActivity
import com.rentadex.refactor.lxui.pad.study.PadStudyChapterActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The study bar of the chapter hub (course tab → course card) opens the skill booster, which counts
 * the held course's units as micro-skills by mastery.
 */
@RunWith(RobolectricTestRunner::class)
class HeightenSkillTest {
    /**
     * The same number is used for signing in and for holding the course, so the course belongs to
     * the signed-in account.
     */
    private val phone = "13800000001"

    /**
     * Takes the main, hub and booster classes, so one body serves both phone and pad.
     */
    private fun booster(main: Class<out FragmentActivity>, hubClass: Class<out Activity>, booster: Class<out Activity>) {
        Host.signIn(phone)
        Host.store().holdCourse(phone, "101")
        // Screens.hub reaches the hub from main, and studyBar taps the entry with this label.
        Screens.studyBar(Screens.hub(main, hubClass), "技能提升")
        val a = Screens.next(booster)
        // Each poll lays out the decor view again, so text loaded after the screen opened is in
        // the tree before it is read.
        Screens.until("the skills") {
            MainScreen.layOut(a.window.decorView)
            // Passes only when all three texts are shown at once.
            Host.texts(a).containsAll(listOf("学习总览（共4个微技能）", "待练习(4)", "微技能（0/3）"))
        }
    }

    @Test
    fun studyBarOpensTheSkillBooster() = booster(LXMainActivity::class.java, StudyChapterActivity::class.java, HeightenSkillActivity::class.java)

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun studyBarOpensTheSkillBoosterOnPad() =
        booster(PadMainActivity::class.java, PadStudyChapterActivity::class.java, PadHeightenSkillActivity::class.java)
}
