/*
 * Pairs three description strings with three picture strings and two status fields, all mutable
 * vars.
 */
package com.ralrodor.bean

data class BeanModelList(
    var status1: Int,
    var xunz_desc: String,
    var lebi_desc: String,
    var fen_desc: String,
    var xunz_pic: String,
    var lebi_pic: String,
    var fen_pic: String,
    var status: BeanStatusOld
)
