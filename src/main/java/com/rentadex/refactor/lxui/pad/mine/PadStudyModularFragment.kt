/*
 * Loads one page of study modules for the id held in this fragment's arguments and shows it as a
 * vertical list 60% as wide as the screen. The success callback appends a fixed store entry to the
 * returned dataList, so the last row launches an external app by URI. Every other row opens
 * PadModularDetailActivity with its ctg_id. Both the adapter's row labels and the click handler
 * choose by position, so they rely on the store entry staying last.
 */
package com.rentadex.refactor.lxui.pad.mine

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseFragment
import com.common.util.AppHelpUtils
import com.rentadex.R
import com.ralrodor.bean.BeanDataList
import com.ralrodor.pangu.PGHttpHelper

import kotlinx.android.synthetic.main.fragment_study_modular.*

import org.jetbrains.anko.startActivity

class PadStudyModularFragment : BaseFragment() {

    /**
     * Falls back to 0 when the fragment has no arguments, as when it is built without newInstance.
     */
    private val mDid: Int get() = arguments?.getInt("d_id") ?: 0

    companion object {
        /**
         * The id is kept in the arguments, so a fragment the framework recreates still has it, and
         * initData reads it to fetch this page's list.
         */
        fun newInstance(d_id: Int): PadStudyModularFragment {
            val fragment = PadStudyModularFragment()
            fragment.arguments = bundleOf("d_id" to d_id)
            return fragment
        }
    }


    private fun getGoodsModeList(d_id: Int) {
        PGHttpHelper.getGoodsModeList(d_id,
            success = { it ->
                it.dataList.add(BeanDataList("前往星辰课堂官方旗舰店","https://static.example/images/store_banner.png","https://static.example/images/store_banner.png",
                    "",0,0,"",)
                )
                if (it.dataList.isEmpty()){
                    empty_studyModular.isVisible = true
                }else{
                    empty_studyModular.isVisible = false
                    val manager = LinearLayoutManager(context)
                    // The layout manager, animator and adapter are set up only once a response
                    // arrives, and setNewData then fills the list.
                    val adapter = StudyModularAdapter(context!!)
                    rv_studyModular.layoutManager  = manager
                    rv_studyModular.itemAnimator = DefaultItemAnimator()
                    adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
                    rv_studyModular.adapter = adapter
                    adapter.setNewData(it.dataList)
                    adapter.setOnItemClickListener { _, view, position ->
                        // The last item is the appended flagship-store entry
                        if (position==it.dataList.size-1){
                            if (AppHelpUtils.isDouyinInstalled(requireContext())){
                                val sendIntent = Intent()
                                // NEW_TASK lets the external app start in its own task.
                                sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                val uri =
                                    Uri.parse("snssdk1128://goods/store?sec_shop_id=YOUR_SHOP_ID")
                                sendIntent.data = uri
                                startActivity(sendIntent)
                            }else{
                                // When the check fails, only a short toast is shown and nothing is
                                // launched.
                                this.context?.let {
                                    Toast.makeText(it, "请安装抖音客户端~", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }else
                            context?.startActivity<PadModularDetailActivity>("ctg_id" to it.dataList[position].ctg_id)
                    }
                }

            },
            failed = { message ->
                message?.let {
                    // Inside this let, it names the context, not the message. A null message shows
                    // no toast.
                    context?.let {
                        Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        )
    }

    inner class StudyModularAdapter(val context: Context) :
        BaseQuickAdapter<BeanDataList, BaseViewHolder>(R.layout.item_pad_study_modular) {
        override fun convert(helper: BaseViewHolder, item: BeanDataList?) {
            helper.setText(com.pay.R.id.tv_title, item?.title)
            Glide.with(context).load(item?.pic_url_mb)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            SizeUtils.dp2px(10f)
                        )
                    )
                ).into(helper.getView<ImageView>(R.id.iv_modBg))
            // Rows are labelled by position. The last row, the appended store entry, gets one text
            // and every other row gets the other, which matches the click handler's last-index
            // rule.
            if (helper.layoutPosition == data.size -1){
                helper.setText(com.pay.R.id.tv_desc,"去看看")
            }else
            helper.setText(com.pay.R.id.tv_desc,"立即开通")
        }
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    override fun lazyInit() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun initFragmentView(view: View) {
        var params = rv_studyModular.layoutParams
        // The width comes from the app screen width. For example, 1080 px gives (1080 *
        // 0.6).toInt() = 648 px.
        params.width  =  (ScreenUtils.getAppScreenWidth() *0.6).toInt()
        rv_studyModular.layoutParams = params
    }

    override fun initData() {
        getGoodsModeList(mDid)
    }

    override fun initLayoutRes(): Int = R.layout.fragment_study_modular

    override fun lazyLoadData() {
    }

}
