/*
 * Holds one non-nullable BeanAiResult, exposed through the capitalised Response property.
 */
package com.ralrodor.bean

data class BeanAiAudio(
    val Response: BeanAiResult
)
