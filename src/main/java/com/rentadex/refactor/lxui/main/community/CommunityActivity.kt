/*
 * Shows a community screen with a paged list of posts, a banner carousel, and a dropdown menu
 * whose first entry carries an unread-notification badge. initActivityView builds the adapters and
 * the badge, initData starts the popup, banner and list requests, and initListener sends clicks to
 * other screens. The adapters and badge are lateinit and only created in initActivityView, so it
 * has to run before initData or initListener touches them. The page counter advances with each
 * loaded page, and refreshPosition remembers which row opened a detail screen so that
 * onActivityResult can patch that row.
 */
package com.rentadex.refactor.lxui.main.community

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.common.base.BaseActivity
import com.common.base.BaseRecyclerAdapter
import com.common.view.BasePopWindow
import com.google.gson.Gson
import com.rentadex.R
import com.rentadex.refactor.lxbase.BaseWebActivity
import com.jauker.widget.BadgeView
import com.rentadex.refactor.lxui.main.community.adapter.CommunityAdapter
import com.rentadex.refactor.lxui.main.community.adapter.CommunityPopupAdapter
import com.rentadex.refactor.lxui.main.community.notify.CommunityNotifyActivity
import com.rentadex.refactor.lxui.main.community.person.MyCommunityActivity
import com.rentadex.refactor.lxui.main.community.person.OtherPersonCommunityActivity
import com.ralrodor.bean.BeanBanner
import com.ralrodor.bean.BeanCommunity
import com.ralrodor.bean.BeanCommunityUnity
import com.ralrodor.pangu.PGHttpHelper

import kotlinx.android.synthetic.main.activity_community.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class CommunityActivity : BaseActivity() {
    /**
     * Next page to request; it starts at 1 and is only incremented after a non-empty page has been
     * added to the adapter.
     */
    private var page = 1
    /**
     * Assigned only in the getBanner success callback; the banner delegate indexes into it by the
     * clicked position.
     */
    private lateinit var bannerList: List<BeanBanner>
    private lateinit var listAdapter: CommunityAdapter
    /**
     * Adapter row that last opened CommunityDetailActivity; onActivityResult updates this row when
     * request code 1 returns.
     */
    private var refreshPosition = 0
    private lateinit var badgeView: BadgeView
    private lateinit var popAdapter: CommunityPopupAdapter
    /**
     * Assigned each time image_more is tapped, so the popup item handler can only dismiss it after
     * the menu has been shown at least once.
     */
    private lateinit var vPopWin: BasePopWindow
    override fun layoutId(): Int {
        return R.layout.activity_community
    }

    override fun checkIntent(intent: Intent) {

    }

    override fun initActivityView() {
        tvTitle.text = "小乐社区"
        toolbar.setNavigationIcon(R.drawable.icon_back)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // The loading image's drawable is cast to AnimationDrawable and started here; the list
        // callbacks later hide the view rather than stop the animation.
        val animationDrawable = im_loading.drawable as AnimationDrawable
        animationDrawable.start()
        popAdapter = CommunityPopupAdapter(baseContext)
        // The first callback opens the poster's page by uid, and the second opens the detail
        // screen with request code 2 and isGoPingLun set, unless the post is banned.
        listAdapter = CommunityAdapter(this, { data ->
            startActivity<OtherPersonCommunityActivity>("uid" to data.uid)
            overridePendingTransition(
                    R.anim.slide_left_in,
                    R.anim.fade_out_long_animation)
        }) { data, position ->
            if (data.is_ban) {
                showToast("该文章已下线")
            } else {
                refreshPosition = position
                // Request code 2 has no branch in onActivityResult, so returning from this path
                // does not refresh the row.
                startActivityForResult<CommunityDetailActivity>(2, "data" to Gson().toJson(data), "isGoPingLun" to true)
                overridePendingTransition(
                        R.anim.slide_left_in,
                        R.anim.fade_out_long_animation)
            }
        }

        listAdapter.showIsTop = true
        listAdapter.showFooter(true)
        recycler.layoutManager = LinearLayoutManager(baseContext)
        recycler.adapter = listAdapter

        badgeView = BadgeView(this)
        badgeView.setTargetView(image_more)
        // Colours are read through resources only when it is non-null.
        resources?.let { badgeView.setTextColor(it.getColor(R.color.white)) }
        badgeView.setBadgeGravity(Gravity.END or Gravity.TOP)
        resources?.let { badgeView.setBackground(15, it.getColor(R.color.xb_lexue_red1)) }
    }

    override fun initData() {
        // The spinner stays visible until getCommunityList's success or error callback hides it.
        im_loading.visibility = View.VISIBLE
        getPopupList()
        getBanner()
        getCommunityList()
    }

    override fun initListener() {
        listAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<BeanCommunity> {
            override fun onItemLongClick(v: View?, position: Int, data: BeanCommunity?) {

            }

            override fun onItemClick(v: View?, position: Int, data: BeanCommunity) {
                refreshPosition = position
                // The post is passed as JSON; request code 1 makes onActivityResult copy the
                // returned counts back into this row.
                startActivityForResult<CommunityDetailActivity>(1, "data" to Gson().toJson(data))
                overridePendingTransition(
                        R.anim.slide_left_in,
                        R.anim.fade_out_long_animation)
            }

        })
        banner.setDelegate { banner, itemView, model, position ->
            var banner = bannerList[position]
            startActivity<BaseWebActivity>("at_url" to banner.at_url, "at_titleBar" to true, "at_pic" to banner.at_pic)
            overridePendingTransition(
                    R.anim.slide_left_in,
                    R.anim.fade_out_long_animation)
        }
        popAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<BeanCommunityUnity> {
            override fun onItemLongClick(v: View?, position: Int, data: BeanCommunityUnity) {

            }

            override fun onItemClick(v: View?, position: Int, data: BeanCommunityUnity) {
                // Positions match the fixed order of the four entries built in getPopupList:
                // notifications, news, fans, then the user's own community.
                when (position) {
                    0 -> {
                        startActivity<CommunityNotifyActivity>()
                        overridePendingTransition(
                                R.anim.slide_left_in,
                                R.anim.fade_out_long_animation)
                    }
                    1 -> {
                        startActivity<CommunityNewsActivity>()
                        overridePendingTransition(
                                R.anim.slide_left_in,
                                R.anim.fade_out_long_animation)

                    }
                    2 -> {
                        startActivity<CommunityFansActivity>()
                        overridePendingTransition(
                                R.anim.slide_left_in,
                                R.anim.fade_out_long_animation)

                    }
                    3 -> {
                        startActivity<MyCommunityActivity>()
                        overridePendingTransition(
                                R.anim.slide_left_in,
                                R.anim.fade_out_long_animation)

                    }
                }
                // Closes the menu after any tap, including a position with no matching branch.
                vPopWin.dismiss()
            }

        })
        // Each load-more request fetches the page held in page, which the success callback has
        // already advanced.
        recycler.setLoadMoreListener(
                {
                    getCommunityList()
                },
                {

                })
        image_more.onClick {

            val popupWindow = LayoutInflater.from(baseContext).inflate(R.layout.layout_popupwindow, null)
            var recycler = popupWindow.findViewById<RecyclerView>(R.id.recycler_pop)
            recycler.layoutManager = LinearLayoutManager(baseContext)
            recycler.adapter = popAdapter

            vPopWin = BasePopWindow(this@CommunityActivity, popupWindow, false)
            // Offsets the dropdown horizontally by three widths of the anchor, e.g. a 40px icon
            // places it 120px to the right.
            vPopWin.showAsDropDown(image_more, image_more.width * 3, 0)
        }
        layout_no_net.onClick {
            // Retries all three requests with the current page value; page is not reset here.
            initData()
        }
    }

    override fun onNetworkDisconnected() {
        im_loading.visibility = View.GONE
        // The offline layout only covers an empty list, so posts that are already loaded stay
        // visible.
        if (listAdapter.isEmpty()) {
            layout_no_net.visibility = View.VISIBLE
        }
    }

    override fun onNetworkReConnected() {
        layout_no_net.visibility = View.GONE
    }

    private fun getBanner() {
        PGHttpHelper.getBanner(
                { success ->
                    bannerList = success.banner
                    // With no banners the carousel is hidden, and autoplay is only enabled when
                    // there is more than one banner to cycle through.
                    if (bannerList.size == 0) {
                        banner.visibility = View.GONE
                    } else {
                        banner.setAutoPlayAble(bannerList.size > 1)
                        banner.setData(bannerList, null)
                    }
                },
                {

                })
    }

    private fun getCommunityList() {
        PGHttpHelper.getCommunityList(page, { data ->
            if (data.size == 0) {
                recycler.setHasNext(false)
            } else if (page > 1) {
                // Later pages are appended to the list, while page 1 replaces the whole list
                // through setData.
                listAdapter.addData(data)
                page += 1
            } else if (page == 1) {
                if (data.isEmpty())
                    listAdapter.clearData()
                else {
                    listAdapter.setData(data)
                    page += 1
                }
            }
            // The load-more footer is given the adapter's item count after every successful
            // response, including an empty one.
            recycler.setTotalCount(listAdapter.itemCount)
            refresh.visibility = View.VISIBLE
            im_loading.visibility = View.GONE
            layout_no_net.visibility = View.GONE
        }, { error ->
            im_loading.visibility = View.GONE
            if (listAdapter.isEmpty()) {
                layout_no_net.visibility = View.VISIBLE
            }
            // On failure page is left unchanged, so the next load-more retries the same page.
            showToast(error)
        })

    }

    private fun getPopupList() {
        // Counts below 100 are shown as the number, e.g. 42; 100 or more is capped as "99+", e.g.
        // 150 shows "99+".
        PGHttpHelper.getNotifyCount(1, "part", { result ->
            if (result.count < 100) badgeView.setBadgeCount(result.count)
            else if (result.count >= 100) badgeView.setBadgeCount("99+")
            // Builds a fresh four-entry menu on every call; only the first entry carries the
            // notification count.
            var list = ArrayList<BeanCommunityUnity>()
            for (i in 0..3) {
                list.add(when (i) {
                    0 -> BeanCommunityUnity(R.drawable.icon_pop_notify, "社区通知", result.count)
                    1 -> BeanCommunityUnity(R.drawable.icon_pop_message, "小乐快报", 0)
                    2 -> BeanCommunityUnity(R.drawable.icon_pop_fen, "乐粉天地", 0)
                    else -> BeanCommunityUnity(R.drawable.icon_pop_community, "我的社区", 0)
                })
            }
            popAdapter.setData(list)
        }, {

        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // A missing extra or an empty JSON string leaves the list untouched.
            val json = data?.getStringExtra("data") ?: ""
            if (json != "") {
                // The list size is checked, but refreshPosition is not range-checked against it,
                // so the row must still exist when the result arrives.
                if (listAdapter.data.size > 0) {
                    val item = Gson().fromJson(json,BeanCommunity::class.java)
                    (listAdapter.data[refreshPosition] as BeanCommunity).copyCount(item)
                    listAdapter.notifyItemChanged(refreshPosition)
                }
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads the notification count and menu entries when the user returns from another
        // screen, so the badge reflects notifications read there.
        getPopupList()
    }
}
