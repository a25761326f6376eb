/*
 * Same three fields as BeanPTestTip, but implements Serializable so Java serialization can write
 * it.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanPTestUnit(
    val is_show: Int,
    val tip: String,
    val icon: String
) : Serializable
