/*
 * Bundles the integers is_sign and feel_type with a nested BeanFeel value.
 */
package com.ralrodor.bean

data class BeanMy(val is_sign:Int,val feel_type:Int,val feel_data:BeanFeel) {
}
