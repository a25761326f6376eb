/*
 * Holds a show flag and tip text, and implements java.io.Serializable.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanStudyTimeData(
    val is_show: Int, //是否展示
    val tip: String //描述
) : Serializable
