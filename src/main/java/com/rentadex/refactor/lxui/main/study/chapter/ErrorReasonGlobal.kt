/*
 * Process-wide mutable selection state: chosen error-reason key (starting at -1) and its
 * sub-titles.
 */
package com.rentadex.refactor.lxui.main.study.chapter

/**
 * 全局变量，保存选中的错误原因
 */

object ErrorReasonGlobal {
    var selectedMainKey:Int = -1
    var selectedSubTitles:MutableList<String> = mutableListOf()
}
