/*
 * Open, so subclasses can build on it; code and desc are fixed at construction.
 */
package com.ralrodor.bean

open class BeanStatus(
    val code: Int,
    val desc: String
)
