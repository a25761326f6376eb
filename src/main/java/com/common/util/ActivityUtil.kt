package com.common.util

import android.app.Activity
import java.util.Stack

/**
 * The stack of open activities; every instance shares it.
 */
class ActivityUtil {

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /** Closes every open activity of the stack (the older screens' log-out and phone change). */
    fun finishAll() {
        for (activity in ArrayList(activities)) {
            activity.finish()
        }
        activities.clear()
    }

    companion object {
        private val activities = Stack<Activity>()
        private val shared by lazy { ActivityUtil() }

        @JvmStatic
        fun getInstance(): ActivityUtil = shared
    }
}
