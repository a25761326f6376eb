/*
 * Groups three integer fields and one text string into a single immutable value.
 */
package com.ralrodor.bean

data class BeanEvaluationParam(
    val type: Int,
    val subject: Int,
    val typeThres: Int,
    val txt: String
)
