/*
 * Pairs an Int isShow value with a title; equality compares both fields.
 */
package com.ralrodor.bean

data class BeanFriendCfg(
    val isShow: Int,
    val title:String
)
