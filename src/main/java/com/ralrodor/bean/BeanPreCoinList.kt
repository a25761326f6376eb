/*
 * Wraps a list of BeanCoinList items in one read-only field.
 */
package com.ralrodor.bean

data class BeanPreCoinList(
        val list: List<BeanCoinList>
)
