/*
 * Bundles the phonetic type list, a have_ctm flag and tool info.
 */
package com.ralrodor.bean

data class BeanPhonetic(
    val phonetic_List: List<BeanPhoneticType>,
    val have_ctm: Int,
    val tool_info: BeanToolInfo,
)
