/*
 * Account record in which only cookie is var, reassignable after construction.
 */
package com.ralrodor.bean

data class BeanAccountsMessage(
    val id: Int,
    var cookie: String,
    val name: String,
    val phone: String,
    val uid: String,
    val user: String,
    val img:String,
)
