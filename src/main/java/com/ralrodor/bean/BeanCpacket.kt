/*
 * Holds a mutable list of pack entries, an is_show value and auto_cpack.
 */
package com.ralrodor.bean

data class BeanCpacket(
        val is_show: Int,
        val list: MutableList<BeanCpacketList>,
        val auto_cpack: BeanAutoSpack
)
