/*
 * Bundles four lists, of banner, type, group and order gift entries, into one immutable value.
 */
package com.ralrodor.bean

data class BeanGiftIndex(
    val bannerList: List<BeanGiftBannerList>,
    val typeList: List<BeanGiftTypeList>,
    val groupList: List<BeanGiftGroupList>,
    val orderList: List<BeanGiftOrderList>
)
