/*
 * Holds title, color string and star count; Serializable allows Java serialization of instances.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanLevelData(
    val title: String,
    val color: String,
    val star: Int
) : Serializable
