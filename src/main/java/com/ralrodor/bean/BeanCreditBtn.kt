/*
 * Carries a credit button's show value, tip text and credit counts.
 */
package com.ralrodor.bean

data class BeanCreditBtn(
        val is_show: Int,
        val tip: String,
        val get_credit: Int,
        val total_credit: Int
)
