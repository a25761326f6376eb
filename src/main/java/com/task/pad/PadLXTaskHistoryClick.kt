/*
 * Opens the history task list screen, doing nothing when the fragment has no context.
 */
package com.task.pad

import android.view.View

import androidx.fragment.app.Fragment

import org.jetbrains.anko.startActivity

suspend fun openHistoryTaskList(fragment: Fragment, v: View?) {
    fragment.context?.startActivity<PadHistoryTaskListActivity>()
}
