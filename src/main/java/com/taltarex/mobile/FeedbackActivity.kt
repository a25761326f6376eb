/*
 * Shows the feedback categories fetched from the server and sends a tap on one to a support chat,
 * a test web page or the feedback editor. Each onResume fetches again through feedBackData, and
 * LoadHelpView covers the list for the loading, empty and error states. The user's past records
 * from the same response are kept in fbRecordList. The title bar's end action hands them as JSON
 * to FeedbackRecordActivity.
 */
package com.taltarex.mobile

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
import kotlinx.android.synthetic.main.activity_feedback.*
import org.jetbrains.anko.startActivity

@Route(path = "/Feedback/FeedbackActivity")
class FeedbackActivity : BaseActivity() {

    private val adapter: FeedbackAdapter by lazy { FeedbackAdapter(this) }
    /**
     * Created on first use, after the layout has supplied rv_feedback; it overlays that list for
     * the loading, empty and network-error states.
     */
    private val loadHelper: LoadHelpView by lazy { LoadHelpView(rv_feedback) }
    /**
     * Starts empty and is replaced only by a non-empty myfeed_list from a fetch, so an earlier
     * list is kept if a later fetch returns none.
     */
    private var fbRecordList: List<BeanMyFeed> = ArrayList()
    override fun layoutId() = R.layout.activity_feedback

    override fun initListener() {
        titleBar_feedback.setEndTextAction {
            //跳转到我的反馈
            startActivity<FeedbackRecordActivity>("feedback_data" to Gson().toJson(fbRecordList).toString())
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }
    }

    override fun initData() {

    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        rv_feedback.layoutManager = LinearLayoutManager(this)
        rv_feedback.adapter = adapter

    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun checkIntent(intent: Intent) {

    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the categories reload each time; when offline,
        // nothing is fetched until the user taps retry in the error view.
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError {
                loadHelper.showLoading()
                feedBackData()
            }
        } else {
            loadHelper.showLoading()
            feedBackData()
        }
    }

    inner class FeedbackAdapter(val context: Context) : BaseQuickAdapter<BeanFeedBackType, BaseViewHolder>(R.layout.item_feedback) {
        override fun convert(helper: BaseViewHolder, item: BeanFeedBackType?) {
            helper.setText(R.id.tv_title, item?.title)
            helper.setText(R.id.tv_desc, item?.sub_title)
        }
    }

    //意见反馈界面
    private fun feedBackData() {
        PGHttpHelper.feedBackData({
            loadHelper.dismiss()
            // An empty type_list brings up the empty view and leaves whatever the adapter already
            // held.
            if (it.type_list.isNotEmpty()) {
                adapter.setNewData(it.type_list)
            } else {
                loadHelper.showEmpty()
            }
            if (it.myfeed_list.isNotEmpty()) {
                fbRecordList = it.myfeed_list
            }
            // The listener is set again on each successful fetch. The lambda reads the type_list
            // of this response, the same list given to the adapter, so iNum indexes both. Titles
            // are matched by exact text against three fixed values, and any other category opens
            // the editor with its id as fd_type.
            adapter.setOnItemClickListener { _, _, iNum ->
                when (it.type_list[iNum].title) {
                    "求助技术客服" -> {
                        WeChatUtil.openWXChat(this, "https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER")
                    }
                    "求帮助" -> {
                        WeChatUtil.openWXChat(this)
                    }
                    "X5内核检测" -> {
                        val bundle = Bundle()
                        bundle.putInt("showTitleBar", 1)
                        bundle.putInt("isTest", 1)
                        bundle.putString("url", "http://debugx5.qq.com")
                        ARouter.getInstance()
                            .build("/exam/ExamActivity")
                            .with(bundle)
                            .navigation()
                    }
                    else -> {
                        //开启反馈编辑界面
                        startActivity<EditFeedBackActivity>(
                            "fd_type" to it.type_list[iNum].id,
                        )
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                }
            }
        }, {
            // On failure the message is shown as a toast and the error view offers a retry.
            showToast(it)
            // The retry shows the loading view and calls feedBackData again, so a failed retry
            // comes back to this branch.
            loadHelper.showNetError {
                loadHelper.showLoading()
                feedBackData()
            }
        })
    }
}
