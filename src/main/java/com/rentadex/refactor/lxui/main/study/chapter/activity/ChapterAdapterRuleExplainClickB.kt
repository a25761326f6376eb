/*
 * Suspend click handler identical to the A variant except that rule three grants 5 credits; it
 * opens the same ExplainDialogFragment under the same tag through the chapter fragment's child
 * fragment manager.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.view.View

import com.common.view.ExplainDialogFragment

import kotlinx.coroutines.CoroutineScope

internal class ChapterAdapterRuleExplainClickB(private val fragment: ChapterFragment) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        val rule = """1. 每次测验间隔48小时；
2. 自测题和学习单元呈一对一关系，只有全部做对同一知识/技能点对应的自测题单元才算通关； 
3. 通关单元无学分奖励及星级，但同一章或节首次可获得5学分。"""
        val dialog = ExplainDialogFragment.newInstance("规则说明", rule)
        val fragmentManager = fragment.childFragmentManager
        dialog.show(fragmentManager, "ExplainDialogFragment")
    }
}
