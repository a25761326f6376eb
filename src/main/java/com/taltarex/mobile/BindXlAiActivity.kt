/*
 * Shows the user's bound learning-companion devices, or an empty-state header with a bind button
 * when the server returns none, plus a question footer built from the same response. Each onResume
 * reloads the list through PGHttpHelper.xlAiList. When offline, it first shows a network-error
 * view whose retry starts the load. Tapping unbind on a row stores that row's device id and
 * position in devId and pos, then opens TipChooseDialogFragment. Its confirm callback,
 * tipChooseAction, sends the unbind request with those stored values and then reloads. The other
 * buttons route to scan, a help page and the default bind screen.
 */
package com.taltarex.mobile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.loadview.LoadHelpView
import com.common.util.NetWorkUtils
import com.common.view.TipChooseDialogFragment
import com.ralrodor.bean.BeanXlAi
import com.ralrodor.bean.BeanXlAiQlist
import com.ralrodor.pangu.PGHttpHelper
import com.taltarex.R

import kotlinx.android.synthetic.main.activity_bind_xl_ai.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * 小乐智能学伴  绑定页面(有智能学伴显示，没有显示空布局)
 */
@Route(path = "/XlAi/BindXlAiActivity")
class BindXlAiActivity : BaseActivity() , TipChooseDialogFragment.ITipChooseOnClickListener {

    private var mAdapter: AiListAdapter? = null

    /**
     * Lazy, so rv_list is looked up only on first use in onResume, after the layout has been set.
     */
    private val loadHelper by lazy {
        LoadHelpView(rv_list)
    }

    override fun layoutId() = R.layout.activity_bind_xl_ai

    override fun checkIntent(intent: Intent) {
    }


    override fun initActivityView() {
        // Registers this activity as the dialog's confirm listener; without it tipChooseAction
        // would not be reached after the user confirms an unbind.
        TipChooseDialogFragment.setTipChoose(this)
        setStatusBarColor("#FFFFFF", true)
        mAdapter = AiListAdapter(this)
        rv_list.layoutManager = LinearLayoutManager(this)
        rv_list.adapter = mAdapter
    }


    override fun initData() {

    }

    override fun initListener() {
        constraint_xlTip.onClick {
            val bundle = Bundle()
            bundle.putString("url", "https://study.example/instructions")
            ARouter.getInstance().build("/exam/ExamActivity").with(bundle).navigation()
        }
        linear_scan.onClick {
            val bundle = Bundle()
            bundle.putString("type", "bindXlAi")
            ARouter.getInstance().build("/scan/ScanActivity").with(bundle).navigation()
        }
        linear_wifi.onClick {
            startActivity<XlAiDefaultActivity>("type" to "scanFinished")
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }
    }

    // 刷新适配器数据
    private fun xlAiList(){
        // On success, a non-empty list fills the rows and turns the title bar's end text into a
        // continue-binding action. An empty list shows the empty header instead. The footer is
        // inflated again on every load.
        PGHttpHelper.xlAiList({
            loadHelper.dismiss()
            if (it.list.isNotEmpty()){
                mAdapter?.setNewData(it.list)
                // Drops an empty-state header left over from an earlier load that returned no
                // devices, so it does not stay above the new rows.
                mAdapter?.removeAllHeaderView()
                titleBar.setMoreTextColor("#FF8812")
                titleBar.setMoreTextContext("继续绑定")
                titleBar.setEndTextAction {
                    startActivity<XlAiDefaultActivity>()
                    overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                }
            }else{
                val headerView = View.inflate(this, R.layout.layout_empty_bind_xl_ai, null)
                headerView.findViewById<TextView>(R.id.tv_bindId).onClick {
                    startActivity<XlAiDefaultActivity>()
                    overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                }
                // Setting the empty list still clears rows from an earlier load, for example once
                // the last device has been unbound.
                mAdapter?.setNewData(it.list)
                mAdapter?.setHeaderView(headerView)
            }

            val footView = View.inflate(this, R.layout.footer_xl_ai_question, null)
            // Footer title and questions both come from tip_data of the same response as the
            // device list.
            footView.findViewById<TextView>(R.id.tv_title).text = it.tip_data.title
            val questionAdapter = QuestionAdapter()
            footView.findViewById<RecyclerView>(R.id.rv_bindQuestion).layoutManager = LinearLayoutManager(this)
            footView.findViewById<RecyclerView>(R.id.rv_bindQuestion).adapter = questionAdapter
            questionAdapter.setNewData(it.tip_data.question_list)
            mAdapter?.setFooterView(footView)
        },{
            showToast(it)
        })
    }

    override fun onResume() {
        super.onResume()

        // Offline case: nothing loads until the user taps retry. The reconnect callbacks below are
        // empty, so regaining the network does not reload by itself.
        if(!NetWorkUtils.isNetWorkOn(this)) {

            loadHelper.showNetError {
                loadHelper.showLoading()
                xlAiList()
            }

        }else {
            // Loading stays visible until the success callback dismisses it.
            loadHelper.showLoading()
            xlAiList()
        }

    }


    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }
    /**
     * Shared between a row's unbind tap and tipChooseAction. Both are set just before the dialog
     * is shown, so the confirm acts on the row that was tapped last.
     */
    var pos = 0
    var devId = ""

    override fun tipChooseAction() {
        // 解绑智能学伴
        cancelBindXlAi(devId)
    }

    // 解绑设备
    private fun cancelBindXlAi(deviceID: String) {
        PGHttpHelper.cancelBindXlAi(deviceID,{
            // Only code 200 counts as success. The row is removed right away, and the full list is
            // then reloaded so the rows and footer match the server.
            if (it.code == 200) {
                mAdapter?.remove(pos)
                xlAiList()
                showToast("解绑成功！")
            } else {
                // Any other code shows the server's desc text. The error callback shows its
                // message.
                showToast(it.desc)
            }
        },{
            showToast(it)
        })
    }

    // 已绑设备
    inner class AiListAdapter : BaseQuickAdapter<BeanXlAi, BaseViewHolder> {

        /**
         * Kept for Glide image loading in convert.
         */
        val context:Context
        constructor(context: Context) : super(R.layout.item_xl_ai_list) {
            this.context = context
        }
        override fun convert(helper: BaseViewHolder?, item: BeanXlAi?) {
            if (helper != null) {
                helper.setText(R.id.tv_title, item?.title)
                helper.setText(R.id.tv_id, "序列号：\n${item?.dev_id}")
                // Device picture is loaded with corners rounded to 16dp, converted to pixels for
                // the screen density.
                Glide.with(context).load(item?.pic_url).apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(SizeUtils.dp2px(16F))
                    )).into(helper.getView<ImageView>(R.id.iv_img))
                helper.getView<View>(R.id.tv_bdId).onClick {
                    devId = item?.dev_id.toString()
                    // Position is read at tap time, not at bind time, so it reflects rows added or
                    // removed since the row was drawn.
                    pos = helper.layoutPosition
                    val newInstance = TipChooseDialogFragment.newInstance("是否解绑","解绑后，将无法使用小乐智能学伴哦")
                    newInstance.show(supportFragmentManager, "NoticeDialogFragment")
                }
                helper.getView<View>(R.id.tv_history).onClick {
                    val bundle = Bundle()
                    // History page URL is built from the row's device id and opened through the
                    // same exam route as the help page.
                    bundle.putString("url", "https://study.example/history/${item?.dev_id}")
                    ARouter.getInstance().build("/exam/ExamActivity").with(bundle).navigation()
                }
            }
        }
    }


    inner class QuestionAdapter  : BaseQuickAdapter<BeanXlAiQlist,BaseViewHolder> {

        constructor() : super(R.layout.item_xl_ai_question)
        /**
         * Fills one question row with its title and description text.
         */
        override fun convert(helper: BaseViewHolder?, item: BeanXlAiQlist?) {
            helper?.setText(R.id.tv_title, item?.title)
            helper?.setText(R.id.tv_desc, item?.desc)
        }

    }
}
