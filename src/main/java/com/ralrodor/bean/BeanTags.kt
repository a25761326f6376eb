/*
 * Color-and-title pair that implements Serializable, so instances can go through Java object
 * serialization.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanTags(
    val color: String,
    val title: String
) : Serializable
