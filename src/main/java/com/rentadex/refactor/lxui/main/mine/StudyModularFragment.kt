/*
 * Lists the modules of one study-center tab. The tab id comes from the arguments bundle that
 * newInstance writes, and initData requests that id's data list, appends a fixed store entry at
 * the end and binds the result to a RecyclerView. Both the adapter and the click handler treat the
 * last row specially, so the store entry has to stay the final element. Tapping that row opens a
 * deep link when an external app is installed and otherwise shows a toast. Any other row opens
 * ModularDetailActivity with its ctg_id.
 */
package com.rentadex.refactor.lxui.main.mine

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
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

class StudyModularFragment : BaseFragment() {

    override fun initLayoutRes() = R.layout.fragment_study_modular

    override fun initFragmentView(view: View) {

    }

    override fun initData() {
        // 获取学习中心模块
        getGoodsModeList(mDid)
    }

    /**
     * 请求每个学习中心的每个模块
     */
    private fun getGoodsModeList(d_id: Int) {
        // The success callback builds a fresh layout manager and adapter each time it runs. The
        // failure callback is empty, so after an error the list and the empty view keep their
        // layout defaults.
        PGHttpHelper.getGoodsModeList(d_id, {
            // 请求到每个tab的数据
            val list = it.dataList

            // 在列表末尾追加旗舰店入口
            list.add(
                BeanDataList(
                    "前往示例教育官方旗舰店",
                    "https://static.example/lQLPJxWDv4o2bJHNAQTNAwCwhfkNVAyBqTIF5vVBPLdUAA_768_260.png",
                    "https://static.example/lQLPJxWDv4o2bJHNAQTNAwCwhfkNVAyBqTIF5vVBPLdUAA_768_260.png",
                    "",
                    0,
                    0,
                    ""
                )
            )

            if (list.isNullOrEmpty()) {
                empty_studyModular.visibility = View.VISIBLE
            } else {
                empty_studyModular.visibility = View.GONE
                val mLayoutManager = LinearLayoutManager(context)
                val mAdapter = StudyModularAdapter(requireContext())
                rv_studyModular.layoutManager = mLayoutManager
                rv_studyModular.itemAnimator = DefaultItemAnimator()
                mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
                rv_studyModular.adapter = mAdapter
                // The adapter gets the same list that the click handler indexes, so a position
                // means the same entry in both.
                mAdapter.setNewData(list)
                // 对每个item点击事件跳转配置
                mAdapter.setOnItemClickListener { _, _, position ->
                    if (position == list.size - 1) {
                        // 跳转到官方旗舰店
                        if (AppHelpUtils.isDouyinInstalled(requireContext())) {
                            // The intent names no component, so the system picks the handler from
                            // the URI scheme alone. NEW_TASK starts that handler in its own task.
                            val intent = Intent()
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.data = Uri.parse("snssdk1128://goods/store?sec_shop_id=SHOP_ID_PLACEHOLDER")
                            startActivity(intent)
                        } else {
                            context?.let {
                                val toast: Toast =
                                    Toast.makeText(it, "请安装抖音客户端~", Toast.LENGTH_SHORT)
                                toast.show()
                            }
                        }
                    } else {
                        // Example: with three fetched items plus the store entry, positions 0 to 2
                        // land here and each passes its own ctg_id as the extra.
                        context?.startActivity<ModularDetailActivity>(
                            "ctg_id" to list[position].ctg_id
                        )
                    }
                }
            }
        }, {
            // 请求失败时不做处理
        })
    }

    /**
     * Keeps the fragment's context for Glide, which loads each row's pic_url_mb with corners
     * rounded by 10dp converted to pixels.
     */
    inner class StudyModularAdapter(val context: Context) :
        BaseQuickAdapter<BeanDataList, BaseViewHolder>(R.layout.item_study_modular) {
        override fun convert(helper: BaseViewHolder, item: BeanDataList?) {
            helper.setText(com.pay.R.id.tv_title, item?.title)
            Glide.with(context)
                .load(item?.pic_url_mb)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
                .into(helper.getView<ImageView>(R.id.iv_modBg))

            // Compares against the adapter's own data size. With four entries, only layoutPosition
            // 3 (the store entry) gets 去看看, and the rest get 立即开通.
            if (helper.layoutPosition == data.size - 1) {
                helper.setText(com.pay.R.id.tv_desc, "去看看")
            } else {
                helper.setText(com.pay.R.id.tv_desc, "立即开通")
            }
        }
    }

    override fun lazyInit() {
    }

    override fun lazyLoadData() {
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    /**
     * Stays 0 unless newInstance puts the id taken from the activity's nav list in the arguments,
     * where it outlives a fragment the framework recreates.
     */
    private val mDid: Int get() = arguments?.getInt("d_id") ?: 0

    companion object {
        /**
         * The id is written under the key d_id and read back by mDid, so a tab created for nav id
         * 5 requests the module data for 5.
         */
        fun newInstance(d_id: Int) =
            StudyModularFragment().apply {
                arguments = bundleOf("d_id" to d_id)
            }
    }

}
