/*
 * Handles a tap on a unit row in the pad course calendar. Items with prop "JW" that have no wrong
 * answers toast the lock reason when mWquizBook is empty. Otherwise they either offer a dialog
 * leading to mWquizBook, when the title matches one fixed text, or toast the title. JW items with
 * wrong answers open the exam. Other items toast the lock reason when locked and otherwise open
 * the exam.
 */
package com.study.vip.pad

import android.os.Bundle
import android.widget.Toast
import com.common.study.StudyNavigator
import com.common.view.WrongBookDialogFragment

internal fun unitItemClick(
    item: PadCourseCalendarFragment.VipUnitDisplayItem?,
    fragment: PadCourseCalendarFragment,
    adapter: PadCourseCalendarFragment.UnitListAdapter
) {
    if (item?.prop == "JW") {
        if (item.wrong_num == 0) {
            // An empty book link means no dialog can be offered, so only the lock reason is shown.
            if (fragment.mWquizBook == "") {
                item.lock_reasion?.let { reason ->
                    fragment.context?.run {
                        Toast.makeText(this, reason, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            } else {
                when (item.title) {
                    "错题已全部订正" -> {
                        WrongBookDialogFragment.newInstance("是否前往错题本？", fragment.mWquizBook)
                            .show(fragment.childFragmentManager, "WrongBookDialogFragment")
                    }
                    else -> {
                        item.title?.let { msg ->
                            fragment.context?.run {
                                Toast.makeText(this, msg, Toast.LENGTH_SHORT)
                                    .show()
                            }

                        }
                    }
                }
            }
        } else {
            StudyNavigator.openExam(adapter.context, Bundle().apply {
                // The exam url gets two query parameters appended; for example url "p?a=1" with
                // ctmId "7" becomes "p?a=1&ctm_id=7&is_banxue=true".
                putString("url", item.url + "&ctm_id=${fragment.ctmId}" + "&is_banxue=true")
            })
        }
    } else {
        // Only lock value 1 blocks; any other value opens the exam.
        if (item?.lock == 1) {
            item.lock_reasion?.let { reason ->
                fragment.context?.run {
                    Toast.makeText(this, reason, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        } else {
            StudyNavigator.openExam(adapter.context, Bundle().apply {
                putString("url", "${item?.url}&ctm_id=${fragment.ctmId}&is_banxue=true")
            })
        }
    }
}
