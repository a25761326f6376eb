/*
 * Wraps one non-null message string in an immutable, value-compared data class.
 */
package com.ralrodor.bean

data class BeanAiMsg(
    val message:String
)
