/*
 * Read-only record of integers is_show and num alongside title and message strings.
 */
package com.ralrodor.bean

data class BeanRlData(val is_show: Int, val title: String, val num: Int, val message: String)
