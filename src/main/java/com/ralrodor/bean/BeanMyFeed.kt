/*
 * Nests BeanFeedBackType and BeanFdData objects and a BeanLogList list beside scalar fields.
 */
package com.ralrodor.bean

data class BeanMyFeed(val id:Int,val type_data:BeanFeedBackType,val fd_data:BeanFdData,val date:String,val reward_coin:Int,val log_list:List<BeanLogList>) {
}
