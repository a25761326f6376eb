@file:JvmName("NotificationDialogFragmentKt")

package com.common.view

/**
 * Bundle keys of NotificationDialogFragment (which declares its own copies).
 */
private const val TITLE = "title"

private const val DESC = "desc"
