/*
 * Shows a student's VIP rewards on a tab bar and a ViewPager2, fed by two requests to PGHttpHelper
 * (badge data and card list) that can finish in either order. checkAndSetupViewPager runs after
 * each response but builds the screen only once both have arrived. It then fills the tabs, pages
 * and header and starts a queue of pop cards. The tabs and pages are kept in step by listeners set
 * up in initFragmentView. Claiming a card calls getVipReward again, which rebuilds the screen.
 * cardPopWindow holds the popup on screen, so a rebuild does not open a second queue and
 * onDestroyView can close it.
 */
package com.study.vip.pad

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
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

class PadVipRewardFragment : BaseFragment() {

    private var vipRewardData: BeanVipBadge? = null
    private var cardData: BeanHonorList? = null
    private val fragmentList = mutableListOf<Fragment>()
    /**
     * Set to true only by a successful response. initData resets it, so a build waits for fresh
     * data.
     */
    private var vipRewardFetched = false
    private var cardListFetched = false
    /**
     * The pop card now on screen, or null. It is replaced each time the queue moves to the next
     * card.
     */
    private var cardPopWindow: BasePopWindow? = null


    /**
     * Returns the fragment instances already built by position, instead of creating new ones in
     * createFragment. The page count is the size of the list it was given.
     */
    inner class VipRewardVpAdapter(val list: List<Fragment>) :
        FragmentStateAdapter(this@PadVipRewardFragment) {
        override fun createFragment(position: Int): Fragment {
            return list[position]
        }

        override fun getItemCount(): Int {
            return list.size
        }

    }

    /**
     * Called from both success callbacks. Whichever response arrives second passes this check and
     * builds. Because cardListFetched stays true, each later getVipReward success rebuilds
     * everything.
     */
    private fun checkAndSetupViewPager() {
        if (view != null && vipRewardFetched && cardListFetched && vipRewardData != null && cardData != null) {
            // Clearing the pages and tabs first keeps a rebuild from adding to the previous set.
            fragmentList.clear()
            requireView().findViewById<TabLayout>(R.id.tab_vipReward).removeAllTabs()
            val badgeData = vipRewardData!!
            if (!badgeData.sub_list.isEmpty()) {
                for (i in 0 until badgeData.sub_list.size) {
                    val tab = requireView().findViewById<TabLayout>(R.id.tab_vipReward).newTab()
                    tab.customView = getTabView(badgeData.sub_list[i].title)
                    requireView().findViewById<TabLayout>(R.id.tab_vipReward).addTab(tab)
                    // A sub_list entry with key "0" gets one badge page built from the whole badge
                    // response as JSON. Any other key gets honor pages from the card list.
                    if (badgeData.sub_list[i].key == "0") {
                        val badgeJson = Gson().toJson(badgeData)
                        fragmentList.add(BadgeListFragment.newInstance(badgeJson))
                    } else {
                        if (cardData?.list != null) {
                            for (j in 0 until cardData!!.list.size) {
                                // An HonorVipFragment is added for each card-list entry with key
                                // 100. If no entry matches, none is added.
                                if (cardData!!.list[j].key == 100) {
                                    val badgeListJson =
                                        Gson().toJson(cardData!!.list[j].list)
                                    val giftButtonJson =
                                        Gson().toJson(cardData!!.gift_button)
                                    fragmentList.add(
                                        HonorVipFragment.newInstance(
                                            badgeListJson,
                                            giftButtonJson,
                                            1
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // A new adapter is set on every build, so the pager drops its old pages and reads the
            // refilled fragmentList.
            requireView().findViewById<ViewPager2>(R.id.vp2_vipReward)
                .adapter = VipRewardVpAdapter(fragmentList)
            requireView().findViewById<ViewPager2>(R.id.vp2_vipReward)
                .setCurrentItem(0, false)
            // Styles the first tab to match page 0, which setCurrentItem(0, false) has just shown.
            requireView().findViewById<TabLayout>(R.id.tab_vipReward).getTabAt(0)?.let {
                setSelected(
                    it
                )
            }
            Glide.with(requireContext()).load(badgeData.stu_info.avatar_url)
                .into(requireView().findViewById<CircleImageView>(R.id.circle_img))
            requireView().findViewById<TextView>(R.id.tv_name).text = badgeData.stu_info.name
            // Html.fromHtml colours only the count. For example, card_name "Badges" and card_num 3
            // render "Badges 3", with " 3" in #ff8812.
            requireView().findViewById<TextView>(R.id.tv_vipBadge).text =
                Html.fromHtml(badgeData.stu_info.card_name + "<font color='#ff8812'> " + badgeData.stu_info.card_num + "</font>")
            requireView().findViewById<TextView>(R.id.tv_vipLeBi).text =
                Html.fromHtml(badgeData.stu_info.coin_name + "<font color='#ff8812'> " + badgeData.stu_info.coin_num + "</font>")
            // Shows the pending pop cards after a rebuild, unless a queue is still on screen
            // (for example when a claim's reload arrives before the queue has finished).
            if (cardPopWindow?.isShowing != true) {
                // Passes a mutable copy because the queue removes each card as it closes.
                showCardPopQueue(requireContext(), badgeData.pop_card_list.toMutableList())
            }
        }
    }

    /**
     * Sets an empty adapter so the pager is valid before any data arrives, and links the tabs and
     * pages in both directions.
     */
    override fun initFragmentView(view: View) {
        requireView().findViewById<TabLayout>(R.id.tab_vipReward).tabMode = TabLayout.MODE_FIXED
        requireView().findViewById<TabLayout>(R.id.tab_vipReward).tabGravity =
            TabLayout.GRAVITY_FILL
        requireView().findViewById<ViewPager2>(R.id.vp2_vipReward).isUserInputEnabled = true
        requireView().findViewById<ViewPager2>(R.id.vp2_vipReward)
            .setAdapter(VipRewardVpAdapter(mutableListOf()))
        requireView().findViewById<ViewPager2>(R.id.vp2_vipReward)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // A swipe styles and selects the matching tab. select() then reaches
                    // onTabSelected, which asks for the page already shown.
                    requireView().findViewById<TabLayout>(R.id.tab_vipReward).getTabAt(position)
                        ?.let { setSelected(it) }
                    requireView().findViewById<TabLayout>(R.id.tab_vipReward).getTabAt(position)
                        ?.select()
                }

            })
        requireView().findViewById<TabLayout>(R.id.tab_vipReward)
            .addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                // A tap on a tab restyles it and jumps to its page without animation.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        setSelected(it)
                        requireView().findViewById<ViewPager2>(R.id.vp2_vipReward)
                            .setCurrentItem(it.position, false)
                    }
                }

                // Puts the tab back to the unselected look that getTabView gives new tabs.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        setUnSelected(it)
                    }

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })
    }

    /**
     * The selected look is white text on a #6e9ad6 background with 8dp rounded corners.
     * setUnSelected and getTabView use #333333 on #f7f7f7 with the same radius.
     */
    private fun setSelected(tab: TabLayout.Tab) {
        val tabView = tab.customView
        tabView?.let {
            val tvTitle = it.findViewById<TextView>(R.id.tv_title)
            tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
            val bg = GradientDrawable()
            bg.cornerRadius = SizeUtils.dp2px(8f).toFloat()
            bg.setColor(Color.parseColor("#6e9ad6"))
            tvTitle.background = bg
        }
    }

    private fun setUnSelected(tab: TabLayout.Tab) {
        val tabView = tab.customView
        tabView?.let {
            val tvTitle = it.findViewById<TextView>(R.id.tv_title)
            tvTitle.setTextColor(Color.parseColor("#333333"))
            val bg = GradientDrawable()
            bg.cornerRadius = SizeUtils.dp2px(8f).toFloat()
            bg.setColor(Color.parseColor("#f7f7f7"))
            tvTitle.background = bg
        }
    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_pad_vip_reward
    }

    override fun lazyInit() {

    }


    private fun getTabView(title: String): View {
        // Inflated with no parent, since TabLayout attaches the view itself when it is set as the
        // tab's customView.
        val tabView = LayoutInflater.from(context).inflate(R.layout.tab_vip_reward, null)
        val tvTitle = tabView.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = title
        tvTitle.setTextColor(Color.parseColor("#333333"))
        val bg = GradientDrawable()
        bg.cornerRadius = SizeUtils.dp2px(8f).toFloat()
        bg.setColor(Color.parseColor("#f7f7f7"))
        tvTitle.background = bg
        return tabView
    }

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    override fun setDefaultFragmentTitle(title: String?) {

    }

    /**
     * Clears the field and removes the dismiss listener before dismissing. Otherwise the dismiss
     * would move the queue on and call showCardPopQueue, which uses requireView() after the view
     * is gone.
     */
    override fun onDestroyView() {
        val pop = cardPopWindow
        cardPopWindow = null
        pop?.setOnDismissListener(null)
        pop?.dismiss()
        super.onDestroyView()
    }

    /**
     * 获取会员徽章
     */
    private fun getVipReward() {
        // On success, stores the badge data and tries to build. On failure, shows the message as a
        // toast only while the fragment still has a context.
        PGHttpHelper.getVipReward({
            vipRewardData = it
            vipRewardFetched = true
            checkAndSetupViewPager()
        }) {
            it?.let { msg ->
                context?.let { ctx -> Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show() }
            }
        }
    }

    private fun getCardList() {
        // Same pattern as getVipReward, for the card list that the honor pages are built from.
        PGHttpHelper.getCardList({
            cardData = it
            cardListFetched = true
            checkAndSetupViewPager()
        }) {
            it?.let { msg ->
                context?.let { ctx -> Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show() }
            }
        }
    }

    /**
     * Resets the flags and clears the tabs, then starts both requests in parallel. Only the later
     * of the two callbacks will build the screen.
     */
    override fun initData() {
        cardListFetched = false
        vipRewardFetched = false
        vipRewardData = null
        fragmentList.clear()
        requireView().findViewById<TabLayout>(R.id.tab_vipReward).removeAllTabs()
        getVipReward()
        getCardList()
    }

    override fun lazyLoadData() {

    }

    /**
     * The list is a queue shared by the whole chain. Only its first card is shown, and the dismiss
     * listener removes it and calls this method again. With cards A, B and C: A shows; on close A
     * is removed and B shows; after C is removed the list is empty and the chain stops.
     */
    private fun showCardPopQueue(context: Context, dataList: MutableList<BeanPopCardList>) {
        if (dataList.isEmpty()) return
        val data = dataList.first()
        val view = LayoutInflater.from(context).inflate(R.layout.layout_pop_card, null)
        // The MATCH_PARENT size and the #80000000 background dim the screen behind the card.
        val pop = BasePopWindow(context, view, false).apply {
            width = LinearLayout.LayoutParams.MATCH_PARENT
            height = LinearLayout.LayoutParams.MATCH_PARENT
            animationStyle = R.style.AnimBottom
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        }
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val ivBadge = view.findViewById<ImageView>(R.id.iv_badge)
        val tvDesc = view.findViewById<TextView>(R.id.tv_desc)
        val tvCoin = view.findViewById<TextView>(R.id.tv_coin)
        tvTitle.text = data.title
        tvDesc.text = data.reward_tip
        tvCoin.text = "+${data.coin}"
        Glide.with(context).load(data.icon).into(ivBadge)
        // Claiming sends the card's log_id, then dismisses the popup. That moves the queue on
        // without waiting for the response.
        view.findViewById<View>(R.id.tv_getCoin).onClick {
            getBadge(data.progress.log_id.toString())
            pop.dismiss()
        }
        // 关闭后依次弹出队列中的下一张卡片
        pop.setOnDismissListener {
            dataList.removeAt(0)
            if (dataList.isNotEmpty()) {
                showCardPopQueue(context, dataList)
            }
        }
        cardPopWindow = pop
        // Anchored below the avatar, 20 pixels down.
        pop.showAsDropDown(requireView().findViewById<CircleImageView>(R.id.circle_img), 0, 20)
    }

    /**
     * 领取会员徽章
     */
    private fun getBadge(logId: String) {
        // A code of 200 reloads the badge data, which rebuilds the screen. That rebuild does not
        // start the queue again while a card from the current queue is still on screen.
        PGHttpHelper.getBadge(logId, {
            if (it.code == 200) {
                //领取成功
                getVipReward()
            } else {
                context?.let { ctx -> Toast.makeText(ctx, "领取失败！", Toast.LENGTH_SHORT).show() }
            }
        }) {
            it?.let { msg ->
                context?.let { ctx -> Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show() }
            }
        }
    }
}
