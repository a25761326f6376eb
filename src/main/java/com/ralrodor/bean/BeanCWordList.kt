/*
 * Keeps ids and num as strings; is_current is the only Int field.
 */
package com.ralrodor.bean

data class BeanCWordList(val c_id: String, val title: String, val num: String, val is_current: Int)
