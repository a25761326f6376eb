/*
 * Handles a tap on a home-page banner. An item whose type is "banner" and whose link_url is not
 * empty opens that URL through the web view route. Any other non-null item shows its desc in a
 * notification dialog on the fragment's child fragment manager.
 */
package com.home.mobile

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.common.view.NotificationDialogFragment

class BannerAdapterConvertAction(
    private val item: LXHomePageFragment.BeanBannerType?,
    private val homeFragment: LXHomePageFragment
) {
    operator fun invoke() {
        if (item?.type == "banner") {
            if (item.link_url != "") {
                val bundle = Bundle()
                bundle.putString("url", item.link_url)
                ARouter.getInstance()
                    .build("/PublicWebView/PublicWebViewActivity")
                    .with(bundle)
                    .navigation()
            }
        }else{
            // A null item falls into this branch, and the let block then skips it, so nothing
            // happens.
            item?.let {
                val dialog = NotificationDialogFragment.newInstance("", it.desc)
                dialog.show(homeFragment.childFragmentManager, "NoticeDialogFragment")
            }
        }
    }
}
