/*
 * Pairs a tip text with an auth cookie string as immutable data.
 */
package com.ralrodor.bean

data class BeanSimulateLogin(
        //tip:提示文字
        val tip: String,
        // 用户的唯一标识
        val auth_cookie: String
)
