/*
 * Shows any received message, which may be null, as an activity toast.
 */
package com.rentadex.refactor.lxui.main.study

class LwImgUploadToast(private val activity: PadExamActivity) : (String?) -> Unit {
    override fun invoke(msg: String?) {

        activity.showToast(msg)
    }
}
