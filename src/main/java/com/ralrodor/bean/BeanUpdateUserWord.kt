/*
 * Holds two integer fields, h_r_times and w_r_times; the trailing comma is legal Kotlin.
 */
package com.ralrodor.bean

data class BeanUpdateUserWord(val h_r_times: Int,val w_r_times: Int,)
