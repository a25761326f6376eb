/*
 * Callback that shows the String it receives, which may be null, as a toast on the stored
 * activity.
 */
package com.rentadex.refactor.lxui.pad.study

class UpNewVersionToastCallback: (String?) -> Unit {
    private val activity:PadStudyChapterActivity
    constructor(activity: PadStudyChapterActivity){
        this.activity = activity
    }
    override fun invoke(t: String?) {
        activity.showToast(t)
    }
}
