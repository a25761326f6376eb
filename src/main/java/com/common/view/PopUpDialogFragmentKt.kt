@file:JvmName("PopUpDialogFragmentKt")

package com.common.view

/**
 * Bundle keys used by newInstance and read back in onCreate.
 */
internal const val ARG_PARAM1 = "title"
internal const val ARG_PARAM2 = "items"
internal const val ARG_PARAM3 = "selected"
