/*
 * Pairs a RequestId string with a Result string; both are read-only and non-null.
 */
package com.ralrodor.bean

data class BeanAiResult(
    val RequestId:String,
    val Result:String
)
