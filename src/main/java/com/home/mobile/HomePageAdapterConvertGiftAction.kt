/*
 * Opens the gift index screen with no extras. It starts the pad activity only when the fragment is
 * in pad landscape and SystemUtil reports a pad, and starts the phone activity otherwise.
 */
package com.home.mobile

import com.common.util.SystemUtil
import com.home.pad.PadGiftIndexActivity

import org.jetbrains.anko.internals.AnkoInternals

class HomePageAdapterConvertGiftAction(private val homeFragment: LXHomePageFragment) {
    operator fun invoke() {
        if (homeFragment.isPadLandscape() && SystemUtil.isPad(homeFragment.requireContext())) {
            homeFragment.context?.let {
                AnkoInternals.internalStartActivity(it, PadGiftIndexActivity::class.java, arrayOf<Pair<String, Any?>>())
            }
        } else
            homeFragment.context?.let {
                AnkoInternals.internalStartActivity(it, GiftIndexActivity::class.java, arrayOf<Pair<String, Any?>>())
            }
    }
}
