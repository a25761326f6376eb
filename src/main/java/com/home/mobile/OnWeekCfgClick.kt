/*
 * Opens the detail screen for a weekly config card, chosen by the card's key and by the device
 * layout. On a pad in landscape the pad routes run and the function returns early; on other
 * devices the phone routes run. Coin, credit and experience screens are reached through ARouter
 * with a bundle that carries grow_info.now_num under "num". The three record lists are started
 * directly as activities through Anko. Unlike onStudyCountClick, a key that matches no branch does
 * nothing.
 */
package com.home.mobile

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.common.util.SystemUtil
import com.home.pad.PadSectionRecordActivity
import com.home.pad.PadUnitRecordActivity
import com.home.pad.PadWeekCoinListActivity
import com.ralrodor.bean.BeanWeekCfg

import org.jetbrains.anko.startActivity

fun onWeekCfgClick(home: LXHomePageFragment, data: BeanWeekCfg) {
    if (home.isPadLandscape() && SystemUtil.isPad(home.requireContext())) {
        // Only six keys are handled, and any other key leaves this when with no effect before the
        // return.
        when (data?.key) {
            "coin_data" -> {
                val bundle = Bundle().apply {
                    putString("type", "leCoin")
                    // Coin and credit go to the same pad record screen with the same "num", and
                    // they differ only in "type".
                    putString("num", data.grow_info.now_num)
                }
                ARouter.getInstance()
                    .build("/CreditLeCoin/PadAssetsRecordActivity")
                    .with(bundle)
                    .navigation()
            }
            "credit_data" -> {
                val bundle = Bundle().apply {
                    putString("type", "credit")
                    putString("num", data.grow_info.now_num)
                }
                ARouter.getInstance()
                    .build("/CreditLeCoin/PadAssetsRecordActivity")
                    .with(bundle)
                    .navigation()
            }
            "exp_data" -> {
                // The experience route passes only the number and no "type".
                val bundle = Bundle().apply {
                    putString("num", data.grow_info.now_num)
                }
                ARouter.getInstance()
                    .build("/Exp/PadEXPActivity")
                    .with(bundle)
                    .navigation()
            }
            "cstudy_data" -> {
                // getContext is null once the fragment is detached, and in that case the safe call
                // skips the launch without an error.
                home.context?.startActivity<PadWeekCoinListActivity>()
            }
            "section_data" -> {
                home.context?.startActivity<PadSectionRecordActivity>()
            }
            "unit_data" -> {
                home.context?.startActivity<PadUnitRecordActivity>()
            }
        }
        // Without this return, the phone branch below would also run after a pad launch.
        return
    }

    when (data?.key) {
        "coin_data" -> {
            val bundle = Bundle().apply {
                putString("type", "leCoin")
                putString("num", data.grow_info.now_num)
            }
            ARouter.getInstance()
                .build("/CreditCoin/CreditLeCoinActivity")
                .with(bundle)
                .navigation()
        }
        "credit_data" -> {
            val bundle = Bundle().apply {
                putString("type", "credit")
                putString("num", data.grow_info.now_num)
            }
            ARouter.getInstance()
                .build("/CreditCoin/CreditLeCoinActivity")
                .with(bundle)
                .navigation()
        }
        "exp_data" -> {
            // This bundle has the same shape as the pad experience route but is sent to the phone
            // experience screen.
            val bundle = Bundle().apply {
                putString("num", data.grow_info.now_num)
            }
            ARouter.getInstance()
                .build("/Experience/MyExperienceActivity")
                .with(bundle)
                .navigation()
        }
        "cstudy_data" -> {
            // These phone activities have no import, so they resolve from this package.
            home.context?.startActivity<WeekCoinListActivity>()
        }
        "section_data" -> {
            home.context?.startActivity<SectionRecordActivity>()
        }
        "unit_data" -> {
            home.context?.startActivity<UnitRecordActivity>()
        }
    }
}
