/*
 * Maps the button_action string of one task list item to what a tap on its button does. Depending
 * on the action it claims an award, fetches or explains a task, switches the main screen through a
 * static callback, or opens a screen through ARouter paths, Anko activity starts or
 * StudyNavigator. Several branches choose a pad screen only when the fragment reports landscape
 * and SystemUtil reports a pad. The fragment provides the context, the child fragment manager, the
 * task fields the dialog path sets, and the award, task and refresh calls.
 */
package com.task.mobile

import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter
import com.common.event.MessageEvent
import com.common.study.StudyNavigator
import com.common.util.SystemUtil
import com.common.view.TaskExplainDialogFragment
import com.ralrodor.bean.BeanTaskList
import com.task.pad.PadTaskDetailActivity
import com.task.pad.PadTaskLiveActivity

import kotlinx.coroutines.CoroutineScope

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Binds one item to the fragment and explain dialog it acts on; construction does nothing by
 * itself, and invoke carries out the action.
 */
internal class TaskListButtonAction3(
    private val item: BeanTaskList,
    private val listFragment: TaskListFragment,
    private val taskDialog: TaskExplainDialogFragment
) {
    /**
     * If status_data or button_action is null, or the value matches none of the listed strings, no
     * branch runs. A return inside a pad branch ends invoke early, which here only skips the phone
     * route.
     */
    operator fun invoke(scope: CoroutineScope, view: View?) {
        when (item.status_data?.button_action) {
            "reword" -> {
                // Claims the award for this task id through the fragment.
                listFragment.getTaskAward(item.tk_id)
            }
            "base_info" -> {
                // requireContext, which throws for a detached fragment, is only called when
                // isPadLandscape has already returned true.
                if (listFragment.isPadLandscape() && SystemUtil.isPad(listFragment.requireContext())) {
                    ARouter.getInstance().build("/PadUserMsg/pad/PadMineDataActivity").navigation()
                    return
                }
                ARouter.getInstance().build("/UserMsg/MineDataActivity").navigation()
            }
            "course" -> {
                // With no study_course, or with an sc_id of "0", the static callback switches the
                // main screen to index 2; when the callback is null, nothing happens.
                if (item.status_data?.study_course?.sc_id == "0" || item.status_data?.study_course == null) {
                    TaskListFragment.callback?.startLXMainIndex(2)
                } else {
                    val bundle = Bundle().apply {
                        putString("ctm_id", item.status_data?.study_course?.ctm_id)
                        // su_id falls back to 0 when null; ctm_id and sc_id may be stored as null.
                        putInt("su_id", item.status_data?.study_course?.su_id ?: 0)
                        putString("sc_id", item.status_data?.study_course?.sc_id)
                    }
                    StudyNavigator.openStudyChapter(listFragment.requireContext(), bundle)
                }
            }
            "bind_wechat" -> {
                if (listFragment.isPadLandscape() && SystemUtil.isPad(listFragment.requireContext())) {
                    ARouter.getInstance().build("/PadUserSetting/pad/PadBindWeChatActivity").navigation()
                    return
                }
                ARouter.getInstance().build("/Settings/BindParentsWeChatActivity").navigation()
            }
            "live" -> {
                if (listFragment.isPadLandscape() && SystemUtil.isPad(listFragment.requireContext())) {
                    // Nothing is launched when the fragment's context is null; otherwise Anko
                    // starts the activity with task_id as an Intent extra.
                    listFragment.context?.let { AnkoInternals.internalStartActivity(it, PadTaskLiveActivity::class.java, arrayOf<Pair<String, Any?>>("task_id" to item.tk_id)) }
                    return
                }
                listFragment.context?.let { AnkoInternals.internalStartActivity(it, TaskLiveActivity::class.java, arrayOf<Pair<String, Any?>>("task_id" to item.tk_id)) }
            }
            "join" -> {
                //活动弹窗
                if (item.engine_data.out_show_desc == 1) {
                    // An out_show_desc of 1 stores the task id and action type on the fragment,
                    // then shows the dialog under the tag "taskDialog" in its child fragment
                    // manager.
                    listFragment.run {
                        mTaskId = item.tk_id
                        mTaskActionType = item.status_data?.action_type
                        taskDialog.show(childFragmentManager, "taskDialog")
                    }
                } else {
                    // Any other out_show_desc value, for example 0, requests the task directly.
                    listFragment.getTask(taskId = item.tk_id, actionType = item.status_data?.action_type)
                }
            }
            "reword_pre" -> {
                // With mType "xiaole", the refresh event is posted on the default EventBus before
                // the list is reloaded; any other mType switches the main screen to index 1.
                if (listFragment.mType == "xiaole") {
                    EventBus.getDefault().post(MessageEvent("refresh", "refreshXiaoLeTask"))
                    listFragment.refreshTaskList()
                } else {
                    TaskListFragment.callback?.startLXMainIndex(1)
                }
                // The toast runs after either branch, so it also appears when the main screen was
                // switched, and it is skipped only without a context.
                listFragment.context?.let { Toast.makeText(it, "你可以滚动至页面顶部去领取乐币奖励哦~", Toast.LENGTH_SHORT).show() }
            }
            "chg_password" -> {
                listFragment.run {
                    val bundle = Bundle().apply {
                        putInt("type", 1)
                    }
                    // The bundle with type 1 goes to whichever route the pad check selects.
                    if (isPadLandscape() && SystemUtil.isPad(requireContext())) {
                        ARouter.getInstance().build("/PadUserSettings/pad/PadUpdatePwdActivity").with(bundle).navigation()
                    } else {
                        ARouter.getInstance().build("/UserSettings/ForgetPasswordActivity").with(bundle).navigation()
                    }
                }
            }
            "work" -> {
                if (listFragment.isPadLandscape() && SystemUtil.isPad(listFragment.requireContext())) {
                    listFragment.context?.let { AnkoInternals.internalStartActivity(it, PadTaskDetailActivity::class.java, arrayOf<Pair<String, Any?>>("task_id" to item.tk_id)) }
                    return
                }
                // This is the phone route, reached only when the pad check fails.
                listFragment.context?.let { AnkoInternals.internalStartActivity(it, TaskDetailActivity::class.java, arrayOf<Pair<String, Any?>>("task_id" to item.tk_id)) }
            }
            "web_link" -> {
                listFragment.run {
                    val bundle = Bundle().apply {
                        // action_url is passed unchanged, and inside run, examRefreshTarget()
                        // resolves on the fragment.
                        putString("url", item.action_url)
                        putInt("showTitleBar", 1)
                        putString("examRefreshTargets", examRefreshTarget())
                    }
                    StudyNavigator.openExam(listFragment.requireContext(), bundle)
                }
            }
        }
    }
}
