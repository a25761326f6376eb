/*
 * Read-only id, title and integer coin; equality and hashCode compare all three.
 */
package com.ralrodor.bean

data class BeanCoinList(val id : Int, val title : String, val coin : Int)
