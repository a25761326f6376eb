/*
 * Holds a name, button title and integer type, and link and QR code URLs as strings.
 */
package com.ralrodor.bean

data class BeanTchInfo(
    val tch_iod: String,
    val name: String,
    val button_title: String,
    val button_type: Int,
    val link_url: String,
    val qrcode_url: String
)
