package com.ralrodor.bean

/**
 * @ClassName BeanTestReport
 */
data class BeanTestReport(
    val list: List<BeanTestHistory>
)
