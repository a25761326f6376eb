/*
 * Shows the user's past feedback entries, each with its status, attached images and handling
 * replies. checkIntent stores the JSON list passed as "feedback_data" and initData parses it with
 * Gson, so checkIntent has to run before initData. FeedbackRecordAdapter builds each row. Inside
 * it, a three-column ImageAdapter grid holds the pictures, and handled entries also get a
 * CommentAdapter list of log entries sorted by date, largest first. Tapping an image opens a
 * full-size viewer at that index.
 */
package com.taltarex.pad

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
import kotlinx.android.synthetic.main.activity_pad_feedback_record.*

class PadFeedbackRecordActivity : BaseActivity() {
    // Wraps rv_feedbackRecord and is first used in checkIntent. The loading state stays until
    // initData picks either the list or the empty view.
    private val loadHelper: LoadHelpView by lazy { LoadHelpView(rv_feedbackRecord) }

    //反馈记录
    private var feedBackRecord = ""
    override fun layoutId() = R.layout.activity_pad_feedback_record

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun checkIntent(intent: Intent) {
        loadHelper.showLoading()
        intent.extras?.apply {
            // Only the raw JSON is kept here; parsing waits for initData.
            feedBackRecord = getString("feedback_data").toString()
        }
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
    }

    override fun initData() {
        val json: String = feedBackRecord
        val gson = Gson()
        // The TypeToken keeps the generic element type, so Gson builds BeanMyFeed objects rather
        // than generic maps.
        val listType = object : TypeToken<MutableList<BeanMyFeed>>() {}.type
        val feedBackList = gson.fromJson<Any>(json, listType) as MutableList<BeanMyFeed>
        val adapter = FeedbackRecordAdapter(this@PadFeedbackRecordActivity)
        rv_feedbackRecord.layoutManager = LinearLayoutManager(this@PadFeedbackRecordActivity)
        rv_feedbackRecord.adapter = adapter
        // An empty array ("[]") shows the empty view instead of rows.
        if (feedBackList.isNotEmpty()) {
            loadHelper.dismiss()
            adapter.setNewData(feedBackList)
        } else {
            loadHelper.showEmpty()
        }
    }

    override fun initListener() {
    }

    inner class FeedbackRecordAdapter(val context: Context) : BaseQuickAdapter<BeanMyFeed, BaseViewHolder>(R.layout.item_pad_feedback_record) {
        override fun convert(helper: BaseViewHolder, item: BeanMyFeed?) {
            helper.setText(R.id.tv_fdDesc, item?.fd_data?.desc)
            helper.setText(R.id.tv_fdTime, item?.date)
            // Every row gets the same fixed launcher drawable in the avatar view.
            Glide.with(context).load(R.drawable.ic_lx_launcher).into(helper.getView<ImageView>(R.id.civ_lx100))

            // An entry counts as handled only when log_list is non-null and holds at least one
            // entry; a null or empty log_list leaves it pending.
            var isDispose = false
            item?.log_list?.apply {
                if (this.isNotEmpty()) {
                    isDispose = true
                }
            }
            if (isDispose) {
                // A positive reward_coin puts the coin amount in orange before the handled label.
                // For example, reward_coin 5 shows "+5" followed by the coin unit.
                if (item!!.reward_coin > 0) {
                    helper.setText(R.id.tv_fdStatus, Html.fromHtml("<font color='#FF8812'>+${item.reward_coin}乐币</font>  " +
                            " <font color='#44B685'>已处理</font>"))
                } else {
                    helper.setText(R.id.tv_fdStatus, Html.fromHtml("<font color='#44B685'>已处理</font>"))
                }
                // Here setGone(id, true) shows the comment area and false sets it to GONE. Rows
                // are recycled, so both branches must set it.
                helper.setGone(R.id.constraint_comment, true)
                // Each bind of a handled row attaches a new CommentAdapter and layout manager.
                val commentAdapter = CommentAdapter(context)
                val rvComment = helper.getView<RecyclerView>(R.id.rv_comment)
                rvComment.layoutManager = LinearLayoutManager(context)
                rvComment.adapter = commentAdapter
                (item.log_list as MutableList).sortWith(Comparator { o1, o2 -> o2.date.compareTo(o1.date) })
                // The sort above reorders item.log_list in place, descending by date string.
                // Strings compare character by character, so between "9" and "10" the "9" comes
                // first.
                commentAdapter.setNewData(item.log_list)
            } else {
                //待处理
                helper.setText(R.id.tv_fdStatus, Html.fromHtml("<font color='#FF5D65'>待处理</font>"))
                helper.setGone(R.id.constraint_comment, false)
            }

            val rvFbRecord = helper.getView<RecyclerView>(R.id.rv_fdRecord)
            val imgAdapter = ImageAdapter(context)
            // Three columns per row, so five pictures fill rows of three and two.
            rvFbRecord.layoutManager = GridLayoutManager(context, 3)
            rvFbRecord.adapter = imgAdapter

            val pics = item?.fd_data?.pics
            imgAdapter.setNewData(pics)
            //查看大图片
            imgAdapter.setOnItemClickListener { adapter, view, position ->
                val bundle = Bundle()
                // The tapped grid index picks the single URL to pass and is also sent as iNum.
                bundle.putString("url", item?.fd_data?.pics?.get(position))
                bundle.putInt("iNum", position)
                ARouter.getInstance().build("/BigImg/LookImageViewActivity").with(bundle).navigation()
            }
        }
    }

    // Loads each URL with corners rounded by 8dp, converted to pixels for the current screen.
    inner class ImageAdapter(val context: Context) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_feedback_record_img) {
        override fun convert(helper: BaseViewHolder, item: String?) {
            Glide.with(context).load(item)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(8f))))
                    .into(helper.getView<ImageView>(R.id.iv_recordImg))
        }
    }

    inner class CommentAdapter(val context: Context) : BaseQuickAdapter<BeanLogList, BaseViewHolder>(R.layout.item_feedback_comment) {
        override fun convert(helper: BaseViewHolder, item: BeanLogList?) {
            helper.setText(R.id.tv_commentDesc, item?.desc)
            helper.setText(R.id.tv_commentTime, item?.date)
            // view_middle is hidden on the last comment and shown on every other row. For example,
            // with three comments only position 2 hides it.
            if (helper.layoutPosition == mData.size - 1) {
                helper.setGone(R.id.view_middle, false)
            } else {
                helper.setGone(R.id.view_middle, true)
            }
        }
    }
}
