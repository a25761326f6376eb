package com.ralrodor.bean

/**
 * 发送短信
 */
data class BeanInfo(val user_phone_yzm: String)
