/*
 * Immutable record of four strings: img, link, action and app_inner_key.
 */
package com.ralrodor.bean

data class BeanBannerData(val img: String, val link: String,val action:String,val app_inner_key:String)
