/*
 * Decides what tapping a unit in the course calendar does: show a toast, offer the
 * WrongBookDialogFragment, or open the exam page through StudyNavigator with ctm_id and is_banxue
 * appended to the unit's url.
 */
package com.study.vip.mb

import android.os.Bundle
import android.widget.Toast
import com.common.study.StudyNavigator
import com.common.view.WrongBookDialogFragment

internal fun handleUnitClick(
    item: CourseCalendarFragment.VipUnitDisplayItem?,
    fragment: CourseCalendarFragment,
    adapter: CourseCalendarFragment.UnitListAdapter
) {
    // Branch order matters, because "JW" units are checked before lock, so a locked "JW" unit
    // still follows the wrong_num rules.
    when {
        item?.prop == "JW" -> {
            if (item.wrong_num == 0) {
                // When wrong_num is zero and mWquizBook is empty, only lock_reasion is shown; if
                // that is null, the tap does nothing.
                if (fragment.mWquizBook == "") {
                    item.lock_reasion?.let {
                        fragment.context?.let { context ->
                            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    // The dialog appears only for this exact title; any other non-null title is
                    // toasted instead.
                    if (item.title == "错题已全部订正") {
                        WrongBookDialogFragment.newInstance("是否前往错题本？",fragment.mWquizBook).show(fragment.childFragmentManager, "WrongBookDialogFragment")
                    } else {
                        item.title?.let {
                            fragment.context?.let { context ->
                                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            } else {
                val bundle = Bundle()
                // For example, url "a?x=1" with ctmId 5 gives "a?x=1&ctm_id=5&is_banxue=true".
                bundle.putString("url", "${item.url}&ctm_id=${fragment.ctmId}&is_banxue=true")
                StudyNavigator.openExam(adapter.context, bundle)
            }
        }
        item?.lock == 1 -> {
            item.lock_reasion?.let {
                fragment.context?.let { context ->
                    Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                }
            }
        }
        else -> {
            // Units that are neither "JW" nor locked open the exam with the same suffix as above.
            val bundle = Bundle()
            bundle.putString("url", "${item?.url}&ctm_id=${fragment.ctmId}&is_banxue=true")
            StudyNavigator.openExam(adapter.context, bundle)
        }
    }
}
