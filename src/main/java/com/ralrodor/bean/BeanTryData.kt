/*
 * Bundles is_show, a title, course entries and two nested button beans.
 */
package com.ralrodor.bean

data class BeanTryData(
    val is_show: Int,
    val title: String,
    val course_list: List<BeanStudyCourseList>,
    val banner_button: BeanBannerBtn,
    val gift_button: BeanCourseGiftBtn
)
