/*
 * Routes a tap on a home page study count tile by its action string. "experience" opens the
 * experience page. "coin" and "credit" both open the assets record page and differ only in the
 * "type" extra, "leCoin" or "credit". Any other action shows the data declaration dialog, and so
 * does a null item, because its action is then null and matches no case.
 */
package com.home.pad

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.common.view.DataDeclarationDialogFragment
import com.ralrodor.bean.BeanStudyCount

class PadLXHomePageStudyCountClick(
        private val item: BeanStudyCount?,
        private val homeFragment: PadLXHomePageFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (item?.action) {
            "experience" -> {
                val bundle = Bundle()
                bundle.putString("type", "leCoin")
                ARouter.getInstance().build("/Exp/PadEXPActivity").with(bundle).navigation()
            }
            "coin" -> {
                val bundle = Bundle()
                bundle.putString("type", "leCoin")
                ARouter.getInstance().build("/CreditLeCoin/PadAssetsRecordActivity").with(bundle).navigation()
            }
            "credit" -> {
                val bundle = Bundle()
                bundle.putString("type", "credit")
                ARouter.getInstance().build("/CreditLeCoin/PadAssetsRecordActivity").with(bundle).navigation()
            }
            else -> {
                // The dialog goes on the fragment's child manager under a fixed tag, so the
                // fragment manager can find it by that tag.
                DataDeclarationDialogFragment.newInstance("").show(homeFragment.childFragmentManager, "DataDeclarationDialogFragment")
            }
        }
    }
}
