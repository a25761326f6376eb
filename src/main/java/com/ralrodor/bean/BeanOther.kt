package com.ralrodor.bean

/**
 * Two pending counts as plain Ints; zero means nothing awaits review.
 */
data class BeanOther(
    val sign_num: Int,//审核：统计待审核数 如果有需要负责人审核的时候，默认显示负责人审核，否则默认显示协办审核
    val same_num: Int,//报名统计未审核数
)
