/*
 * Routes to the same dream detail path as StudyListDreamClick, without extras.
 */
package com.study.mobile

import com.alibaba.android.arouter.launcher.ARouter

class StudyListDreamClick2 {

    fun onClick() {
        ARouter.getInstance().build("/dream/DreamDetailActivity").navigation()
    }
}
