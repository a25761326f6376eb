/*
 * Private argument keys with the same names the checkbox dialog's factory writes and onCreate
 * reads.
 */
@file:JvmName("SimpleChoseWithCheckBoxDialogFragmentKt")

package com.rentadex.refactor.lxbase.widget

private const val ARG_PARAM1 = "title"
private const val ARG_PARAM2 = "content"
private const val ARG_PARAM3 = "tip"
private const val ARG_PARAM4 = "cancelStr"
private const val ARG_PARAM5 = "yesStr"
