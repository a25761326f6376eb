/*
 * Holds a title and a BeanMotto list, and getItemType always returns 5.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanMottoCfg(val isShow:Int,val title: String, val data: MutableList<BeanMotto>):
    MultiItemEntity {
    override fun getItemType(): Int
        = 5
}
