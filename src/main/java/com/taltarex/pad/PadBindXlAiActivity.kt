/*
 * Shows the user's bound entries, each with a title, serial number and image, and lets the user
 * unbind one after a confirmation dialog, start binding by scan or Wi‑Fi, or open instruction and
 * history pages. Each onResume calls xlAiList, which fills AiListAdapter, then sets up the header,
 * footer and title-bar action from the response. Tapping an item's unbind label stores devId and
 * shows TipChooseDialogFragment. Confirming reaches tipChooseAction, which calls cancelBindXlAi
 * and then reloads the list when the reply code is 200.
 */
package com.taltarex.pad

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

import kotlinx.android.synthetic.main.activity_pad_bind_xl_ai.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * @describe 描述：绑定小乐智能学伴界面
 */

@Route(path = "/PadBindXlAi/PadBindXlAiActivity")
class PadBindXlAiActivity : BaseActivity(), TipChooseDialogFragment.ITipChooseOnClickListener {

    /**
     * Wraps rv_list so loading and network-error states overlay the list. It is built lazily on
     * first use in onResume, after the layout has been set.
     */
    private val loadHelper: LoadHelpView by lazy { LoadHelpView(findViewById<View>(R.id.rv_list)) }

    private var mAdapter: AiListAdapter? = null

    /**
     * Set from the tapped row's layoutPosition when its unbind label is pressed. That position
     * also counts any header view above the rows.
     */
    internal var pos: Int = 0
    /**
     * The dev_id of the row whose unbind label was tapped last. tipChooseAction reads it, so a
     * second tap before confirming replaces the target.
     */
    internal var devId: String = ""

    override fun layoutId(): Int {
        return R.layout.activity_pad_bind_xl_ai
    }

    override fun checkIntent(intent: Intent) {
    }

    override fun initActivityView() {
        // Registers this activity as the dialog listener before any dialog can be shown, so
        // tipChooseAction receives the confirmation.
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
            bundle.putString("url", "https://learn-portal.example/instructions")
            ARouter.getInstance()
                    .build("/exam/pad/PadExamActivity")
                    .with(bundle)
                    .navigation()
        }
        linear_scan.onClick {
            val bundle = Bundle()
            bundle.putString("type", "bindXlAi")
            // The "type" extra tells the scan screen that it was opened for this binding flow.
            ARouter.getInstance().build("/scan/ScanActivity").with(bundle).navigation()
        }
        linear_wifi.onClick {
            startActivity<PadXlAiDefaultActivity>("type" to "scanFinished")
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun onResume() {
        super.onResume()
        // When offline, only the error view with a retry callback is shown; the retry shows
        // loading and fetches again. When online, the fetch starts at once. The fetch runs on
        // every resume, so returning from a binding screen refreshes the list.
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError { _ ->
                loadHelper.showLoading()
                xlAiList()
            }
        } else {
            loadHelper.showLoading()
            xlAiList()
        }
    }

    /**
     * An inner class, so its click handlers can write devId and pos and reach
     * supportFragmentManager.
     */
    inner class AiListAdapter(val context: Context) : BaseQuickAdapter<BeanXlAi, BaseViewHolder>(R.layout.item_pad_xl_ai_list) {
        override fun convert(helper: BaseViewHolder?, item: BeanXlAi?) {
            if (helper != null) {
                helper.setText(R.id.tv_title, item?.title)
                helper.setText(R.id.tv_id, "序列号：${item?.dev_id}")
                Glide.with(context)
                        .load(item?.pic_url)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(16f))))
                        .into(helper.getView<ImageView>(R.id.iv_img))
                // The listeners are set again on every bind, so a recycled row always acts on its
                // current item.
                helper.getView<TextView>(R.id.tv_bdId).onClick {
                    devId = item?.dev_id.toString()
                    pos = helper.layoutPosition
                    TipChooseDialogFragment.newInstance(
                            "是否解绑",
                            "解绑后，将无法使用小乐智能学伴哦"
                    ).show(supportFragmentManager, "NoticeDialogFragment")
                }
                helper.getView<TextView>(R.id.tv_history).onClick {
                    val bundle = Bundle()
                    bundle.putString("url", "https://learn-portal.example/history/${item?.dev_id}")
                    ARouter.getInstance()
                            .build("/exam/pad/PadExamActivity")
                            .with(bundle)
                            .navigation()
                }
            }
        }
    }


    /**
     * Used only in the footer's nested list, fed from tip_data.question_list.
     */
    inner class QuestionAdapter : BaseQuickAdapter<BeanXlAiQlist, BaseViewHolder>(R.layout.item_xl_ai_question) {
        override fun convert(helper: BaseViewHolder?, item: BeanXlAiQlist?) {
            if (helper != null) {
                helper.setText(R.id.tv_title, item?.title)
                helper.setText(R.id.tv_desc, item?.desc)
            }
        }
    }

    /**
     * 解绑确认
     */
    override fun tipChooseAction() {
        cancelBindXlAi(devId)
    }

    /**
     * 解绑接口
     */
    private fun cancelBindXlAi(s: String) {
        // A reply code of 200 means success and triggers a full list reload. Any other code shows
        // its desc as a toast, and a request failure shows the failure message.
        PGHttpHelper.cancelBindXlAi(
                id = s,
                success = {
                    if (it.code == 200) {
                        xlAiList()
                    } else {
                        showToast(it.desc)
                    }
                },
                failed = {
                    showToast(it)
                }
        )
    }

    /**
     * 查询列表
     */
    private fun xlAiList() {
        PGHttpHelper.xlAiList(
                success = {
                    loadHelper.dismiss()
                    if (it.list.isNotEmpty()) {
                        mAdapter?.setNewData(it.list)
                        // Removes the empty-state header that an earlier empty response may have
                        // added.
                        mAdapter?.removeAllHeaderView()
                        titleBar.setMoreTextColor("#FF8812")
                        titleBar.setMoreTextContext("继续绑定")
                        // The title-bar action "继续绑定" appears only when at least one entry exists;
                        // in the empty case, the header's own button opens the same screen.
                        titleBar.setEndTextAction {
                            startActivity<PadXlAiDefaultActivity>()
                            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                        }
                    } else {
                        val emptyView = View.inflate(this@PadBindXlAiActivity, R.layout.layout_empty_bind_xl_ai, null)
                        val bindIdView = emptyView.findViewById<TextView>(R.id.tv_bindId)
                        bindIdView.onClick {
                            startActivity<PadXlAiDefaultActivity>()
                            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                        }
                        // Clears any old rows, so only the empty-state header and the footer
                        // remain visible.
                        mAdapter?.setNewData(it.list)
                        // BaseQuickAdapter replaces the header at index 0 when one exists, so
                        // repeated empty responses do not stack headers.
                        mAdapter?.setHeaderView(emptyView)
                    }
                    val questionFootView = View.inflate(this, R.layout.footer_xl_ai_question, null)
                    val tv_title = questionFootView.findViewById<TextView>(R.id.tv_title)
                    val rv_question = questionFootView.findViewById<RecyclerView>(R.id.rv_bindQuestion)
                    tv_title.text = it.tip_data.title
                    val questionType = QuestionAdapter()
                    rv_question.layoutManager = LinearLayoutManager(this)
                    rv_question.adapter = questionType
                    questionType.setNewData(it.tip_data.question_list)
                    mAdapter?.setFooterView(questionFootView)
                },
                failed = {
                    showToast(it)
                }
        )
    }

}
