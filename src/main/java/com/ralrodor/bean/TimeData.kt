/*
 * Immutable group that fulfils IFilterGroup by overriding its three properties as constructor
 * values.
 */
package com.ralrodor.bean

data class TimeData(
    override val is_show: Int,
    override val list: List<ItemFilterData>,
    override val title: String
) :IFilterGroup
