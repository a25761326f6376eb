/*
 * Opens the video player through ARouter, passing the banner item's app id converted to Int and
 * its file id.
 */
package com.study.mobile

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrodor.bean.BeanVideoData

internal fun openVideoBannerPlay(item: BeanVideoData?) {
    val bundle: Bundle = Bundle()
    bundle.putInt("app_id", item?.appId!!.toInt())
    bundle.putString("file_id", item.fileId)
    ARouter.getInstance().build("/Video/VideoPlayActivity").with(bundle).navigation()
}
