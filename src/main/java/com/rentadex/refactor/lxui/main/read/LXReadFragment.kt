/*
 * Shows a list of reading courses in a SmartRefreshLayout and rebuilds the list on each refresh.
 * lazyLoadData starts an auto-refresh when the network is up. That fires the listener set in
 * initFragmentView, which calls getReadList. A successful response binds a new ReadCourseAdapter.
 * Tapping a course whose status is 0 opens ReadChapterActivity with its ctm_id and sc_id; tapping
 * any other course toasts its status_text. The adapter loads each cover with rounded corners,
 * shows the title, the status and a remaining-day count, and makes the cover taller on a pad held
 * in portrait.
 */
package com.rentadex.refactor.lxui.main.read

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseFragment
import com.common.util.SPUtils
import com.common.util.SystemUtil
import com.rentadex.R
import com.common.util.NetWorkUtils
import com.ralrodor.bean.BeanReadCourse
import com.ralrodor.pangu.PGHttpHelper
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.fragment_le_read.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class LXReadFragment : BaseFragment(){

    /**
     * Loaded from SPUtils with a default of false; convert reads it to tell pad portrait from
     * landscape.
     */
    private val isPadLandscape by SPUtils("isPadLandscape", false)


    override fun initLayoutRes(): Int = R.layout.fragment_le_read

    override fun onNetworkDisconnected() {

    }

    override fun setDefaultFragmentTitle(title: String?) {

    }

    override fun initFragmentView(view: View) {
        refresh_read.setRefreshHeader(ClassicsHeader(context))
        refresh_read.setEnableRefresh(true)
        // This listener is the only path to getReadList, so autoRefresh depends on
        // initFragmentView having run first.
        refresh_read.setOnRefreshListener {
            getReadList()
        }

    }

    override fun initData() {

    }



    override fun onNetworkReConnected() {

    }

    override fun lazyInit() {

    }

    @SuppressLint("CheckResult")
    override fun lazyLoadData() {
        if (NetWorkUtils.isNetWorkOn(context)){
            // Shows the header and fires the refresh listener; without a network nothing loads
            // until the user pulls.
            refresh_read.autoRefresh()

        }
    }

    private fun getReadList() {
        // The failure lambda ends the refresh as failed, but only while the fragment still has a
        // context.
        PGHttpHelper.getReadList({
            // Returns before touching any view if the fragment has been detached.
            val ctx = context ?: return@getReadList
            refresh_read.finishRefresh()
            // Each successful response builds a new adapter and layout manager, so the list is
            // replaced rather than merged. Nothing is bound if the fragment is detached.
            val readCourseAdapter = ReadCourseAdapter(ctx)
            //使用linearlayout管理recycleview项
            val layoutManager = LinearLayoutManager(context)

            rv_readCourse.layoutManager = layoutManager
            //动画
            rv_readCourse.itemAnimator = DefaultItemAnimator()
            readCourseAdapter.openLoadAnimation(1)//设置加载动画
            //每次加载都播放动画
            readCourseAdapter.isFirstOnly(false)

            rv_readCourse.adapter = readCourseAdapter
            readCourseAdapter.setNewData(it.list)
            // The position indexes it.list, the same list handed to setNewData, so rows and data
            // stay aligned.
            readCourseAdapter.setOnItemClickListener { adapter, view, position ->
                if (it.list[position].status == 0) context?.startActivity<ReadChapterActivity>(
                    "ctm_id" to it.list[position].ctm_id,
                    "sc_id" to it.list[position].sc_id
                )
                else {
                    it.list[position].status_text?.let { context?.toast(it) }
                }
            }

        }, { if (context != null) refresh_read.finishRefresh(false) })
    }

    /**
     * Loading is driven by lazyLoadData and the refresh listener, not by resuming.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * 阅读课程列表的适配器
     */
    inner class ReadCourseAdapter(val context: Context) :
        BaseQuickAdapter<BeanReadCourse, BaseViewHolder>(R.layout.item_read_course) {
        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: BeanReadCourse?) {

            // The corner radius is 20dp converted to pixels for RoundedCorners.
            Glide.with(this.context).load(item?.product_pic_url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(20f)))).into(helper.getView<ImageView>(R.id.iv_leRead))

            helper.setText(R.id.tv_readTitle, item?.title)
            helper.setText(R.id.tv_readStatus, item?.status_text)
            // A zero day count hides tv_readDays. Otherwise days = 5 gives "剩余5天".
            if (item?.days == 0) {
                helper.setVisible(R.id.tv_readDays, false)
            } else {
                helper.setVisible(R.id.tv_readDays, true)
                helper.setText(
                    R.id.tv_readDays,
                    "剩余${item?.days}天"
                )
            }
            // requireContext is the fragment's context and throws if the fragment is detached
            // while binding. The 360dp height is applied only on a pad in portrait; other layouts
            // keep the height set in the item layout.
            if (SystemUtil.isPad(requireContext()) && !isPadLandscape){
                //pad竖屏
                val ivPic = helper.getView<ImageView>(R.id.iv_leRead)
                val layoutParams = ivPic.layoutParams
                layoutParams.height = SizeUtils.dp2px(360f)
                ivPic.layoutParams = layoutParams
            }

        }

    }

}
