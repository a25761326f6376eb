/*
 * Shows the units of one chapter of a free course as a two-column grid. It is created through
 * newInstance with a course id, a chapter index and a title. It then requests the same course data
 * as its host, takes the chapter at its index and hands that chapter's unit list to
 * FreeCourseAdapter. Tapping a unit opens the exam screen with its url, and units with history
 * show a report icon that opens the history list with the unit's details and the ed_id kept from
 * the response.
 */
package com.home.mobile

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
import kotlinx.android.synthetic.main.fragment_free_course.*

class FreeCourseFragment : BaseFragment() {

    private var mPos = 0

    private var mTitle = ""

    private var mPtId = 0

    private var mSuId = 0

    // Filled from resp_ids.ed_id on each successful load and sent as ed_id when a report icon is
    // tapped.
    private var mEdId = ""

    // Needs the fragment to be attached at first use, since context is forced non-null; it is
    // first touched in initFragmentView.
    private val adapter by lazy {
        FreeCourseAdapter(context!!)
    }

    private val loadHelper by lazy {
        LoadHelpView(rv_freeCourse)
    }

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    // Missing ints read as 0, and a missing title falls back to an empty string.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mPtId = it.getInt("pt_id")
            mPos = it.getInt("pos")
            mTitle = it.getString("title") ?: ""
        }
    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_free_course
    }

    // Each page makes its own request, so a pager with three chapters issues three calls for the
    // same course.
    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(context)) {
            loadHelper.showNetError()
        } else {
            loadHelper.showLoading()
            getFreeCourse(mPtId)
        }

    }

    private fun getFreeCourse(pt_id: Int) {
        PGHttpHelper.getFreeCourse(pt_id, {
            loadHelper.dismiss()
            mEdId = it.resp_ids.ed_id
            // Expects the response to still contain a chapter at mPos; for pos 1 the second
            // chapter's units are shown.
            adapter.setNewData(it.chapter_list[mPos].unit_list)
            // The listener reads the url from this response by adapter position, so unit i in the
            // grid opens unit i's url.
            adapter.setOnItemClickListener { adapter, view, i ->

                val bundle = Bundle()
                bundle.putString("url", it.chapter_list[mPos].unit_list[i].url)
                ARouter.getInstance().build("/exam/ExamActivity").with(bundle).navigation()

            }
        }, {
            loadHelper.dismiss()
            // The toast is skipped when there is no message or the fragment is no longer attached
            // to a context.
            if (it != null) {
                context?.let { ctx -> Toast.makeText(ctx, it, Toast.LENGTH_SHORT).show() }
            }
        })
    }

    override fun lazyInit() {

    }

    override fun lazyLoadData() {

    }

    override fun setDefaultFragmentTitle(title: String?) {

    }

    override fun initFragmentView(view: View) {
        // mTitle is read from the arguments in onCreate before the view is created.
        tv_chapterTitle.text = mTitle
        val manager = GridLayoutManager(context, 2)
        rv_freeCourse.layoutManager = manager
        rv_freeCourse.itemAnimator = DefaultItemAnimator()
        adapter.openLoadAnimation(2)
        rv_freeCourse.adapter = adapter

    }


    companion object {

        /**
         * Pairs with onCreate: the keys pt_id, pos and title must match those read there.
         */
        fun newInstance(pt_id: Int, pos: Int, title: String): FreeCourseFragment {


            // Values are placed in the fragment's arguments and read back in onCreate.
            val fragment = FreeCourseFragment()
            val args = Bundle()
            args.putInt("pt_id", pt_id)
            args.putInt("pos", pos)
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }

    internal inner class FreeCourseAdapter(val context: Context) :
        BaseQuickAdapter<BeanUnitList, BaseViewHolder>(R.layout.item_free_course) {


        /**
         * Binds one unit: a background picked from the star count and page title, the three star
         * icons, and the optional report button.
         */
        override fun convert(helper: BaseViewHolder, item: BeanUnitList?) {

            helper.setText(R.id.tv_unitName, item?.title)
            val star = item?.star

            // Any unit with at least one star gets the green1 background whatever the page title;
            // star must not be null here or the call throws.
            if (star!! > 0) {
                Glide.with(context).load(R.drawable.bg_free_course_green1)
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(
                                SizeUtils.dp2px(
                                    10f
                                )
                            )
                        )
                    ).into(
                        helper.getView(R.id.bg_freeCourse)
                    )
            } else {
                // With no stars the background follows the page title: the first listed title gets
                // green, the second red and any other purple, all with 10 dp rounded corners.
                when (mTitle) {
                    "分类背单词" -> Glide.with(context).load(R.drawable.bg_free_course_green)
                        .apply(
                            RequestOptions.bitmapTransform(
                                RoundedCorners(
                                    SizeUtils.dp2px(
                                        10f
                                    )
                                )
                            )
                        ).into(
                            helper.getView(R.id.bg_freeCourse)
                        )
                    "古诗词诵读" -> Glide.with(context).load(R.drawable.bg_free_course_red)
                        .apply(
                            RequestOptions.bitmapTransform(
                                RoundedCorners(
                                    SizeUtils.dp2px(
                                        10f
                                    )
                                )
                            )
                        ).into(
                            helper.getView(R.id.bg_freeCourse)
                        )
                    else -> Glide.with(context).load(R.drawable.bg_free_course_purple)
                        .apply(
                            RequestOptions.bitmapTransform(
                                RoundedCorners(
                                    SizeUtils.dp2px(
                                        10f
                                    )
                                )
                            )
                        ).into(
                            helper.getView(R.id.bg_freeCourse)
                        )
                }

            }

            // Values 1 to 3 fill that many of the three stars, so star 2 gives two filled and one
            // empty; any other value shows all three empty.
            when (item!!.star) {
                1 -> {
                    helper.setImageResource(R.id.iv_star1, R.drawable.ic_free_star_press)
                    helper.setImageResource(R.id.iv_star2, R.drawable.ic_free_star_un_press)
                    helper.setImageResource(R.id.iv_star3, R.drawable.ic_free_star_un_press)
                }
                2 -> {
                    helper.setImageResource(R.id.iv_star1, R.drawable.ic_free_star_press)
                    helper.setImageResource(R.id.iv_star2, R.drawable.ic_free_star_press)
                    helper.setImageResource(R.id.iv_star3, R.drawable.ic_free_star_un_press)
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

            // Visibility and the click listener are set on every bind, because recycled views
            // would otherwise keep another unit's state.
            if (item.history == 1) {
                helper.setVisible(R.id.iv_freeReport, true)
                helper.getView<ImageView>(R.id.iv_freeReport).setOnClickListener {

                    val bundle = Bundle()
                    // The unit id, name and url go to the history list along with the ed_id from
                    // the last load.
                    bundle.putString("su_id", mSuId.toString())
                    bundle.putString("un_id", item.un_id)
                    bundle.putString("name", item.title)
                    bundle.putString("zt_url", item.url)
                    bundle.putInt("u_cando", item.u_cando.toInt())
                    bundle.putString("ed_id", mEdId)
                    bundle.putString("d_type", "CG")
                    ARouter.getInstance().build("/historyList/HistoryListActivity").with(bundle)
                        .navigation()
                }
            } else {
                helper.setVisible(R.id.iv_freeReport, false)
            }

        }
    }
}
