/*
 * Registers application-wide activity lifecycle callbacks and keeps a single counter of activities
 * that are started but not yet stopped. Only the start and stop callbacks change the counter, and
 * the listener fires only when it moves between 0 and 1. register() must run before the first
 * activity starts so that counting begins at zero.
 */
package com.rentadex.refactor

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tells when the app comes to the front or goes to the back, by counting started activities: the
 * first start is "front", the last stop is "back".
 */
class AppFrontBackHelper {
    private var mOnAppStatusListener: OnAppStatusListener? = null
    private var activityStartCount = 0

    /**
     * Calling this again replaces the listener and registers the same callbacks a second time, so
     * each start and stop is then counted twice.
     */
    fun register(application: Application, listener: OnAppStatusListener) {
        mOnAppStatusListener = listener
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    private val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            activityStartCount++
            if (activityStartCount == 1) {
                mOnAppStatusListener?.onFront()
            }
        }

        override fun onActivityStopped(activity: Activity) {
            activityStartCount--
            if (activityStartCount == 0) {
                mOnAppStatusListener?.onBack()
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    interface OnAppStatusListener {
        fun onFront()
        fun onBack()
    }
}
