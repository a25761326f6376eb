/*
 * Shows a pad-layout list of tasks handed in through newInstance and refreshes it from the server
 * when a task is taken, a reward is claimed or a "refreshTaskList" event arrives. The first
 * display uses the list already held in mTaskList; later refreshes go through refreshTaskList,
 * which maps the server's task_list back into mTaskList and feeds it to the adapter. The inner
 * TaskListAdapter styles each row from its status data, and a row's button or body picks an action
 * by button_action. The shared companion callback, the explain dialog and the mTaskId field
 * connect row clicks to screen switches and task requests.
 */
package com.task.pad

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseFragment
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.util.NetWorkUtils
import com.common.view.TaskExplainDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanGift
import com.ralrodor.bean.BeanTaskList
import com.ralrodor.pangu.PGHttpHelper
import com.scwang.smart.refresh.header.ClassicsHeader
import com.task.R
import com.task.TaskListPageMapper
import com.task.mobile.TaskListFragment
import com.blankj.utilcode.util.ScreenUtils
import com.common.util.ToastUtils

import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_pad_task_list.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * Implements the explain-dialog listener so that every TaskExplainDialogFragment built by the
 * adapter can call back into taskExplainAction on this fragment.
 */
class PadTaskListFragment : BaseFragment(), TaskExplainDialogFragment.ITaskExplainOnClickListener {

    /**
     * Requests the task whose id was last stored in mTaskId and reloads the list on success. The
     * failure message, when it is not null, is shown as a short toast, and only while the fragment
     * still has a context.
     */
    override fun taskExplainAction() {
        PGHttpHelper.getTask(mTaskId, {
            refreshTaskList()
        }, {
            it?.let { msg ->
                context?.let { ctx ->
                    val toast = Toast.makeText(ctx, msg, Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
        })
    }

    companion object {
        /**
         * Puts the values straight into fields and not into an arguments Bundle, so they must be
         * set before initData runs, because the first display reads mTaskList directly.
         */
        fun newInstance(list: List<BeanTaskList>, task_index: Int, type: String): PadTaskListFragment {
            val fragment = PadTaskListFragment()
            fragment.mType = type
            fragment.mTaskList = list
            fragment.mTaskIndex = task_index
            return fragment

        }

        /**
         * Lives in the companion object, so one callback is shared by every instance, and each
         * call to setPadTaskCallback replaces it. The "course" action uses it to ask the host to
         * switch to index 2.
         */
        var callback: ITaskCallback? = null

        fun setPadTaskCallback(callback: ITaskCallback) {
            this.callback = callback
        }
    }

    interface ITaskCallback {
        fun startLXMainIndex(position: Int)
    }

    /**
     * 任务列表
     */
    private var mTaskList: List<BeanTaskList> = ArrayList()
    /**
     * 任务所属分组
     */
    private var mTaskGroup: Int = 1

    /**
     * 任务在当前分组的下标
     */
    private var mTaskIndex: Int = 0

    /**
     * 页面类型，例如 xiaole
     */
    var mType: String = ""
    /**
     * 任务调取页面所属类型
     */
    private var mTaskType: Int = 0

    /**
     * 任务说明弹窗对应的任务 id
     */
    var mTaskId: Int = 0

    /**
     * Stays null until the taskList getter runs with a non-empty list. refreshTaskList relies on
     * that null to tell whether the list was ever built.
     */
    private var adapter: TaskListAdapter? = null

    /**
     * Is created lazily because refresh_taskList is a synthetic view reference that only exists
     * after the layout is inflated, so the first use must come after initFragmentView.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(refresh_taskList)
    }

    /**
     * Without a network, only an error view with a retry listener is shown, and the retry shows
     * the loading view and then reads taskList. Reading that property runs its getter, which
     * renders the list held in memory and does not fetch anything.
     */
    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(context)) {
            loadHelper.showNetError(View.OnClickListener {
                loadHelper.showLoading()
                taskList
            })
        } else {
            loadHelper.showLoading()
            taskList
        }
    }

    override fun initFragmentView(view: View) {
        // The check comes first because EventBus throws if the same subscriber is registered
        // twice, and this method may run again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Pull-to-refresh is turned off, so the header set on the next line does not appear
        // through a user's pull. refreshTaskList still calls finishRefresh on it indirectly
        // through the taskList getter.
        refresh_taskList.setEnableRefresh(false)
        refresh_taskList.setRefreshHeader(ClassicsHeader(context))
    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_pad_task_list
    }

    override fun lazyInit() {

    }

    override fun lazyLoadData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initFragmentView, so events stop reaching this fragment
        // once it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    /**
     * Runs on the main thread because it touches views through refreshTaskList. Any MessageEvent
     * whose message is not "refreshTaskList" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        if (message.message == "refreshTaskList") {
            refreshTaskList()
        }
    }

    /**
     * 更新任务列表
     */
    private val taskList: Unit
        /**
         * Is a Unit-typed property whose getter does the work, so each bare read of taskList
         * rebuilds the layout manager, animator and adapter from mTaskList. It first dismisses the
         * loading view and ends any refresh animation.
         */
        private get() {
            loadHelper.dismiss()
            refresh_taskList.finishRefresh()
            // An empty list shows the helper's empty view and leaves adapter null. A non-empty
            // list also sets an empty view on the adapter, which appears if later data set through
            // setNewData is empty.
            if (mTaskList.isNotEmpty()) {
                val emptyView = View.inflate(context, R.layout.layout_study_empty, null)
                rv_task.layoutManager = LinearLayoutManager(context)
                rv_task.itemAnimator = DefaultItemAnimator()
                adapter = TaskListAdapter(context!!)
                adapter?.openLoadAnimation(BaseQuickAdapter.SCALEIN)
                rv_task.adapter = adapter
                adapter?.setNewData(mTaskList)
                adapter?.setEmptyView(emptyView)
            } else {
                loadHelper.showEmpty()
            }
        }

    /**
     *  任务列表刷新
     */
    fun refreshTaskList() {
        // Always sends mTaskType 0 and mTaskGroup 1, because neither field is changed in this
        // class. The success result is force-unwrapped, and mapPage is given mTaskIndex and false
        // to build the new list. When the adapter is null and the view is gone, only mTaskList is
        // updated.
        PGHttpHelper.getTaskList(mTaskType, mTaskGroup, {
            mTaskList = TaskListPageMapper.mapPage(it!!.task_list, mTaskIndex, false)
            // If the first list was empty, adapter is still null, so the taskList getter builds it
            // to display the fetched list.
            if (adapter == null && view != null) taskList else adapter?.setNewData(mTaskList)
        }, {
            it?.let { msg ->
                context?.let { ctx ->
                    val toast = Toast.makeText(ctx, msg, Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
        })
    }

    /**
     * 任务调用接口
     */
    fun getTask(task_id: Int, type: String?) {
        // When type is "work", the detail page opens with the task id before the list reloads.
        // Other types only reload the list.
        PGHttpHelper.getTask(task_id, {
            if (type == "work") {
                context?.startActivity<PadTaskDetailActivity>("task_id" to task_id)
            }
            refreshTaskList()
        }, {
            val toastUtils = com.common.util.ToastUtils
            // Example: on a screen 1920 pixels high, 960 is passed as the vertical offset of the
            // centered image toast, which stays up for 2000 ms. A null failure value is shown as
            // the text "null".
            var top = ScreenUtils.getScreenHeight() / 2
            toastUtils.setImageToastGravity(Gravity.CENTER, 0, top)
            toastUtils.imageToast(it.toString(), null, 2000)
        })
    }

    /**
     * 任务奖励领取
     */
    fun getTaskAward(task_id: Int) {
        // Acts only on codes 200, 600 and 678. Any other code, or a null result, does nothing.
        PGHttpHelper.getTaskAward(task_id, {
            when (it?.code) {
                200 -> {
                    context?.let { ctx ->
                        val toast = Toast.makeText(ctx, "领取成功~", Toast.LENGTH_SHORT)
                        toast.show()
                    }
                    refreshTaskList()
                }
                // Code 600 replaces the list with the load helper's "fix" view and does not reload
                // the list.
                600 -> {
                    loadHelper.showFix()
                }
                // Code 678 parses the response's data string with Gson as BeanGift and opens the
                // gift detail route with its gs_id and tu_id and the fixed type "normal".
                678 -> {
                    val type = object : TypeToken<BeanGift>() {}.type
                    val beanGift = Gson().fromJson<BeanGift>(it.data, type)
                    val bundle = Bundle()
                    bundle.putString("gs_id", beanGift.gs_id)
                    bundle.putString("tu_id", beanGift.tu_id)
                    bundle.putString("type", "normal")
                    ARouter.getInstance().build("/lxGift/Pad/PadLXGiftDetailActivity").with(bundle).navigation()
                }
            }
        }, {
            it?.let { msg ->
                context?.let { ctx ->
                    val toast = Toast.makeText(ctx, msg, Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
        })
    }

    /**
     * Is an inner class so that its click handlers can reach the fragment's fields (mTaskId,
     * mType), its methods and childFragmentManager.
     */
    inner class TaskListAdapter(val context: Context) : BaseQuickAdapter<BeanTaskList, BaseViewHolder>(R.layout.item_pad_task_list) {


        override fun convert(helper: BaseViewHolder, item: BeanTaskList?) {
            helper.setText(R.id.tv_tag, item?.group_data?.title)
            // Only keys "2" to "5" set a tag background. Any other key sets none, so a recycled
            // row keeps the background it had before.
            when (item?.group_data?.key) {
                "2" -> {
                    helper.setBackgroundRes(R.id.tv_tag, R.drawable.shape_solid_f5b954_corners_4)
                }
                "3" -> {
                    helper.setBackgroundRes(R.id.tv_tag, R.drawable.shape_solid_1289ff_corners_4)
                }
                "4" -> {
                    helper.setBackgroundRes(R.id.tv_tag, R.drawable.shape_solid_ff8812_corners_4)
                }
                "5" -> {
                    helper.setBackgroundRes(R.id.tv_tag, R.drawable.shape_solid_ff5d65_corners_4)
                }
            }

            // A use_status of exactly 0 picks the first card background and image. Any other
            // value, including a null item or status, picks the second pair.
            if (item?.status_data?.use_status == 0) {
                helper.setBackgroundRes(R.id.constraint_task, R.drawable.shape_solid_ffeedc_corners_10)
                Glide.with(context).load(R.drawable.ic_task_big_fff4e9).into(helper.getView<ImageView>(R.id.iv_bgBig))

            } else {
                helper.setBackgroundRes(R.id.constraint_task, R.drawable.shape_solid_f1f1f1_corners_10)
                Glide.with(context).load(R.drawable.ic_task_big_f0f5fb).into(helper.getView<ImageView>(R.id.iv_bgBig))

            }

            // Text colors: "join" is always orange, and "live" is orange only when use_status is
            // 1. Every other action, including "" and null, is blue.
            when (item?.status_data?.button_action) {
                "join" -> {
                    helper.setTextColor(R.id.btn_study, Color.parseColor("#FF8812"))
                }
                "live" ->
                    if (item.status_data.use_status == 1) {
                        helper.setTextColor(R.id.btn_study, Color.parseColor("#FF8812"))
                    } else {
                        helper.setTextColor(R.id.btn_study, Color.parseColor("#6E9AD6"))
                    }
                "" -> {
                    helper.setTextColor(R.id.btn_study, Color.parseColor("#6E9AD6"))
                }
                else -> helper.setTextColor(R.id.btn_study, Color.parseColor("#6E9AD6"))

            }

            // setGone(id, true) makes the view visible and false makes it gone. The live branch
            // shows the live tag and live award and hides progress, award and deadline, and the
            // else branch reverses each of these.
            when (item?.status_data?.button_action) {
                "live" -> {
                    helper.setGone(R.id.linear_tagLive, true)
                    helper.setGone(R.id.tv_liveAward, true)
                    helper.setGone(R.id.tv_taskProgress, false)
                    helper.setGone(R.id.tv_taskAward, false)
                    helper.setGone(R.id.tv_taskStatus, false)
                    helper.setText(R.id.tv_taskName, item.title)
                    helper.setText(R.id.btn_study, item.status_data.button_title)
                    helper.setText(R.id.tv_liveAward, item.status_data.tip_words)
                    helper.setText(R.id.tv_liveTime, item.status_data.live_info.time_tip)
                    helper.setText(R.id.tv_tagLive, item.status_data.live_info.tip)
                    // Live status 1 is always orange, and status 0 is orange only when use_status
                    // is 0. Any other status overwrites both texts with fixed ended wording and a
                    // gray tag, replacing the server's time_tip and tip.
                    when (item.status_data.live_info.status) {
                        1 -> {
                            helper.setBackgroundRes(R.id.tv_tagLive, R.drawable.shape_solid_ff8812_corners_tl5_tr0_bl5_rl0)
                        }
                        0 -> {
                            if (item.status_data.use_status == 0) {
                                helper.setBackgroundRes(R.id.tv_tagLive, R.drawable.shape_solid_ff8812_corners_tl5_tr0_bl5_rl0)
                            } else {
                                helper.setBackgroundRes(R.id.tv_tagLive, R.drawable.shape_solid_6e9ad6_corners_tl5_tr0_bl5_rl0)
                            }
                        }
                        else -> {
                            helper.setText(R.id.tv_tagLive, "已结束")
                            helper.setText(R.id.tv_liveTime, "本次直播已结束")
                            helper.setBackgroundRes(R.id.tv_tagLive, R.drawable.shape_solid_cccccc_corners_tl5_tr0_bl5_rl0)
                        }
                    }

                }
                else -> {
                    // Also covers rows with a null item or null status, since null-safe calls pass
                    // null text to setText. The deadline line is the fixed prefix followed by
                    // etime_str.
                    helper.setGone(R.id.linear_tagLive, false)
                    helper.setGone(R.id.tv_taskStatus, true)
                    helper.setGone(R.id.tv_liveAward, false)
                    helper.setGone(R.id.tv_taskProgress, true)
                    helper.setGone(R.id.tv_taskAward, true)
                    helper.setText(R.id.tv_taskName, item?.title)
                    helper.setText(R.id.btn_study, item?.status_data?.button_title)
                    helper.setText(R.id.tv_taskProgress, item?.progress_data?.tip)
                    helper.setText(R.id.tv_taskAward, item?.status_data?.tip_words)
                    helper.setText(R.id.tv_taskStatus, "截止日期：" + item?.time_data?.etime_str)

                }

            }
            // An empty status_icon shows the explain icon only when out_show_desc is 1, and clears
            // the Glide target so a recycled row does not keep an old icon. A null status_icon
            // does not equal "" and goes to the load branch.
            if (item?.status_data?.status_icon == "") {
                if (item!!.engine_data.out_show_desc == 1) {
                    helper.setGone(R.id.iv_taskExplain, true)
                } else {
                    helper.setGone(R.id.iv_taskExplain, false)
                }
                Glide.with(context).clear(helper.getView<ImageView>(R.id.iv_taskStatus))

            } else {
                helper.setGone(R.id.iv_taskExplain, false)
                Glide.with(context).load(item?.status_data?.status_icon).into(helper.getView<ImageView>(R.id.iv_taskStatus))
            }

            // Builds its dialog with false as the third argument, whereas the button and row
            // handlers use true. This handler does not set mTaskId, so taskExplainAction would use
            // whatever id was stored last.
            helper.getView<View>(R.id.iv_taskExplain).onClick {
                TaskExplainDialogFragment.newInstance(
                        "任务说明",
                        "任务对象：\n${item?.task_user_tip}\n\n任务时间：\n${item?.time_data?.stime_str}--${item?.time_data?.etime_str}\n\n任务详情：\n${item?.desc}\n",
                        false,
                        item?.status_data?.study_course?.ctm_id.toString(),
                        item?.status_data?.study_course?.su_id.toString(),
                        item?.status_data?.study_course?.sc_id.toString()).setTaskExplainAction(this@PadTaskListFragment).show(childFragmentManager, "taskDialog")
            }

            // Is built on every bind, whether or not a click ever shows it. The study_course ids
            // become text with toString, so a missing course passes the string "null".
            val taskExplain = TaskExplainDialogFragment.newInstance(
                    "任务说明",
                    "任务对象：\n${item?.task_user_tip}\n\n任务时间：\n${item?.time_data?.stime_str}--${item?.time_data?.etime_str}\n\n任务详情：\n${item?.desc}\n",
                    true,
                    item?.status_data?.study_course?.ctm_id.toString(),
                    item?.status_data?.study_course?.su_id.toString(),
                    item?.status_data?.study_course?.sc_id.toString()).setTaskExplainAction(this@PadTaskListFragment)

            // mTaskId is assigned only in the "join" and "course" branches, just before the dialog
            // is shown, so the later taskExplainAction targets this row's task.
            helper.getView<View>(R.id.btn_study).onClick {
                when (item?.status_data?.button_action) {
                    "join" -> {
                        // With out_show_desc equal to 1, the task is taken only after the user
                        // acts in the dialog. Otherwise it is requested at once, passing
                        // action_type so that getTask can open the detail page.
                        if (item.engine_data.out_show_desc == 1) {
                            mTaskId = item.tk_id
                            taskExplain.show(childFragmentManager, "taskDialog")
                        } else {
                            getTask(item.tk_id, item.status_data.action_type)
                        }
                    }

                    "work" -> {
                        this@PadTaskListFragment.context?.startActivity<PadTaskDetailActivity>("task_id" to item!!.tk_id)
                    }
                    "reword" -> {
                        getTaskAward(item!!.tk_id)
                    }
                    "live" -> {
                        this@PadTaskListFragment.context?.startActivity<PadTaskLiveActivity>("task_id" to item!!.tk_id)
                    }

                    "course" -> {
                        // A use_status of 0 shows the explain dialog. Any other value either opens
                        // the chapter screen or asks the host to switch screens.
                        if (item.status_data.use_status != 0) {
                            // Example: when study_course is null, the safe call gives null, which
                            // is not "0", so this branch is taken, and the inner null check then
                            // stops without doing anything.
                            if (item.status_data.study_course?.sc_id != "0") {
                                if (item.status_data.study_course != null) {
                                    val bundle = Bundle()
                                    bundle.putString("ctm_id", item.status_data.study_course.ctm_id)
                                    bundle.putInt("su_id", item.status_data.study_course.su_id)
                                    bundle.putString("sc_id", item.status_data.study_course.sc_id)
                                    ARouter.getInstance().build("/chapter/Pad/StudyChapterActivity").with(bundle).navigation()
                                }

                            } else {
                                // Uses this class's shared companion callback. Nothing happens
                                // when no callback was ever set.
                                if (callback != null) {
                                    callback!!.startLXMainIndex(2)
                                }
                            }

                        } else {
                            mTaskId = item.tk_id
                            taskExplain.show(childFragmentManager, "taskDialog")
                        }

                    }

                    "bind_wechat" -> {
                        ARouter.getInstance().build("/PadUserSetting/pad/PadBindWeChatActivity").navigation()
                    }

                    "base_info" -> {
                        ARouter.getInstance().build("/PadUserMsg/pad/PadMineDataActivity").navigation()
                    }

                    "chg_password" -> {
                        val bundle = Bundle()
                        bundle.putInt("type", 1)
                        ARouter.getInstance().build("/PadUserSettings/pad/PadUpdatePwdActivity").with(bundle).navigation()
                    }

                    "web_link" -> {
                        val bundle = Bundle()
                        bundle.putString("url", item!!.action_url)
                        bundle.putInt("showTitleBar", 1)
                        ARouter.getInstance().build("/exam/pad/PadExamActivity").with(bundle).navigation()
                    }
                    "reword_pre" -> {
                        // Only the "xiaole" page type posts the sticky coin-list refresh event,
                        // reloads the list and toasts. Every other type asks TaskListFragment's
                        // callback, not this class's, to switch to index 1.
                        when {
                            mType == "xiaole" -> {
                                EventBus.getDefault().postSticky(MessageEvent("refresh", "refreshCoinList"))
                                refreshTaskList()
                                this@PadTaskListFragment.context?.let { ctx ->
                                    val toast = Toast.makeText(ctx, "你可以滚动至页面顶部去领取乐币奖励哦~", Toast.LENGTH_SHORT)
                                    toast.show()
                                }
                            }
                            else -> {
                                if (TaskListFragment.callback != null) {
                                    TaskListFragment.callback!!.startLXMainIndex(1)
                                }
                            }
                        }
                    }
                }

            }

            // Repeats the button's actions for a tap anywhere on the row, with two differences in
            // the branches below.
            helper.itemView.onClick {
                when (item?.status_data?.button_action) {
                    "join" -> {
                        if (item.engine_data.out_show_desc == 1) {
                            mTaskId = item.tk_id
                            taskExplain.show(childFragmentManager, "taskDialog")
                        } else {
                            getTask(item.tk_id, item.status_data.action_type)
                        }
                    }

                    "work" -> {
                        this@PadTaskListFragment.context?.startActivity<PadTaskDetailActivity>("task_id" to item!!.tk_id)
                    }
                    "reword" -> {
                        getTaskAward(item!!.tk_id)
                    }
                    "live" -> {
                        this@PadTaskListFragment.context?.startActivity<PadTaskLiveActivity>("task_id" to item!!.tk_id)
                    }

                    "course" -> {
                        // Unlike the button, this branch skips the use_status check and puts no
                        // sc_id into the bundle.
                        if (item.status_data.study_course?.sc_id != "0") {
                            if (item.status_data.study_course != null) {
                                val bundle = Bundle()
                                bundle.putString("ctm_id", item.status_data.study_course.ctm_id)
                                bundle.putInt("su_id", item.status_data.study_course.su_id)
                                ARouter.getInstance().build("/chapter/Pad/StudyChapterActivity").with(bundle).navigation()
                            }

                        } else {
                            callback?.startLXMainIndex(2)
                        }
                    }

                    "bind_wechat" -> {
                        ARouter.getInstance().build("/PadUserSetting/pad/PadBindWeChatActivity").navigation()
                    }

                    "base_info" -> {
                        ARouter.getInstance().build("/PadUserMsg/pad/PadMineDataActivity").navigation()
                    }

                    "chg_password" -> {
                        val bundle = Bundle()
                        bundle.putInt("type", 1)
                        ARouter.getInstance().build("/PadUserSettings/pad/PadUpdatePwdActivity").with(bundle).navigation()
                    }

                    "web_link" -> {
                        val bundle = Bundle()
                        bundle.putString("url", item!!.action_url)
                        bundle.putInt("showTitleBar", 1)
                        ARouter.getInstance().build("/exam/pad/PadExamActivity").with(bundle).navigation()
                    }
                    "reword_pre" -> {
                        // Unlike the button, this branch ignores mType and posts no coin-list
                        // event. It always reloads and toasts.
                        refreshTaskList()
                        this@PadTaskListFragment.context?.let { ctx ->
                            val toast = Toast.makeText(ctx, "你可以滚动至页面顶部去领取乐币奖励哦~", Toast.LENGTH_SHORT)
                            toast.show()
                        }
                    }
                }

            }

        }
    }
}
