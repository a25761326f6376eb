/*
 * Read-only record that groups su_id, title and order_key with a list of BeanReadCourse entries.
 */
package com.ralrodor.bean

data class BeanLeRead(
    val su_id: Int,
    val title: String,
    val order_key: String,
    val list: List<BeanReadCourse>
)
