/*
 * Declares a file-private key string for a data value.
 */
@file:JvmName("TaskPopDialogFragmentKt")

package com.study

private const val DATA = "data"
