/*
 * Calls startLXMainIndex(3) on TaskListFragment.callback when clicked, and nothing happens if the
 * callback is null.
 */
package com.task.mobile

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class TaskCallbackClickAction {
    operator fun invoke(viewScope: CoroutineScope, view: View?) {
        TaskListFragment.callback?.startLXMainIndex(3)
    }
}
