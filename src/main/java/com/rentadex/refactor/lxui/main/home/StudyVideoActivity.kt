/*
 * Shows a two-column grid of study videos fetched in one request through PGHttpHelper, and opens
 * VideoPlayActivity when a tile is tapped. initData checks connectivity first and shows either a
 * network-error view or a loading view through loadHelper, then requests the list. The success
 * callback swaps the loading view for the grid or an empty view, and the failure callback
 * dismisses it and toasts the message. The adapter sizes each cover as a square from the screen
 * width and loads it with rounded corners.
 */
package com.rentadex.refactor.lxui.main.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.loadview.LoadHelpView
import com.rentadex.R
import com.common.util.NetWorkUtils
import com.rentadex.refactor.lxui.main.study.word.VideoPlayActivity
import com.ralrodor.bean.BeanStudyVideoList
import com.ralrodor.pangu.PGHttpHelper
import kotlinx.android.synthetic.main.activity_study_video.*
import org.jetbrains.anko.startActivity

class StudyVideoActivity : BaseActivity() {
    /**
     * Sent unchanged as the page number and page size of the request in getStudyVideoList.
     */
    private var mPage = 1
    private var mPerpage = 10
    /**
     * Lazy, so rv_videoList is looked up only after the layout is set; the helper wraps the list
     * to show loading, error and empty states.
     */
    private val loadHelper: LoadHelpView by lazy { LoadHelpView(rv_videoList) }

    override fun layoutId(): Int {
        return R.layout.activity_study_video
    }

    override fun checkIntent(intent: Intent) {
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF",true)
    }

    override fun initListener() {
    }


    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError()
        } else {
            loadHelper.showLoading()
            getStudyVideoList()
        }
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {

    }

    private fun getStudyVideoList() {
        PGHttpHelper.getStudyVideoList(
            mPage,
            mPerpage,
            {
                loadHelper.dismiss()
                // The adapter and layout manager are created only when the list has items; an
                // empty list shows the empty state instead.
                if (it.list.isNotEmpty()) {
                val adapter = StudyVideoAdapter(this)
                rv_videoList.layoutManager = GridLayoutManager(this, 2)
                rv_videoList.itemAnimator = DefaultItemAnimator()
                adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN)
                rv_videoList.adapter = adapter
                adapter.setNewData(it.list)
                } else {
                    loadHelper.showEmpty()
                }

            },
            {
                loadHelper.dismiss()
                showToast(it)
            }
        )
    }

    inner class StudyVideoAdapter(val context: Context) :
        BaseQuickAdapter<BeanStudyVideoList, BaseViewHolder>(R.layout.item_home_video_list) {
        @SuppressLint("CheckResult")
        override fun convert(helper: BaseViewHolder, item: BeanStudyVideoList?) {
            helper.setText(R.id.tv_videoTime, item?.time_len)
            helper.setText(R.id.tv_content, item?.desc)

            val imageView = helper.getView<ImageView>(R.id.iv_videoCover)

            val params = imageView.layoutParams as ConstraintLayout.LayoutParams
            // Each cover is square, half the screen width minus 25 dp; a 1080 px wide screen at
            // density 3 gives 540 - 75 = 465 px per side.
            params.width =
                ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(25.0f)
            params.height =
                ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(25.0f)
            imageView.layoutParams = params

            Glide.with(context)
                .load(item?.pic_url)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            SizeUtils.dp2px(
                                10.0f
                            )
                        )
                    )
                )
                .into(imageView)

            helper.itemView.setOnClickListener {
                // Passes the item's fileId and appId as the extras file_id and app_id; the !!
                // throws if item, its data or fileId is null.
                startActivity<VideoPlayActivity>(
                    Pair(
                        "file_id", item?.data?.fileId!!
                    ), Pair(
                        "app_id", item?.data?.appId
                    )
                )
                // Called right after the start call so the two animation resources replace the
                // default transition between this screen and the player.
                overridePendingTransition(
                    R.anim.slide_left_in,
                    R.anim.fade_out_long_animation
                )
            }
        }
    }
}
