/*
 * Handles a tap on one unit row by checking the item's fields in a fixed order: ti_dtype "WORD_PC"
 * first, then prop "JW", then lock, then a default. The WORD_PC branch stores cb_id into the
 * activity's mCbId before opening FilterWordActivity with it. The exam branches put the item url
 * in a Bundle and open it through StudyNavigator, tagged "pack_unit".
 */
package com.study.mobile

import android.os.Bundle
import android.view.View
import com.common.study.StudyNavigator
import com.common.view.WrongBookDialogFragment
import com.ralrodor.bean.BeanUnitList2
import org.jetbrains.anko.startActivity

internal class PackUnitItemClickHandler(
    private val item: BeanUnitList2,
    private val activity: PackUnitActivity,
    private val adapter: PackUnitActivity.UnitAdapter
) {

    /**
     * The tapped view is ignored. Only the item captured at construction decides what happens.
     */
    operator fun invoke(view: View?) {
        when {
            item.ti_dtype == "WORD_PC" -> {
                activity.mCbId = item.cb_id.toString()
                activity.startActivity<FilterWordActivity>(
                    "sc_id" to activity.mScId, "cb_id" to activity.mCbId,
                    "title" to item.title, "unId" to item.un_id
                )
                activity.overridePendingTransition(
                    com.common.R.anim.slide_left_in,
                    com.common.R.anim.fade_out_long_animation
                )
            }
            item.prop == "JW" -> {
                // A JW item with no wrong answers shows the lock reason if the activity has no
                // wrong book. If the title matches the fixed text, it offers a dialog for the
                // wrong book, and otherwise it shows the title.
                if (item.wrong_num == 0) {
                    if (activity.mWquizBook == "") {
                        activity.showToast(item.lock_reasion)
                    } else {
                        if (item.title == "错题已全部订正") {
                            val fragment = WrongBookDialogFragment.newInstance("是否前往错题本？", activity.mWquizBook)
                            fragment.show(activity.supportFragmentManager, "WrongBookDialogFragment")
                        } else {
                            activity.showToast(item.title)
                        }
                    }
                } else {
                    val bundle = Bundle().apply {
                        putString("url", item.url)
                    }
                    StudyNavigator.openExam(adapter.context, bundle, "pack_unit")
                }
            }
            // This is checked only after the WORD_PC and JW branches, so a locked item of those
            // kinds still opens.
            item.lock == 1 -> activity.showToast(item.lock_reasion)
            else -> {
                val bundle = Bundle().apply {
                    putString("url", item.url)
                }
                StudyNavigator.openExam(adapter.context, bundle, "pack_unit")
            }
        }
    }
}
