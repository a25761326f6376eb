/*
 * Implements IFilterGroup by supplying its flag, item list and title as overriding constructor
 * properties.
 */
package com.ralrodor.bean

data class ReasonDataX(
    override val is_show: Int,
    override val list: List<ItemFilterData>,
    override val title: String
) : IFilterGroup
