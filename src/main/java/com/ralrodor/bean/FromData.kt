/*
 * Immutable filter group whose three properties fulfil the IFilterGroup contract.
 */
package com.ralrodor.bean

data class FromData(
    override val is_show: Int,
    override val list: List<ItemFilterData>,
    override val title: String
) : IFilterGroup
