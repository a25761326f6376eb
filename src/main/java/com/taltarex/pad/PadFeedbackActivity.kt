/*
 * Shows feedback categories fetched from the server and sends a tapped category to the chat, test
 * screen or editor that handles it. onResume checks connectivity, then either shows a
 * network-error view whose retry starts loading or calls feedBackData directly. The success
 * callback fills the adapter, keeps the user's past feedback in fbRecordList and installs the item
 * click handler. The title bar's end action hands fbRecordList, as JSON, to
 * PadFeedbackRecordActivity, so that screen shows whatever the last successful load stored.
 */
package com.taltarex.pad

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.loadview.LoadHelpView
import com.common.util.NetWorkUtils
import com.common.util.WeChatUtil
import com.google.gson.Gson
import com.ralrodor.bean.BeanFeedBackType
import com.ralrodor.bean.BeanMyFeed
import com.ralrodor.pangu.PGHttpHelper
import com.taltarex.R
import kotlinx.android.synthetic.main.activity_pad_feedback.*
import org.jetbrains.anko.startActivity

@Route(path = "/Feedback/PadFeedbackActivity")
class PadFeedbackActivity : BaseActivity() {
    private val adapter: FeedbackAdapter by lazy { FeedbackAdapter(this@PadFeedbackActivity) }
    /**
     * Created on first access, which needs rv_feedback already inflated because the helper wraps
     * that view.
     */
    private val loadHelper: LoadHelpView by lazy { LoadHelpView(rv_feedback) }
    /**
     * Starts empty and is replaced only when a response has a non-empty myfeed_list, so an empty
     * reply keeps the earlier records.
     */
    private var fbRecordList: MutableList<BeanMyFeed> = mutableListOf()
    override fun layoutId() = R.layout.activity_pad_feedback

    override fun initData() {
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun checkIntent(intent: Intent) {
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        rv_feedback.layoutManager = LinearLayoutManager(this@PadFeedbackActivity)
        rv_feedback.adapter = adapter
    }

    override fun initListener() {
        titleBar_feedback.setEndTextAction {
            // Gson turns the list into a JSON array string, and an empty list gives "[]". The
            // record screen parses it back from the "feedback_data" extra.
            startActivity<PadFeedbackRecordActivity>("feedback_data" to Gson().toJson(fbRecordList).toString())
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a child screen reloads the categories. When
        // offline, no request is made until the user taps retry on the error view.
        if (!NetWorkUtils.isNetWorkOn(this@PadFeedbackActivity)) {
            loadHelper.showNetError { view ->
                loadHelper.showLoading()
                feedBackData()
            }
        } else {
            loadHelper.showLoading()
            feedBackData()
        }
    }

    private fun feedBackData() {
        PGHttpHelper.feedBackData({
            loadHelper.dismiss()
            // An empty type_list shows the empty view instead of the list.
            if (it.type_list.isNotEmpty()) {
                adapter.setNewData(it.type_list)
            } else {
                loadHelper.showEmpty()
            }

            if (it.myfeed_list.isNotEmpty()) {
                fbRecordList = it.myfeed_list.toMutableList()
            }
            // The listener is replaced on each successful load and captures that response.
            // position indexes it.type_list, which is the same list given to the adapter. Titles
            // must match exactly: three titles get their own action, and any other title opens the
            // editor.
            adapter.setOnItemClickListener { adapter, view, position ->
                //"求助技术客服","X5内核检测","求帮助"
                when (it.type_list[position].title) {
                    "求助技术客服" -> {
                        // This branch opens the chat with a target address, while the next branch
                        // opens it with none.
                        WeChatUtil.openWXChat(this@PadFeedbackActivity, "https://work.weixin.qq.com/kfid/YOUR_KF_ID")
                    }
                    "求帮助" -> {
                        WeChatUtil.openWXChat(this@PadFeedbackActivity)
                    }
                    "X5内核检测" -> {
                        // Both flags are passed to the exam screen as the integer 1 through the
                        // router path below.
                        val bundle = Bundle()
                        //是否显示标题栏
                        bundle.putInt("showTitleBar", 1)
                        //是否是测试
                        bundle.putInt("isTest", 1)
                        ARouter.getInstance().build("/exam/pad/PadExamActivity")
                                .with(bundle)
                                .navigation()
                    }
                    else -> {
                        // fd_type carries the tapped category's id to the editor.
                        startActivity<PadEditFeedBackActivity>("fd_type" to it.type_list[position].id)
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                }
            }
        }, {
            // The failure callback's value is shown as a toast, and the error view offers a retry.
            this@PadFeedbackActivity.showToast(it)
            // Retry shows loading and repeats the same request, so repeated failures come back
            // through this callback each time.
            loadHelper.showNetError {
                loadHelper.showLoading()
                feedBackData()
            }
        })

    }


    /**
     * Binds each category's title and sub_title; a null item sets null text on both views.
     */
    inner class FeedbackAdapter(val context: Context) : BaseQuickAdapter<BeanFeedBackType, BaseViewHolder>(R.layout.item_feedback) {
        override fun convert(helper: BaseViewHolder, item: BeanFeedBackType?) {
            helper.setText(R.id.tv_title, item?.title)
            helper.setText(R.id.tv_desc, item?.sub_title)
        }

    }

}
