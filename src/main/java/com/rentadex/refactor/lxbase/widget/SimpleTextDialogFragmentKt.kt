/*
 * Private argument key for the text dialog's single "data" value.
 */
@file:JvmName("SimpleTextDialogFragmentKt")

package com.rentadex.refactor.lxbase.widget

private const val ARG_PARAM1 = "data"
