/*
 * Handles a tap on a home page banner item by either opening its link or showing its description.
 * Items typed "banner" open the web view route with the link under "url". Any other non-null item
 * shows its desc in a notice dialog.
 */
package com.home.pad

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.common.view.NotificationDialogFragment

class PadLXHomePageBannerClick(
        private val item: PadLXHomePageFragment.BeanBannerType?,
        private val homeFragment: PadLXHomePageFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (item?.type == "banner") {
            // An empty link makes the tap do nothing, and a null item reaches the else branch,
            // where let skips it.
            if (item.link_url != "") {
                val bundle = Bundle()
                bundle.putString("url", item.link_url)
                ARouter.getInstance().build("/PublicWebView/PublicWebViewActivity").with(bundle).navigation()
            }
        } else {
            item?.let {
                NotificationDialogFragment.newInstance("", it.desc).show(homeFragment.childFragmentManager, "NoticeDialogFragment")
            }
        }
    }
}
