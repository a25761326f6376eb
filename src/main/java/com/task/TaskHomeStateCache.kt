package com.task

import com.ralrodor.bean.BeanTaskList
import com.ralrodor.bean.BeanTaskType

/**
 * Task states the home task pages joined locally before the server list shows them. merge lays a
 * cached task over the server's copy while the server still reports a lower use_status; cache
 * takes a fresh server list as the known state.
 */
object TaskHomeStateCache {
    private val tasks = HashMap<Int, BeanTaskList>()

    @Synchronized
    fun cacheTask(task: BeanTaskList) {
        tasks[task.tk_id] = task
    }

    @Synchronized
    fun cache(types: List<BeanTaskType>) {
        tasks.clear()
        types.forEach { type -> type.list.orEmpty().forEach { tasks[it.tk_id] = it } }
    }

    @Synchronized
    fun merge(types: List<BeanTaskType>): MutableList<BeanTaskType> =
        types.map { type ->
            type.copy(list = type.list.orEmpty().map { task ->
                val cached = tasks[task.tk_id]
                if (cached != null && cached.status_data.use_status > task.status_data.use_status) cached else task
            })
        }.toMutableList()
}
