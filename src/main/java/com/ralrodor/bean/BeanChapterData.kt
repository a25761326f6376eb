package com.ralrodor.bean

/**
 * 章节
 */
data class BeanChapterData(
     val c_id:String,//章节id
     val title: String,//章节名称
     var short_title: String,
)
