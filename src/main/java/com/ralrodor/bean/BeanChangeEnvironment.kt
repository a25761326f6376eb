/*
 * Wraps one immutable Int, env, in a data class.
 */
package com.ralrodor.bean

data class BeanChangeEnvironment(
    val env:Int //1正式，2测试
)
