/*
 * Holds one text string; equals and hashCode derive from it alone.
 */
package com.ralrodor.bean

data class BeanSpeechResult(val text: String)
