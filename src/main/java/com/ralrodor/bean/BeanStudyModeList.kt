/*
 * Immutable record of one study-mode entry; equals, hashCode and copy are generated.
 */
package com.ralrodor.bean

data class BeanStudyModeList(
    val cmt_id: String,
    val id: String,
    val name: String,
    val mode: String,
    val operate: String,
    val ope_id: Int
)
