/*
 * Opens the weekly message explanation page from the fragment's context, and does nothing while
 * that context is null.
 */
package com.home.pad

import android.view.View

import org.jetbrains.anko.startActivity

class PadLXHomePageWeekMsgClick(
        private val homeFragment: PadLXHomePageFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        homeFragment.context?.startActivity<PadWeekMsgExplainActivity>()
    }
}
