/*
 * Builds a VIP reward screen from two independent network requests: the reward/badge data and the
 * honor card list. Each request's success callback stores its result, sets its flag and calls
 * checkAndSetupViewPager. The pager is built only once both flags and both payloads are present,
 * with one tab per sub_list entry. That step also fills the student header and starts a queue of
 * reward popups. Listeners registered in initFragmentView keep the TabLayout, the ViewPager2 and
 * the custom tab colours in step. Claiming a reward in a popup refetches the reward data, which
 * rebuilds the whole screen.
 */
package com.study.vip.mb

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.common.base.BaseFragment
import com.common.view.BasePopWindow
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.ralrodor.bean.BeanHonorList
import com.ralrodor.bean.BeanPopCardList
import com.ralrodor.bean.BeanVipBadge
import com.ralrodor.pangu.PGHttpHelper
import com.study.R
import com.study.vip.BadgeListFragment
import com.study.vip.HonorVipFragment

import de.hdodenhof.circleimageview.CircleImageView

import org.jetbrains.anko.sdk27.coroutines.onClick

class VipRewardFragment : BaseFragment() {
    /**
     * Pages handed to the adapter; rebuilt from scratch on every successful setup so pages and
     * tabs are added in the same loop.
     */
    private val fragmentList = mutableListOf<Fragment>()
    private var vipRewardData: BeanVipBadge? = null
    private var cardData: BeanHonorList? = null
    
    // 标记请求完成状态，确保两个请求都完成后再初始化 ViewPager2
    private var vipRewardFetched = false
    private var cardListFetched = false
    /**
     * The popup currently showing, kept only so onDestroyView can close it.
     */
    private var cardPopWindow: BasePopWindow? = null
    /**
     * cardData is not cleared here, but cardListFetched is, so setup still waits for both fresh
     * responses.
     */
    override fun initData() {
        // 每次调用时重置请求状态和 fragmentList，防止重复数据
        cardListFetched = false
        vipRewardFetched = false
        vipRewardData = null
        fragmentList.clear()
        // Tabs are removed before the requests go out so stale tabs never pair with a new page
        // list.
        requireView().findViewById<TabLayout>(R.id.tab_vipReward).removeAllTabs()
        getVipReward()
        getCardList()
    }

    override fun initFragmentView(view: View) {
        // 初始化 TabLayout 和 ViewPager2
        requireView().findViewById<TabLayout>(R.id.tab_vipReward).tabMode = TabLayout.MODE_FIXED
        requireView().findViewById<TabLayout>(R.id.tab_vipReward).tabGravity =
            TabLayout.GRAVITY_FILL
        requireView().findViewById<ViewPager2>(R.id.vp2_vipReward).isUserInputEnabled = true
        // An empty adapter lets the callbacks below run before any data arrives; it is replaced in
        // checkAndSetupViewPager.
        requireView().findViewById<ViewPager2>(R.id.vp2_vipReward).adapter =
            VipRewardVpAdapter(mutableListOf()) // 先初始化为空的适配器
        requireView().findViewById<ViewPager2>(R.id.vp2_vipReward)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Swiping selects the matching tab so the tab listener restyles it; setSelected is
                // also called directly in case the tab was already selected and no select event
                // follows.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    requireView().findViewById<TabLayout>(R.id.tab_vipReward)
                        .getTabAt(position)?.let {
                            setSelected(it)
                        }
                    requireView().findViewById<TabLayout>(R.id.tab_vipReward)
                        .getTabAt(position)?.select()
                }
            })

        requireView().findViewById<TabLayout>(R.id.tab_vipReward).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { setSelected(it) }
                tab?.let {
                    // Jumps without animation so a tab tap lands directly on its page instead of
                    // scrolling through the pages in between.
                    requireView().findViewById<ViewPager2>(R.id.vp2_vipReward)
                        .setCurrentItem(it.position, false)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { setUnSelected(it) }
            }
        })
    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_vip_reward
    }

    override fun lazyInit() {
    }

    override fun lazyLoadData() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    override fun onDestroyView() {
        val pop = cardPopWindow
        cardPopWindow = null
        // The dismiss listener is cleared first, because dismissing would otherwise chain to the
        // next queued popup and call requireView on a view that is being destroyed.
        pop?.setOnDismissListener(null)
        pop?.dismiss()
        super.onDestroyView()
    }

    /**
     * 检查两个请求是否都完成，如果完成且数据都不为空，则初始化 ViewPager2 和 setupTabLayout
     */
    private fun checkAndSetupViewPager() {
        // The view check matters because either callback can arrive after onDestroyView; with both
        // flags set, whichever response arrives second performs the setup.
        if (view != null && vipRewardFetched && cardListFetched && vipRewardData != null && cardData != null) {
            // 清空旧的数据，防止重复添加碎片
            fragmentList.clear()
            requireView().findViewById<TabLayout>(R.id.tab_vipReward).removeAllTabs()

            vipRewardData?.let { data ->
                if (data.sub_list.isNotEmpty()) {
                    for (i in 0 until data.sub_list.size) {
                        requireView().findViewById<TabLayout>(R.id.tab_vipReward)
                            .apply {
                                addTab(
                                    newTab().apply {
                                        // 为每个 Tab 设置自定义视图
                                        this.customView = getTabView(data.sub_list[i].title)
                                    }
                                )
                            }

                        // An entry keyed "0" gets the badge page built from the whole reward
                        // payload serialised as JSON. Every other key gets honor pages built from
                        // cardData.
                        if (data.sub_list[i].key == "0") {
                            fragmentList.add(
                                    BadgeListFragment.newInstance(
                                        Gson().toJson(
                                            data
                                        )
                                    )
                            )
                        } else {
                            if (cardData?.list != null) {
                                // One HonorVipFragment is added for each card group whose key is
                                // 100, so a non-"0" tab yields as many pages as such groups: zero
                                // groups adds no page, and two groups add two.
                                for (j in 0 until cardData!!.list.size) {
                                    val bigList = Gson().toJson(cardData!!.gift_button)
                                    if (cardData!!.list[j].key == 100) {
                                        val list = Gson().toJson(cardData!!.list[j].list)
                                        val giftJson = Gson().toJson(cardData!!.gift_button)
                                        fragmentList.add(
                                            HonorVipFragment.newInstance(
                                                list,
                                                giftJson,
                                                1
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // 重新设置 ViewPager2 的适配器
                requireView().findViewById<ViewPager2>(R.id.vp2_vipReward).adapter =
                    VipRewardVpAdapter(fragmentList)
                // 设置 ViewPager2 默认选中第一个
                requireView().findViewById<ViewPager2>(R.id.vp2_vipReward).setCurrentItem(0, false)
                // 设置 TabLayout 默认选中第一个
                requireView().findViewById<TabLayout>(R.id.tab_vipReward).getTabAt(0)?.let {
                    // Only the visual style is applied here; tab 0 keeps its default selection
                    // after the rebuild.
                    setSelected(it)
                }
                // Header fields come only from the reward response; the card list response feeds
                // the honor pages alone.
                Glide.with(requireContext()).load(data.stu_info.avatar_url).into(requireView().findViewById<CircleImageView>(R.id.circle_img))
                requireView().findViewById<TextView>(R.id.tv_name).text = data.stu_info.name
                // The label is followed by its count wrapped in a font tag, so only the number is
                // drawn in the accent colour.
                requireView().findViewById<TextView>(R.id.tv_vipBadge).text =
                    Html.fromHtml(data.stu_info.card_name + "<font color='#ff8812'> " + data.stu_info.card_num + "</font>")
                requireView().findViewById<TextView>(R.id.tv_vipLeBi).text =
                    Html.fromHtml(data.stu_info.coin_name + "<font color='#ff8812'> " + data.stu_info.coin_num + "</font>")
                // 弹出奖励弹窗
                showCardPopQueue(requireContext(), data.pop_card_list.toMutableList())
            }
        }
    }

    /**
     * Sends the popup's log id; a 200 response refetches only the reward data. cardListFetched is
     * still true, so that single response rebuilds the tabs, header and popup queue.
     */
    private fun getBadge(log:String){
        PGHttpHelper.getBadge(log, success = {
            if (it.code == 200){
                // Any code other than 200, even when the request succeeded, shows the claim-failed
                // toast.
                getVipReward()
            }else{
                context?.let {
                    Toast.makeText(it, "领取失败！", Toast.LENGTH_SHORT).show()
                }
            }
        }, failed = {
            if (it != null) {
                context?.let {
                    ctx -> Toast.makeText(ctx,it,Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * A failure leaves cardListFetched false, so the pager is not built and only the toast with
     * the server message appears.
     */
    private fun getCardList() {
        PGHttpHelper.getCardList(success = {
            cardData = it
            cardListFetched = true // 标记荣耀请求完成
            checkAndSetupViewPager()
        }, failed = {
            if (it != null) {
                context?.let {
                    ctx -> Toast.makeText(ctx,it,Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    private fun getTabView(title: String): View {
        // Inflated with no parent; TabLayout sizes the custom view itself when it is set on the
        // tab.
        val recommendTab = LayoutInflater.from(context).inflate(R.layout.tab_vip_reward, null)
        val tv_recommend = recommendTab.findViewById<TextView>(R.id.tv_title)
        tv_recommend.text = title
        tv_recommend.setTextColor(Color.parseColor("#333333")) // 设置未选中状态下文字颜色

        // 设置 TextView 的背景为 GradientDrawable
        val drawable = GradientDrawable()
        // Corners are given in dp and converted to pixels, so the rounding looks the same on every
        // screen density.
        drawable.cornerRadius = SizeUtils.dp2px(8f).toFloat() // 设置圆角半径
        drawable.setColor(Color.parseColor("#f7f7f7")) // 设置背景颜色
        tv_recommend.background = drawable

        return recommendTab
    }

    /**
     * Called from initData and again after every successful claim; each success overwrites
     * vipRewardData and reruns the setup check.
     */
    private fun getVipReward() {
        PGHttpHelper.getVipReward(success = {
            vipRewardData = it
            vipRewardFetched = true // 标记请求完成
            checkAndSetupViewPager() // 检查是否应该初始化 ViewPager2
        }, failed = {
            if (it != null) {
                context?.let {
                    ctx -> Toast.makeText(ctx,it, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Replaces the title's background with a new filled, rounded shape rather than changing the
     * old one, so selected and unselected tabs never share a drawable.
     */
    private fun setSelected(tab: TabLayout.Tab) {
        tab.customView?.findViewById<TextView>(R.id.tv_title)?.apply {
            setTextColor(Color.parseColor("#FFFFFF"))
            val drawable = GradientDrawable().apply {
                cornerRadius = SizeUtils.dp2px(8f).toFloat()
                setColor(Color.parseColor("#6e9ad6"))
            }
            background = drawable
        }
    }

    /**
     * Restores the same colours getTabView applies, so a deselected tab looks like a newly created
     * one.
     */
    private fun setUnSelected(tab: TabLayout.Tab) {
        tab.customView?.findViewById<TextView>(R.id.tv_title)?.apply {
            setTextColor(Color.parseColor("#333333"))
            val drawable = GradientDrawable().apply {
                cornerRadius = SizeUtils.dp2px(8f).toFloat()
                setColor(Color.parseColor("#f7f7f7"))
            }
            background = drawable
        }
    }

    /**
     * 弹出卡片弹窗（队列依次播放，关闭一个后弹出下一个）
     */
    private fun showCardPopQueue(context: Context, dataList: MutableList<BeanPopCardList>) {
        // The list works as a queue: its head is shown, and the dismiss listener removes the head
        // before showing the next item.
        if (dataList.isEmpty()) return
        val item = dataList.first()
        // 弹窗视图
        val view = LayoutInflater.from(context).inflate(R.layout.layout_pop_card, null)
        // The popup covers the whole window with a translucent dark background, so the content
        // behind stays visible but dimmed.
        val popWindow = BasePopWindow(context, view, false)
        popWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popWindow.height = ViewGroup.LayoutParams.MATCH_PARENT
        popWindow.animationStyle = R.style.AnimBottom
        popWindow.setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        val tv_title = view.findViewById<TextView>(R.id.tv_title)
        val iv_badge = view.findViewById<ImageView>(R.id.iv_badge)
        val tv_desc = view.findViewById<TextView>(R.id.tv_desc)
        val tv_coin = view.findViewById<TextView>(R.id.tv_coin)
        tv_title.text = item.title
        tv_desc.text = item.reward_tip
        tv_coin.text = "+${item.coin}"
        Glide.with(context).load(item.icon).into(iv_badge)
        view.findViewById<TextView>(R.id.tv_getCoin).onClick {
            getBadge(item.progress.log_id.toString())
            // Everything after the head is cleared before dismissing. The dismiss listener then
            // removes the head and finds the list empty, so claiming stops the queue. For three
            // cards: the clear leaves one, removeAt leaves none, and nothing more is shown.
            // Dismissing any other way removes only the head and shows the next card.
            dataList.subList(1, dataList.size).clear()
            popWindow.dismiss()
        }
        // Recursion builds a new popup for each remaining item, and each one replaces
        // cardPopWindow when it is shown.
        popWindow.setOnDismissListener {
            dataList.removeAt(0)
            if (dataList.isNotEmpty()) {
                showCardPopQueue(context, dataList)
            }
        }
        cardPopWindow = popWindow
        // It is anchored below the avatar with a 20-pixel vertical offset.
        popWindow.showAsDropDown(requireView().findViewById<CircleImageView>(R.id.circle_img),0, 20);
    }

    /**
     * Returns the prebuilt instances by position instead of creating new ones, so the list must
     * not change after the adapter is set; checkAndSetupViewPager installs a new adapter each time
     * it rebuilds.
     */
    inner class VipRewardVpAdapter(val list: List<Fragment>) : FragmentStateAdapter(this) {
        override fun getItemCount(): Int {
            return list.size
        }

        override fun createFragment(position: Int): Fragment {
            return list[position]
        }
    }
}
