/*
 * Holds a title and a list of BeanHomeSyn entries as a multi-item list row whose type is fixed at
 * 2.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanSynCfg (
	val isShow: Int,
val title: String,
val list: List<BeanHomeSyn>) : MultiItemEntity {
	override fun getItemType(): Int {
		return 2
	}
}
