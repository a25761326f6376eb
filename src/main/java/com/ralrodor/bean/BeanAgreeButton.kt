/*
 * Holds a single non-nullable title, so equal titles mean equal instances.
 */
package com.ralrodor.bean

data class BeanAgreeButton(
    val title: String
)
