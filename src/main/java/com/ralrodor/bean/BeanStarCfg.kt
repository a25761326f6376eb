/*
 * Pairs a key with a title; Serializable, so instances can go through Java serialization.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanStarCfg(
    val key: String,
    val title: String,
) : Serializable
