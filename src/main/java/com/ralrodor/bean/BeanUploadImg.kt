/*
 * Wraps a BeanUploadData with a desc and a code typed String, not Int.
 */
package com.ralrodor.bean

data class BeanUploadImg(val code: String, val data: BeanUploadData, val desc: String)
