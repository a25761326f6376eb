/*
 * Immutable record of text and action, with disable held as an Int.
 */
package com.ralrodor.bean

 data class BeanDressAction(
    val text: String,
    val action: String,
    val disable: Int
){
}
