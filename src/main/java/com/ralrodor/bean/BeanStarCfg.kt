package com.ralrodor.bean

/**
 * Being a data class, two configs with the same key and title are equal.
 */
data class BeanStarCfg(
    val key: String,
    val title: String,
)
