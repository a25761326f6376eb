/*
 * Mutable pair of type and id strings, both reassignable after construction.
 */
package com.ralrodor.bean

data class BeanJsonArr(
    var type: String,
    var id: String
)
