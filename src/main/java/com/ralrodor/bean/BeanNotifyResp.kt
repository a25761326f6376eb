/*
 * Pairs a list of BeanNotify entries with an integer count that is passed in separately and not
 * computed from that list.
 */
package com.ralrodor.bean

data class BeanNotifyResp(
    val notice: List<BeanNotify>,
    val count: Int
)
