/*
 * Value holder used as a multi-item adapter entity; total_coin is the only field that can change
 * after construction.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanPreCoin(
        val is_show: Int,
        val title: String,
        val have: Int,
        val tip: String,
        var total_coin: Float,
        val list: List<BeanCoinList>
) : MultiItemEntity {
    /**
     * Always returns 0, so every instance reports the same view type.
     */
    override fun getItemType(): Int
        = 0
}
