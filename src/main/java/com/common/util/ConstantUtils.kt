package com.common.util

/**
 * Values the word screens pass on in their bundles: what the next screen opens for ("goWords")
 * and the scene of a review ("scene_name", "scene_stage").
 */
object ConstantUtils {
    const val CHECK_PASS = "checkPass"
    const val WORD_SCENE = "word"
    const val WORD_SCENE_STAGE = "filterWord"
}
