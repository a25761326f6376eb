/*
 * Implements IFilterGroup as a titled list of ItemFilterData options with an integer is_show
 * value.
 */
package com.ralrodor.bean

data class KnowledgeData(
    override val is_show: Int,
    override val list: List<ItemFilterData>,
    override val title: String
) : IFilterGroup
