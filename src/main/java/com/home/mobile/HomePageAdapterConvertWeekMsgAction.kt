/*
 * Opens the weekly message explanation screen with no extras. It starts the pad activity when the
 * fragment is in pad landscape and SystemUtil reports a pad, and starts the phone activity
 * otherwise.
 */
package com.home.mobile

import com.common.util.SystemUtil
import com.home.pad.PadWeekMsgExplainActivity

import org.jetbrains.anko.internals.AnkoInternals

class HomePageAdapterConvertWeekMsgAction(private val homeFragment: LXHomePageFragment) {
    operator fun invoke() {
        if (homeFragment.isPadLandscape() && SystemUtil.isPad(homeFragment.requireContext())) {
            homeFragment.context?.let {
                AnkoInternals.internalStartActivity(it, PadWeekMsgExplainActivity::class.java, arrayOf<Pair<String, Any?>>())
            }
        } else {
            homeFragment.context?.let {
                AnkoInternals.internalStartActivity(it, WeekMsgExplainActivity::class.java, arrayOf<Pair<String, Any?>>())
            }
        }
    }
}
