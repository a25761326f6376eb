/*
 * Shows a two-column grid of videos from the first group of a BeanVideoType that arrives in the
 * intent extras under "data". checkIntent stores that object, initActivityView shows the loading
 * view and creates the adapter, and initData then fills the grid or shows the empty or
 * network-error state. Each cell shows its title, description, duration, a new-video tag, a coin
 * reward and a claim button that depends on completion. Tapping the cover opens VideoPlayActivity,
 * and tapping a claimable button calls getCoinAward, which posts a sticky refresh event on success
 * or shows a toast with the error.
 */
package com.rentadex.refactor.lxui.pad.study.chapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.rentadex.R
import com.common.util.NetWorkUtils
import com.rentadex.refactor.lxui.main.study.word.VideoPlayActivity
import com.ralrodor.bean.BeanVideoList
import com.ralrodor.bean.BeanVideoType
import com.ralrodor.bean.BeanVideoTypeList
import com.ralrodor.pangu.PGHttpHelper

import kotlinx.android.synthetic.main.activity_pad_parents_see.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class PadParentsSeeActivity : BaseActivity() {
    private var mData: BeanVideoType? = null
    private var mBgColor = "#F8F8F8"
    /**
     * Lazy because the synthetic rv_parentsSee view exists only after the layout is set, so the
     * helper is first built in initActivityView.
     */
    private val loadHelper by lazy { LoadHelpView(rv_parentsSee) }
    private var adapter: VideoListAdapter? = null
    private var index:Int = 0

    override fun checkIntent(intent: Intent) {
        mData = intent.extras?.getSerializable("data") as BeanVideoType?
    }

    override fun layoutId(): Int = R.layout.activity_pad_parents_see

    override fun initActivityView() {
        loadHelper.showLoading()
        setStatusBarColor("#FFFFFF", true)
        // The screen background comes from mBgColor, which nothing here changes, so it is always
        // the default grey.
        constraint_parentsSee.setBackgroundColor(Color.parseColor(mBgColor))
        adapter = VideoListAdapter(this)
    }

    override fun initData() {
        // The network is checked only once here; when offline, getChapter never runs and the error
        // view stays in place.
        if (NetWorkUtils.isNetWorkOn(this)) {
            getChapter()
        } else {
            loadHelper.showNetError()
        }
        initListener()
    }

    override fun initListener() {

    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

    private fun getChapter() {
        // Loading is dismissed first, so each outcome below replaces it with the grid or the empty
        // view.
        loadHelper.dismiss()
        // A null object and an isShow other than 1 are handled the same way: both show the empty
        // view.
        if (mData != null && mData?.isShow == 1) {
            if (mData?.list?.isNotEmpty() == true) {
                rv_parentsSee.layoutManager = GridLayoutManager(this, 2)
                rv_parentsSee.adapter = adapter
                // Only the first group's video_list is shown, cast to BeanVideoTypeList; any later
                // groups in the list are ignored.
                adapter?.setNewData((mData?.list?.get(0) as BeanVideoTypeList).video_list)
            } else {
                loadHelper.showEmpty()
            }
        } else {
            loadHelper.showEmpty()
        }
    }

    inner class VideoListAdapter(val context: Context) :
        BaseQuickAdapter<BeanVideoList, BaseViewHolder>(R.layout.item_pad_chapter_video) {
        override fun convert(helper: BaseViewHolder, item: BeanVideoList?) {
            //标题
            helper?.setText(R.id.tv_title, item?.title)
            helper?.setText(R.id.tv_desc, item?.desc)
            helper?.setText(R.id.tv_time, item?.video_dur)
            //新加视频标志
            if (item?.is_new == 1) {
                // In this adapter, setGone's flag means visible, so the tag shows only when is_new
                // is 1 and is removed from layout otherwise.
                helper?.setGone(R.id.tv_newTag, true)
            } else {
                helper?.setGone(R.id.tv_newTag, false)
            }
            // A send_coin of 0 shows a default of "x5乐币"; otherwise the value is shown as given,
            // so a send_coin of 3 gives "x3乐币".
            if (item?.send_coin == 0) {
                helper?.setText(R.id.tv_chapterCoin, "x5乐币")
            } else {
                helper?.setText(R.id.tv_chapterCoin, "x${item?.send_coin}乐币")
            }
            // Rows are recycled, so the background and click listener are cleared first; otherwise
            // a row reused from a claimable video would keep its orange button and claim action.
            helper?.getView<View>(R.id.tv_getCoin)?.background = null
            helper?.getView<View>(R.id.tv_getCoin)?.setOnClickListener(null)
            when {
                // An unfinished video hides the finish mark and coin count, shows the circle, and
                // shows grey "未完成" text.
                item?.complete == 0 -> {
                    helper?.setVisible(R.id.iv_finish, false)
                    helper?.setVisible(R.id.tv_coinNum, false)
                    helper?.setVisible(R.id.view_circle, true)
                    helper?.setTextColor(R.id.tv_getCoin, Color.parseColor("#999999"))
                    helper?.setText(R.id.tv_getCoin, "未完成")
                }
                else -> {
                    helper?.setVisible(R.id.iv_finish, true)
                    helper?.setVisible(R.id.view_circle, false)
                    // For a completed video, a coin_status of 0 shows unfinished text, 1 shows an
                    // orange "领取" claim button, and 2 shows "已完成" in orange; any other value keeps
                    // the cleared button.
                    when (item?.coin_status) {
                        0 -> {
                            helper?.setText(R.id.tv_getCoin, "未完成")
                            helper?.setTextColor(R.id.tv_getCoin, Color.parseColor("#999999"))
                        }
                        1 -> {
                            helper?.setText(R.id.tv_getCoin, "领取")
                            helper?.setTextColor(R.id.tv_getCoin, Color.parseColor("#FFFFFF"))
                            helper?.setBackgroundRes(
                                R.id.tv_getCoin,
                                R.drawable.shape_solid_ff8812_corners_16
                            )
                            helper?.getView<View>(R.id.tv_getCoin)?.onClick {
                                getCoinAward(item!!.sc_id, item.id)
                            }
                        }
                        2 -> {
                            helper?.setText(R.id.tv_getCoin, "已完成")
                            helper?.setTextColor(R.id.tv_getCoin, Color.parseColor("#FF8812"))
                        }
                    }
                    helper?.getView<View>(R.id.tv_getCoin)?.onClick {
                        if (item?.coin_status == 1) getCoinAward(item?.sc_id.toString(), item?.id.toString())
                    }
                }
            }
            // The cover loads with 10dp rounded corners into iv_videoImg.
            Glide.with(context).load(item?.image_url).apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(SizeUtils.dp2px(10f))
                )
            )
                .into(helper?.getView(R.id.iv_videoImg)!!)
            helper.getView<View>(R.id.iv_videoImg).onClick {
                // The extras give the player the video's file and app ids, this item's id and its
                // playback limits, and isRecord is always true.
                startActivity<VideoPlayActivity>(
                    "file_id" to item?.fileId,
                    "app_id" to item?.appId,
                    "suc_id" to item?.id,
                    "total_time" to item?.total_time,
                    "can_drag" to item?.can_drag,
                    "completeRate" to item?.complete_rate,
                    "isRecord" to true
                )
                // Called right after starting the player, so the new screen slides in while this
                // one fades out.
                overridePendingTransition(
                    com.common.R.anim.slide_left_in,
                    com.common.R.anim.fade_out_long_animation
                )
            }

        }

    }

    fun getCoinAward(sc_id: String?, suc_id: String?) {
        // Both ids must be non-null, since the !! operators throw first. On success, the sticky
        // event is kept for subscribers that register later, so screens opened after the claim can
        // still refresh.
        PGHttpHelper.getVideoAward(sc_id!!, suc_id!!, {
            EventBus.getDefault().postSticky(MessageEvent("refresh", "videoRefresh"))
        }, {
            showToast(it)
        })
    }


}
