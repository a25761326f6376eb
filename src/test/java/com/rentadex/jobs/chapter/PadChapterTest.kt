/*
 * Runs the same ChapterHubJobs on the pad screens. The qualifiers give a 1280 by 800 dp
 * extra-large landscape screen, so the pad activity classes passed to the base class are the ones
 * exercised. Its way into the unit search differs from the phone's: a tab of the hub instead of a
 * button.
 */
package com.rentadex.jobs.chapter

import android.app.Activity
import com.google.android.material.tabs.TabLayout
import com.rentadex.R
import com.rentadex.jobs.Screens.next
import com.rentadex.refactor.lxui.main.study.PadExamActivity
import com.rentadex.refactor.lxui.pad.PadMainActivity
import com.rentadex.refactor.lxui.pad.mine.msg.PadSwitchGradeActivity
import com.rentadex.refactor.lxui.pad.study.PadStudyChapterActivity
import com.rentadex.refactor.lxui.pad.study.chapter.PadParentsSeeActivity
import com.study.pad.PadPackUnitActivity
import com.study.pad.PadPaperListActivity
import com.study.pad.PadStudyUnitActivity
import com.study.pad.PadUnitSearchActivity
import com.taltarex.pad.PadExplainActivity
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chapter hub on a pad, through the pad main screen and the pad hub, unit, grade and search screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-xlarge-land")
class PadChapterTest : ChapterHubJobs(PadMainActivity::class.java, PadStudyChapterActivity::class.java,
    PadStudyUnitActivity::class.java, PadSwitchGradeActivity::class.java, PadPackUnitActivity::class.java,
    PadPaperListActivity::class.java, PadParentsSeeActivity::class.java, PadExamActivity::class.java, PadExplainActivity::class.java) {

    /** The hub's last tab ("筛选学") opens the unit search. */
    override fun openSearch(hub: Activity): Activity {
        val tabs = hub.findViewById<TabLayout>(R.id.tab_chapter)
        // The last index is tabCount - 1, so with four tabs the fourth, index 3, is selected. With
        // no tabs, getTabAt(-1) returns null and !! throws.
        tabs.getTabAt(tabs.tabCount - 1)!!.select()
        return next(PadUnitSearchActivity::class.java)
    }
}
