/*
 * Describes one PDF entry whose text fields and url may all be null; cpf_data defaults to null.
 */
package com.ralrodor.bean

data class BeanVipPdfItem(
    val title: String?,
    val sub_title: String?,
    val type_title: String?,
    val url: String?,
    val cpf_data: BeanVipPdfCpfData? = null
)
