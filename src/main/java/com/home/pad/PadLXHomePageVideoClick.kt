/*
 * Starts video playback for a related-video item by passing its appId and fileId to the video play
 * route.
 */
package com.home.pad

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrodor.bean.BeanAboutVideo

class PadLXHomePageVideoClick(
        private val item: BeanAboutVideo?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val bundle = Bundle()
        // The item, its data and appId must all be non-null, or the !! throws; that check is what
        // lets the next line read item.data directly.
        bundle.putInt("app_id", item?.data?.appId!!)
        bundle.putString("file_id", item.data.fileId)
        ARouter.getInstance().build("/Video/VideoPlayActivity").with(bundle).navigation()
    }
}
