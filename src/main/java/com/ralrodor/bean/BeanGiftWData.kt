/*
 * Carries three Int values; copy() can change one while keeping the rest.
 */
package com.ralrodor.bean

data class BeanGiftWData(val is_show: Int,val gw_num: Int,val rest_dh_times: Int)
