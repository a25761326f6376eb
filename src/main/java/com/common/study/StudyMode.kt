/*
 * Names the two layouts a study screen can use: phone or pad.
 */
package com.common.study

enum class StudyMode {
    Phone, Pad
}
