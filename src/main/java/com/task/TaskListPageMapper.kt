package com.task

import com.ralrodor.bean.BeanTaskList
import com.ralrodor.bean.BeanTaskType

/**
 * Picks the tasks of one task-list page. With an "all" tab (withAllTab) page -1 holds every group's
 * tasks and group i sits at page i + 1; without it group i sits at page i.
 */
object TaskListPageMapper {
    fun mapPage(types: List<BeanTaskType>, index: Int, withAllTab: Boolean): MutableList<BeanTaskList> {
        if (withAllTab && index < 0) return types.flatMap { it.list.orEmpty() }.toMutableList()
        val group = if (withAllTab) index - 1 else index
        return types.getOrNull(group)?.list?.toMutableList() ?: mutableListOf()
    }
}
