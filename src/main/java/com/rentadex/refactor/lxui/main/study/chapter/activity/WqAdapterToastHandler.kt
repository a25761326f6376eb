package com.rentadex.refactor.lxui.main.study.chapter.activity

import org.jetbrains.anko.toast

class WqAdapterToastHandler(val fragment: WrongQuestionFragment): (String?) -> Unit {
    override fun invoke(message: String?) {
        // A null message, or a fragment with no context, shows nothing.
        message?.let { fragment.context?.toast(it) }
    }
}
