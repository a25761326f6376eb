/*
 * Holds a single url string, nested as the data field of BeanUploadImg.
 */
package com.ralrodor.bean

data class BeanUploadData(val url: String)
