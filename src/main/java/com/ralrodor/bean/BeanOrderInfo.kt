package com.ralrodor.bean

/**
 * Holds status both as String and as int_status Int; the class never checks that they agree.
 */
data class BeanOrderInfo(
    val od_no: String,
    val stu_info: String,
    val status: String,
    val int_status: Int
)
