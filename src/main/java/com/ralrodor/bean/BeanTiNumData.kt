package com.ralrodor.bean

/**
 * 做题数量
 * @ClassName BeanTiNumData
 */
data class BeanTiNumData(
    val num: Int,
    val tip: String,
)
