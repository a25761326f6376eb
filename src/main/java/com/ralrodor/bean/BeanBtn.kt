/*
 * Holds a title string and an integer type; generated equals compares both.
 */
package com.ralrodor.bean

data class BeanBtn(val title: String,val type:Int)
