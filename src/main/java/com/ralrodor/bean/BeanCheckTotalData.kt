/*
 * Three read-only Int values, pass, rate and total, with no relation between them enforced here.
 */
package com.ralrodor.bean

data class BeanCheckTotalData(
    val pass: Int,
    val rate: Int,
    val total: Int
)
