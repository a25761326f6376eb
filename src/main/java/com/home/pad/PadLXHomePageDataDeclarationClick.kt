/*
 * Each tap on the bound view shows the data declaration dialog through the home fragment's child
 * fragment manager.
 */
package com.home.pad

import android.view.View

import com.common.view.DataDeclarationDialogFragment

class PadLXHomePageDataDeclarationClick(
        private val homeFragment: PadLXHomePageFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        DataDeclarationDialogFragment.newInstance("").show(homeFragment.childFragmentManager, "DataDeclarationDialogFragment")
    }
}
