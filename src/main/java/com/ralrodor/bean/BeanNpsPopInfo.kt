/*
 * Holds two integers and a tip string; unlike BeanNpsInfo, it does not implement Serializable.
 */
package com.ralrodor.bean

data class BeanNpsPopInfo(
    val isShow: Int,
    val newAdd: Int,
    val tip: String
)
