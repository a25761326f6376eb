/*
 * Shows one task's detail in a pull-to-refresh list: the key given at creation selects either the
 * unit section, with a progress header and reward button, or a list of files.
 * PGHttpHelper.getTaskDetail returns the data, Gson parses it into BeanTaskDetail, and the
 * matching data_list section goes to one of two lazily made adapters. The isRefresh flag splits
 * loading between hooks: initData loads only while it is false, and onResume sets it true, so
 * every later resume refreshes the list or shows the network error view. A successful reward claim
 * through getTaskAward reloads the list.
 */
package com.task.mobile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseFragment
import com.common.loadview.LoadHelpView
import com.common.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanTaskDetail
import com.ralrodor.bean.BeanUnitData
import com.ralrodor.pangu.PGHttpHelper
import com.lihang.ShadowLayout
import com.scwang.smart.refresh.header.ClassicsHeader
import com.task.R
import kotlinx.android.synthetic.main.fragment_task_detail.*
import kotlinx.android.synthetic.main.head_task_detail_pg_unit.view.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class TaskDetailFragment : BaseFragment() {

    /**
     * Does nothing on the first resume, because isRefresh is still false then; it is set only at
     * the end. From the next resume on, autoRefresh fires the listener set in initFragmentView.
     * When offline, the error view's retry calls getTaskDetail directly.
     */
    override fun onResume() {
        super.onResume()
        if (isRefresh) {
            if (NetWorkUtils.isNetWorkOn(context)) {
                refresh_task.autoRefresh()
            } else {
                loadHelper.showNetError {
                    getTaskDetail(taskId)
                }
            }
        }
        isRefresh = true
    }

    /**
     * The refresh listener is how autoRefresh reaches getTaskDetail, whether autoRefresh comes
     * from onResume or from a claimed award.
     */
    override fun initFragmentView(view: View) {
        refresh_task.setEnableRefresh(true)
        refresh_task.setRefreshHeader(ClassicsHeader(context))
        refresh_task.setOnRefreshListener {
            getTaskDetail(taskId)
        }

    }

    /**
     * Loads only while isRefresh is false, that is before the first onResume has finished. After
     * that, reloading is left to onResume.
     */
    override fun initData() {
        if (!isRefresh) {
            if (!NetWorkUtils.isNetWorkOn(context)) {
                loadHelper.showNetError {
                    getTaskDetail(taskId)
                }
            } else {
                getTaskDetail(taskId)
            }
        }
    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_task_detail
    }

    companion object {
        private lateinit var mOnTaskDetailListener: TaskDetailFragment.IOnTaskDetailListener


        /**
         * Both values go into the arguments bundle and are read back through taskId and mKey.
         */
        fun newInstance(taskId: Int, key: String): TaskDetailFragment {
            val fragment = TaskDetailFragment()
            fragment.arguments = bundleOf("taskId" to taskId, "key" to key)
            return fragment
        }

        fun setTaskDetailListener(mOnTaskDetailListener: TaskDetailFragment.IOnTaskDetailListener) {
            this.mOnTaskDetailListener = mOnTaskDetailListener
        }
    }

    interface IOnTaskDetailListener

    /**
     * Lazy, so refresh_task is looked up on first use, after the view exists. It shows the network
     * error and fix states over the refresh layout.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(refresh_task)
    }

    /**
     * False until the first onResume completes. It decides whether initData or onResume does the
     * loading.
     */
    private var isRefresh = false

    // Kept in the arguments, so a fragment the framework recreates still has them.
    internal val taskId: Int get() = arguments?.getInt("taskId") ?: 0

    /**
     * Chooses which data_list section is displayed. Missing arguments give an empty key.
     */
    private val mKey: String get() = arguments?.getString("key").orEmpty()

    /**
     * Created on first use with the fragment's context, which must be attached by then or the !!
     * throws.
     */
    private val unitAdapter: TaskDetailFragment.UnitListAdapter by lazy {
        UnitListAdapter(context!!)
    }

    /**
     * Fetches, parses and rebinds the list. The same function serves the first load,
     * pull-to-refresh, error retry and the reload after a claim.
     */
    private fun getTaskDetail(task_id: Int) {
        PGHttpHelper.getTaskDetail(task_id, success = success@{
            // The response can arrive after the view is destroyed, when the synthetic view lookups
            // have nothing to find, so the callback stops before touching them.
            if (view == null) return@success
            val type = object : TypeToken<BeanTaskDetail>() {}.type
            val mTaskDetail = Gson().fromJson<BeanTaskDetail>(it.data, type)
            refresh_task.finishRefresh()
            // The layout manager and animator are reassigned on every load, including refreshes.
            rv_task.layoutManager = LinearLayoutManager(context)
            rv_task.itemAnimator = DefaultItemAnimator()
            for (i in mTaskDetail.data_list.indices) {
                // mKey picks the list: only the section with that key is shown, "unit_list" as
                // units and any other key as files.
                if (mTaskDetail.data_list[i].key != mKey) continue
                when (mKey) {
                    "unit_list" -> {
                        if (mTaskDetail.data_list[i].list.isNotEmpty()) {
                            unitAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN)
                            rv_task.adapter = unitAdapter
                            unitAdapter.setNewData(mTaskDetail.data_list[i].list)
                            // Old headers are cleared before the new one is added, so repeated
                            // refreshes keep exactly one progress header.
                            unitAdapter.removeAllHeaderView()
                            // Inflated with no parent, since the adapter attaches it as a header.
                            @SuppressLint("InflateParams") val headTaskPG =
                                View.inflate(
                                    context,
                                    R.layout.head_task_detail_pg_unit,
                                    null
                                )
                            headTaskPG.tv_unitProgress.text = mTaskDetail.status_data.tip_words
                            // total_num is the bar's maximum and pass_num its progress; for
                            // example, 3 passed out of 5 fills 60 percent.
                            headTaskPG.pg_unit.max = mTaskDetail.progress_data.total_num
                            headTaskPG.pg_unit.progress = mTaskDetail.progress_data.pass_num
                            headTaskPG.btn_getAward.text =
                                mTaskDetail.progress_data.reword_title
                            unitAdapter.addHeaderView(headTaskPG)
                            // reword_status sets the button state. Values 0 and 2 dim it to 0.4
                            // alpha with no click handler, and 1 attaches the claim handler. Any
                            // other value leaves the default look with no handler. The header is
                            // freshly inflated on each load, so no earlier handler carries over.
                            when (mTaskDetail.progress_data.reword_status) {
                                0 -> {
                                    headTaskPG.btn_getAward.alpha = 0.4f
                                }
                                1 -> {
                                    headTaskPG.btn_getAward.onClick {
                                        // Uses the fragment's taskId property, the same value
                                        // getTaskDetail was called with in every call shown.
                                        getTaskAward(taskId)
                                    }
                                }
                                2 -> {
                                    headTaskPG.btn_getAward.alpha = 0.4f

                                }
                            }
                        }
                    }
                    else -> {
                        if (mTaskDetail.data_list[i].list.isNotEmpty()) {
                            // Only called when the section's list is not empty; with an empty list
                            // the adapter keeps whatever it showed before.
                            updateFileAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN)
                            rv_task.adapter = updateFileAdapter
                            updateFileAdapter.setNewData(mTaskDetail.data_list[i].list)
                        }
                    }
                }
            }
        }, failed = {
            refresh_task?.finishRefresh()
            it?.let { msg ->
                context?.let { ctx -> Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show() }
            }
        })
    }

    /**
     * Lazy like unitAdapter. mKey never changes for a fragment, so only the adapter for its key is
     * ever created.
     */
    private val updateFileAdapter: TaskDetailFragment.UpdateFileAdapter by lazy {
        UpdateFileAdapter(context!!)
    }

    /**
     * Binds file rows with title and description. A tap opens fileUrl through an ACTION_VIEW
     * intent, started by the enclosing fragment since this is an inner class.
     */
    inner class UpdateFileAdapter(val context: Context) :
        BaseQuickAdapter<BeanUnitData, BaseViewHolder>(R.layout.item_update_file_child) {
        override fun convert(helper: BaseViewHolder, item: BeanUnitData?) {
            helper.setText(R.id.tv_title, item?.title)
            helper.setText(R.id.tv_desc, item?.desc)
            helper.itemView.onClick {
                val intent = Intent("android.intent.action.VIEW", Uri.parse(item?.fileUrl))
                startActivity(intent)
            }
        }
    }

    /**
     * Binds unit rows: tag, title and a Glide-loaded status icon, then either the error message or
     * the stars and history icon. A tap on the card either shows a locked-unit toast or opens the
     * exam.
     */
    inner class UnitListAdapter(val context: Context) :
        BaseQuickAdapter<BeanUnitData, BaseViewHolder>(R.layout.item_unit_list_child) {

        override fun convert(helper: BaseViewHolder, item: BeanUnitData?) {
            helper.setText(R.id.tv_unitTag, item?.prop_name)
            helper.setText(R.id.tv_sectionTitle, item?.title)
            Glide.with(context).load(item?.icon_url).into(helper.getView<ImageView>(R.id.iv_unitStatus))
            // For prop "JW" the stars and history icon are hidden and the error message shown;
            // otherwise the reverse. Each branch sets all three views, because recycled holders
            // keep the previous row's visibility.
            if (item?.prop == "JW") {
                helper.getView<LinearLayout>(R.id.lin_star) .visibility = View.GONE
                helper.getView<ImageView>(R.id.iv_record) .visibility = View.GONE

                helper.setVisible(R.id.tv_errorMsg, true)
            } else {
                helper.setVisible(R.id.tv_errorMsg, false)
                helper.getView<LinearLayout>(R.id.lin_star) .visibility = View.VISIBLE

                // star is the number of icons turned on; for example, 2 lights star1 and star2 and
                // leaves star3 off. Null or any value outside 1 to 3 turns all three off.
                when (item?.star) {
                    1 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_off)
                        helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
                    }
                    2 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
                    }
                    3 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_on)
                    }
                    else -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_off)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_off)
                        helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
                    }
                }
                // history == 1 shows the record icon. Its listener is set again on every bind, so
                // a recycled row opens the current item's history.
                if (item?.history == 1) {
                    helper.setVisible(R.id.iv_record, true)
                    helper.getView<ImageView>(R.id.iv_record).setOnClickListener {
                        // Opens the history list by ARouter path with fixed d_type and sc_id
                        // values plus the item's un_id, ed_id and as_id.
                        val bundle = Bundle()
                        bundle.run {
                            putString("d_type", "OD")
                            putString("sc_id", "0")
                            putString("un_id", item.un_id)
                            putString("ed_id", item.ed_id)
                            putString("as_id", item.as_id)
                        }
                        ARouter.getInstance().build("/historyList/HistoryListActivity")
                            .with(bundle)
                            .navigation()
                    }
                } else {
                    helper.setVisible(R.id.iv_record, false)
                }
            }

            helper.getView<ShadowLayout>(R.id.mShadowLayout).onClick {
                // lock == 1 blocks the exam and shows a toast instead. The fragment's context is
                // used, so nothing shows once the fragment is detached.
                if (item?.lock == 1) {
                    this@TaskDetailFragment.context?.let { _context ->
                        Toast.makeText(
                            _context,
                            "请通关上一单元",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // Unlocked units open the exam screen by ARouter path, passing only the item's
                    // url.
                    val bundle = Bundle()
                    bundle.putString("url", item?.url)
                    ARouter.getInstance().build("/exam/ExamActivity")
                        .with(bundle)
                        .navigation()
                }
            }
        }
    }

    /**
     * Even a successful call branches on the response code. 200 toasts and reloads through
     * autoRefresh, so the header picks up the new reword_status. 600 shows the fix view, and other
     * codes toast desc when present. The failed callback toasts its message when it is non-null.
     */
    private fun getTaskAward(task_id: Int) {
        PGHttpHelper.getTaskAward(task_id, success = {
            when (it.code) {
                200 -> {
                    context?.let { ctx -> Toast.makeText(ctx, "领取成功~", Toast.LENGTH_SHORT).show() }
                    refresh_task.autoRefresh()
                }
                600 -> {
                    loadHelper.showFix()
                }
                else -> {
                    it.desc?.let { msg ->
                        context?.let { ctx ->
                            Toast.makeText(
                                ctx,
                                msg,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }, failed = {
            it?.let { msg ->
                context?.let { ctx ->
                    Toast.makeText(
                        ctx,
                        msg,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
    }

    /**
     * Connectivity changes are not handled here; onResume and initData check the network
     * themselves before loading.
     */
    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    override fun setDefaultFragmentTitle(title: String?) {

    }

    /**
     * No lazy-loading work runs here; loading is driven from initData and onResume.
     */
    override fun lazyInit() {

    }

    override fun lazyLoadData() {

    }

}
