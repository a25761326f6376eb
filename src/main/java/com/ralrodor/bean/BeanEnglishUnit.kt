/*
 * Holds unit titles, with its items nested as a list of item lists.
 */
package com.ralrodor.bean

data class BeanEnglishUnit(
    val id: String,
    val un_title: String,
    val sec_title: String,
    val do_status_list: List<Int>,
    val list: List<List<BeanEnglishUnitList>>,
)
