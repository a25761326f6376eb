/*
 * Starts video playback through ARouter, passing the video's app id and file id as extras.
 */
package com.home.mobile

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrodor.bean.BeanAboutVideo

fun openVideo(beanAboutVideo: BeanAboutVideo) {
    val bundle = Bundle().apply {
        // The !! throws if data or appId is null, because putInt needs a non-null Int.
        putInt("app_id", beanAboutVideo.data?.appId!!)
        putString("file_id", beanAboutVideo.data.fileId)
    }

    ARouter.getInstance()
        .build("/Video/VideoPlayActivity")
        .with(bundle)
        .navigation()
}
