/*
 * Immutable wrapper holding a single id string; equality compares that id.
 */
package com.ralrodor.bean

data class BeanSpeech(val id: String)
