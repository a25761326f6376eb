/*
 * Holds an integer, a BeanTpkList list and one further BeanTpkList, immutably.
 */
package com.ralrodor.bean

data class BeanPacketData(
    val tpk_id: Int,
    val tpk_list: List<BeanTpkList>,
    val now_tpk: BeanTpkList
)
