/*
 * Asks the task list's shared callback, when it is set, to run startLXMainIndex(3).
 */
package com.task.pad

fun PadLXTaskFragment.showMainIndex() {
    PadTaskListFragment.callback?.run {
        startLXMainIndex(3)
    }
}
