/*
 * Holds ep_grade and exp_bar as integers, and the other four fields as strings.
 */
package com.ralrodor.bean

data class BeanMyExp(val tx:String,val exp:String,val ep_grade:Int,val exp_bar:Int,val need_exp:String,val medal:String) {
}
