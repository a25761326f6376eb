/*
 * Bundles a type code, a title and eight nested beans into one read-only value; no property is
 * nullable.
 */
package com.ralrodor.bean

data class BeanGiftInit(
    val banner_data_mb: BeanBannerDataMb,
    val gf_type: Int,
    val title: String,
    val type_data: BeanGiftTypeData,
    val my_gift_info: BeanMyGiftInfo,
    val rl_data: BeanRlData,
    val dyn_data: BeanGiftDyn,
    val order_data: BeanOrderData,
    val giftw_data: BeanGiftWData,
    val box_data: BeanBox
)
