/*
 * Shows a two-tab word study screen backed by a ViewPager2. checkIntent copies three ids from the
 * intent extras, and initActivityView passes them to one fragment per tab title, so they must be
 * set before it runs. Two listeners keep the pager and the TabLayout in step, and the pager
 * callback applies the selected tab style while tab unselection restores the plain style.
 */
package com.study.mobile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.SizeUtils
import com.common.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.study.R

import kotlinx.android.synthetic.main.layout_word_study.*

import org.jetbrains.anko.sdk27.coroutines.onClick

class WordStudyActivity : BaseActivity() {

    /**
     * Stay empty if there are no extras; a missing key makes getString return null, which
     * toString() turns into the text "null".
     */
    private var mScId = ""
    private var mCId = ""
    private var mCtmId = ""
    /**
     * Tab order is page order, and each title is matched by text when choosing its fragment.
     */
    private val tabList =
        mutableListOf(
            "按章背",  //0
            "全册刷",//1
        )

    /**
     * 自定义Tab
     */
    private fun getTabView(title: String, context: Context): View {
        // Inflated without a parent; the TabLayout hosts it once it is set as the tab's
        // customView.
        val view = LayoutInflater.from(context).inflate(R.layout.tab_simulation, null)
        val tab = view.findViewById<View>(R.id.tv_title) as TextView
        tab.text = title
        // Starts every tab with the same 8dp rounded white look that setUnSelected applies.
        val drawable = GradientDrawable()

        //设置圆角半径
        drawable.cornerRadius = SizeUtils.dp2px(8f).toFloat()
        //框内颜色
        drawable.setColor(Color.parseColor("#ffffff"))
        //设置Background
        tab.background = drawable

        return view
    }

    /**
     * Called only from onPageSelected, so a tapped tab gets this style after onTabSelected moves
     * the pager and the page callback fires.
     */
    private fun setSelected(tab: TabLayout.Tab) {
        tab.customView?.apply {

            val tv_title = findViewById<View>(R.id.tv_title) as TextView
            tv_title.setTextColor(Color.parseColor("#FFFFFF"))
            val drawable = GradientDrawable()

            //设置圆角半径
            drawable.cornerRadius = SizeUtils.dp2px(8f).toFloat()
            drawable.setColor(Color.parseColor("#74B9BE"))
            //设置Background
            tv_title.background = drawable
        }
    }

    /**
     * Called from onTabUnselected, so the tab losing selection returns to grey text on white.
     */
    private fun setUnSelected(tab: TabLayout.Tab) {
        tab.customView?.apply {

            val tv_title = findViewById<View>(R.id.tv_title) as TextView
            tv_title.setTextColor(Color.parseColor("#666666"))
            val drawable = GradientDrawable()

            //设置圆角半径
            drawable.cornerRadius = SizeUtils.dp2px(8f).toFloat()
            drawable.setColor(Color.parseColor("#FFFFFF"))
            //设置Background
            tv_title.background = drawable
        }
    }


    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            // These ids reach the fragments only through newInstance in initActivityView, so
            // changes made later do not reach them.
            mScId = it.getString("sc_id").toString()
            mCtmId = it.getString("ctm_id").toString()
            mCId = it.getString("c_id").toString()
        }
    }

    override fun layoutId() = R.layout.layout_word_study

    override fun initActivityView() {

        // The adapter keeps the same list object, so fragments added in the loop below count
        // toward getItemCount.
        vp2_wordStudy.adapter = WordVpAdapter(fragmentList)
        tabList.forEachIndexed { index, _ ->
            val tab = tab_wordStudy.newTab()
            tab.customView = getTabView(tabList[index], this)
            tab_wordStudy.addTab(tab)

            // "全册刷" gets a FilterWordFragment, and any other title gets a WordChapterStudyFragment
            // with the same ids.
            if (tabList[index] == "全册刷") {
                //全册刷
                fragmentList.add(
                    FilterWordFragment.newInstance(
                        mCtmId,
                        mScId,
                        mCId,
                        1,
                        2
                    )
                )
            } else {
                //按章背
                fragmentList.add(
                    WordChapterStudyFragment.newInstance(
                        mCtmId,
                        mScId,
                        mCId,
                        1,
                        1
                    )
                )
            }


        }


        vp2_wordStudy.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tab_wordStudy.getTabAt(position)?.let {
                    setSelected(it)
                }
                // After a swipe this selects the matching tab, which fires onTabSelected, which
                // sets the same page again, and fires onTabUnselected for the old tab; if the tab
                // is already selected only the empty onTabReselected runs.
                tab_wordStudy.getTabAt(position)?.select()
            }
        })

        tab_wordStudy.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Jumps without a scroll animation; if the page changes, onPageSelected then
                    // styles this tab.
                    vp2_wordStudy.setCurrentItem(it.position, false)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Looking the tab up again by its position returns the same tab, which
                    // setUnSelected then restyles.
                    tab_wordStudy.getTabAt(it.position)?.let {
                        setUnSelected(it)
                    }
                }
            }

        })


    }

    override fun initData() {

    }

    override fun initListener() {
        iv_back.onClick { finish() }
    }

    /**
     * Initialised when the activity is constructed, so it exists before initActivityView fills it,
     * even though it is declared lower down.
     */
    private val fragmentList = mutableListOf<Fragment>()
    inner class WordVpAdapter(val list: List<Fragment>) :
        FragmentStateAdapter(this@WordStudyActivity) {
        // Hands back the stored instance for each page rather than building a new one.
        override fun createFragment(position: Int) = list[position]
        override fun getItemCount() = list.size

    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }


}
