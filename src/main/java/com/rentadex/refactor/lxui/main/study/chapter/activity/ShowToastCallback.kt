/*
 * Adapts a nullable-message callback to the activity's showToast, passing null straight through.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

class ShowToastCallback(private val activity: StudyChapterActivity) : (String?) -> Unit {
    override fun invoke(message: String?) {
        activity.showToast(message)
    }
}
