@file:JvmName("PopUpDialogFragmentKt")

package com.common.view

/**
 * Bundle keys of PopUpDialogFragment (which declares its own copies).
 */
private const val ARG_PARAM1 = "title"
private const val ARG_PARAM2 = "items"
private const val ARG_PARAM3 = "selected"
