/*
 * Carries a BeanVersionData payload alongside an Int code and a desc string.
 */
package com.ralrodor.bean

data class BeanChgVersion(
    val code:Int,
    val data: BeanVersionData,
    val desc: String
)
