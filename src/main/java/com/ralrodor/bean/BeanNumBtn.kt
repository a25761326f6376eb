/*
 * Pairs an is_show flag with a value that stays mutable after construction.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanNumBtn(
    val is_show: Int,
    var value:Int
) : Serializable
