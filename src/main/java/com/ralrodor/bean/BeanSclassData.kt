package com.ralrodor.bean

/**
 * Equality compares all five fields, including list element by element.
 */
data class BeanSclassData(
    val is_show: Int,
    val star_type: String,
    val sclass_key: String,
    val ns_id: Int,
    val list: List<BeanSclassList>
)
