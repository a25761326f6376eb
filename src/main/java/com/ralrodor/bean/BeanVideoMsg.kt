/*
 * Wraps one Int id, and data class equality compares only that id.
 */
package com.ralrodor.bean

data class BeanVideoMsg(
    val id: Int
)
