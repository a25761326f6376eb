/*
 * Serializable list wrapper; its getItemType always returns 1 for multi-type adapters.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class BeanSection(
    val list: List<BeanFastSectionList>
) : MultiItemEntity, Serializable {
    override fun getItemType(): Int {
        return 1
    }
}
