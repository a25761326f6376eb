/*
 * Groups modules under a titled section; is_current is its only reassignable property.
 */
package com.ralrodor.bean

data class BeanEnglishSections(
    val id: String,
    val title: String,
    var is_current: Boolean,
    val modules: List<BeanEnglishModules>,
    val do_status_list: List<Int>,
    val total_coin: String,
    val get_coin: String,
)
