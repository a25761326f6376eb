/*
 * Value holder pairing an Int is_show with a title string.
 */
package com.ralrodor.bean

data class BeanMemberBtn(val is_show: Int, val title: String)
