/*
 * Read-only contract for a titled filter group: an is_show Int plus its ItemFilterData list.
 */
package com.ralrodor.bean

interface IFilterGroup {
    val is_show: Int
    val list: List<ItemFilterData>
    val title: String
}
