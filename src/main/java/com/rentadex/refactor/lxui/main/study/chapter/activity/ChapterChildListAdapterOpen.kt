/*
 * Suspend click handler for a section row of the chapter child list: it copies the chapter
 * fragment's course identifiers and colours plus the clicked item's ids into a Bundle, then routes
 * through ARouter to a study-unit screen. It reads its state from ChapterFragment fields at click
 * time, so values reflect the fragment as it is when tapped.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.common.util.SystemUtil
import com.ralrodor.bean.BeanSectionChild

import kotlinx.coroutines.CoroutineScope

internal class ChapterChildListAdapterOpen(private val fragment: ChapterFragment,
                                           private val item: BeanSectionChild?,
                                           private val adapter: ChapterFragment.ChapterChildListAdapter) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        val bundle = Bundle()
        bundle.putString("ed_id",fragment.mEdId)
        bundle.putString("su_id",fragment.mSuId)
        bundle.putString("sc_id",fragment.mScId)
        bundle.putString("ctm_id",fragment.mCtmId)
        // A null item puts null for both cb_id and c_id rather than skipping the keys.
        bundle.putString("cb_id",item?.cb_id)
        bundle.putString("c_id",item?.c_id)
        bundle.putString("bg_color",fragment.mBgColor)
        bundle.putString("course_color",fragment.mCourseColor)
        bundle.putString("wquiz_book",fragment.mWquizBook)
        bundle.putString("ns_id",fragment.mNsId.toString())
        bundle.putString("star_type",fragment.mStar)
        bundle.putInt("courseStatus",fragment.courseStatus)
        // Both conditions must hold for the pad route, e.g. a pad in portrait still opens the
        // phone StudyUnitActivity.
        if (fragment.isPadLandscape && SystemUtil.isPad(adapter.context)) {
            ARouter.getInstance().build("/unit/PadStudyUnitActivity").with(bundle).navigation()
        } else {
            ARouter.getInstance().build("/unit/StudyUnitActivity").with(bundle).navigation()
        }


    }

}
