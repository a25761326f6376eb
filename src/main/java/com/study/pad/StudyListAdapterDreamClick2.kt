/*
 * Routes every click to the dream detail screen via ARouter; the scope and view passed in are
 * unused.
 */
package com.study.pad

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.CoroutineScope

internal class StudyListAdapterDreamClick2: suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        ARouter.getInstance()
            .build("/dream/PadDreamDetailActivity")
            .navigation()
    }
}
