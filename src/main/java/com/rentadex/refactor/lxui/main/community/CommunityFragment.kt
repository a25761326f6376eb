/*
 * Shows a community screen with a banner carousel loaded from the network above a view pager of
 * child fragments. When the view is created it checks connectivity: with no network it shows the
 * no-network layout, and otherwise it builds the pager. Banner data arrives later through the base
 * class's lazy-load hook and is kept in bannerList, which the banner's click handler reads by
 * position to open a web page. Tapping the no-network layout checks connectivity again and builds
 * the pager once the network is back.
 */
package com.rentadex.refactor.lxui.main.community

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import cn.bingoogolapple.bgabanner.BGABanner
import com.bumptech.glide.Glide
import com.common.base.BaseFragment
import com.rentadex.R
import com.rentadex.refactor.lxbase.BaseWebActivity
import com.common.util.NetWorkUtils
import com.ralrodor.bean.BeanBanner
import com.ralrodor.bean.BeanBannerOuter
import com.ralrodor.pangu.PGHttpHelper
import kotlinx.android.synthetic.main.fragment_community.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class CommunityFragment : BaseFragment() {
    /**
     * Filled only by a successful getBanner response, and the click delegate indexes into it with
     * the tapped banner's position.
     */
    private lateinit var bannerList: List<BeanBanner>
    private var fragments: List<Fragment> = emptyList()
    private lateinit var pageAdapter: CommunityPageAdapter

    override fun initLayoutRes(): Int = R.layout.fragment_community

    override fun initFragmentView(view: View) {

        // With no network the pager is not built here, and the retry tap set up in initListener
        // builds it later.
        if (!NetWorkUtils.isNetWorkOn(context)) {
            layout_no_net.visibility = View.VISIBLE
        } else {
            initViewpager()
        }
        // Listeners are attached in both branches, so the retry tap also works when the screen
        // starts offline.
        initListener()
    }

    override fun lazyInit() {

    }
    override fun lazyLoadData() {
        getBanner()
    }

    override fun initData() {

    }

    private fun getBanner() {
        PGHttpHelper.getBanner({ bean: BeanBannerOuter ->
            bannerList = bean.banner
            // Auto-play is turned on only for two or more banners, so a single banner stays still.
            banner.setAutoPlayAble(bannerList.size > 1)
            banner.setData(bannerList, null)
        }, { text: String? ->
            text?.run {
                // A null error text shows nothing, and the toast is skipped if the fragment no
                // longer has a context.
                context?.let {
                    Toast.makeText(it, text, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    private fun initListener() {
        banner.setDelegate { _: BGABanner, _: View, _: Any, position: Int ->
            val bean = bannerList[position]
            // Opens the web screen with the tapped banner's link and picture, and asks it to show
            // a title bar.
            context?.startActivity<BaseWebActivity>("at_url" to bean.at_url, "at_titleBar" to true, "at_pic" to bean.at_pic)

        }

        //点击重试
        layout_no_net.onClick {
            if (NetWorkUtils.isNetWorkOn(context)) {
                layout_no_net.visibility = View.GONE
                initData()
                initViewpager()
            } else {
                layout_no_net.visibility = View.VISIBLE
            }
        }
    }

    private fun initViewpager() {
        context?.let {
            // Skipped when the fragment has no context.
            Glide.with(it).load(R.drawable.community_gift).into(img_community_gift)
        }

        // 这里添加 Fragment
        val list = ArrayList<Fragment>()
        list.add(
                //小乐快报 Fragment
                CommunityNewsFragment()
        )
        fragments = list

        // childFragmentManager makes the pages owned by this fragment instead of by the activity.
        pageAdapter = CommunityPageAdapter(childFragmentManager, list)
        community_viewpager.adapter = pageAdapter
        // Keeps one page on each side of the current one alive.
        community_viewpager.offscreenPageLimit = 1
    }

    override fun onNetworkReConnected() {
        for (fragment in fragments) {
            if (fragment is CommunityFragment) {
                layout_no_net.visibility = View.GONE
                initData()
                initViewpager()
                onNetworkReConnected()
            }
        }
    }

    override fun onNetworkDisconnected() {
        for (fragment in fragments) {
            if (fragment is CommunityFragment) {
                onNetworkDisconnected()
            }
        }
    }

    /**
     * Serves the fixed list it was given, and every page gets the same title.
     */
    inner class CommunityPageAdapter(fm: FragmentManager, var list: List<Fragment>) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Fragment {
            return list[position]
        }

        // 所有页面使用同一个标题
        override fun getPageTitle(position: Int): CharSequence? {
            return "小乐快报"
        }
    }

    override fun setDefaultFragmentTitle(title: String?) {

    }
}
