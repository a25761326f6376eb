/*
 * Holds an integer type and a list of integers, marked Serializable for Java serialization.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanUseCfg(
    val type: Int,
    val km_arr:List<Int>
) : Serializable
