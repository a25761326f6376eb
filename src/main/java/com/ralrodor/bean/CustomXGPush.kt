/*
 * Holds eleven read-only strings as one value; even is_shoucang and at_cmtnum are strings, so
 * callers must parse them.
 */
package com.ralrodor.bean

data class CustomXGPush(
    val at_url: String,
    val avatar: String,
    val author: String,
    val at_title: String,
    val simple_txt: String,
    val at_pic: String,
    val at_id: String,
    val at_cmtnum: String,
    val nav_id: String,
    val is_shoucang: String,
    val ios_type: String
)
