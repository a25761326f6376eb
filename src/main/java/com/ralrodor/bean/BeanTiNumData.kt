package com.ralrodor.bean

import java.io.Serializable

/**
 * 做题数量
 * @ClassName BeanTiNumData
 */
data class BeanTiNumData(
    val num: Int,
    val tip: String,
) : Serializable
