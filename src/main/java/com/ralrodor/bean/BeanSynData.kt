/*
 * Wraps BeanSynDataList records and an isShow value as a multi-item list row whose type is fixed
 * at 1.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanSynData (
	val isShow: Int,
	val list: List<BeanSynDataList>): MultiItemEntity {
	override fun getItemType(): Int {
		return 1
	}
}
