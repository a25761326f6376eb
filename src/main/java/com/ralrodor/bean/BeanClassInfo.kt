/*
 * Immutable value holder pairing a title string with an integer cs_id.
 */
package com.ralrodor.bean

data class BeanClassInfo(val title: String, val cs_id: Int)
