/*
 * Starts the /Video/VideoPlayActivity route for a banner video, passing the item's appId as an Int
 * under app_id and its fileId under file_id.
 */
package com.study.pad

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrodor.bean.BeanVideoData

import kotlinx.coroutines.CoroutineScope

class VideoBannerItemClick(
    private val item: BeanVideoData?
) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, v: View?) {
        val bundle = Bundle()
        // The !! throws a NullPointerException when item or its appId is null, so navigation only
        // happens when both are present.
        bundle.putInt("app_id", item?.appId!!.toInt())
        bundle.putString("file_id", item?.fileId)
        ARouter.getInstance().build("/Video/VideoPlayActivity").with(bundle).navigation()
    }
}
