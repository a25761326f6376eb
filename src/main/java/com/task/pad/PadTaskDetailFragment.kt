/*
 * Shows one task's detail in a pull-to-refresh grid. It fetches the detail through PGHttpHelper,
 * parses it with Gson into BeanTaskDetail, and renders only the data_list section whose key equals
 * the fragment's "key" argument. A unit section goes to UnitListAdapter, topped by a header with
 * progress and an award button, and any other section goes to UpdateFileAdapter. LoadHelpView,
 * wrapped around refresh_task, shows the loading, empty and net-error states. Claiming the award
 * calls getTaskAward, and on code 200 it calls autoRefresh, which runs the refresh listener and so
 * reloads through getTaskDetail.
 */
package com.task.pad

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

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

import kotlinx.android.synthetic.main.fragment_pad_task_detail.*
import kotlinx.android.synthetic.main.fragment_pad_task_detail.view.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.support.v4.toast

class PadTaskDetailFragment : BaseFragment() {

    interface IOnTaskDetailListener {

    }

    companion object {
        /**
         * Keeps taskId and mKey in the arguments, so a fragment the framework recreates still has
         * them; mKey "unit_list" shows the unit list, and any other value shows the file list.
         */
        fun newInstance(taskId: Int, key: String): PadTaskDetailFragment {
            val mPadTaskDetailFm = PadTaskDetailFragment()
            mPadTaskDetailFm.arguments = bundleOf("taskId" to taskId, "key" to key)
            return mPadTaskDetailFm
        }

        /**
         * Lives in the companion object, so one value is shared by every instance of this
         * fragment, and each call to setTaskDetailListener replaces it.
         */
        private var mOnTaskDetailListener: IOnTaskDetailListener? = null

        fun setTaskDetailListener(mOnTaskDetailListener: IOnTaskDetailListener) {
            PadTaskDetailFragment.mOnTaskDetailListener = mOnTaskDetailListener
        }
    }

    /**
     * Built on first use from refresh_task in the fragment view, so it must not be touched before
     * the view exists, since requireView throws until then.
     */
    private val loadHelper by lazy {
        LoadHelpView(requireView().refresh_task)
    }
    /**
     * Both adapters are created once and reused on every reload, so each response swaps data in
     * through setNewData rather than building a new adapter.
     */
    private val unitAdapter by lazy { UnitListAdapter(requireContext()) }
    private val updateFileAdapter by lazy { UpdateFileAdapter(requireContext()) }

    /**
     * Falls back to 0 when no arguments were set.
     */
    val taskId: Int get() = arguments?.getInt("taskId") ?: 0

    /**
     * Never null, so the string comparisons in getTaskDetail need no null checks.
     */
    private val mKey: String get() = arguments?.getString("key").orEmpty()

    override fun initFragmentView(view: View) {
        // A pull gesture refetches the same task, and both response callbacks in getTaskDetail
        // call finishRefresh to stop the header spinner.
        requireView().refresh_task.setEnableRefresh(true)
        requireView().refresh_task.setRefreshHeader(ClassicsHeader(context))
        requireView().refresh_task.setOnRefreshListener {
            getTaskDetail(taskId)
        }
    }

    /**
     * initData loads only while this is false, and onResume loads only when it is already true
     * before setting it, so the first onResume skips loading and each later resume reloads.
     */
    private var isRefresh = false
    override fun initData() {
        if (!isRefresh) {
            // Offline, it shows the error view, whose retry calls getTaskDetail; online, it shows
            // the loading view and then fetches.
            if (!NetWorkUtils.isNetWorkOn(context)) {
                loadHelper.showNetError {
                    getTaskDetail(taskId)
                }
            } else {
                loadHelper.showLoading()
                getTaskDetail(taskId)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isRefresh) {
            if (!NetWorkUtils.isNetWorkOn(context)) {
                loadHelper.showNetError {
                    getTaskDetail(taskId)
                }
            } else {
                loadHelper.showLoading()
                getTaskDetail(taskId)
            }
        }
        isRefresh = true
    }

    private fun getTaskDetail(task_id: Int) {

        // The callbacks reach the view through requireView() and rv_task, so they return early if
        // the view is gone when the response arrives.
        PGHttpHelper.getTaskDetail(task_id, detail@{
            if (view == null) return@detail
            // Parses it.data as JSON into BeanTaskDetail, with the anonymous TypeToken subclass
            // carrying the full type for Gson.
            val type = object : TypeToken<BeanTaskDetail>() {}.type
            val beanTaskDetail: BeanTaskDetail = Gson().fromJson(it.data, type)

            requireView().refresh_task.finishRefresh()
            loadHelper.dismiss()
            // Set again on every successful response, laying rows out in two columns.
            rv_task.layoutManager = GridLayoutManager(context, 2)
            rv_task.itemAnimator = DefaultItemAnimator()

            // If no section key matches mKey, nothing here runs, and because dismiss was already
            // called the list keeps whatever adapter and data it showed before.
            for (i in beanTaskDetail.data_list.indices) {
                // Only the section whose key is mKey is shown: "unit_list" as units, any other key
                // as files.
                if (beanTaskDetail.data_list[i].key != mKey) continue
                if (mKey == "unit_list") {
                    if (beanTaskDetail.data_list[i].list.isNotEmpty()) {
                        unitAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN)
                        rv_task.adapter = unitAdapter
                        unitAdapter.setNewData(beanTaskDetail.data_list[i].list)

                        // Each response inflates a new header, so the old one is cleared first to
                        // keep headers from stacking up across refreshes.
                        unitAdapter.removeAllHeaderView()
                        val headView = View.inflate(context, R.layout.head_pad_task_detail_pg_unit, null)

                        val mUnitProgress = headView.findViewById<TextView>(R.id.tv_unitProgress)
                        val mBtnGetAward = headView.findViewById<Button>(R.id.btn_getAward)
                        val mPGUnit = headView.findViewById<ProgressBar>(R.id.pg_unit)

                        mUnitProgress.text = beanTaskDetail.status_data.tip_words
                        mBtnGetAward.text = beanTaskDetail.progress_data.reword_title
                        // The bar fills in the ratio pass_num to total_num, e.g. total_num 10 and
                        // pass_num 4 fills four tenths.
                        mPGUnit.max = beanTaskDetail.progress_data.total_num
                        mPGUnit.progress = beanTaskDetail.progress_data.pass_num

                        unitAdapter.addHeaderView(headView)
                        // Statuses 0 and 2 dim the button to 0.4 alpha and give it no click
                        // handler, while status 1 attaches the claim action. Any other value
                        // leaves the button at full alpha with no handler.
                        when (beanTaskDetail.progress_data.reword_status) {
                            0 -> {
                                mBtnGetAward.alpha = 0.4f
                            }
                            1 -> {
                                mBtnGetAward.onClick {
                                    getTaskAward(taskId)
                                }
                            }
                            2 -> {
                                mBtnGetAward.alpha = 0.4f
                            }
                        }
                    } else {
                        // A matching unit section with an empty list shows the empty view instead
                        // of the grid.
                        loadHelper.showEmpty()
                    }
                } else {
                    if (beanTaskDetail.data_list[i].list.isNotEmpty()) {
                        loadHelper.dismiss()
                        updateFileAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN)
                        rv_task.adapter = updateFileAdapter
                        updateFileAdapter.setNewData(beanTaskDetail.data_list[i].list)
                    } else {
                        loadHelper.showEmpty()
                    }
                }
            }

        }, failure@{
            // The failure callback shows the message if there is one, finishes the refresh spinner
            // and shows the net error view with a retry.
            if (view == null) return@failure
            requireView().refresh_task.finishRefresh()
            loadHelper.showNetError {
                getTaskDetail(taskId)
            }
            it?.let { msg -> toast(msg) }
        })
    }

    //领取单元任务奖励
    internal fun getTaskAward(task_id: Int) {
        // The success callback branches on the server code: 200 confirms and reloads, 600 shows
        // the fix view, and any other code toasts desc when present. The failure callback only
        // toasts its message, if any.
        PGHttpHelper.getTaskAward(task_id, {
            when (it.code) {
                200 -> {
                    //任务领取成功
                    toast("领取成功~")
                    // Triggers the listener set in initFragmentView, so the header is rebuilt with
                    // the new reward status.
                    requireView().refresh_task.autoRefresh()
                }
                600 -> {
                    loadHelper.showFix()
                }
                else -> {
                    it.desc?.let { msg -> toast(msg) }
                }
            }
        }, {
            it?.let { msg -> toast(msg) }
        })
    }

    override fun setDefaultFragmentTitle(title: String?) {

    }

    /**
     * Left empty, because loading here runs from initData and onResume instead.
     */
    override fun lazyInit() {

    }

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    override fun lazyLoadData() {

    }

    override fun initLayoutRes(): Int {
        // The layout must contain refresh_task and rv_task, which are reached through the
        // synthetic view imports.
        return R.layout.fragment_pad_task_detail
    }

    /**
     * Inner, so its click handlers can use the fragment's toast; item is nullable, and every field
     * read goes through a safe call.
     */
    inner class UnitListAdapter(val context: Context) :
        BaseQuickAdapter<BeanUnitData, BaseViewHolder>(R.layout.item_pad_unit_child) {
        override fun convert(helper: BaseViewHolder, item: BeanUnitData?) {

            helper.setText(R.id.tv_unitTag, item?.prop_name)
            helper.setText(R.id.tv_sectionTitle, item?.title)

            Glide.with(context).load(item?.icon_url).into(helper.getView(R.id.iv_unitStatus))
            // Rows with prop "JW" hide the stars and record button and show the error message,
            // while every other row shows stars and decides the record button from history.
            if (item?.prop == "JW") {
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.GONE
                helper.getView<ImageView>(R.id.iv_record).visibility = View.GONE
                helper.setVisible(R.id.tv_errorMsg, true)
            } else {
                helper.setVisible(R.id.tv_errorMsg, false)
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.VISIBLE

                // Star count fills from the left, e.g. star 2 lights the first two and dims the
                // third, and null or any value outside 1 to 3 dims all three.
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

                if (item?.history == 1) {
                    helper.setVisible(R.id.iv_record, true)
                    // Setting the listener again on a recycled view replaces the old one. Inside
                    // it, item is non-null because history equalled 1, so its ids are read
                    // directly while d_type and sc_id are fixed.
                    helper.getView<ImageView>(R.id.iv_record).setOnClickListener {
                        val bundles = Bundle()
                        bundles.putString("d_type", "OD")
                        bundles.putString("sc_id", "0")
                        bundles.putString("un_id", item.un_id)
                        bundles.putString("ed_id", item.ed_id)
                        bundles.putString("as_id", item.as_id)
                        ARouter.getInstance().build("/historyList/PadHistoryListActivity").with(bundles).navigation()
                    }
                } else {
                    helper.setVisible(R.id.iv_record, false)
                }
            }


            // Applies to every row, the "JW" rows included: a locked row (lock 1) only toasts, and
            // any other row opens the exam screen with the item's url.
            helper.getView<ShadowLayout>(R.id.mShadowLayout).onClick {
                if (item?.lock == 1) {
                    toast("请通关上一单元")
                } else {
                    val bundles = Bundle()
                    bundles.putString("url", item?.url)
                    ARouter.getInstance().build("/exam/pad/PadExamActivity").with(bundles).navigation()
                }
            }
        }
    }

    /**
     * Inner, so a tap can call the fragment's startActivity with an ACTION_VIEW intent for the
     * item's fileUrl, letting the system choose the app that opens it.
     */
    inner class UpdateFileAdapter(val context: Context) :
        BaseQuickAdapter<BeanUnitData, BaseViewHolder>(R.layout.item_pad_update_file_child) {
        override fun convert(helper: BaseViewHolder, item: BeanUnitData?) {
            helper.setText(R.id.tv_title, item?.title)
            helper.setText(R.id.tv_desc, item?.desc)
            helper.itemView.onClick {
                val uri = Uri.parse(item?.fileUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }
    }
}
