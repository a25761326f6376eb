/*
 * Builds an error callback that shows the received message, possibly null, as a toast.
 */
package com.study.mobile

internal fun bookErrorCallback(activity: WordsBookActivity): (e: String?) -> Unit = { activity.showToast(it) }
