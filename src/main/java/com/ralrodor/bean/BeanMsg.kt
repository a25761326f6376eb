/*
 * Groups three read-only lists: BeanPoint credit, BeanExp exp_list and BeanCoin cnlist.
 */
package com.ralrodor.bean

data class BeanMsg(val credit:List<BeanPoint>,val exp_list:List<BeanExp>,val cnlist:List<BeanCoin>) {
}
