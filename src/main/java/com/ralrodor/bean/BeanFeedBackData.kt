package com.ralrodor.bean

/**
 * Carries type_list, pop_info, myfeed_list and the feedback page's url together as one response payload.
 */
data class BeanFeedBackData(
    val type_list: List<BeanFeedBackType>,
    val pop_info: BeanPopInfo,
    val myfeed_list: List<BeanMyFeed>,
    val url: String
)
