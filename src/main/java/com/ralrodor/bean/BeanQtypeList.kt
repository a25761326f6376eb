/*
 * Serializable data holder whose tarr list may be null.
 */
package com.ralrodor.bean

import java.io.Serializable

/**
 * simulate_time and report_data are var, so they can change after construction.
 */
data class BeanQtypeList(
    val key: String,
    val title: String,
    val short_title: String,
    val sub_title: String,
    val icon: String,
    val tarr: List<String>?,
    var simulate_time: Int,
    val do_url: String,
    var report_data: String
) : Serializable
