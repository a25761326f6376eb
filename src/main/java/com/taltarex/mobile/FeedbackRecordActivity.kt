/*
 * Shows the user's past feedback records, which arrive as a JSON string in the intent rather than
 * from a network call. checkIntent stores the JSON and shows the loading view. initData then
 * parses it with Gson and either fills FeedbackRecordAdapter or shows the empty view. Each record
 * row displays its text, date and status, a three-column picture grid, and a list of replies once
 * the record has been handled. Each row builds its own ImageAdapter and CommentAdapter when it is
 * bound.
 */
package com.taltarex.mobile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.loadview.LoadHelpView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanLogList
import com.ralrodor.bean.BeanMyFeed
import com.taltarex.R
import kotlinx.android.synthetic.main.activity_feedback_record.*

class FeedbackRecordActivity : BaseActivity() {
    // Raw JSON from the feedback_data extra; checkIntent fills it and initData reads it.
    private var feedBackRecord = ""
    private val loadHelper: LoadHelpView by lazy { LoadHelpView(rv_feedbackRecord) }
    override fun layoutId() = R.layout.activity_feedback_record

    override fun initListener() {

    }

    override fun initData() {
        // The TypeToken keeps the generic List<BeanMyFeed> type, which a plain class literal would
        // lose, so Gson builds BeanMyFeed elements rather than untyped maps.
        val myFeed = object : TypeToken<List<BeanMyFeed>>() {}.type
        val feedData:List<BeanMyFeed> = Gson().fromJson(feedBackRecord, myFeed)
        val adapter = FeedbackRecordAdapter(this)
        rv_feedbackRecord.layoutManager = LinearLayoutManager(this)
        rv_feedbackRecord.adapter = adapter
        // A non-empty list replaces the loading view set in checkIntent; an empty one switches it
        // to the empty view.
        if (feedData.isNotEmpty()) {
            loadHelper.dismiss()
            adapter.setNewData(feedData)
        } else {
            loadHelper.showEmpty()
        }
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun checkIntent(intent: Intent) {
        // The loading view shown here is cleared or replaced only by initData, which needs this
        // method to have stored feedBackRecord first.
        loadHelper.showLoading()
        intent.extras?.let {
            feedBackRecord = it.getString("feedback_data").toString()
        }
    }

    inner class FeedbackRecordAdapter(val context: Context) : BaseQuickAdapter<BeanMyFeed, BaseViewHolder>(R.layout.item_feedback_record) {
        override fun convert(helper: BaseViewHolder, item: BeanMyFeed?) {
            helper.setText(R.id.tv_fdDesc, item?.fd_data?.desc)
            helper.setText(R.id.tv_fdTime, item?.date)
            Glide.with(context).load(R.drawable.ic_lx_launcher).into(helper.getView<ImageView>(R.id.civ_lx100))
            // A record counts as handled only when its log_list is non-null and has at least one
            // entry. This decides both the status text and whether the reply block is shown.
            val isProcess = item != null && item.log_list !=null && item.log_list.isNotEmpty()
            if (isProcess) {
                // A positive reward_coin puts the amount before the status label. For example, 5
                // shows "+5" and the coin label in orange, followed by the handled label in green.
                if (item!!.reward_coin > 0) {
                    helper.setText(R.id.tv_fdStatus, Html.fromHtml("<font color='#FF8812'>+${item.reward_coin}乐币</font>   <font color='#44B685'>已处理</font>"))
                } else {
                    helper.setText(R.id.tv_fdStatus, Html.fromHtml("<font color='#44B685'>已处理</font>"))
                }
                helper.setGone(R.id.constraint_comment, true)
                // A new CommentAdapter is made on every bind because the row view can be reused
                // for a different record.
                val adapter = CommentAdapter(context)
                val rvComment = helper.getView<RecyclerView>(R.id.rv_comment)
                rvComment.layoutManager = LinearLayoutManager(context)
                rvComment.adapter = adapter
                (item.log_list as MutableList).sortWith { o1, o2 -> o2.date.compareTo(o1.date) }
                adapter.setNewData(item.log_list)
            } else {
                helper.setText(R.id.tv_fdStatus, Html.fromHtml("<font color='#FF5D65'>待处理</font>"))
                // Hides the reply block so that a reused row does not keep showing a previous
                // record's replies.
                helper.setGone(R.id.constraint_comment, false)
            }
            val rvRecordImg = helper.getView<RecyclerView>(R.id.rv_fdRecord)
            val adapter = ImageAdapter(context)
            // Pictures are laid out three to a row, so five pictures take two rows, of three and
            // two.
            rvRecordImg.layoutManager = GridLayoutManager(context, 3)
            rvRecordImg.adapter = adapter
            adapter.setNewData(item?.fd_data?.pics)
            // Sends the tapped picture's URL and its index iNum to the image viewer; item is the
            // record captured during this bind.
            adapter.setOnItemClickListener { _, _, iNum ->
                val bundle = Bundle()
                bundle.putString("url", item?.fd_data?.pics?.get(iNum))
                bundle.putInt("iNum", iNum)
                ARouter.getInstance().build("/BigImg/LookImageViewActivity").with(bundle).navigation()
            }
        }
    }

    inner class ImageAdapter(val context: Context) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_feedback_record_img) {
        override fun convert(helper: BaseViewHolder, item: String?) {
            Glide.with(context).load(item)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(8f)))).into(helper.getView<ImageView>(R.id.iv_recordImg))
        }

    }

    inner class CommentAdapter(val context: Context) : BaseQuickAdapter<BeanLogList, BaseViewHolder>(R.layout.item_feedback_comment) {
        override fun convert(helper: BaseViewHolder, item: BeanLogList?) {
            helper.setText(R.id.tv_commentDesc, item?.desc)
            helper.setText(R.id.tv_commentTime, item?.date)
            // The last reply, at position mData.size - 1, hides view_middle, and every other reply
            // shows it. With three replies, positions 0 and 1 show it and position 2 hides it.
            if (helper.layoutPosition == mData.size - 1) {
                helper.setGone(R.id.view_middle, false)
            } else {
                helper.setGone(R.id.view_middle, true)
            }
        }
    }
}
