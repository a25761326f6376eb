/*
 * Carries text with a string id, a done flag and an integer index.
 */
package com.ralrodor.bean

data class BeanAiText(
    val text:String,
    val id:String,
    val done:Boolean,
    val index:Int
)
