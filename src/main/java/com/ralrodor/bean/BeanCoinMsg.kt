/*
 * Immutable value holder that bundles a list of coin entries with one BeanMyCoin and the credit
 * and coin totals.
 */
package com.ralrodor.bean

data class BeanCoinMsg(val cnlist:List<BeanCoin>,
                  val mycoin:BeanMyCoin,
                  val total_credit:Int,
                  val canuse_credit:Double,
                  val total_coin:Double,
                  val show_exchange:Int
                  ) {
}
