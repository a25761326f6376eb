/*
 * Holds one page of report entries, with count, page and perpage kept as strings.
 */
package com.ralrodor.bean

data class BeanTaskReports(
    val list: List<BeanReportsList>,
    val count: String,
    val page: String,
    val perpage: String
)
