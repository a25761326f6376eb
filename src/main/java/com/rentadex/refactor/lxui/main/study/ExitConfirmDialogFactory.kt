/*
 * Builds a new two-choice dialog asking whether to end the current Q&A session.
 */
package com.rentadex.refactor.lxui.main.study

import com.rentadex.refactor.lxbase.widget.SimpleChoseDialogFragment

/**
 * 退出提示弹窗工厂
 *
 */
val ExitConfirmDialogFactory = fun(): SimpleChoseDialogFragment {
    return SimpleChoseDialogFragment.newInstance(
        "提示",
        "您正在答疑中，是否结束本次答疑？",
        "继续答疑",
        "确认结束"
    )
}
