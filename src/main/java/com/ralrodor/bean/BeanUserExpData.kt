/*
 * Current and next grade progress values arrive precomputed, with none derived here; icon_array
 * reuses the BeanGradeList type.
 */
package com.ralrodor.bean

data class BeanUserExpData(
        val now_exp: Int,
        val now_grade: Int,
        val next_grade: Int,
        val next_grde_exp: Int,
        val upgrade_exp: Int,
        val upgrade_rate: Int,
        val now_title: String,
        val next_title: String,
        val icon_array: List<BeanGradeList>
)
