/*
 * Holds a list of strings and an integer, and implements Serializable so that BeanNpsInfo, which
 * stores one in a field, can be serialized.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanNpsData2(
    val openModel: List<String>,
    val openUnitPre: Int
):Serializable
