/*
 * Read-only data holder pairing an Int is_show with BeanVideoData entries.
 */
package com.ralrodor.bean

data class BeanBannerBtn(val is_show: Int,
                         val video_data : List<BeanVideoData>)
