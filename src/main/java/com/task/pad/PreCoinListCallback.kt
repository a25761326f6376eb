/*
 * Replaces the coin adapter's data with the received pre-coin list, then refreshes the whole list.
 */
package com.task.pad

import com.ralrodor.bean.BeanPreCoinList

class PreCoinListCallback(private val adapter: PadLXTaskFragment.CoinAdapter) :
    Function1<BeanPreCoinList, Unit> {
    override fun invoke(it: BeanPreCoinList) {
        adapter.setNewData(it.list)
        adapter.notifyDataSetChanged()
    }
}
