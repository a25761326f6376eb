package com.ralrodor.bean

//词汇学习信息
data class DoData(
    val pass: Int,//是否已经听会了
    val rate: Float,//学习进度
    val red_point_btn: RedPointBtn,//最近学的题目，的那一个点 点击按钮 逻辑
    val study_button: List<StudyButton?>,//词汇学习按钮信息
    val total: Int,//该词包下边的单词数量
    val type_list: List<Type?>,//左边 Tab bar
    val word_list: List<Word?>//右侧单词 框
)
