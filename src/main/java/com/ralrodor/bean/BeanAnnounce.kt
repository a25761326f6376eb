/*
 * Groups lists of BeanAnnounceList, BeanBannerList and BeanLinkList items into one immutable
 * value.
 */
package com.ralrodor.bean

data class BeanAnnounce(
    val announce_list: List<BeanAnnounceList>,
    val banner_list: List<BeanBannerList>,
    val link_list: List<BeanLinkList>
)
