/*
 * Pairs an integer code and desc string with one read-only BeanCodeLoginData payload.
 */
package com.ralrodor.bean

data class BeanCodeLogin(
    val code: Int,
    val `data`: BeanCodeLoginData,
    val desc: String
)
