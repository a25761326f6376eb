/*
 * Read-only record of a uid integer plus avator and describe strings, compared by value.
 */
package com.ralrodor.bean

data class BeanReward(val uid: Int, val avator: String, val describe: String)
