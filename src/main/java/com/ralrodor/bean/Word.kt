package com.ralrodor.bean

/**
 * Description: 单词类
 */
data class Word(
    val c_id: Int,   //课程id
    val chinese: String,  //中文翻译
    val id: Int,
    var isChecked: Boolean,
    val phonetic_a: String,  //美式音标
    val phonetic_e: String,   //英式音标
    val sentence: String,    //例句
    val sentence_audio: String,  //例句音频
    val type_list: List<Type>,
    val unit_order: Int,     //周数
    val use_pnum: Int,     //默写次数
    val word: String,      //单词
    val word_audio: String,   //单词音频
    val word_id: Int,    //单词id
    val word_lower: String
)
