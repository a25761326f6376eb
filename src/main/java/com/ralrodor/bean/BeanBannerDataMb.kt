/*
 * Read-only data holder pairing an Int is_show with BeanBannerData entries.
 */
package com.ralrodor.bean

data class BeanBannerDataMb(val is_show:Int, val list: List<BeanBannerData>)
