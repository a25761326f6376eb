/*
 * Reacts only to a step item whose key is "bind_parent", either warning with a toast or starting
 * the fragment's parent WeChat check.
 */
package com.study.pad

import android.view.View
import android.widget.Toast
import com.common.util.SystemUtil
import com.ralrodor.bean.BeanStepList
import kotlinx.coroutines.CoroutineScope

internal class GiftAdapterBindClick(private val item: BeanStepList?,
                           private val fragment: PadCourseListFragment): suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        // A null item or any other key makes the click a no-op.
        if (item?.key == "bind_parent") {
            // While isAntiClick is true the check is skipped and only the short toast shows.
            if (SystemUtil.isAntiClick)
                fragment.context?.let { Toast.makeText(it, "不要频繁点击哦，慢一点~", Toast.LENGTH_SHORT).show() }
            else
                fragment.checkParentWx()
        }
    }
}
