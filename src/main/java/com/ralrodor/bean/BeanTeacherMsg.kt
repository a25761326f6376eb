package com.ralrodor.bean

/**
 * @ClassName BeanTeacherMsg
 */
data class BeanTeacherMsg(
    val gw_uid: Int,
    val gw_name: String,
    val qrcode_url: String,
    val wx_photo: String,
    val tip: String,
    val wx_link_url: String,
    val button: BeanBtn
)
