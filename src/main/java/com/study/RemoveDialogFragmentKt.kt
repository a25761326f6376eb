/*
 * Declares file-private key strings for a title and a description.
 */
@file:JvmName("RemoveDialogFragmentKt")

package com.study

private const val TITLE = "title"
private const val DESC = "desc"
