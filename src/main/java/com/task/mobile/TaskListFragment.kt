/*
 * Shows one page of task cards and starts whatever action each card's button_action names.
 * newInstance supplies the task list, page index and list type. getTaskList first binds that list
 * without a network request. After that, refreshTaskList refetches tasks whenever an EventBus
 * message or a finished action asks for it. For the "home" type, joined tasks are rewritten
 * locally and kept in TaskHomeStateCache, which then overlays each fetched result. On pads in
 * landscape, navigation goes to pad-specific screens.
 */
package com.task.mobile

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseFragment
import com.common.event.ExamRefreshTarget
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.util.NetWorkUtils
import com.common.util.SPUtils
import com.common.util.SystemUtil
import com.common.util.ToastUtils
import com.common.view.TaskExplainDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanGift
import com.ralrodor.bean.BeanTaskList
import com.ralrodor.pangu.PGHttpHelper
import com.scwang.smart.refresh.header.ClassicsHeader
import com.task.R
import com.task.TaskHomeStateCache
import com.task.TaskListPageMapper
import com.task.pad.PadTaskDetailActivity
import com.task.pad.PadTaskLiveActivity
import kotlinx.android.synthetic.main.fragment_task_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import kotlin.math.max

/**
 * Receives EventBus messages from initFragmentView until onDestroy. It also acts as the click
 * listener for TaskExplainDialogFragment, so confirming that dialog calls taskExplainAction.
 */
class TaskListFragment : BaseFragment(), TaskExplainDialogFragment.ITaskExplainOnClickListener {

    /**
     * Wraps refresh_taskList, a synthetic view. It is lazy, so it must first be touched only after
     * the layout exists; initData and later callbacks do this.
     */
    private val loadHelper by lazy { LoadHelpView(refresh_taskList) }
    /**
     * Stays null until getTaskList finds a non-empty list. refreshTaskList checks for null to
     * decide whether it must build the RecyclerView setup or only swap the data.
     */
    private var adapter: TaskListAdapter? = null

    /**
     * Selects the branches below: "home" enables the state cache and home-only refreshes, "xiaole"
     * changes the reward_pre handling, and "history" turns off the last mapPage flag.
     */
    private var mType = ""//home 为首页的任务数据，其余类型如 xiaole、history
    /**
     * Holds the list object given to newInstance, not a copy. cacheJoinedTask's in-place
     * replacement is therefore also seen by that caller, until refreshTaskList assigns a new list.
     */
    private var mTaskList: MutableList<BeanTaskList> = mutableListOf()
    private var mTaskIndex = 0//任务列表Tab下标，根据下标取对应页的数据
    /**
     * Sent with mTaskGroup as the request arguments of PGHttpHelper.getTaskList. Nothing in this
     * class changes either value after it is initialised.
     */
    private var mTaskType = 0//请求任务列表的任务类型ID
    private var mTaskGroup = 1//请求任务列表的任务分组ID

    companion object {
        /**
         * Shared by every instance because it lives in the companion. Each setTaskCallback call
         * replaces it for all task lists. When it is null, the "reward_pre" and "course" fallbacks
         * do nothing.
         */
        var callback: ITaskCallback? = null
        /**
         * Only sets fields on the new instance. No arguments Bundle is used, so these values exist
         * only on the object returned here.
         */
        fun newInstance(list: MutableList<BeanTaskList>, index: Int, type: String): TaskListFragment {
            val fragment = TaskListFragment()
            fragment.mType = type
            fragment.mTaskList = list
            fragment.mTaskIndex = index
            return fragment
        }

        fun setTaskCallback(callback: ITaskCallback) {
            this.callback = callback
        }
    }

    override fun lazyInit() {

    }

    override fun lazyLoadData() {

    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_task_list
    }

    /**
     * The isRegistered check stops a second register call if the view is created again; onDestroy
     * undoes the registration. Pull-to-refresh is turned off, so new data arrives only through
     * refreshTaskList.
     */
    override fun initFragmentView(view: View) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        refresh_taskList.setEnableRefresh(false)
        refresh_taskList.setRefreshHeader(ClassicsHeader(context))
    }

    override fun setDefaultFragmentTitle(title: String?) {

    }

    /**
     * getTaskList makes no network request and only binds mTaskList. The network check decides
     * whether the list appears at once or only after the user taps retry on the network-error
     * view.
     */
    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(context)) {
            loadHelper.showNetError { view: View? ->
                loadHelper.showLoading()
                getTaskList()
            }
        } else {
            loadHelper.showLoading()
            getTaskList()
        }
    }

    /**
     * 接受EventBus传递的参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        // "refreshHome" reaches only the home list. "refreshExam" reaches only the other types,
        // and only when ExamRefreshTarget accepts this fragment's examRefreshTarget.
        // "refreshTaskList" refreshes every instance. Any other message is ignored.
        when (message.message) {
            "refreshHome" -> if (mType == "home") {
                refreshTaskList()
            }
            "refreshExam" -> if (mType != "home" && ExamRefreshTarget.shouldRefresh(message, examRefreshTarget())) {
                refreshTaskList()
            }
            "refreshTaskList" -> refreshTaskList()
        }
    }

    /**
     * 任务tab数据
     */
    private fun getTaskList() {
        // Clears both the loading view and any refresh animation before choosing content, so that
        // retry and refresh paths end in the same state.
        loadHelper.dismiss()
        refresh_taskList.finishRefresh()
        if (mTaskList.isNotEmpty()) {
            val emptyView = View.inflate(context, R.layout.layout_study_empty, null)
            rv_task.layoutManager = LinearLayoutManager(context)
            rv_task.itemAnimator = DefaultItemAnimator()
            // A new adapter is created every time this branch runs. refreshTaskList comes here
            // only while adapter is still null, which is the case after an earlier call saw an
            // empty list.
            adapter = TaskListAdapter(context!!).also { it.openLoadAnimation(BaseQuickAdapter.SCALEIN) }
            rv_task.adapter = adapter
            adapter?.setNewData(mTaskList)

        } else {
            // adapter is left null here, so the next successful refreshTaskList returns to this
            // method instead of calling setNewData.
            loadHelper.showEmpty()
        }
    }

    /**
     * Binds one BeanTaskList per row. Both the study button and the whole row dispatch on
     * status_data.button_action, and each new bind replaces their click listeners.
     */
    @SuppressLint("SetTextI18n")
    inner class TaskListAdapter constructor(val context: Context) : BaseQuickAdapter<BeanTaskList, BaseViewHolder>(R.layout.item_task_list) {
        override fun convert(helper: BaseViewHolder, item: BeanTaskList?) {

            // Read once per bind and captured by both click lambdas, so a click acts on the action
            // that was shown when the row was bound.
            val buttonAction = item?.status_data?.button_action

            helper.setText(R.id.tv_tag, item?.group_data?.title)
            // Only group keys "2" to "5" get a tag background; any other key leaves tv_tag's
            // background unchanged.
            when (item?.group_data?.key) {
                "2" -> helper.setBackgroundRes(R.id.tv_tag, R.drawable.shape_solid_f5b954_corners_4)
                "3" -> helper.setBackgroundRes(R.id.tv_tag, R.drawable.shape_solid_1289ff_corners_4)
                "4" -> helper.setBackgroundRes(R.id.tv_tag, R.drawable.shape_solid_ff8812_corners_4)
                "5" -> helper.setBackgroundRes(R.id.tv_tag, R.drawable.shape_solid_ff5d65_corners_4)
            }
            // use_status 0 gives the orange card style. Every other value, including a null item
            // or status_data, gives the blue style. buildJoinedTask raises use_status to at least
            // 1, which moves a joined task to blue.
            if (item?.status_data?.use_status == 0) {
                helper.setBackgroundRes(R.id.constraint_task, R.drawable.shape_stroke_1_ffffff_solid_fff7e8_corners_16)
                Glide.with(context).load(R.drawable.ic_task_big_fff4e9).into(helper.getView<ImageView>(R.id.iv_bgBig))
                val drawable = resources.getDrawable(R.drawable.ic_next_ff8812_smill)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                helper.getView<Button>(R.id.btn_study).setCompoundDrawables(null, null, drawable, null)
            } else {
                helper.setBackgroundRes(R.id.constraint_task, R.drawable.shape_stroke_1_ffffff_solid_e8f7ff_corners_16)
                Glide.with(context).load(R.drawable.ic_task_big_f0f5fb).into(helper.getView<ImageView>(R.id.iv_bgBig))
                val drawable = resources.getDrawable(R.drawable.ic_next_6e9ad6_smill)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                helper.getView<Button>(R.id.btn_study).setCompoundDrawables(null, null, drawable, null)
            }
            // Example: a "live" task with use_status 1 gets orange text, and with use_status 0 it
            // gets blue. "join" is always orange, and every other action is blue.
            when (buttonAction) {
                "live" -> helper.setTextColor(R.id.btn_study, Color.parseColor(if (item!!.status_data.use_status == 1) "#FF8812" else "#6E9AD6"))
                "join" -> helper.setTextColor(R.id.btn_study, Color.parseColor("#FF8812"))
                else -> helper.setTextColor(R.id.btn_study, Color.parseColor("#6E9AD6"))
            }
            // Live rows show the live tag, time and reward tip and hide progress, award and
            // deadline. Other rows do the reverse. Every view is set on both paths, so a recycled
            // row carries nothing over from its last item.
            if (buttonAction == "live") {
                helper.setGone(R.id.linear_tagLive, true)
                helper.setGone(R.id.tv_taskProgress, false)
                helper.setGone(R.id.tv_taskAward, false)
                helper.setGone(R.id.tv_taskStatus, false)
                helper.setGone(R.id.tv_liveAward, true)
                helper.setText(R.id.tv_taskName, item!!.title)
                helper.setText(R.id.btn_study, item.status_data.button_title)
                helper.setText(R.id.tv_liveAward, item.status_data.tip_words)
                helper.setText(R.id.tv_liveTime, item.status_data.live_info.time_tip)
                helper.setText(R.id.tv_tagLive, item.status_data.live_info.tip)
                // live_info.status 0 follows the card colour from use_status, and 1 is always
                // orange. Any other status overrides the server tip and time text with fixed text
                // and a grey tag.
                when (item.status_data.live_info.status) {
                    0 -> if (item.status_data.use_status == 0) {
                        helper.setBackgroundRes(R.id.tv_tagLive, R.drawable.shape_solid_ff8812_corners_tl5_tr0_bl5_rl0)
                    } else {
                        helper.setBackgroundRes(R.id.tv_tagLive, R.drawable.shape_solid_6e9ad6_corners_tl5_tr0_bl5_rl0)
                    }
                    1 -> helper.setBackgroundRes(R.id.tv_tagLive, R.drawable.shape_solid_ff8812_corners_tl5_tr0_bl5_rl0)
                    else -> {
                        helper.setText(R.id.tv_tagLive, "已结束")
                        helper.setText(R.id.tv_liveTime, "本次直播已结束")
                        helper.setBackgroundRes(R.id.tv_tagLive, R.drawable.shape_solid_cccccc_corners_tl5_tr0_bl5_rl0)
                    }
                }
            } else {
                helper.setGone(R.id.linear_tagLive, false)
                helper.setGone(R.id.tv_taskStatus, true)
                helper.setGone(R.id.tv_liveAward, false)
                helper.setGone(R.id.tv_taskProgress, true)
                helper.setGone(R.id.tv_taskAward, true)
                helper.setText(R.id.tv_taskName, item?.title)
                helper.setText(R.id.btn_study, item?.status_data?.button_title)
                helper.setText(R.id.tv_taskProgress, item?.progress_data?.tip)
                helper.setText(R.id.tv_taskAward, item?.status_data?.tip_words)
                helper.setText(R.id.tv_taskStatus, "截止日期：${item?.time_data?.etime_str}")
            }
            // An empty status_icon clears any image left from a recycled row. The explain icon
            // then shows only when out_show_desc is 1. A null item or status_icon is not equal to
            // "", so it takes the else path and the explain icon is hidden.
            if (item?.status_data?.status_icon == "") {
                Glide.with(context).clear(helper.getView<ImageView>(R.id.iv_taskStatus))
                if (item!!.engine_data.out_show_desc == 1) {
                    helper.setGone(R.id.iv_taskExplain, true)
                } else {
                    helper.setGone(R.id.iv_taskExplain, false)
                }
            } else {
                helper.setGone(R.id.iv_taskExplain, false)
                Glide.with(context).load(item?.status_data?.status_icon).into(helper.getView<ImageView>(R.id.iv_taskStatus))
            }

            // Joins target users, start–end time and description into the explain dialog text.
            // Missing fields appear as the string "null" through string templates.
            val desc = "任务对象：\n${item?.task_user_tip}\n\n任务时间：\n${item?.time_data?.stime_str}--${item?.time_data?.etime_str}\n\n" +
                    "任务详情：\n${item?.desc}\n"
            // toString on a null chain gives the string "null", so these three ids are never null
            // when passed to the dialog.
            val ctm_id = item?.status_data?.study_course?.ctm_id.toString()
            val su_id = item?.status_data?.study_course?.su_id.toString()
            val sc_id = item?.status_data?.study_course?.sc_id.toString()
            // Built on every bind with true as the third argument. Only the "join" action shows
            // this instance, after mTaskId and mTaskActionType have been stored for
            // taskExplainAction.
            val taskExplainDialog = TaskExplainDialogFragment.newInstance("任务说明", desc, true, ctm_id, su_id, sc_id).setTaskExplainAction(this@TaskListFragment)
            // The explain icon builds a new dialog with false as the third argument. It leaves
            // mTaskId untouched, so it does not prepare a join the way the "join" action does.
            helper.getView<View>(R.id.iv_taskExplain).onClick {

                TaskExplainDialogFragment.newInstance("任务说明", desc, false, ctm_id, su_id, sc_id).setTaskExplainAction(this@TaskListFragment)
                    .show(childFragmentManager, "taskDialog")
            }

            // Each case chooses a pad or phone destination with the same isPadLandscape and isPad
            // test. An action value not listed here does nothing when tapped.
            helper.getView<Button>(R.id.btn_study).onClick {
                when (buttonAction) {
                    "base_info" -> if (isPadLandscape() && SystemUtil.isPad(requireContext())) {
                        ARouter.getInstance().build("/PadUserMsg/pad/PadMineDataActivity").navigation()
                    } else {
                        ARouter.getInstance().build("/UserMsg/MineDataActivity").navigation()
                    }
                    "bind_wechat" ->{
                        if (isPadLandscape() && SystemUtil.isPad(requireContext())){
                            ARouter.getInstance().build("/PadUserSetting/pad/PadBindWeChatActivity").navigation()
                        }else{
                            ARouter.getInstance().build("/Settings/BindParentsWeChatActivity").navigation()
                        }
                    }
                    "join" -> if (item!!.engine_data.out_show_desc == 1) {
                        // The dialog answers through taskExplainAction, which takes no arguments,
                        // so the task id and action type are kept in fields first. Only the most
                        // recently stored pair is used.
                        mTaskId = item!!.tk_id
                        mTaskActionType = item!!.status_data.action_type

                        taskExplainDialog.show(childFragmentManager, "taskDialog")
                    } else {
                        getTask(item!!.tk_id, item!!.status_data.action_type)
                    }
                    "reword_pre" -> {
                        // For the "xiaole" list this posts "refreshXiaoLeTask", refreshes and
                        // shows a toast. Other lists ask the callback to switch to index 1 and
                        // show no toast here. The row click below shows the toast in both cases.
                        if (mType == "xiaole") {
                            EventBus.getDefault().post(MessageEvent("refresh", "refreshXiaoLeTask"))
                            refreshTaskList()
                            this@TaskListFragment.context?.let { Toast.makeText(it, "你可以滚动至页面顶部去领取乐币奖励哦~", Toast.LENGTH_SHORT).show() }
                        } else {
                            callback?.startLXMainIndex(1)
                        }
                    }
                    "live" -> if (isPadLandscape() && SystemUtil.isPad(requireContext())){
                        this@TaskListFragment.context?.startActivity<PadTaskLiveActivity>("task_id" to item!!.tk_id)
                    }else{
                        this@TaskListFragment.context?.startActivity<TaskLiveActivity>("task_id" to item!!.tk_id)
                    }
                    "reword" ->  getTaskAward(item!!.tk_id)
                    "chg_password" -> {
                        val bundle = Bundle()
                        bundle.putInt("type", 1)
                        if (isPadLandscape() && SystemUtil.isPad(requireContext())){
                            ARouter.getInstance().build("/PadUserSettings/pad/PadUpdatePwdActivity").with(bundle).navigation()
                        }else{
                            ARouter.getInstance().build("/UserSettings/ForgetPasswordActivity").with(bundle).navigation()
                        }

                    }
                    "course" -> {
                        // Opens the chapter screen only when study_course exists and sc_id is not
                        // "0". Otherwise the callback switches to index 2.
                        if (item!!.status_data.study_course != null && item.status_data.study_course.sc_id != "0") {
                            val bundle = Bundle()
                            bundle.putString("ctm_id", item!!.status_data.study_course.ctm_id)
                            bundle.putInt("su_id", item!!.status_data.study_course.su_id)
                            bundle.putString("sc_id", item!!.status_data.study_course.sc_id)

                            if (isPadLandscape() && SystemUtil.isPad(requireContext())) {
                                ARouter.getInstance().build("/chapter/Pad/StudyChapterActivity").with(bundle).navigation()
                            }else{
                                ARouter.getInstance().build("/chapter/StudyChapterActivity").with(bundle).navigation()
                            }
                        } else {
                            callback?.startLXMainIndex(2)
                        }
                    }
                    "work" -> if (isPadLandscape() && SystemUtil.isPad(requireContext())){
                        this@TaskListFragment.context?.startActivity<PadTaskDetailActivity>("task_id" to item!!.tk_id)
                    }else{
                        this@TaskListFragment.context?.startActivity<TaskDetailActivity>("task_id" to item!!.tk_id)
                    }
                    "web_link" -> {
                        val bundle = Bundle()
                        bundle.putString("url", item!!.action_url)
                        bundle.putInt("showTitleBar", 1)
                        // Passes this list's refresh target to the exam screen; refreshData
                        // compares it when a "refreshExam" message comes back.
                        bundle.putString("examRefreshTargets", examRefreshTarget())
                        if (isPadLandscape() && SystemUtil.isPad(requireContext())){
                            ARouter.getInstance().build("/exam/pad/PadExamActivity").with(bundle).navigation()
                        }else{
                            ARouter.getInstance().build("/exam/ExamActivity").with(bundle).navigation()
                        }

                    }
                }
            }

            // Matches the study-button handler case for case, so tapping anywhere on the card
            // starts the same action. The only difference is the placement of the reward_pre
            // toast.
            helper.itemView.onClick {
                when (buttonAction) {
                    "base_info" -> if (isPadLandscape() && SystemUtil.isPad(requireContext())) {
                        ARouter.getInstance().build("/PadUserMsg/pad/PadMineDataActivity").navigation()
                    } else {
                        ARouter.getInstance().build("/UserMsg/MineDataActivity").navigation()
                    }
                    "bind_wechat" ->{
                        if (isPadLandscape() && SystemUtil.isPad(requireContext())){
                            ARouter.getInstance().build("/PadUserSetting/pad/PadBindWeChatActivity").navigation()
                        }else{
                            ARouter.getInstance().build("/Settings/BindParentsWeChatActivity").navigation()
                        }
                    }
                    "join" -> if (item!!.engine_data.out_show_desc == 1) {
                        mTaskId = item!!.tk_id
                        mTaskActionType = item!!.status_data.action_type
                        taskExplainDialog.show(childFragmentManager, "taskDialog")
                    } else {
                        getTask(item!!.tk_id, item!!.status_data.action_type)
                    }
                    "reword_pre" -> {
                        if (mType == "xiaole") {
                            EventBus.getDefault().post(MessageEvent("refresh", "refreshXiaoLeTask"))
                            refreshTaskList()

                        }else{
                            callback?.startLXMainIndex(1)
                        }
                        this@TaskListFragment.context?.let { Toast.makeText(it, "你可以滚动至页面顶部去领取乐币奖励哦~", Toast.LENGTH_SHORT).show() }
                    }
                    "live" -> if (isPadLandscape() && SystemUtil.isPad(requireContext())){
                        this@TaskListFragment.context?.startActivity<PadTaskLiveActivity>("task_id" to item!!.tk_id)
                    } else {
                        this@TaskListFragment.context?.startActivity<TaskLiveActivity>("task_id" to item!!.tk_id)
                    }
                    "reword" ->  getTaskAward(item!!.tk_id)
                    "chg_password" -> {
                        val bundle = Bundle()
                        bundle.putInt("type", 1)
                        if (isPadLandscape() && SystemUtil.isPad(requireContext())){
                            ARouter.getInstance().build("/PadUserSettings/pad/PadUpdatePwdActivity").with(bundle).navigation()
                        }else{
                            ARouter.getInstance().build("/UserSettings/ForgetPasswordActivity").with(bundle).navigation()
                        }

                    }
                    "course" -> {
                        if (item!!.status_data.study_course != null && item!!.status_data.study_course.sc_id != "0") {
                            val bundle = Bundle()
                            bundle.putString("ctm_id", item!!.status_data.study_course.ctm_id)
                            bundle.putInt("su_id", item!!.status_data.study_course.su_id)
                            bundle.putString("sc_id", item!!.status_data.study_course.sc_id)
                            if (isPadLandscape() && SystemUtil.isPad(requireContext())) {
                                ARouter.getInstance().build("/chapter/Pad/StudyChapterActivity").with(bundle).navigation()
                            }else{
                                ARouter.getInstance().build("/chapter/StudyChapterActivity").with(bundle).navigation()
                            }
                        } else {
                            callback?.startLXMainIndex(2)
                        }
                    }
                    "work" -> if (isPadLandscape() && SystemUtil.isPad(requireContext())){
                        this@TaskListFragment.context?.startActivity<PadTaskDetailActivity>("task_id" to item!!.tk_id)
                    } else {
                        this@TaskListFragment.context?.startActivity<TaskDetailActivity>("task_id" to item!!.tk_id)
                    }
                    "web_link" -> {
                        val bundle = Bundle()
                        bundle.putString("url", item!!.action_url)
                        bundle.putInt("showTitleBar", 1)
                        bundle.putString("examRefreshTargets", examRefreshTarget())
                        if (isPadLandscape() && SystemUtil.isPad(requireContext())){
                            ARouter.getInstance().build("/exam/pad/PadExamActivity").with(bundle).navigation()
                        }else{
                            ARouter.getInstance().build("/exam/ExamActivity").with(bundle).navigation()
                        }

                    }
                }
            }
        }
    }


    /**
     * Maps the list type to the target used by exam refresh messages. For example, "history" and
     * any other type give "all".
     */
    fun examRefreshTarget(): String {
        return when (mType) {
            "home" -> "home"
            "xiaole" -> "xiaole"
            else -> "all"
        }
    }

    /**
     * Written by the "join" click paths just before the explain dialog is shown, and read by
     * taskExplainAction when the user confirms. They start as 0 and "".
     */
    var mTaskId = 0
    var mTaskActionType = ""
    /**
     * Joins the stored task. On success it updates the cache first, then refreshes with
     * syncHomeTask so the home state is republished.
     */
    override fun taskExplainAction() {
        PGHttpHelper.getTask(mTaskId, {
            cacheJoinedTask(mTaskId, mTaskActionType)
            refreshTaskList(syncHomeTask = true)
        }) { msg: String? ->
            ToastUtils.setImageToastGravity(Gravity.CENTER, 0, ScreenUtils.getScreenHeight() / 2)
            ToastUtils.imageToast(msg.toString(), null, 2000)
        }
    }

    /**
     * Joins a task directly when no explain dialog is needed. The returned action type decides
     * whether a detail screen opens after joining.
     */
    private fun getTask(task_id: Int, actionType: String) {
        PGHttpHelper.getTask(task_id, {
            cacheJoinedTask(task_id, actionType)
            // Only "work" opens the detail screen, and only while the fragment is added, because
            // requireContext would throw otherwise. Other action types just refresh.
            if (actionType == "work" && isAdded) {
                if (isPadLandscape() && SystemUtil.isPad(requireContext())) {
                    context?.startActivity<PadTaskDetailActivity>("task_id" to task_id)
                    refreshTaskList(syncHomeTask = true)
                    // The pad path refreshes and returns early, so each path calls refreshTaskList
                    // exactly once.
                    return@getTask
                }
                context?.startActivity<TaskDetailActivity>("task_id" to task_id)
            }
            refreshTaskList(syncHomeTask = true)
        }) { msg: String? ->
            if (msg != null) {
                context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
            }
        }
    }

    /**
     * Only the home list patches its local copy. The server list may not yet show the join, so the
     * patched task is stored in TaskHomeStateCache, and refreshTaskList merges it into later home
     * fetches.
     */
    private fun cacheJoinedTask(taskId: Int, actionType: String) {
        if (mType != "home") return

        // Returns without doing anything if the task is not on this page, so the cache and event
        // are left unchanged.
        val index = mTaskList.indexOfFirst { it.tk_id == taskId }
        if (index < 0) return

        val task = mTaskList[index]
        val joinedTask = buildJoinedTask(task, actionType)
        // Replaces the element in mTaskList and then hands the same list to setNewData, so the
        // card changes style at once, before any network reply.
        mTaskList[index] = joinedTask
        TaskHomeStateCache.cacheTask(joinedTask)
        adapter?.setNewData(mTaskList)

        // Tells other listeners which task id changed by sending it with "refreshHomeTaskCache".
        EventBus.getDefault().post(MessageEvent(taskId.toString(), "refreshHomeTaskCache"))
    }

    /**
     * Copies the task by serialising it to a Gson tree, editing status_data and parsing it back.
     * The original object is not changed.
     */
    private fun buildJoinedTask(task: BeanTaskList, actionType: String): BeanTaskList {
        val jsonObject = Gson().toJsonTree(task).asJsonObject
        val statusData = jsonObject.getAsJsonObject("status_data")
        // Never lowers the status: use_status 0 becomes 1, and 2 stays 2.
        statusData.addProperty("use_status", max(task.status_data.use_status, 1))
        statusData.addProperty("button_action", actionType)
        statusData.addProperty("button_title", joinedButtonTitle(actionType, task.status_data.button_title))
        return Gson().fromJson(jsonObject, BeanTaskList::class.java)
    }

    /**
     * Gives the button label for the joined action. "work" and "web_link" share one label, and
     * unknown actions keep the server's current title.
     */
    private fun joinedButtonTitle(actionType: String, fallback: String): String {
        return when (actionType) {
            "work", "web_link" -> "去完成"
            "course" -> "去学习"
            "live" -> "去直播"
            else -> fallback
        }
    }

    /**
     * 任务领取奖励
     */
    private fun getTaskAward(task_id: Int) {
        // Handles the reply code. 200 shows a toast and refreshes with syncHomeTask. 678 opens a
        // gift detail screen. 600 shows the load helper's fix view. Any other code does nothing.
        PGHttpHelper.getTaskAward(task_id, {
            when (it.code) {
                200 -> {
                    context?.let { ctx -> Toast.makeText(ctx, "领取成功~", Toast.LENGTH_SHORT).show() }
                    refreshTaskList(syncHomeTask = true)
                }
                678 -> {
                    // For 678 the reply data is parsed as a BeanGift. Its gs_id and tu_id, with
                    // type "normal", become the arguments for the gift detail screen.
                    val type = object : TypeToken<BeanGift>() {}.type
                    val beanGift = Gson().fromJson(it.data, type) as BeanGift
                    // 乐币商品详情
                    val bundle = Bundle()
                    bundle.putString("gs_id", beanGift.gs_id)
                    bundle.putString("tu_id", beanGift.tu_id)
                    bundle.putString("type", "normal")
                    if (isPadLandscape() && SystemUtil.isPad(requireContext())){
                            ARouter.getInstance().build("/lxGift/Pad/PadLXGiftDetailActivity").with(bundle).navigation()
                    }else{
                        ARouter.getInstance().build("/lxGift/LXGiftDetailActivity").with(bundle).navigation()
                    }
                }
                600 -> loadHelper.showFix()
            }
        }) { msg: String? ->
            if (msg != null) {
                context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
            }
        }
    }

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    /**
     * Implemented by the host. The reward and course cases call it with index 1 or 2 when there is
     * no screen of their own to open.
     */
    interface ITaskCallback {
        fun startLXMainIndex(pos: Int)
    }

    /**
     * Fetches every task type and then maps this fragment's page. syncHomeTask is true only after
     * a join or a reward, when the home cache and listeners must be updated as well.
     */
    private fun refreshTaskList(syncHomeTask: Boolean = false) {
        // For the home list, TaskHomeStateCache.merge overlays locally joined tasks on the server
        // result. Other types use the server list unchanged.
        PGHttpHelper.getTaskList(mTaskType, mTaskGroup, { it ->
            val taskTypes = if (mType == "home") {
                TaskHomeStateCache.merge(it.task_list)
            } else {
                it.task_list
            }
            // mTaskIndex chooses the page. The last argument is false only for "history".
            mTaskList = TaskListPageMapper.mapPage(taskTypes, mTaskIndex, mType != "history")
            // On the first refresh after an empty list, the adapter is null, and the RecyclerView
            // is built through getTaskList. The view check stops that from running after the view
            // is gone.
            if (adapter == null && view != null) getTaskList() else adapter?.setNewData(mTaskList)
            // Caches the merged types, not the raw ones. The raw response is broadcast as JSON
            // under "refreshTaskTypeData", so other screens can rebuild their pages.
            if (syncHomeTask && mType == "home") {
                TaskHomeStateCache.cache(taskTypes)
                EventBus.getDefault().post(MessageEvent(Gson().toJson(it), "refreshTaskTypeData"))
            }

        }) { msg: String? ->
            if (msg != null) {
                context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
            }
        }
    }

    /**
     * True only when the stored "isPadLandscape" preference, which defaults to true, is on and the
     * screen is in landscape. Every pad route also requires SystemUtil.isPad.
     */
    fun isPadLandscape(): Boolean {

        return SPUtils("isPadLandscape", true).get("isPadLandscape", true) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * Unregisters here, after super.onDestroy, to match the registration in initFragmentView.
     * refreshData is then no longer called for this instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
