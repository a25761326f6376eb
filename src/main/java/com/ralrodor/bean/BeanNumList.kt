/*
 * Holds three nullable fields, so any of them may be absent when read.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanNumList(
    val dw: String?,
    val number: Int?,
    val title: String?
) : Serializable
