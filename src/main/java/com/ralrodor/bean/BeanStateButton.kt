/*
 * Serializable button values: a title, an icon string and an Int num.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanStateButton(
    val title: String,
    val icon: String,
    val num: Int,
) : Serializable
