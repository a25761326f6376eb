/*
 * Builds a word-study screen with two tabs, each tab paired by position with one ViewPager2 page.
 * The tab row uses custom rounded views that are recoloured as the selection changes. checkIntent
 * must fill the three id fields before initActivityView runs, because the fragments are built
 * there from those ids. Swiping a page selects its tab, and tapping a tab moves the pager to the
 * same index.
 */
package com.study.pad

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
import kotlinx.android.synthetic.main.layout_pad_word_study.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class PadWordStudyActivity : BaseActivity() {

    private var mScId: String = ""
    private var mCId: String = ""
    private var mCtmId: String = ""

    /**
     * The labels also act as keys. The entry equal to the second label gets the filter fragment,
     * and every other entry gets the chapter fragment.
     */
    private val tabList = mutableListOf("按章背", "全册刷")

    /**
     * The adapter keeps this same list instance and reads its size on each getItemCount call.
     */
    private val fragmentList = mutableListOf<Fragment>()

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun layoutId(): Int {
        return R.layout.layout_pad_word_study
    }

    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            // Bundle.getString gives null for a missing key, and Kotlin's toString on null yields
            // the text "null", so a missing extra arrives in the fragments as "null" and not as an
            // empty string.
            mScId = it.getString("sc_id").toString()
            mCtmId = it.getString("ctm_id").toString()
            mCId = it.getString("c_id").toString()
        }
    }

    /**
     * Inflates the tab layout with no parent and gives its title a white background with 8dp
     * rounded corners, matching the unselected style.
     */
    private fun getTabView(title: String, context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.tab_pad_simulation, null)
        val textView = view.findViewById<TextView>(R.id.tv_title)
        textView.text = title

        val drawable = GradientDrawable()
        drawable.cornerRadius = SizeUtils.dp2px(8f).toFloat()
        drawable.setColor(Color.parseColor("#ffffff"))
        textView.background = drawable
        return view
    }


    /**
     * Each call builds a new drawable, so tabs never share one background instance.
     */
    private fun TabLayout.Tab.setSelected() {
        customView?.let {
            val titleView = it.findViewById<TextView>(R.id.tv_title)
            titleView.setTextColor(Color.parseColor("#FFFFFF"))
            val drawable = GradientDrawable()
            drawable.cornerRadius = SizeUtils.dp2px(8f).toFloat()
            drawable.setColor(Color.parseColor("#74B9BE"))
            titleView.background = drawable
        }
    }

    private fun TabLayout.Tab.setUnSelected() {
        customView?.let {
            val titleView = it.findViewById<TextView>(R.id.tv_title)
            titleView.setTextColor(Color.parseColor("#666666"))
            val drawable = GradientDrawable()
            drawable.cornerRadius = SizeUtils.dp2px(8f).toFloat()
            drawable.setColor(Color.parseColor("#FFFFFF"))
            titleView.background = drawable
        }
    }


    override fun initActivityView() {
        val adapter = WordVpAdapter(fragmentList)
        vp2_wordStudy.adapter = adapter

        // Tab i and fragment i are added in the same pass, which keeps tab positions equal to page
        // positions; both listeners below rely on that.
        tabList.forEachIndexed { index, _ ->
            tab_wordStudy.newTab().apply {
                setCustomView(getTabView(tabList[index], this@PadWordStudyActivity))
                tab_wordStudy.addTab(this)
            }
            if (tabList[index] == "全册刷") {
                fragmentList.add(
                    PadFilterWordFragment.newInstance(
                        mCtmId,
                        mScId,
                        mCId,
                        1,
                        2
                    )
                )
            } else {
                fragmentList.add(PadWordChapterStudyFragment.newInstance(mCtmId, mScId, mCId, 1, 1))
            }
        }
        // A swipe paints the new tab as selected and then selects it. That fires onTabSelected,
        // which asks for the page that is already shown.
        vp2_wordStudy.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tab_wordStudy.getTabAt(position)?.setSelected()
                tab_wordStudy.getTabAt(position)?.select()
            }
        })

        tab_wordStudy.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // The false argument jumps to the page without a scroll animation.
                        vp2_wordStudy.setCurrentItem(tab.position, false)
                    }
                }

                // Only unselecting is painted here. A tapped tab gets its selected colours from
                // onPageSelected, which runs after this listener moves the pager.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        tab_wordStudy.getTabAt(tab.position)?.setUnSelected()
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            }
        )
    }

    override fun initData() {
    }

    override fun initListener() {
        iv_back.onClick { finish() }
    }

    inner class WordVpAdapter(val list: List<Fragment>) : FragmentStateAdapter(this@PadWordStudyActivity) {
        override fun createFragment(position: Int): Fragment {
            // Returns the fragment already built for this position instead of creating a new one.
            return list[position]
        }

        override fun getItemCount(): Int {
            return list.size
        }

    }

}
