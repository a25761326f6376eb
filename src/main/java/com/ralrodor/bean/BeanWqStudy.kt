/*
 * Bundles the from, knowledge, page, reason and time data records into one immutable value.
 */
package com.ralrodor.bean

data class BeanWqStudy(
    val from_data: FromData,
    val knowledge_data: KnowledgeData,
    val page_data: PageData,
    val reason_data: ReasonDataX,
    val time_data: TimeData
)
