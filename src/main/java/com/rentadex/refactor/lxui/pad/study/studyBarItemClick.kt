/*
 * Routes a tap on a study bar entry to the screen that matches its type key, passing the
 * activity's course, chapter and edition ids as extras, then closes the bar popup. When the
 * adapter status is not 0, nothing opens and an expiry toast appears instead.
 */
package com.rentadex.refactor.lxui.pad.study

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.common.R
import com.rentadex.refactor.lxui.main.study.PadExamActivity
import com.ralrodor.bean.BeanStudyBarList
import com.study.pad.PadWordStudyActivity
import com.study.pad.PadWordsBookActivity
import org.jetbrains.anko.startActivity

fun studyBarItemClick(adapter: PadStudyChapterActivity.StudyBarAdapter,item: BeanStudyBarList?, activity: PadStudyChapterActivity): Unit {
    // Only status 0 allows navigation; any other status is treated as an expired course.
    if (adapter.status == 0) {
        // A null item or a type key not listed below matches no branch, so nothing starts, but the
        // popup is still dismissed at the end.
        when (item?.type_key) {
            "XL" -> {
                // Each startActivity branch slides the new screen in from the left and fades this
                // one out; only the WX branch skips that transition.
                activity.startActivity<PadSmartReviewActivity>(
                    "d_type" to item?.key,
                    "ctm_id" to activity.mCtmId,
                    "sc_id" to activity.mScId,
                    "c_id" to activity.mCId)
                activity.overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
            }
            "TZ" -> {

                activity.startActivity<PadSimulationChallengeActivity>(
                    "d_type" to item?.key,
                    "ctm_id" to activity.mCtmId,
                    "sc_id" to activity.mScId)
                activity.overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
            }
            "QH" -> {
                activity.startActivity<PadHeightenSkillActivity>(
                    "d_type" to item?.key,
                    "ctm_id" to activity.mCtmId,
                    "sc_id" to activity.mScId,
                    "ed_id" to activity.mEdId,
                    "su_id" to activity.mSuId
                )
                activity.overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)

            }
            "WD" -> {
                activity.startActivity<PadWordStudyActivity>(
                    "ctm_id" to activity.mCtmId,
                    "sc_id" to activity.mScId,
                    "c_id" to activity.mCId
                )
                activity.overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
            }
            "FX" -> {
                activity.startActivity<PadFastReviewActivity>(
                    "d_type" to item?.key,
                    "ctm_id" to activity.mCtmId,
                    "sc_id" to activity.mScId,
                    "ed_id" to activity.mEdId
                )
                activity.overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)

            }
            "WQ" -> {
                // WQ passes only the item's do_url and none of the activity ids.
                activity.startActivity<PadExamActivity>(
                    "url" to item?.do_url
                )
                activity.overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
            }
            "WORD_N" -> {
                activity.startActivity<PadWordsBookActivity>(
                    "ctm_id" to activity.mCtmId,
                    "sc_id" to activity.mScId,
                    "ed_id" to activity.mEdId,
                    "su_id" to activity.mSuId,
                    "c_id" to activity.mCId
                )
                activity.overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
            }
            "WX" -> {
                // WX navigates by ARouter path instead of by class, so the ids travel in a Bundle
                // along with the item title.
                ARouter.getInstance().build("/PadNewFastReview/PadNewFastReviewActivity")
                    .with(Bundle().apply {
                        putString("d_type", item?.key)
                        putString("ctm_id", activity.mCtmId)
                        putString("sc_id", activity.mScId)
                        putString("ed_id", activity.mEdId)
                        putString("su_id", activity.mSuId)
                        putString("title", item?.title)
                    })
                    .navigation()

            }
            "WORD_FX" -> {
                // This branch alone sends sc_id and c_id as Int; toInt throws
                // NumberFormatException if either string is not a whole number.
                activity.startActivity<PadWordsStartActivity>(
                    "sc_id" to activity.mScId.toInt(),
                    "c_id" to activity.mCId.toInt()
                )
                activity.overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)

            }
        }

    } else {
        // The message says the course has expired and asks the user to contact their advisor
        // teacher to keep studying.
        activity.showToast("课程已过期，请联系您的「专属顾问老师」继续学习之旅~")
    }
    // This runs on every path, including the expired case, so the popup never stays open after a
    // tap.
    activity.vPopWin.dismiss()
}
