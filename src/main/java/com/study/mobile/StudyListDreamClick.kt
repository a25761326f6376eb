/*
 * Opens the dream detail screen through ARouter, passing no extras.
 */
package com.study.mobile

import com.alibaba.android.arouter.launcher.ARouter

class StudyListDreamClick {

    fun onClick() {
        ARouter.getInstance().build("/dream/DreamDetailActivity").navigation()
    }
}
