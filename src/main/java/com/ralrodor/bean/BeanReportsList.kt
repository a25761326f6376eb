/*
 * Immutable record of one report entry, nesting a BeanReportsData; the data class gives value
 * equality and copy().
 */
package com.ralrodor.bean

data class BeanReportsList(
    val ol_id: String,
    val un_id : String,
    val ed_id: String,
    val stu_id : String,
    val ol_star: String,
    val ol_score: String,
    val ol_dateline: String,
    val ol_usetime: String,
    val ol_credit: String,
    val un_type: String,
    val q_w_num: String,
    val at_title: String,
    val vpt_id: String,
    val vp_id: String,
    val do_url: String,
    val wrong_url: String,
    val report_data:BeanReportsData
)
