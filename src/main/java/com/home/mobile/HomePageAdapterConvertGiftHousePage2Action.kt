/*
 * Opens the gift house screen through ARouter with lpw_type 0 and page 2, otherwise matching the
 * page-0 action. The pad route is used only in pad landscape on a pad device.
 */
package com.home.mobile

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.common.util.SystemUtil

class HomePageAdapterConvertGiftHousePage2Action(private val homeFragment: LXHomePageFragment) {
    operator fun invoke() {
        val bundle = Bundle()
        bundle.putInt("lpw_type", 0)
        bundle.putInt("page", 2)
        if (homeFragment.isPadLandscape() && SystemUtil.isPad(homeFragment.requireContext())) {
            ARouter.getInstance().build("/lxGift/PadGiftHouseActivity").with(bundle).navigation()
        } else {
            ARouter.getInstance().build("/lxGift/GiftHouseActivity").with(bundle).navigation()
        }
    }
}
