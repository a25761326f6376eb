/*
 * Builds the honor hall screen: honor records are split by subject into one combined page plus one
 * page per subject, with a TabLayout and a ViewPager2 kept in step. Data arrives either as objects
 * set directly on the fragment or as JSON strings in the arguments bundle, and initData prefers
 * the objects and falls back to parsing the JSON. Each page is a HonorListFragment created up
 * front and handed to an inner FragmentStateAdapter that returns them by position. Tab and pager
 * listeners select each other, so swiping and tapping stay aligned.
 */
package com.task.mobile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.common.base.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanCardDataList
import com.ralrodor.bean.BeanHonorGiftButton
import com.ralrodor.bean.BeanSbList
import com.task.R
import unnamed.GsonTypeAdapterFactory

/**
 *  荣誉堂 TAB 绑定
 */
class HonorHallFragment : BaseFragment() {

    /**
     * Bundle keys; ARG_SB_JSON, ARG_DATA and ARG_GIFT_BTN are filled only by the JSON factory,
     * while both factories store the key and the title.
     */
    companion object {
        private const val ARG_SB_JSON = "arg_sb_json"
        private const val ARG_DATA = "arg_data"
        private const val ARG_KEY = "arg_key"
        private const val ARG_TITLE = "arg_title"

        private const val ARG_GIFT_BTN = "arg_gift_btn"

        /**
         * Puts the lists, key and gift button straight onto fields, so only key and title reach
         * the bundle; when Android recreates the fragment from its arguments those fields start
         * empty, and with no JSON arguments initData ends up with no data.
         */
        fun newInstance(
            sbList: List<BeanSbList>,
            data: List<BeanCardDataList>,
            key: Int,
            title: String,
            giftBtn: BeanHonorGiftButton?,
        ): HonorHallFragment {
            val fragment = HonorHallFragment()
            fragment.subjectList = sbList
            fragment.honorList = data
            fragment.honorKey = key
            fragment.giftButton = giftBtn
            val bundle = Bundle()
            bundle.putInt(ARG_KEY, key)
            bundle.putString(ARG_TITLE, title)
            fragment.arguments = bundle
            return fragment
        }

        // json形式的数据传递
        fun newInstance(
            sbJson: String,
            data: String,
            key: Int,
            title: String,
            giftBtn: String,
        ): HonorHallFragment {
            // Everything goes into the bundle as strings that initData parses with Gson, so each
            // string must be JSON for the matching type or that value is dropped.
            val fragment = HonorHallFragment()
            val bundle = Bundle()
            bundle.putString(ARG_SB_JSON, sbJson)
            bundle.putString(ARG_DATA, data)
            bundle.putInt(ARG_KEY, key)
            bundle.putString(ARG_TITLE, title)
            bundle.putString(ARG_GIFT_BTN, giftBtn)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Filled only by the object factory; their defaults of 0, null and empty tell initData to read
     * the arguments instead.
     */
    private var honorKey = 0
    private var giftButton: BeanHonorGiftButton? = null
    private var subjectList: List<BeanSbList> = mutableListOf()
    private var honorList: List<BeanCardDataList> = mutableListOf()

    /**
     * Pages handed to HonorVp2Adapter, cleared and rebuilt each time initData runs.
     */
    private val fragmentList: MutableList<Fragment> = mutableListOf()


    override fun initFragmentView(view: View) {

    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_honor_hall
    }

    override fun setDefaultFragmentTitle(title: String?) {

    }

    override fun lazyInit() {

    }

    override fun lazyLoadData() {
    }

    /**
     * One pager page: the tab label prefix and the records shown on that page.
     */
    data class BeanData(val title: String, val list: List<BeanCardDataList>)

    /**
     * 处理分科：按科目拆分荣誉数据并绑定 TAB 与 ViewPager2
     * key 为 100 时隐藏科目 TAB
     */
    override fun initData() {
        /**
         * Gson with the project's type adapter factory, shared by all three argument strings.
         */
        val bodyJsons = GsonBuilder().registerTypeAdapterFactory(
            GsonTypeAdapterFactory()
        ).create()
        val subjectsTypeToken = object : TypeToken<List<BeanSbList>>() {}.type
        val subjectList =
            if (subjectList.isNotEmpty()) subjectList else try {
                bodyJsons.fromJson<List<BeanSbList>>(
                    arguments?.getString(ARG_SB_JSON) ?: "", subjectsTypeToken
                )
            } catch (e: Exception) {
                null
            } ?: mutableListOf()

        val dataTypeToken = object : TypeToken<List<BeanCardDataList>>() {}.type
        val honorList = honorList
            .takeIf { it.isNotEmpty() } ?: try {
            bodyJsons.fromJson<List<BeanCardDataList>>(
                arguments?.getString(ARG_DATA) ?: "", dataTypeToken
            )
        } catch (e: Exception) {
            null
        } ?: mutableListOf()
        /**
         * Zero counts as unset, so a key of 0 from the object factory falls back to the bundle
         * value, which is itself 0 when absent.
         */
        val honorKey = honorKey.takeIf { it != 0 } ?: (arguments?.getInt(ARG_KEY, 0) ?: 0)

        //礼品按钮赋值
        val giftButtonType = object : TypeToken<BeanHonorGiftButton>() {}.type
        val giftButton = giftButton
            .takeIf { it != null } ?: try {
            bodyJsons.fromJson<BeanHonorGiftButton>(
                arguments?.getString(ARG_GIFT_BTN) ?: "", giftButtonType
            )
        } catch (e: Exception) {
            null
        }


        //每科的数据列表
        val allSubjectDataMutableList: ArrayList<BeanData> =
            arrayListOf(BeanData("全部", honorList))

        //整理数据
        if (subjectList.isNotEmpty()) {
            for (i in subjectList.indices) {
                // Key 100 hides the tab bar and skips the per-subject split, leaving only the
                // combined entry.
                if (honorKey == 100) {
                    //隐藏
                    requireView().findViewById<TabLayout>(R.id.tab_honor).visibility = View.GONE
                } else {
                    val honorTitle = subjectList[i].su_title
                    val suId = subjectList[i].su_id
                    if (honorList.isNotEmpty()) {
                        val list = arrayListOf<BeanCardDataList>()
                        // Linear scan on su_id; for example, five records of which two carry su_id
                        // 3 give subject 3 a list of two.
                        for (j in honorList.indices) {
                            if (suId == honorList[j].su_id) {
                                list.add(honorList[j])
                            }
                        }
                        requireView().findViewById<TabLayout>(R.id.tab_honor).visibility =
                            View.VISIBLE
                        // Subjects with no matching records get no entry, so only the first,
                        // combined entry can ever be empty.
                        if (list.isNotEmpty()) allSubjectDataMutableList.add(
                            BeanData(
                                honorTitle, list
                            )
                        )
                    }
                }

            }
        }
        //        更新tab数量和显示
        //        获取对应的数量
        fragmentList.clear()
        /**
         * Every entry gets a page, but only non-empty entries get a tab, labelled with title and
         * count and no separator, so a subject "Math" with 2 records shows "Math2". An empty entry
         * hides the tab bar, so an empty honor list yields one page and no tabs.
         */
        for (i in allSubjectDataMutableList.indices) {
            if (allSubjectDataMutableList[i].list.isNotEmpty()) {
                requireView().findViewById<TabLayout>(R.id.tab_honor).visibility = View.VISIBLE
                requireView().findViewById<TabLayout>(R.id.tab_honor).addTab(
                    requireView().findViewById<TabLayout>(R.id.tab_honor).newTab()
                        .setText(allSubjectDataMutableList[i].title + allSubjectDataMutableList[i].list.size),
                )
            } else {
                requireView().findViewById<TabLayout>(R.id.tab_honor).visibility = View.GONE
            }
            // toMutableList gives each page its own list of the records.
            fragmentList.add(
                HonorListFragment.newInstance(
                    allSubjectDataMutableList[i].list.toMutableList(), giftButton, 0
                )
            )
        }
        requireView().findViewById<ViewPager2>(R.id.vp2_honor).isUserInputEnabled = true
        /**
         * Pager view state is not saved, so page states and position start fresh whenever the view
         * is rebuilt.
         */
        requireView().findViewById<ViewPager2>(R.id.vp2_honor).isSaveEnabled = false
        requireView().findViewById<ViewPager2>(R.id.vp2_honor).adapter =
            HonorVp2Adapter(fragmentList)
        requireView().findViewById<ViewPager2>(R.id.vp2_honor)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // getTabAt returns null for a position with no tab, and the safe call then
                    // skips selection.
                    if (requireView().findViewById<TabLayout>(R.id.tab_honor).tabCount > 0) requireView().findViewById<TabLayout>(
                        R.id.tab_honor
                    ).getTabAt(position)?.select()
                }
            })
        requireView().findViewById<TabLayout>(R.id.tab_honor)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Jumps to the matching page without smooth scrolling.
                    tab?.let { requireView().findViewById<ViewPager2>(R.id.vp2_honor).setCurrentItem(it.position, false) }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
    }


    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    /**
     * Serves the prebuilt fragments by position instead of constructing new ones; the page count
     * is the list size.
     */
    inner class HonorVp2Adapter(val list: List<Fragment>) :
        FragmentStateAdapter(this@HonorHallFragment) {
        override fun getItemCount(): Int {
            return list.size
        }

        override fun createFragment(position: Int): Fragment {
            return list[position]
        }
    }
}
