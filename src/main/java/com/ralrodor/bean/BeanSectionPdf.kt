/*
 * Plain record for a section's PDF entry, with its ids kept as strings and its content in data.
 */
package com.ralrodor.bean

data class BeanSectionPdf(
        val cb_id: String,
        val date: String,
        val id: String,
        val title: String,
        val type: Int,
        val data: BeanPdfData
)
