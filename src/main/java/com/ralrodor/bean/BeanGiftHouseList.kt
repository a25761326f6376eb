/*
 * Holds one gift entry's ids, coin count, dates, status, image, comment and five BeanGiftHouseList
 * button values as a single immutable record.
 */
package com.ralrodor.bean

/**
 * All fourteen fields are non-null, so each must be supplied when an instance is built.
 */
data class BeanGiftHouseList(
    val title: String,
    val gs_id: String,
    val ug_id: String,
    val coin: Int,
    val order_date: String,
    val sent_date: String,
    val status: BeanGiftStatus,
    val image_url: String,
    val cmt: String,
    val kuaidi_button: BeanGiftBtn,
    val sure_button: BeanGiftBtn,
    val share_button: BeanGiftBtn,
    val remove_button: BeanGiftBtn,
    val type_button: BeanGiftBtn
)
