/*
 * Immutable value holding a text string and an integer times field.
 */
package com.ralrodor.bean

data class BeanPassBzCfg (
    val text:String,
    val times:Int
)
