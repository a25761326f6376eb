/*
 * Private string keys for a dialog's title, content, cancel text and confirm text.
 */
@file:JvmName("SimpleChoseDialogFragmentKt")

package com.rentadex.refactor.lxbase.widget

/**
 * 标题、内容、取消、确定
 */
private const val ARG_PARAM1 = "title"
private const val ARG_PARAM2 = "content"
private const val ARG_PARAM3 = "cancelStr"
private const val ARG_PARAM4 = "yesStr"
