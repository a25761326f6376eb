/*
 * Read-only record holding integers is_show and can_use with title and action strings.
 */
package com.ralrodor.bean

data class BeanRewordBtn(val is_show: Int, val can_use: Int, val title: String, val action: String)
