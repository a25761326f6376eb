/*
 * Shows a bottom-sheet dialog listing onboarding tasks parsed from a JSON string argument, with
 * video tasks and a parent-WeChat binding task drawn by one multi-type adapter. The JSON comes in
 * through newInstance and is read into mData in onCreate. initContentView parses it with
 * parseTaskList and hands it to the lazily built adapter, and updateTaskPop later swaps in a fresh
 * list. Video rows navigate to the player route, and the binding row either claims a reward or
 * fetches a WeChat bind URL through PGHttpHelper. A listener kept in the companion object is told
 * when a reward claim returns code 200.
 */
package com.study

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.common.R
import com.common.event.MessageEvent
import com.common.util.AppHelpUtils
import com.common.util.SystemUtil
import com.common.util.ToastUtils
import com.common.view.BaseBottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanTkList
import com.ralrodor.pangu.PGHttpHelper
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.sdk27.coroutines.onClick

class TaskPopDialogFragment: BaseBottomSheetDialogFragment()  {

    /**
     * Raw JSON list of tasks taken from the "data" argument; it stays empty until onCreate reads
     * it.
     */
    private var mData: String = ""

    companion object {
        @JvmStatic
        fun newInstance(data: String) = TaskPopDialogFragment().apply {
            arguments = Bundle().apply {
                putString("data", data)
            }
        }

        /**
         * Held in the companion, so one listener serves every instance and outlives any single
         * dialog; setTaskPop must be called before a reward claim for the callback to fire.
         */
        private var mTaskPop : ITaskPopOnClickListener?=null

        fun setTaskPop(taskPop: ITaskPopOnClickListener) {
            mTaskPop = taskPop
        }
    }

    /**
     * Item view types returned by getItemType; each is registered to its own row layout in the
     * adapter's init.
     */
    object TaskPopListType {
        const val Video = 0
        const val BdWx = 1
    }

    /**
     * Only the adapter's initial, empty list; initContentView and updateTaskPop supply the real
     * rows through setNewData.
     */
    private var listData : MutableList<BeanTkList> = ArrayList()
    /**
     * Built on first access; it is null if the fragment has no context at that moment, and the
     * safe calls below then skip binding rows.
     */
    private val adapter : TaskPopAdapter? by lazy {
        context?.let {
            TaskPopAdapter(it, listData)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getString returns null when the key is absent, and toString turns that into the text
            // "null", which parseTaskList treats as no tasks.
            mData = it.getString("data").toString()
        }
    }

    interface ITaskPopOnClickListener {
        fun taskPopAction()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view:View? = null
        // Tablets in landscape get a separate layout; both layouts need the same view ids, since
        // initContentView looks them up without checks.
        if (SystemUtil.isPad(requireContext()) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            view = inflater.inflate(R.layout.layout_pad_task_pop, null)
        }else {
            view = inflater.inflate(R.layout.layout_task_pop, null)
        }

        initContentView(view)
        //点外部不可取消
        dialog?.setCancelable(false)
        return view
    }

    private fun initContentView(view: View) {
        //高度设置为屏幕高度的 80%
        val mockView = view.findViewById<ConstraintLayout>(R.id.constraint_taskPop)
        val layoutParams = mockView.layoutParams
        layoutParams.height = (ScreenUtils.getScreenHeight() * 0.8).toInt()
        mockView.layoutParams = layoutParams
        val close = view.findViewById<ImageView>(R.id.iv_taskPopClose)
        close.onClick {
            dismiss()
        }
        //判断完成状态
        val listData = parseTaskList(mData)
        // Stays true only if every task has use_status 3; an empty list also leaves it true, so
        // the go-study button is fully opaque and dismisses the dialog.
        var isTaskFinished = true
        for (i in 0 until listData.size) {
            if (listData[i].status_data.use_status != 3) {
                isTaskFinished = false
            }
        }
        // Opacity is the only visual cue; the button stays clickable either way and its click
        // handler re-checks the same flag.
        if (isTaskFinished) {
            view.findViewById<TextView>(R.id.btn_goStudy).alpha = 1f
        }else {
            view.findViewById<TextView>(R.id.btn_goStudy).alpha = 0.4f
        }

        val btnGoStudy = view.findViewById<TextView>(R.id.btn_goStudy)
        btnGoStudy.onClick {
            if (isTaskFinished) {
                dismiss()
            }else {
                ToastUtils.shortToast("完成新手任务后，再前往学习哦~")
            }
        }
        val recycler = view.findViewById<RecyclerView>(R.id.rv_taskPop)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter
        adapter?.setNewData(listData)
    }

    /**
     * Returns an empty list for null, blank or the literal text "null", and also when Gson throws
     * on malformed JSON; otherwise a mutable copy of the parsed list.
     */
    private fun parseTaskList(data: String?): List<BeanTkList>  {
        if (data.isNullOrEmpty() || data.isBlank() || data == "null") return ArrayList()
        val type = object : TypeToken<List<BeanTkList>>() {}.type
        var list :  List<BeanTkList>? =  null
        try {
          list = Gson().fromJson(data, type)
        }catch (e:Exception){}
        // Gson can yield null for input such as a JSON null, hence the empty fallback.
        return (list ?: emptyList()).toMutableList()
    }


    inner class TaskPopAdapter(val context: Context, list: List<BeanTkList>): BaseQuickAdapter<BeanTkList, BaseViewHolder>(list){

        init {
            // Rows whose action_type is "bind_wechat" use the binding layout; any other value,
            // including a null item or status, falls back to the video layout.
            multiTypeDelegate = object : MultiTypeDelegate<BeanTkList>() {
                override fun getItemType(t: BeanTkList?): Int {
                    val action_type = t?.status_data?.action_type
                    return if (action_type == "bind_wechat") {
                        TaskPopListType.BdWx
                    }else {
                        TaskPopListType.Video
                    }
                }
            }
            multiTypeDelegate?.apply {
                registerItemType(TaskPopListType.Video, R.layout.item_task_pop_video)
                registerItemType(TaskPopListType.BdWx, R.layout.item_task_pop_bd_parent)

            }
        }

        override fun convert(helper: BaseViewHolder, item: BeanTkList?) {
            when(helper.itemViewType) {
                TaskPopListType.Video -> {
                    helper.setText(R.id.tv_title, item?.title)
                    helper.setText(R.id.tv_leBiDesc, item?.coin_desc)
                    helper.setText(R.id.tv_videoDesc, item?.desc)
                    helper.setText(R.id.tv_videoTime, item?.status_data?.video_info?.video_dur)
                    Glide.with(context).load(item?.status_data?.video_info?.image_url).placeholder( R.drawable.ic_lx_placehold).apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(8f)))).into(helper.getView(R.id.iv_videoImg))

                    // Both branches write tv_taskStatus, so a recycled holder does not keep the
                    // claimed label from an earlier finished row.
                    val isTaskFinished = item?.status_data?.use_status == 3
                    if (isTaskFinished) {
                        Glide.with(context).load(R.drawable.ic_homework_unit_finished).into(helper.getView(R.id.iv_finishStatus))
                        helper.setText(R.id.tv_taskStatus, "已领取")
                    }else {
                        helper.setBackgroundRes(R.id.iv_finishStatus, R.drawable.shape_stroke_4_1289ff_corners_25)
                                helper.setText(R.id.tv_taskStatus, "")
                    }

                    // Opens the player through ARouter with the task and video ids, dragging
                    // disabled, and the total length in milliseconds.
                    helper.getView<View>(R.id.iv_videoImg).onClick {
                        val bundle = Bundle()
                        bundle.putInt("video_type", 1)
                        // video_dur is "minutes:seconds" or "hours:minutes:seconds", e.g. "03:25"
                        // gives 3 * 60 + 25 = 205 s, passed on as 205000 ms. A missing one opens
                        // nothing.
                        val durParts = item?.status_data?.video_info?.video_dur?.split(":") ?: return@onClick
                        val dur = durParts.fold(0) { acc, part -> acc * 60 + part.toInt() }
                        bundle.putBoolean("isRecord", true)
                        bundle.putInt("app_id", item.status_data.video_info.appId)
                        bundle.putString("file_id", item.status_data.video_info.fileId)
                        bundle.putInt("tk_id", item.tk_id)
                        bundle.putString("suc_id", item.status_data.video_info.suc_id)
                        bundle.putInt("can_drag", 0)
                        bundle.putInt("total_time", dur * 1000)
                        ARouter.getInstance().build("/Video/VideoPlayActivity").with(bundle).navigation()
                    }
                }

                TaskPopListType.BdWx -> {

                    helper.setText(R.id.tv_title, item?.title)
                    helper.setText(R.id.tv_leBiDesc, item?.coin_desc)
                    helper.setText(R.id.tv_desc, item?.desc)

                    val isTaskFinished = item?.status_data?.use_status == 3
                    if (isTaskFinished) {
                        Glide.with(context).load(R.drawable.ic_homework_unit_finished).into(helper.getView(R.id.iv_finishStatus))
                    }else {
                        helper.setBackgroundRes(R.id.iv_finishStatus, R.drawable.shape_stroke_4_1289ff_corners_25)
                    }

                    val bindNum = item?.progress_data?.bind_num
                    // Three button states: bound and done (use_status 3), bound with a reward to
                    // claim (reword_status 1), or not yet bound (bind_num zero or less).
                    if (bindNum!! > 0) {
                        if (item.status_data.use_status == 3) {
                            helper.setText(R.id.btn_bdParent, "已完成绑定")
                            helper.setTextColor(R.id.btn_bdParent, Color.parseColor("#FF8812"))
                            var drawables = resources.getDrawable(R.drawable.ic_btn_finished_task_pop)
                            // setCompoundDrawables draws with the drawable's own bounds, so they
                            // are set to its minimum size first; with the default empty bounds the
                            // icon would not appear.
                            drawables.setBounds(0, 0, drawables.minimumWidth, drawables.minimumHeight)
                            helper.setBackgroundRes(R.id.btn_bdParent, R.drawable.shape_solid_fff7e8_corners_8)
                            helper.getView<TextView>(R.id.btn_bdParent).setCompoundDrawables(drawables, null, null, null)
                            helper.getView<View>(R.id.btn_bdParent).leftPadding = SizeUtils.dp2px(20f)
                        }else if(item.progress_data.reword_status == 1){
                            helper.setText(R.id.btn_bdParent, "点击可领取")
                            helper.setBackgroundRes(R.id.btn_bdParent, R.drawable.shape_solid_ff8812_corners_8)
                            helper.setTextColor(R.id.btn_bdParent, Color.parseColor("#FFFFFF"))
                        }
                    }else {
                        helper.setText(R.id.btn_bdParent, "点击去绑定")
                        helper.setBackgroundRes(R.id.btn_bdParent, R.drawable.shape_solid_ff8812_corners_8)
                        helper.setTextColor(R.id.btn_bdParent, Color.parseColor("#FFFFFF"))
                    }

                    helper.getView<View>(R.id.btn_bdParent).onClick {

                        // Checks the same fields in the same order as the binding code above, so
                        // the action matches the label the row shows.
                        if (item!!.status_data.use_status == 3) {
                            ToastUtils.shortToast("已绑定家长微信")
                        }else if(item!!.progress_data.reword_status == 1){
                           //领取奖励
                            PGHttpHelper.getTaskAward(item!!.tk_id, {
                                if (it.code == 200) {
                                    mTaskPop?.taskPopAction()
                                    ToastUtils.imageToast("领取成功~", R.drawable.ic_task_pop_lebi, 2000)
                                }else{
                                    ToastUtils.imageToast("已领过~", R.drawable.ic_task_pop_lebi, 2000)
                                }
                            },{
                                ToastUtils.shortToast(it.toString())
                            })
                        }else {

                            //打开微信
                            if (AppHelpUtils.isWXAppInstalled(context)) {
                                PGHttpHelper.getWXBindUrl({ reward_mode ->
                                    val contentUrl = Uri.parse(reward_mode.url)
                                    val intent = Intent(Intent.ACTION_VIEW, contentUrl)
                                    // The URL arrives asynchronously; isAdded keeps startActivity
                                    // from running after the fragment has left its host, where it
                                    // would throw.
                                    if (isAdded) startActivity(intent)
                                }, {
                                    ToastUtils.shortToast(it.toString())
                                })
                            }else {
                                //应用未安装的提示
                                ToastUtils.shortToast("安装微信才可以打开小程序哦")
                            }

                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted sticky on every resume, so a subscriber that registers later still receives the
        // latest refresh request.
        EventBus.getDefault().postSticky(MessageEvent("refresh", "taskVideoRefresh"))
    }

    /**
     * Skips showing on a destroyed manager; otherwise removes this fragment in its own transaction
     * before super.show, and any exception is printed rather than thrown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed) return
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the list is refreshed; the go-study button's opacity and click rule, computed once in
     * initContentView, are not recomputed here.
     */
    fun updateTaskPop(data: String) {
        val dataList = parseTaskList(data)
        adapter?.setNewData(dataList)
    }

}
