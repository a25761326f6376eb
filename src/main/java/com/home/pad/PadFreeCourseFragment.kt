/*
 * Shows one chapter's free-course units as a four-column grid and opens an exam or history screen
 * for a tapped unit. newInstance packs pt_id, pos and title into the arguments, and onCreate reads
 * them back into fields. initData checks the network and then either shows an error or starts
 * getFreeCourse. That request keeps ed_id and fills the inner adapter with the units of chapter
 * mPos. The adapter reads the fragment's mTitle, mEdId and mSuId each time it binds a cell, so it
 * shares that state with the fragment.
 */
package com.home.pad

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseFragment
import com.common.loadview.LoadHelpView
import com.common.util.NetWorkUtils
import com.home.R
import com.ralrodor.bean.BeanUnitList
import com.ralrodor.pangu.PGHttpHelper
import kotlinx.android.synthetic.main.fragment_pad_free_course.*

class PadFreeCourseFragment : BaseFragment() {
    // Index into the response's chapter_list that picks whose units fill the grid; it is 0 when no
    // argument was given.
    private var mPos = 0
    private var mPtId = 0
    private var mSuId = 0
    // ed_id from the latest successful response, handed on by the report button; it stays empty
    // until a load succeeds.
    private var mEdId = ""
    // Shown as the header text, and also compared by the adapter to choose a cell background.
    private var mTitle = ""

    companion object {
        /**
         * Stores the values under the same keys onCreate reads, so they come back when the
         * framework recreates the fragment from its arguments.
         */
        fun newInstance(pt_id: Int, pos: Int, title: String): PadFreeCourseFragment {
            return PadFreeCourseFragment().apply {
                arguments = Bundle().apply {
                    putInt("pt_id", pt_id)
                    putInt("pos", pos)
                    putString("title", title)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the defaults 0, 0 and "" stay in place.
        arguments?.let {
            mPtId = it.getInt("pt_id")
            mPos = it.getInt("pos")
            mTitle = it.getString("title") ?: ""
        }
    }

    // Lazy, so context!! is only evaluated on first use; before the fragment is attached it would
    // throw.
    private val adapter by lazy { FreeCourseAdapter(context!!) }
    // Lazy because rv_freeCourse is looked up in the inflated layout, which does not exist before
    // the view is created.
    private val loadHelper by lazy { LoadHelpView(rv_freeCourse) }

    private fun getFreeCourse(pt_id: Int) {
        // The first lambda receives the parsed response on success, and the second receives a
        // nullable error message.
        PGHttpHelper.getFreeCourse(pt_id, {
            loadHelper.dismiss()
            // Set before setNewData, so cells bound from this data already pass the new ed_id.
            mEdId = it.resp_ids.ed_id
            // mPos must be a valid index into chapter_list for this response.
            adapter.setNewData(it.chapter_list[mPos].unit_list)
            // The listener is replaced on every success and captures this response, so position i
            // is read from the same list the grid shows.
            adapter.setOnItemClickListener { ad, view, i ->
                val bundle = Bundle()
                val item = it.chapter_list[mPos].unit_list[i]
                bundle.putString("url", item.url)
                ARouter.getInstance().build("/exam/pad/PadExamActivity").with(bundle).navigation()
            }
        }, {
            loadHelper.dismiss()
            // A toast appears only when there is a message and the fragment still has a context.
            if (it != null) context?.let { ctx ->
                Toast.makeText(ctx, it, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun initData() {
        // Without a network only the error view is shown, and no request is made.
        if (!NetWorkUtils.isNetWorkOn(context)) {
            loadHelper.showNetError()
        } else {
            loadHelper.showLoading()
            getFreeCourse(mPtId)
        }
    }

    override fun initFragmentView(view: View) {
        tv_chapterTitle.text = mTitle
        val gridLayoutManager = GridLayoutManager(context, 4)
        rv_freeCourse.apply {
            layoutManager = gridLayoutManager
            itemAnimator = DefaultItemAnimator()
            // The load animation is configured before the adapter is attached to the RecyclerView.
            this@PadFreeCourseFragment.adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN)
            rv_freeCourse.adapter = this@PadFreeCourseFragment.adapter
        }

    }

    // These overrides are required by BaseFragment but add no behaviour here.
    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {
    }

    override fun lazyInit() {
    }

    override fun lazyLoadData() {
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    // Layout that supplies tv_chapterTitle and rv_freeCourse through the synthetic accessors.
    override fun initLayoutRes(): Int {
        return R.layout.fragment_pad_free_course
    }

    /**
     * Grid of free-course units showing background, star rating and a report entry.
     */
    inner class FreeCourseAdapter(val context: Context) : BaseQuickAdapter<BeanUnitList, BaseViewHolder>(R.layout.item_pad_free_course) {

        /**
         * Cells are recycled, so every view touched here is set on every path. This keeps a cell
         * from keeping the look of the item it showed before.
         */
        override fun convert(helper: BaseViewHolder, item: BeanUnitList?) {
            helper.setText(R.id.tv_unitName, item?.title)

            // Background depends on whether the unit has stars, otherwise on the chapter title
            if (item?.star!! > 0) {
                Glide.with(context).load(R.drawable.bg_free_course_green1)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
                        .into(helper.getView<ImageView>(R.id.bg_freeCourse))
            } else if (mTitle == "\u5206\u7c7b\u80cc\u5355\u8bcd") {
                Glide.with(context).load(R.drawable.bg_free_course_green)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
                        .into(helper.getView<ImageView>(R.id.bg_freeCourse))
            } else if (mTitle == "\u53e4\u8bd7\u8bcd\u8bf5\u8bfb"){
                Glide.with(context).load(R.drawable.bg_free_course_red)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
                    .into(helper.getView<ImageView>(R.id.bg_freeCourse))
            } else {
                Glide.with(context).load(R.drawable.bg_free_course_purple)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
                        .into(helper.getView<ImageView>(R.id.bg_freeCourse))
            }


            // All three stars are reset first, and the when then lights the first N. For example,
            // star 2 lights iv_star1 and iv_star2, and iv_star3 stays unpressed.
            helper.setImageResource(R.id.iv_star1, R.drawable.ic_free_star_un_press)
            helper.setImageResource(R.id.iv_star2, R.drawable.ic_free_star_un_press)
            helper.setImageResource(R.id.iv_star3, R.drawable.ic_free_star_un_press)
            // Values of 0 or below, or above 3, reach else and leave all three stars unpressed.
            when (item.star){
                1 -> helper.setImageResource(R.id.iv_star1, R.drawable.ic_free_star_press)

                2 -> {
                    helper.setImageResource(R.id.iv_star1, R.drawable.ic_free_star_press)
                    helper.setImageResource(R.id.iv_star2, R.drawable.ic_free_star_press)
                }

                3 -> {
                    helper.setImageResource(R.id.iv_star1, R.drawable.ic_free_star_press)
                    helper.setImageResource(R.id.iv_star2, R.drawable.ic_free_star_press)
                    helper.setImageResource(R.id.iv_star3, R.drawable.ic_free_star_press)
                }

                else -> {
                    helper.setImageResource(R.id.iv_star1, R.drawable.ic_free_star_un_press)
                    helper.setImageResource(R.id.iv_star2, R.drawable.ic_free_star_un_press)
                    helper.setImageResource(R.id.iv_star3, R.drawable.ic_free_star_un_press)
                }
            }

            // The report icon shows only when history is 1. Otherwise it is hidden again so a
            // recycled cell does not keep it.
            if (item.history == 1) {
                helper.setVisible(R.id.iv_freeReport, true)
                (helper.getView<ImageView>(R.id.iv_freeReport))
                        .setOnClickListener { view: View ->
                            val bundle = Bundle()
                            // The bundle mixes this unit's id, title, url and u_cando with the
                            // fragment's mSuId and mEdId and a fixed d_type.
                            bundle.putString("su_id", mSuId.toString())
                            bundle.putString("un_id", item.un_id )
                            bundle.putString("name", item.title)
                            bundle.putString("zt_url", item.url)
                            bundle.putInt("u_cando", item.u_cando)
                            bundle.putString("ed_id", mEdId)
                            bundle.putString("d_type", "CG")

                            ARouter.getInstance().build("/historyList/PadHistoryListActivity").with(bundle).navigation()
                        }
            } else {
                helper.setVisible(R.id.iv_freeReport, false)
            }
        }
    }
}
