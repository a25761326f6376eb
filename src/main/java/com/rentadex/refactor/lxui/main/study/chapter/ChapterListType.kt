/*
 * Int view-type codes for the four row kinds of the chapter list.
 */
package com.rentadex.refactor.lxui.main.study.chapter

object ChapterListType {
    const val CHAPTER = 0 //章节列表
    const val SELECT = 1 //章节列表上面的选择框
    const val FLAT_CHAPTER =2 //节的列表
    const val REVIEW_TIP = 3 //顶部的复习提示

}
