/*
 * Shows the videos of one chapter passed in through the launching Intent, lets the user open each
 * video, and lets the user claim coin rewards for finished ones. checkIntent stores the serialized
 * BeanVideoType, and initActivityView applies the background color, creates the inner adapter and
 * shows a loading state. initData then either shows a network error or calls getChapter, which
 * fills the list from the first entry of the chapter data. Each row's claim button calls
 * getCoinAward, which on success posts a sticky refresh event.
 */
package com.rentadex.refactor.lxui.main.study.chapter.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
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
import kotlinx.android.synthetic.main.activity_parents_see.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class ParentsSeeActivity : BaseActivity() {

    private var adapter: VideoListAdapter? = null
    private var mData: BeanVideoType? = null  //全部数据
    private var mBgColor = "#F3FAFF";

    /**
     * Created on first access and wrapped around rv_parentsSee; the loading, empty and
     * network-error states are all switched through this one helper.
     */
    private val loadHelper by lazy {
        LoadHelpView(rv_parentsSee)
    }

    /**
     * 获取章节
     */
    private fun getChapter() {
        loadHelper.dismiss()
        // Shows the empty state when no data arrived, when the chapter is not flagged isShow == 1,
        // or when it has no lists; for example, isShow = 0 with a full list still ends here.
        if (mData == null || mData?.isShow != 1 || mData?.list.isNullOrEmpty()) {
            loadHelper.showEmpty()
            return
        }
        rv_parentsSee.layoutManager = LinearLayoutManager(this)
        rv_parentsSee.adapter = adapter
        // Only the first entry of list is shown, and if adapter is still null the safe call loads
        // nothing.
        adapter?.setNewData(
            (mData?.list?.get(0) as BeanVideoTypeList).video_list
        )
    }

    inner class VideoListAdapter(val context: Context) :
        BaseQuickAdapter<BeanVideoList, BaseViewHolder>(R.layout.item_chapter_video) {


        override fun convert(helper: BaseViewHolder, item: BeanVideoList?) {
            helper.setText(R.id.tv_title, item?.title)
            helper.setText(R.id.tv_desc, item?.desc)
            helper.setText(R.id.tv_time, item?.video_dur)

            if (item?.is_new == 1) {
                helper.setGone(R.id.tv_newTag, true)
            } else {
                helper.setGone(R.id.tv_newTag, false)
            }
            // Inside this adapter, mData is the adapter's own item list, not the activity's field.
            // So the last row (position size - 1) hides its bottom divider and every other row
            // shows it.
            if (mData.size - 1 == helper.layoutPosition) {
                helper.setGone(R.id.view_bottom, false)
            } else {
                helper.setGone(R.id.view_bottom, true)  //底部分割线
            }


            // A send_coin of 0 is displayed as the default x5, and any other value is shown as is;
            // for example, 10 gives x10乐币.
            if (item?.send_coin == 0) {
                helper.setText(R.id.tv_chapterCoin, "x5乐币")
            } else {
                helper.setText(R.id.tv_chapterCoin, "x${item?.send_coin}乐币")  //乐币
            }
            // Rows are recycled, so the claim background and click handler left from an earlier
            // item are cleared first; only coin_status 1 sets them again.
            helper.getView<View>(R.id.tv_getCoin).background = null
            helper.getView<View>(R.id.tv_getCoin).setOnClickListener(null)
            if (item?.complete == 0) {
                helper.setVisible(R.id.iv_finish, false)
                helper.setVisible(R.id.view_circle, true)
                helper.setTextColor(R.id.tv_getCoin, Color.parseColor("#999999"))
                helper.setText(R.id.tv_getCoin, "未完成")
            } else {
                helper.setVisible(R.id.iv_finish, true)
                helper.setVisible(R.id.view_circle, false)
                // For finished videos, coin_status picks the button: 0 reads 未完成 in grey, 1 is the
                // orange claim button, and 2 reads 已完成 in orange.
                when (item?.coin_status) {
                    0 -> {
                        helper.setText(R.id.tv_getCoin, "未完成")
                        helper.setTextColor(R.id.tv_getCoin, Color.parseColor("#999999"))
                    }
                    1 -> {
                        helper.setTextColor(R.id.tv_getCoin, Color.parseColor("#FFFFFF"))
                        helper.setText(R.id.tv_getCoin, "领取")
                        helper.setBackgroundRes(
                            R.id.tv_getCoin,
                            R.drawable.shape_solid_ff8812_corners_16
                        )
                        helper.getView<View>(R.id.tv_getCoin).onClick {
                            getCoinAward(item.sc_id, item.id)
                        }
                    }
                    2 -> {
                        helper.setText(R.id.tv_getCoin, "已完成")
                        helper.setTextColor(R.id.tv_getCoin, Color.parseColor("#FF8812"))
                    }
                }
            }

            Glide.with(context)
                .load(item?.image_url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
                .into(helper.getView<ImageView>(R.id.iv_videoImg))

            // Opens the player with the video's ids, duration, drag permission and completion
            // rate, then replaces the default transition with a slide-in.
            helper.getView<View>(R.id.iv_videoImg).onClick {
                startActivity<VideoPlayActivity>(
                    "file_id" to item?.fileId,
                    "app_id" to item?.appId,
                    "suc_id" to item?.id,
                    "total_time" to item?.total_time,
                    "can_drag" to item?.can_drag,
                    "completeRate" to item?.complete_rate,
                    "isRecord" to true
                )
                overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
            }
        }
    }

    /**
     * Both ids are asserted non-null, so a null id throws before any request is made. On success a
     * sticky refresh event is posted and a toast confirms the claim; on failure the returned
     * message is toasted.
     */
    private fun getCoinAward(sc_id: String?, suc_id: String?) {
        PGHttpHelper.getVideoAward(
            sc_id!!,
            suc_id!!,
            success = {
                EventBus.getDefault().postSticky(MessageEvent("refresh", "videoRefresh"))
                showToast("领取成功")
            },
            failed = {
                showToast(it)
            }
        )
    }

    override fun checkIntent(intent: Intent) {
        // A missing extra leaves mData null, which getChapter turns into the empty state.
        mData = intent.extras?.getSerializable("data") as BeanVideoType?
    }

    override fun initActivityView() {
        setStatusBarColor(mBgColor, true)
        titleBar_parentsSee.setBackGroundColor(mBgColor)
        constraint_parentsSee.backgroundColor = Color.parseColor(mBgColor)
        adapter = VideoListAdapter(this)
        loadHelper.showLoading()
    }

    override fun initData() {
        // Without a network only the error state is shown and the list is not loaded.
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError()
        } else {
            getChapter()
        }
        initListener()
    }

    override fun initListener() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_parents_see
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

}
