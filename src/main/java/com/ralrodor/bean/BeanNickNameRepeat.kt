/*
 * Carries a nickname with its uid, a Boolean usable result and a list of advise_names strings.
 */
package com.ralrodor.bean

data class BeanNickNameRepeat (
    val nickname:String,
    val uid:Int,
    val usable:Boolean,
    val advise_names:List<String>
)
