/*
 * Shows the videos of one subject as a list and hands each video off to a routed player screen.
 * checkIntent reads the subject id and title from the launching intent, initActivityView attaches
 * the inner adapter to the RecyclerView, and initData shows a loading state and then fetches, or
 * offers a retry when offline. The fetch picks one video group, copies its videos into videoList,
 * and then shows the empty view, opens the only video and closes, or fills the adapter. Claiming a
 * coin reward posts a sticky EventBus event and fetches again, so each row redraws with its new
 * coin state.
 */
package com.study.mobile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseViewBindingActivity
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.util.NetWorkUtils
import com.ralrodor.bean.BeanVideoList
import com.ralrodor.pangu.PGHttpHelper
import com.study.R
import com.study.databinding.ActivitySubjectBannerVideoBinding

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onClick

class SubjectBannerVideoListActivity :
    BaseViewBindingActivity<ActivitySubjectBannerVideoBinding>() {
    /**
     * Stays 0 when the extra is missing, and getSubjectVideoList treats any value not above 0 as
     * having no data.
     */
    private var suId: Int = 0
    /**
     * The adapter is given this same list through setNewData, and each successful fetch clears and
     * refills it.
     */
    private val videoList = mutableListOf<BeanVideoList>()
    private val adapter: SubjectVideoAdapter by lazy { SubjectVideoAdapter(this) }
    /**
     * Lazy, so binding is already set when the loading view is first shown in initData.
     */
    private val loadHelper: LoadHelpView by lazy { LoadHelpView(binding.rvVideo) }

    override fun layoutId(): Int = 0
    override fun useViewBinding(): Boolean = true

    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            suId = it.getInt("su_id")
            binding.titleBar.setTitleText(it.getString("title", "视频列表"))
        }
    }

    override fun initActivityView() {
        setStatusBarColor("#F3FAFF", true)
        binding.titleBar.setBackGroundColor("#F3FAFF")
        binding.rvVideo.layoutManager = LinearLayoutManager(this)
        binding.rvVideo.adapter = adapter
    }

    override fun initData() {
        loadHelper.showLoading()
        if (!NetWorkUtils.isNetWorkOn(this)) {
            // While offline no request is sent, and the error view's retry callback starts the
            // fetch.
            loadHelper.showNetError { getSubjectVideoList() }
        } else {
            getSubjectVideoList()
        }
    }

    /**
     * 获取视频学习奖励
     */
    private fun getCoinAward(scId: String, sucId: String) {
        // On success the list is fetched again, so the claimed row's coin_status comes back from
        // the server. On failure only the message is shown.
        PGHttpHelper.getVideoAward(scId, sucId, {
            EventBus.getDefault().postSticky(MessageEvent("refresh", "videoRefresh"))
            showToast("领取成功")
            getSubjectVideoList()
        }, {
            showToast(it)
        })
    }

    /**
     * 获取视频列表
     */
    private fun getSubjectVideoList() {
        if (suId > 0) {
            PGHttpHelper.getSubjectVideoList(
                suId,
                {
                    loadHelper.dismiss()
                    // Groups flagged 0, 1, 0 give the second group, and groups with no flag give
                    // the first. An empty group list gives null, which leads to the empty view.
                    val nowVideo =
                        it.list.find { videoType -> videoType.is_current == 1 }
                            ?: it.list.firstOrNull()
                    videoList.clear()
                    videoList.addAll(nowVideo?.video_list ?: emptyList())
                    when (videoList.size) {
                        0 -> {
                            loadHelper.showEmpty()
                        }
                        1 -> {
                            // With exactly one video the list is skipped, and finish means that
                            // leaving the player does not return to this screen.
                            openVideo(videoList.first()) //只有一个直接跳转至播放页面
                            finish()
                        }
                        else -> {
                            adapter.setNewData(videoList)
                        }
                    }
                },
                {
                    // A failed fetch shows the error view, and its retry runs this method again.
                    loadHelper.showNetError { getSubjectVideoList() }
                    showToast(it)
                }
            )
        } else {
            loadHelper.showEmpty()
        }
    }

    /**
     * 跳转播放页面
     */
    private fun openVideo(videoList: BeanVideoList) {
        // Every video field the player needs is passed as an extra, and isRecord is always true
        // from this screen.
        ARouter.getInstance()
            .build("/Video/VideoPlayActivity")
            .withInt("app_id", videoList.appId)
            .withString("file_id", videoList.fileId)
            .withString("suc_id", videoList.id)
            .withInt("total_time", videoList.total_time)
            .withInt("can_drag", videoList.can_drag) //是否可拖动
            .withFloat("completeRate", videoList.complete_rate)
            .withBoolean("isRecord", true)
            .navigation()
    }

    override fun initListener() {
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    inner class SubjectVideoAdapter(private val context: Context) :
        BaseQuickAdapter<BeanVideoList, BaseViewHolder>(R.layout.item_subject_banner_video) {
        override fun convert(helper: BaseViewHolder, item: BeanVideoList?) {
            helper.setText(R.id.tv_title, item?.title)
            helper.setText(R.id.tv_desc, item?.desc)
            helper.setText(R.id.tv_time, item?.video_dur)
            // setGone shows the view when the condition is true. With three rows, the bottom view
            // shows on positions 0 and 1 and is hidden on position 2.
            helper.setGone(R.id.tv_newTag, item?.is_new == 1)
            helper.setGone(R.id.view_bottom, helper.layoutPosition != data.size - 1)
            // A send_coin of 0 shows a fixed "x5" label instead of the value itself.
            if (item?.send_coin == 0) {
                helper.setText(R.id.tv_chapterCoin, "x5乐币")
            } else {
                helper.setText(R.id.tv_chapterCoin, "x${item?.send_coin}乐币")
            }
            // Rows are recycled, so the listener is cleared first. Otherwise a row that can no
            // longer be claimed would keep the click from an earlier bind.
            helper.getView<TextView>(R.id.tv_getCoin).setOnClickListener(null)
            // complete of 0 always shows "未完成". Any other value lets coin_status decide: 1 can be
            // claimed, 2 is already claimed, and anything else falls back to "未完成".
            if (item?.complete == 0) {
                helper.setVisible(R.id.iv_finish, false)
                helper.setVisible(R.id.view_circle, true)
                helper.setTextColor(R.id.tv_getCoin, Color.parseColor("#999999"))
                //未完成
                helper.setText(R.id.tv_getCoin, "未完成")
                helper.getView<TextView>(R.id.tv_getCoin)
                    .setBackgroundColor(Color.TRANSPARENT)
            } else {
                helper.setVisible(R.id.iv_finish, true)
                helper.setVisible(R.id.view_circle, false)
                when (item?.coin_status) {
                    1 -> {
                        //可领取
                        helper.setTextColor(R.id.tv_getCoin, Color.parseColor("#FFFFFF"))
                        helper.setText(R.id.tv_getCoin, "领取")
                        helper.setBackgroundRes(
                            R.id.tv_getCoin,
                            R.drawable.shape_solid_ff8812_corners_16
                        )
                        // Only claimable rows get a listener, and it sends this row's sc_id and
                        // id.
                        helper.getView<TextView>(R.id.tv_getCoin).onClick {
                            getCoinAward(item.sc_id, item.id)
                        }
                    }
                    2 -> {
                        //已完成
                        helper.setText(R.id.tv_getCoin, "已完成")
                        helper.setTextColor(R.id.tv_getCoin, Color.parseColor("#FF8812"))
                        helper.getView<TextView>(R.id.tv_getCoin)
                            .setBackgroundColor(Color.TRANSPARENT)
                    }
                    else -> {
                        helper.setText(R.id.tv_getCoin, "未完成")
                        helper.setTextColor(R.id.tv_getCoin, Color.parseColor("#999999"))
                        helper.getView<TextView>(R.id.tv_getCoin)
                            .setBackgroundColor(Color.TRANSPARENT)
                    }
                }
            }
            // The image is center-cropped first and then given 10dp rounded corners, so the
            // corners are cut from the cropped frame.
            Glide.with(context).load(item?.image_url)
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCorners(SizeUtils.dp2px(10f))
                        )
                )
                .into(helper.getView<ImageView>(R.id.iv_videoImg))
            // A tap on the thumbnail opens the player whatever the completion or coin state is.
            helper.getView<ImageView>(R.id.iv_videoImg).onClick {
                item?.let { openVideo(it) }
            }
        }
    }
}
