/*
 * Holds two string values in an immutable data class with generated equality and copy.
 */
package com.ralrodor.bean

data class BeanEnvironment(
    val HTTP_LE_XUE: String,
    val HTTP_PAN_GU: String
)
