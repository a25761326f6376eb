/*
 * Holds a live entry's tch_name, description, int status, tips and stime/etime strings, and acts
 * as a multi-type list item.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanLiveInfo(
        val tch_name: String,
        val desc: String,
        val status: Int,
        val tip: String,
        val time_tip: String,
        val stime: String,
        val etime: String
) : MultiItemEntity {
    override fun getItemType(): Int {
        // Every instance returns 2, so a multi-item adapter shows each one with the layout
        // registered for type 2.
        return 2
    }
}
