/*
 * Immutable holder for one required api string, with data-class value equality.
 */
package com.ralrodor.bean

data class BeanAttachParameter(
    val api: String
)
