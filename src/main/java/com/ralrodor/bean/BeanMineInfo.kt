/*
 * Groups base info and dream info with menus, which are held as a list of BeanMenuList lists.
 */
package com.ralrodor.bean

data class BeanMineInfo(
    val base_info: BeanBaseInfo,
    val dream_info: BeanDreamInfo,
    val menu_list: List<List<BeanMenuList>>
)
