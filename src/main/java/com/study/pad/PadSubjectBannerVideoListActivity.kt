/*
 * Shows the videos of one subject in a two-column grid, or opens the video player directly when
 * the subject has only one video. checkIntent reads the subject id and title. initData shows a
 * loading state and calls getSubjectVideoList, which fetches the subject's video types and picks
 * the one flagged as current, or else the first. It then branches on the video count: an empty
 * view, immediate playback, or handing the list to the adapter. The inner adapter binds each row,
 * including a claim button that calls getCoinAward, which refetches the list on success.
 */
package com.study.pad

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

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
import com.study.databinding.ActivityPadSubjectBannerVideoBinding

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onClick

class PadSubjectBannerVideoListActivity :
    BaseViewBindingActivity<ActivityPadSubjectBannerVideoBinding>() {
    /**
     * Stays 0 when the extra is missing, and getSubjectVideoList then shows the empty view without
     * sending any request.
     */
    private var suId = 0
    /**
     * Cleared and refilled on every successful fetch, so it only ever holds the videos of the
     * single selected type.
     */
    private val videoList = mutableListOf<BeanVideoList>()
    private val adapter by lazy { SubjectVideoAdapter(this) }
    /**
     * Lazy, so binding.rvVideo is only read once the view binding exists.
     */
    private val loadHelper by lazy { LoadHelpView(binding.rvVideo) }

    override fun useViewBinding(): Boolean {
       return true
    }

    override fun layoutId(): Int {
        return 0
    }

    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            suId = it.getInt("su_id", 0)
            binding.titleBar.setTitleText(it.getString("title", "视频列表"))
        }
    }

    override fun initActivityView() {
        setStatusBarColor("#F3FAFF",true)
        binding.titleBar.setBackGroundColor("#F3FAFF")
        binding.rvVideo.layoutManager = GridLayoutManager(this,2)
        binding.rvVideo.adapter = adapter
    }

    override fun initData() {
        loadHelper.showLoading()
        // When offline, no request is made yet; the fetch runs only from the error view's retry
        // callback.
        if (!NetWorkUtils.isNetWorkOn(this)){
            loadHelper.showNetError {
                getSubjectVideoList()
            }
        }else{
            getSubjectVideoList()
        }
    }

    override fun initListener() {

    }

    private fun getSubjectVideoList(){
        // Any id of zero or below skips the request entirely.
        if (suId > 0){
            PGHttpHelper.getSubjectVideoList(suId = suId, success = {
                loadHelper.dismiss()
                // Prefer the current type, otherwise fall back to the first one
                val videoTypeList = it.list.firstOrNull { typeList -> typeList.`is_current` == 1 } ?: it.list.firstOrNull()
                videoList.clear()
                videoList.addAll(videoTypeList?.video_list ?: emptyList())
                when(videoList.size){
                    0 ->{
                        loadHelper.showEmpty()
                    }
                    // A single video opens the player and closes this list. This also happens when
                    // a refetch after claiming coins returns exactly one video.
                    1 ->{
                        openVideo(videoList.first())
                        finish()
                    }
                    else ->{
                        adapter.setNewData(videoList)
                    }
                }
            }, failed = {
                loadHelper.showNetError {
                    getSubjectVideoList()
                }
                showToast(it)
            })
        }else{
            loadHelper.showEmpty()
        }
    }

    /**
     * Passes the video's fields to the player route, with isRecord always set to true.
     */
    internal fun openVideo(video: BeanVideoList){
        ARouter.getInstance().build("/Video/VideoPlayActivity")
            .withInt("app_id",video.appId)
            .withString("file_id",video.fileId)
            .withString("suc_id",video.id)
            .withInt("total_time",video.total_time)
            .withInt("can_drag",video.can_drag)
            .withFloat("completeRate",video.complete_rate)
            .withBoolean("isRecord",true)
            .navigation()
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    /**
     * Rows are recycled, so every bind must reset each view it changes: the text, visibility,
     * colours, background and click listener.
     */
    inner class SubjectVideoAdapter(private val context: Context) : BaseQuickAdapter<BeanVideoList, BaseViewHolder>(R.layout.item_subject_banner_video){
        override fun convert(helper: BaseViewHolder, item: BeanVideoList?) {
            helper.setText(R.id.tv_title, item?.title)
                .setText(R.id.tv_desc,item?.desc)
                .setText(R.id.tv_time,item?.video_dur)
                .setGone(R.id.tv_newTag,item?.is_new == 1)
                .setGone(R.id.view_bottom,helper.layoutPosition != data.size -1)

            // A send_coin of 0 is shown as 5 coins; any other value is shown as is, e.g. 3 gives
            // "x3乐币".
            if (item?.send_coin == 0){
                helper.setText(R.id.tv_chapterCoin,"x5乐币")
            }else{
                helper.setText(R.id.tv_chapterCoin,"x${item?.send_coin}乐币")
            }

            // Clears any listener left by a previous claimable row, so only the coin_status 1
            // branch below leaves the button clickable.
            helper.getView<TextView>(R.id.tv_getCoin).setOnClickListener(null)
            // An unfinished video hides the finish mark, shows the circle and a grey label,
            // whatever its coin_status.
            if (item?.complete == 0){
                helper.setVisible(R.id.iv_finish,false)
                    .setVisible(R.id.view_circle,true)
                    .setTextColor(R.id.tv_getCoin, Color.parseColor("#999999"))
                    .setText(R.id.tv_getCoin,"未完成")
                    .getView<TextView>(R.id.tv_getCoin)
                    .setBackgroundColor(Color.TRANSPARENT)
                // 1：领取按钮 2：已完成 3：未完成
            }else{
                helper.setVisible(R.id.iv_finish,true)
                    .setVisible(R.id.view_circle,false)
                // This is reached only for completed videos; a coin_status other than 1 or 2 falls
                // back to the grey label.
                when(item?.coin_status){
                    1 ->{
                        helper.setTextColor(R.id.tv_getCoin, Color.parseColor("#FFFFFF"))
                            .setText(R.id.tv_getCoin,"领取")
                            .setBackgroundRes(R.id.tv_getCoin,R.drawable.shape_solid_ff8812_corners_16)
                            .getView<TextView>(R.id.tv_getCoin).onClick {
                                // item is non-null here, because coin_status matched 1 through a
                                // safe call.
                                getCoinAward(item.sc_id,item.id)
                            }
                    }
                    2 ->{
                        helper.setText(R.id.tv_getCoin,"已完成")
                            .setTextColor(R.id.tv_getCoin, Color.parseColor("#FF8812"))
                            .getView<TextView>(R.id.tv_getCoin)
                            .setBackgroundColor(Color.TRANSPARENT)
                    }
                    else ->{
                        helper.setText(R.id.tv_getCoin,"未完成")
                            .setTextColor(R.id.tv_getCoin, Color.parseColor("#999999"))
                            .getView<TextView>(R.id.tv_getCoin)
                            .setBackgroundColor(Color.TRANSPARENT)
                    }
                }
            }

            val ivVideoImg = helper.getView<ImageView>(R.id.iv_videoImg)
            val imgLayoutParams = ivVideoImg.layoutParams
            // The image size is fixed at 402×225 dp on every bind, regardless of the grid cell
            // width.
            imgLayoutParams.width = SizeUtils.dp2px(402f)
            imgLayoutParams.height = SizeUtils.dp2px(225f)
            ivVideoImg.layoutParams = imgLayoutParams
            // CenterCrop runs before RoundedCorners, so the 10 dp corners are cut from the already
            // cropped image.
            Glide.with(context).load(item?.image_url)
                .apply(
                    RequestOptions().transform(CenterCrop(),
                    RoundedCorners(SizeUtils.dp2px(10f)))).into(ivVideoImg)
            ivVideoImg.onClick {
                item?.let {
                    openVideo(it)
                }
            }
        }
    }

    /**
     * On success, posts a sticky refresh event so later subscribers still receive it. It then
     * refetches the list so the claimed row shows its new coin_status.
     */
    internal fun getCoinAward(scId: String?, sucId: String?){
        PGHttpHelper.getVideoAward(scId!!, sucId!!, success = {
            EventBus.getDefault().postSticky(MessageEvent("refresh","videoRefresh"))
            showToast("领取成功")
            getSubjectVideoList()
        }, failed = {
            showToast(it)
        })
    }
}
