/*
 * Groups an integer type, an integer maxCount and a string id into one value.
 */
package com.ralrodor.bean

data class BeanUseCamera(val type: Int, val maxCount: Int, val id: String)
