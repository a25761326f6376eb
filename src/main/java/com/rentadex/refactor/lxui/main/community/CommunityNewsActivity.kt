/*
 * Shows news articles in tabs, one tab for each category the server returns. initData shows a
 * loading animation and requests the categories. On success each category becomes an
 * ArticleListFragment with type 1 and its att_id, the pager and tab strip are set up, and the
 * loading and no-network views are hidden. On failure the no-network view appears, and tapping it
 * repeats the request. Network changes and activity results are passed on to the built fragments,
 * and a non-empty titles list marks that the tabs exist.
 */
package com.rentadex.refactor.lxui.main.community

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.common.base.BaseActivity
import com.rentadex.R
import com.ralrodor.bean.BeanNewsTitle
import com.ralrodor.pangu.PGHttpHelper
import kotlinx.android.synthetic.main.activity_community_news.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class CommunityNewsActivity : BaseActivity() {
    /**
     * Assigned only in the success callback of getNewsTitle, which is why the network callbacks
     * check titles before reading it.
     */
    private lateinit var fragments: List<Fragment>
    private lateinit var pagerAdapter: NewsPagerAdapter
    private var titles: List<BeanNewsTitle> = ArrayList()
    /**
     * Tab titles by position, read by NewsPagerAdapter.getPageTitle.
     */
    private var names: ArrayList<String> = ArrayList()

    override fun checkIntent(intent: Intent) {
    }

    override fun layoutId(): Int {
        return R.layout.activity_community_news
    }

    override fun initActivityView() {
        titleBar_padSetting.setTitleText("小乐快报")
        // The loading image's drawable must be an AnimationDrawable, or this cast throws.
        val drawable = im_loading.drawable as AnimationDrawable
        drawable.start()
    }

    override fun initData() {
        // Shown again on each retry and hidden by either callback.
        im_loading.visibility = View.VISIBLE
        getNewsTitle()
    }

    override fun initListener() {
        layout_no_net.onClick {
            // Retries the whole title request.
            initData()
        }
    }

    private fun getNewsTitle() {
        PGHttpHelper.getNewsTitle({ bean: List<BeanNewsTitle> ->
            titles = bean

            //init tab 个数 fragments
            val fragments = ArrayList<Fragment>(bean.size)
            for (position in bean.indices) {
                // Each page gets its own bundle. For example, three categories give three
                // fragments and three names.
                val bundle = Bundle()
                bundle.putInt("type", 1)
                bundle.putInt("att_id", bean[position].att_id)
                names.add(bean[position].att_title)
                fragments.add(ArticleListFragment.newInstance(bundle))
            }

            this@CommunityNewsActivity.fragments = fragments

            tabs.setupWithViewPager(pager)
            pagerAdapter = NewsPagerAdapter(supportFragmentManager, this@CommunityNewsActivity.fragments)
            pager.adapter = pagerAdapter
            // Keeps every tab's page alive, so switching tabs does not recreate the lists; five
            // categories keep all five.
            pager.offscreenPageLimit = bean.size
            pager.visibility = View.VISIBLE
            im_loading.visibility = View.GONE
            layout_no_net.visibility = View.GONE

        }, { text: String? ->
            //请求失败, 显示无网络界面
            im_loading.visibility = View.GONE
            // A tap on this layout then calls initData again.
            layout_no_net.visibility = View.VISIBLE
        })
    }

    /**
     * tab 适配器
     */
    inner class NewsPagerAdapter(fm: FragmentManager, private val list: List<Fragment>) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Fragment {
            return list[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // The name at a position pairs with the fragment at the same position, because both
            // are appended in the same loop.
            return names[position]
        }

    }

    override fun onNetworkDisconnected() {
        im_loading.visibility = View.GONE
        layout_no_net.visibility = View.VISIBLE
        // fragments is set only once titles arrive, so this check keeps the lateinit from being
        // read before then.
        if (titles.isNotEmpty()) {
            for (fragment in fragments) {
                if (fragment is ArticleListFragment) {
                    fragment.onNetworkDisconnected()
                }
            }
        }
    }

    override fun onNetworkReConnected() {
        // With no titles loaded yet the no-network view stays, so its retry is still offered.
        if (titles.isNotEmpty()) {
            layout_no_net.visibility = View.GONE
            for (fragment in fragments) {
                if (fragment is ArticleListFragment) {
                    // Each list reloads its data first and then receives the reconnect notice.
                    fragment.initData()
                    fragment.onNetworkReConnected()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        for (fragment in fragments) {
            // Forwards every result unchanged to each page fragment.
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }
}
