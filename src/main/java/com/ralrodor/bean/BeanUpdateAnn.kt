/*
 * Pairs a file_path string with a BeanStatusOld value, compared by value as a data class.
 */
package com.ralrodor.bean

data class BeanUpdateAnn(val file_path: String,val status: BeanStatusOld)
