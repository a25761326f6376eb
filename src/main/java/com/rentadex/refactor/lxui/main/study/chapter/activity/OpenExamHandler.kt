/*
 * Opens an exam screen for a tapped item's qh_url, or shows a toast when that URL is null or
 * empty.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import com.common.util.SystemUtil
import com.rentadex.refactor.lxui.main.study.ExamActivity
import com.rentadex.refactor.lxui.main.study.PadExamActivity
import com.ralrodor.bean.BeanWqUnit
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class OpenExamHandler(val fragment: WrongQuestionFragment) : (BeanWqUnit) -> Unit {
    override fun invoke(item: BeanWqUnit) {
        if (item.qh_url != "" && item.qh_url != null) {
            // PadExamActivity is opened only when both isPadLandscape() and SystemUtil.isPad are
            // true; otherwise ExamActivity gets the same "url" extra.
            if (fragment.isPadLandscape() && SystemUtil.isPad(fragment.requireContext())){
                //是pad就跳转联屏模式
                fragment.context?.startActivity<PadExamActivity>("url" to item.qh_url)
            }else{
                fragment.context?.startActivity<ExamActivity>("url" to item.qh_url)

            }
        } else {
            fragment.context?.toast("暂无推荐题目~")
        }
    }
}
