/*
 * Flat, read-only message record; msg_type, uid and un_read are Ints, and the other eight fields
 * are Strings.
 */
package com.ralrodor.bean

data class BeanLeXinListMsg(
    val id: String,
    val date: String,
    val msg: String,
    val msg_type: Int,
    val url: String,
    val uid: Int,
    val name: String,
    val touxiang: String,
    val person_js: String,
    val jump_url: String,
    val un_read: Int
)
