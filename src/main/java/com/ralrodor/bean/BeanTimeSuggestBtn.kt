/*
 * Immutable value holder for an int flag and five strings, serializable through Java
 * serialization.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanTimeSuggestBtn (
    val is_show: Int,
    val time: String,
    val time_min: String,
    val suggest_time: String,
    val suggest_text: String,
    val tip: String,
) : Serializable
