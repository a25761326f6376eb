/*
 * Builds a new two-button dialog asking whether to end the current Q&A session, offering to
 * continue or to confirm ending.
 */
package com.rentadex.refactor.lxui.main.study

import com.rentadex.refactor.lxbase.widget.SimpleChoseDialogFragment

internal object ChoseDialogFragmentProvider : () -> SimpleChoseDialogFragment{
    override fun invoke(): SimpleChoseDialogFragment {
        return SimpleChoseDialogFragment.newInstance("提示",
            "您正在答疑中，是否结束本次答疑？", "继续答疑", "确认结束")
    }

}
