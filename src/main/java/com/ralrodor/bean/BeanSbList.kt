/*
 * Read-only record of su_id and su_status integers with a su_title string.
 */
package com.ralrodor.bean

data class BeanSbList(val su_id: Int, val su_title: String, val su_status: Int)
