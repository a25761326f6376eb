/*
 * Wraps a BeanSpeechResult, so the text is reached through result.text.
 */
package com.ralrodor.bean

data class BeanSpeechSuccess(val result: BeanSpeechResult)
