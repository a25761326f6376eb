/*
 * Bundles one entry's nested subject, unit, product, nps, chapter, section and do_data objects
 * with its view URL, date strings, Long dateline, texts and string ids.
 */
package com.ralrodor.bean

data class BeanDayDefault(
    val subject: BeanSubject,
    val unit: BeanUnit,
    val product: BeanProduct,
    val nps: BeanNps,
    val chapter: BeanCp,
    val section: BeanSc,
    val do_data: BeanDData,
    val view_url: String,
    val date: String,
    val date_hour: String,
    val dateline: Long,
    val title: String,
    val desc: String,
    val sc_id: String,
    val ed_id: String,
    val cb_id: String
)
