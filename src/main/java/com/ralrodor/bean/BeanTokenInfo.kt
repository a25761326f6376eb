/*
 * Keeps user id, token, role and signature strings together as one immutable value.
 */
package com.ralrodor.bean

data class BeanTokenInfo(val user_id: String, val user_token: String,val role:String,val user_sig:String)
