/*
 * Routes a tap on one unit row to one of four outcomes: the word filter screen, a toast, a dialog
 * offering the wrong-question book, or an exam page opened through StudyNavigator. The choice
 * depends only on the item's fields and on the activity's mWquizBook. The word branch also writes
 * the activity's mCbId before launching, so the next screen receives that value.
 */
package com.study.pad

import android.os.Bundle

import com.common.R
import com.common.study.StudyNavigator
import com.common.view.WrongBookDialogFragment
import com.ralrodor.bean.BeanUnitList2

import org.jetbrains.anko.startActivity

class PadPackUnitClickAction(
    private val item: BeanUnitList2,
    private val activity: PadPackUnitActivity,
    private val adapter: PadPackUnitActivity.UnitAdapter
) {

    fun onClick() {
        // A "WORD_PC" type takes priority over every other field; prop and lock are never checked
        // for it.
        if (item.ti_dtype == "WORD_PC") {
            // mCbId is stored on the activity first because the extras below read it back from
            // there.
            activity.mCbId = item.cb_id.toString()
            activity.startActivity<PadFilterWordActivity>(
                "sc_id" to activity.mScId,
                "cb_id" to activity.mCbId,
                "title" to item.title,
                "unId" to item.un_id
            )
            activity.overridePendingTransition(
                R.anim.slide_left_in,
                R.anim.fade_out_long_animation
            )
        } else {
            if (item.prop == "JW") {
                //没有错题时
                if (item.wrong_num == 0) {
                    // With zero wrong answers and an empty mWquizBook, the lock reason is shown
                    // whatever the title says.
                    if (activity.mWquizBook == "") {
                        activity.showToast(item.lock_reasion)
                    } else {
                        if (item.title == "错题已全部订正") {
                            //跳转错题本
                            val wrongBookDialogFragment = WrongBookDialogFragment.newInstance("是否前往错题本？", activity.mWquizBook)
                            wrongBookDialogFragment.show(
                                activity.supportFragmentManager,
                                "WrongBookDialogFragment"
                            )
                        } else {
                            activity.showToast(item.title)
                        }
                    }
                    // Returning here keeps a zero-wrong "JW" item from reaching the exam launch
                    // below.
                    return
                }

                //跳转错题练习
                val bundle = Bundle()
                bundle.putString("url", item.url)
                StudyNavigator.openExam(adapter.context, bundle, "pack_unit")
                return
            }

            //是否锁定
            if (item.lock == 1) {
                activity.showToast(item.lock_reasion)
            } else {
                val bundle = Bundle()
                bundle.putString("url", item.url)
                StudyNavigator.openExam(adapter.context, bundle, "pack_unit")
            }
        }
    }
}
