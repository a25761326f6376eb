@file:JvmName("NotificationDialogFragmentKt")

package com.common.view

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
internal const val TITLE = "title"

internal const val DESC = "desc"
