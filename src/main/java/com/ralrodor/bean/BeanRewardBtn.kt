/*
 * Read-only record of nine values: integers is_show, credit and close, plus six strings.
 */
package com.ralrodor.bean

data class BeanRewardBtn(val is_show: Int, val credit: Int, val title: String, val desc: String, val key: String,
                         val color: String, val icon: String, val close: Int, val style: String)
