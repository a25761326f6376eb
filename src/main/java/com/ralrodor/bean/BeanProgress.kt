/*
 * Progress counts and the current card id, all kept as Strings, not numbers.
 */
package com.ralrodor.bean

data class BeanProgress(
    val total_card_num: String,
    val pass_card_num: String,
    val now_card_id: String
)
