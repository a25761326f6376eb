/*
 * Holds three string fields, tx, lexue_coin and pm, compared by value.
 */
package com.ralrodor.bean

data class BeanMyCoin(val tx:String,val lexue_coin:String,val pm:String) {
}
