package com.ralrodor.bean

//单词文本框识别后 字体
data class Detail(
    val CharactorBoxList: List<List<Any?>>?,
    val Confidence: Double,
    val InGraph: Boolean?,
    val Position: List<List<Int>>,
    val QuestionSubType: String?,
    val Type: String,
    val Value: String
)
