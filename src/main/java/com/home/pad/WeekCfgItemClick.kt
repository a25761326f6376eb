/*
 * Sends a click on a BeanWeekCfg item to a screen chosen by the item's key. The exp, credit and
 * coin keys navigate through ARouter with the item's now_num in the Bundle. Credit and coin share
 * the PadAssetsRecordActivity route and differ only by the type extra. The section, cstudy and
 * unit keys start activities directly from the fragment's context.
 */
package com.home.pad

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrodor.bean.BeanWeekCfg

import kotlinx.coroutines.CoroutineScope

import org.jetbrains.anko.startActivity

internal class WeekCfgItemClick(
        private val item: BeanWeekCfg?, private val fragment: PadLXHomePageFragment
) {
    suspend operator fun invoke(scope: CoroutineScope, it: View?) {
        // A null item or a key that matches no branch does nothing.
        when (item?.key) {
            "exp_data" -> {
                val bundle =Bundle()
                bundle.putString("num", item.grow_info.now_num)
                ARouter.getInstance().build("/Exp/PadEXPActivity").with(bundle).navigation()
            }
            "credit_data" -> {
                val bundle =Bundle()
                bundle.putString("type", "credit")
                bundle.putString("num", item.grow_info.now_num)
                ARouter.getInstance().build("/CreditLeCoin/PadAssetsRecordActivity").with(bundle).navigation()
            }
            "section_data" -> {
                // If the fragment's context is null, as when it is detached, no activity starts.
                fragment.context?.startActivity<PadSectionRecordActivity>()
            }
            "cstudy_data" -> {
                fragment.context?.startActivity<PadWeekCoinListActivity>()
            }
            "coin_data" -> {
                val bundle = Bundle()
                bundle.putString("type", "leCoin")
                bundle.putString("num", item.grow_info.now_num)
                ARouter.getInstance().build("/CreditLeCoin/PadAssetsRecordActivity").with(bundle).navigation()
            }
            "unit_data" -> {
                fragment.context?.startActivity<PadUnitRecordActivity>()
            }
        }
    }
}
