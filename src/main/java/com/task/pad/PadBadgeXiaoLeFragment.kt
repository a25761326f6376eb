/*
 * Shows a grid of badge cards, each with an icon, a title and a pass/total progress line, and
 * opens a detail screen when a card is tapped. The cards come either from a list handed to the
 * first factory and kept in a field, or from a JSON string that the second factory stores in the
 * arguments and initData parses. A non-empty field wins over the JSON. A tap opens the pad detail
 * route only when the landscape preference is on and the device is a pad; otherwise it opens the
 * default route.
 */
package com.task.pad

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseFragment
import com.common.util.SPUtils
import com.common.util.SystemUtil
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanCardDataList
import com.task.R
import unnamed.GsonTypeAdapterFactory

class PadBadgeXiaoLeFragment : BaseFragment() {

    /**
     * Preference-backed flag that defaults to true; together with SystemUtil.isPad it selects
     * seven grid columns and the pad detail route.
     */
    private val isPadLandscape by SPUtils("isPadLandscape", true)

    /**
     * Filled only by the list-taking newInstance and never written to the arguments.
     */
    private var badgeList: List<BeanCardDataList> = mutableListOf()

    override fun setDefaultFragmentTitle(title: String?) {}

    override fun initLayoutRes(): Int {
        return R.layout.fragment_pad_xiaole_badge_list
    }

    override fun initData() {
        val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
        val itemType = object : TypeToken<MutableList<BeanCardDataList>>() {}.type

        val items = // 优先使用newInstance直接传入的数据
            if (badgeList.isNotEmpty()) {
                badgeList
            } else {
                // A missing argument becomes an empty string and any parse exception becomes null;
                // both end as an empty list, so no cards are shown.
                val parsed = try {
                    val data = arguments?.getString(ARG_DATA) ?: ""
                    gson.fromJson<List<BeanCardDataList>?>(data, itemType)
                } catch (_: Exception) {
                    null
                }
                (parsed ?: emptyList()).toMutableList()
            }
        // With no items, the RecyclerView gets neither an adapter nor a layout manager.
        if (items.isNotEmpty()) {
            val adapter = BadgeAdapter(requireContext())
            // Pad in landscape mode uses seven columns, so 14 badges fill two rows; any other case
            // uses three columns, so the same 14 badges need five rows.
            if (isPadLandscape && SystemUtil.isPad(requireContext())) {
                requireView().findViewById<RecyclerView>(R.id.rv_badgeList).also {
                    it.layoutManager = GridLayoutManager(requireContext(), 7)
                }
            } else {
                requireView().findViewById<RecyclerView>(R.id.rv_badgeList).also {
                    it.layoutManager = GridLayoutManager(requireContext(), 3)
                }
            }

            requireView().findViewById<RecyclerView>(R.id.rv_badgeList).also {
                it.adapter = adapter
            }
            adapter.setNewData(items)
            adapter.setOnItemClickListener { _, _, position ->
                val item = items.getOrNull(position) ?: return@setOnItemClickListener
                val bundle = Bundle()
                bundle.putString("card_id", item.progress.now_card_id)
                bundle.putString("name", item.title)
                bundle.putString("tag", "xl")
                // Both the flag and the pad check must pass; if either fails, control falls
                // through to the default route below.
                if (isPadLandscape) {
                    if (SystemUtil.isPad(requireContext())) {
                        ARouter.getInstance().build("/PadBadgeDefault/PadBadgeDefaultActivity")
                            .with(bundle).navigation()
                        return@setOnItemClickListener
                    }
                }
                ARouter.getInstance().build("/BadgeDefault/BadgeDefaultActivity").with(bundle)
                    .navigation()
            }
        }
    }

    override fun lazyLoadData() {}

    override fun lazyInit() {}

    override fun onNetworkDisconnected() {}

    override fun onNetworkReConnected() {}

    override fun initFragmentView(view: View) {}

    inner class BadgeAdapter(val context: Context) :
        BaseQuickAdapter<BeanCardDataList, BaseViewHolder>(R.layout.item_xiaole_badge) {
        override fun convert(helper: BaseViewHolder?, item: BeanCardDataList?) {
            helper?.run {
                Glide.with(context).load(item?.icon)
                    .into(getView<ImageView>(R.id.iv_badge))
                setText(R.id.tv_name, item?.title)
                // For 3 passed out of 10 total this shows "进度 3/10"; a null progress prints null
                // in both places.
                setText(
                    R.id.tv_desc,
                    "进度 ${item?.progress?.pass_card_num}/${item?.progress?.total_card_num}"
                )
            }
        }

    }

    companion object {

        private const val ARG_DATA = "arg_data"
        fun newInstance(data: List<BeanCardDataList>): PadBadgeXiaoLeFragment {
            val fragment = PadBadgeXiaoLeFragment()
            // 直接给变量赋值
            fragment.badgeList = data
            return fragment
        }

        /**
         * Keeps the raw JSON under ARG_DATA; initData parses it later with GsonTypeAdapterFactory
         * registered.
         */
        fun newInstance(data: String): PadBadgeXiaoLeFragment {
            val fragment = PadBadgeXiaoLeFragment()
            val args = Bundle()
            args.putString(ARG_DATA, data)
            fragment.arguments = args
            return fragment
        }
    }
}
