package com.ralrodor.bean

/**
 * Equality compares all six fields, including list element by element.
 */
data class BeanSclassData(
    val is_show: Int,
    val star_type: String,
    val sclass_key: String,
    val ns_id: Int,
    val list: List<BeanSclassList>,
    var is_vip: String
)
