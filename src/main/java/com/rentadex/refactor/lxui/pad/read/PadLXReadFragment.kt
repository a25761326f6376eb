/*
 * Loads the user's reading courses from PGHttpHelper and shows them in a pull-to-refresh list.
 * Loading happens only through the refresh layout: initData starts an automatic refresh when the
 * network is on, and that refresh calls getReadList. Each successful response builds a new
 * ReadCourseAdapter, gives it the response list and sets a click handler that reads from the same
 * list. A failed response stops the refresh indicator and may reveal the fix_read view.
 */
package com.rentadex.refactor.lxui.pad.read

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseFragment
import com.rentadex.R
import com.common.util.NetWorkUtils
import com.rentadex.refactor.lxui.main.read.ReadChapterActivity
import com.ralrodor.bean.BeanReadCourse
import com.ralrodor.pangu.PGHttpHelper
import com.scwang.smart.refresh.header.ClassicsHeader

import kotlinx.android.synthetic.main.fragment_pad_lx_read.*

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class PadLXReadFragment : BaseFragment() {
    override fun initLayoutRes(): Int {
        return R.layout.fragment_pad_lx_read
    }

    override fun setDefaultFragmentTitle(title: String?) {

    }

    override fun initData() {
        // With no network nothing loads here, and the list stays empty until the user pulls to
        // refresh.
        if (NetWorkUtils.isNetWorkOn(context)) {
            refresh_read.autoRefresh()
        }
    }

    override fun lazyInit() {

    }

    /**
     * The refresh listener set here is the only caller of getReadList.
     */
    override fun initFragmentView(view: View) {
        refresh_read.setRefreshHeader(ClassicsHeader(context))
        refresh_read.setEnableRefresh(true)
        refresh_read.setOnRefreshListener {
            getReadList()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun getReadList() {
        PGHttpHelper.apply {
            this.getReadList(success = success@{
                // The response can arrive after the fragment has lost its context or view, and the
                // synthetic view references below need the view to exist.
                if (this@PadLXReadFragment.context == null || this@PadLXReadFragment.view == null) return@success
                refresh_read.finishRefresh()
                // Every successful load replaces the adapter, so the old list and its click
                // handler are dropped.
                val safeAdapter = ReadCourseAdapter(this@PadLXReadFragment.context!!)
                rv_readCourse.layoutManager = LinearLayoutManager(context)
                rv_readCourse.itemAnimator = DefaultItemAnimator()
                safeAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
                safeAdapter.isFirstOnly(false)
                rv_readCourse.adapter = safeAdapter
                safeAdapter.setNewData(it.list)
                // The position indexes into it.list, the same list given to setNewData, so the
                // clicked row and the looked-up course always match.
                safeAdapter.setOnItemClickListener { adapter, view, position ->
                    if (it.list[position].status == 0) {
                        context?.startActivity<ReadChapterActivity>(
                            "ctm_id" to it.list[position].ctm_id,
                            "sc_id" to it.list[position].sc_id
                        )
                    } else {
                        it.list[position].status_text?.let { text -> context?.toast(text) }
                    }
                }

            }, failed = {
                refresh_read?.finishRefresh()
                // a failure message containing "119" shows the fix hint
                if (it?.contains("119") == true) {
                    fix_read.visibility = View.VISIBLE
                }
            })
        }
    }


    /**
     * Uses the fragment's context, captured when the adapter is built, to load images with Glide.
     */
    inner class ReadCourseAdapter(val context: Context) : BaseQuickAdapter<BeanReadCourse, BaseViewHolder>(R.layout.item_pad_read_course) {
        override fun convert(helper: BaseViewHolder, item: BeanReadCourse?) {
            helper.getView<ConstraintLayout>(R.id.cl_readCourse).apply {
                val layoutParams = layoutParams.apply {
                    // Each card takes 60% of the app screen width; for example, a 1080 px screen
                    // gives a 648 px card.
                    width = (ScreenUtils.getAppScreenWidth() * 0.6).toInt()
                }
                setLayoutParams(layoutParams)
            }

            helper.getView<ImageView>(R.id.iv_leRead).apply {
                val layoutParams = layoutParams.apply {
                    // The image height is fixed at 431 dp whatever the card width, and Glide
                    // rounds its corners by 20 dp.
                    height = SizeUtils.dp2px(431f)
                }
                setLayoutParams(layoutParams)
            }

            Glide.with(context)
                .load(item?.product_pic_url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners((SizeUtils.dp2px(20f)))))
                .into(helper.getView(R.id.iv_leRead))
            helper.setText(R.id.tv_readTitle, item?.title)
            helper.setText(R.id.tv_readStatus, item?.status_text)

            // A course with zero days left hides the days label; any other value shows the count
            // inside the label text.
            if (item?.days == 0) {
                helper.setVisible(R.id.tv_readDays, false)
            } else {
                helper.setVisible(R.id.tv_readDays, true)
                helper.setText(R.id.tv_readDays, "剩余${item?.days}天")
            }
        }

    }

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    override fun lazyLoadData() {

    }

}
