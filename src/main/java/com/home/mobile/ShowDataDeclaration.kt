/*
 * Shows the data declaration dialog on the home fragment's child fragment manager under a fixed
 * tag.
 */
package com.home.mobile

import com.common.view.DataDeclarationDialogFragment

fun showDataDeclaration(home: LXHomePageFragment) {
    DataDeclarationDialogFragment.newInstance("")
        .run {
            show(home.childFragmentManager, "DataDeclarationDialogFragment")
        }
}
