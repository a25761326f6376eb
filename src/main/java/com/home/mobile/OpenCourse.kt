/*
 * Opens a course from a study config item, picking the route from the type in its data, its su_id
 * and the device layout. Type 1 opens a free course keyed by pt_id and title. Every other type
 * opens a chapter screen keyed by ctm_id, su_id and sc_id, with a separate reader screen for su_id
 * 102.
 */
package com.home.mobile

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.util.SystemUtil
import com.ralrodor.bean.BeanStudyCfg

fun openCourse(home: LXHomePageFragment, data: BeanStudyCfg, item: MultiItemEntity) {
    val bundle = Bundle()
    if (data.data?.type == 1) {
        // When type is 1, item must be a BeanStudyCfg with non-null data, or the cast or !!
        // throws. Here pt_id and title come from item, not from data.
        val productData = (item as BeanStudyCfg).data!!
        bundle.putInt("pt_id", productData.pt_id)
        bundle.putString("title", (item as BeanStudyCfg).title)
        if (home.isPadLandscape() && SystemUtil.isPad(home.requireContext())) {
            ARouter.getInstance()
                .build("/FreeCourse/PadFreeCourseActivity")
                .with(bundle)
                .navigation()
        } else {
            ARouter.getInstance()
                .build("/FreeCourse/FreeCourseActivity")
                .with(bundle)
                .navigation()
        }
        // This return keeps the chapter routes below from running for free courses.
        return
    }

    bundle.apply {
        putString("ctm_id", data.data?.ctm_id)
        // data.data must be non-null here, because a null data fails the type check above and then
        // throws at this !!.
        putInt("su_id", data.data!!.su_id)
        putString("sc_id", data.data?.sc_id)
    }
    if (home.isPadLandscape() && SystemUtil.isPad(home.requireContext())) {
        // su_id 102 selects the read-chapter screen and any other value selects the study-chapter
        // screen, on pads and phones alike.
        if (data.data?.su_id == 102) {
            ARouter.getInstance()
                .build("/chapter/PadReadChapterActivity")
                .with(bundle)
                .navigation()
        } else {
            ARouter.getInstance()
                .build("/chapter/Pad/StudyChapterActivity")
                .with(bundle)
                .navigation()
        }
    } else {
        if (data.data?.su_id == 102) {
            ARouter.getInstance()
                .build("/chapter/ReadChapterActivity")
                .with(bundle)
                .navigation()
        } else {
            ARouter.getInstance()
                .build("/chapter/StudyChapterActivity")
                .with(bundle)
                .navigation()
        }
    }
}
