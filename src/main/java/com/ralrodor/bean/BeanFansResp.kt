/*
 * Pairs two counts with two separate lists of BeanFansInfo records.
 */
package com.ralrodor.bean

data class BeanFansResp(
    val fansnum: Int,
    val follownum: Int,
    val fans: List<BeanFansInfo>,
    val follows: List<BeanFansInfo>
)
