/*
 * Pairs a key with its title, and data class equality compares both strings.
 */
package com.ralrodor.bean

data class OrganCfg(
    val key: String,
    val title: String
)
