/*
 * Routes a tap on a study-count item to a screen chosen by the item's action and by the device
 * layout. When the fragment reports pad landscape and SystemUtil.isPad agrees, the pad routes run
 * and the function returns early; otherwise the phone routes run. An action that matches none of
 * the three strings, including a null item, opens the data declaration dialog instead.
 */
package com.home.mobile

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.common.util.SystemUtil
import com.common.view.DataDeclarationDialogFragment
import com.ralrodor.bean.BeanStudyCount

fun onStudyCountClick(home: LXHomePageFragment, item: BeanStudyCount?) {
    // Both checks must pass, so a pad in portrait or a landscape phone falls through to the phone
    // routes below.
    if (home.isPadLandscape() && SystemUtil.isPad(home.requireContext())) {
        // A null item gives a null action, which matches no string and lands in the else branch.
        when (item?.action) {
            "coin" -> {
                // The pad assets record screen serves both coin and credit, and the "type" extra
                // tells the two apart.
                val bundle = Bundle().apply {
                    putString("type", "leCoin")
                }
                ARouter.getInstance()
                    .build("/CreditLeCoin/PadAssetsRecordActivity")
                    .with(bundle)
                    .navigation()
            }
            "experience" -> {
                val bundle = Bundle().apply {
                    putString("type", "leCoin")
                }
                ARouter.getInstance()
                    .build("/Exp/PadEXPActivity")
                    .with(bundle)
                    .navigation()
            }
            "credit" -> {
                val bundle = Bundle().apply {
                    putString("type", "credit")
                }
                ARouter.getInstance()
                    .build("/CreditLeCoin/PadAssetsRecordActivity")
                    .with(bundle)
                    .navigation()
            }
            else -> {
                // The dialog is shown on the fragment's child fragment manager, so it is tied to
                // this fragment rather than to the activity.
                DataDeclarationDialogFragment.newInstance("")
                    .run {
                        show(home.childFragmentManager, "DataDeclarationDialogFragment")
                    }
            }
        }
        // Without this return, the phone routes below would also fire after a pad navigation.
        return
    }

    when (item?.action) {
        "coin" -> {
            // On phones, coin and credit also share one activity, told apart by the same "type"
            // extra.
            val bundle = Bundle().apply {
                putString("type", "leCoin")
            }
            ARouter.getInstance()
                .build("/CreditCoin/CreditLeCoinActivity")
                .with(bundle)
                .navigation()
        }
        "experience" -> {
            // The phone experience screen is opened with no extras.
            ARouter.getInstance()
                .build("/Experience/MyExperienceActivity")
                .navigation()
        }
        "credit" -> {
            val bundle = Bundle().apply {
                putString("type", "credit")
            }
            ARouter.getInstance()
                .build("/CreditCoin/CreditLeCoinActivity")
                .with(bundle)
                .navigation()
        }
        else -> {
            DataDeclarationDialogFragment.newInstance("")
                .run {
                    show(home.childFragmentManager, "DataDeclarationDialogFragment")
                }
        }
    }
}
