/*
 * Wraps one PDF link; pdf_url has no default and may be null.
 */
package com.ralrodor.bean

data class BeanVipPdfCpfData(
    val pdf_url: String?
)
