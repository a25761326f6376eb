/*
 * Holds a response: an integer code, a description string and a BeanHomeList payload.
 */
package com.ralrodor.bean

data class BeanHomeData(
        val code: Int,
        val `data`: BeanHomeList,
        val desc: String
)
