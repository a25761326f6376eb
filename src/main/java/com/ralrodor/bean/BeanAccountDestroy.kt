package com.ralrodor.bean

/**
 *   @desc : 账号注销信息
 */
data class BeanAccountDestroy(
    val desc: String,
    val mobile: String,
    val statusCfg: BeanAccountStatusCfg,
    val button: BeanAccountButton
)
