/*
 * Wraps a single list of BeanAppBtmList entries in one data class.
 */
package com.ralrodor.bean

data class BeanAppBottom(
    val barList: List<BeanAppBtmList>
)
