/*
 * Immutable pairing of an integer uid with a non-null title string.
 */
package com.ralrodor.bean

data class BeanHomeSyn( val uid:Int,
                        val title: String)
