/*
 * Serializable value holding a labeled English sentence, its translation, audio string and version
 * number.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanSentence(
        val label: String,
        val english: String,
        val translation: String,
        val audio: String,
        val version: Int
):Serializable
