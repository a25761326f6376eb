/*
 * Shows a two-column grid of study videos fetched from the server and opens the player when one is
 * tapped. initData first checks connectivity. When offline it shows the network error view;
 * otherwise it shows the loading view and requests one page. The success callback attaches an
 * adapter only when the returned list has entries, and shows the empty view otherwise. The failure
 * callback shows the message as a toast. Each row shows text and a rounded cover image, and a tap
 * starts VideoPlayActivity with the item's ids.
 */
package com.rentadex.refactor.lxui.pad.home

import android.content.Context
import android.content.Intent
import android.widget.ImageView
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

class PadStudyVideoActivity : BaseActivity() {
    /**
     * Only page 1 with 10 items is requested, and nothing shown here changes mPage.
     */
    private var mPage = 1
    private var mPerPage = 10

    /**
     * Because this is lazy, the helper is built around rv_videoList only when initData first uses
     * it.
     */
    private val loadHelper: LoadHelpView by lazy { LoadHelpView(rv_videoList) }


    override fun checkIntent(intent: Intent) {

    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        rv_videoList.layoutParams = rv_videoList.layoutParams.apply {
            //设置宽度
            this.width = (ScreenUtils.getAppScreenWidth() * 0.6).toInt()
        }
    }

    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError()
        } else {
            loadHelper.showLoading()
            getStudyVideoList()
        }
    }


    override fun initListener() {

    }

    override fun layoutId(): Int = R.layout.activity_study_video


    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    // 获取学习视频列表
    private fun getStudyVideoList() {
        PGHttpHelper.getStudyVideoList(mPage, mPerPage, {
            // The loader is dismissed before the grid or the empty view is shown.
            loadHelper.dismiss()
            if (it.list.isNotEmpty()) {
                // The layout manager and adapter are set only on a non-empty result, so an empty
                // first page leaves the list without an adapter and shows the empty view.
                val adapter = StudyVideoAdapter(this@PadStudyVideoActivity)
                rv_videoList.layoutManager = GridLayoutManager(this@PadStudyVideoActivity, 2)
                rv_videoList.itemAnimator = DefaultItemAnimator()
                adapter.openLoadAnimation(2)
                rv_videoList.adapter = adapter
                adapter.setNewData(it.list)
            } else {
                loadHelper.showEmpty()
            }
        }, {
            loadHelper.dismiss()
            showToast(it)
        })
    }

    // 学习视频列表adapter
    inner class StudyVideoAdapter(val context: Context) : BaseQuickAdapter<BeanStudyVideoList, BaseViewHolder>(R.layout.item_pad_home_video_list) {
        override fun convert(helper: BaseViewHolder, item: BeanStudyVideoList?) {
            helper.setText(R.id.tv_videoTime, item?.time_len).setText(com.pay.R.id.tv_content, item?.desc)
            val iv = helper.getView<ImageView>(R.id.iv_videoCover)
            // Corners are rounded by 10 dp, converted to pixels for the current screen density.
            Glide.with(context).load(item?.pic_url).apply(
                    RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f)))
            ).into(iv)
            helper.itemView.setOnClickListener {
                // The !! operators throw if the item, its data or the fileId is null, so every
                // item must carry data with a fileId.
                this@PadStudyVideoActivity.startActivity<VideoPlayActivity>("file_id" to item?.data?.fileId!!, "app_id" to item!!.data.appId)
                // Applies the slide-in and fade-out transition right after the player is started.
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
        }

    }
}
