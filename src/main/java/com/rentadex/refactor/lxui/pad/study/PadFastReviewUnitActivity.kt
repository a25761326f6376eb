/*
 * Shows the sections of the current chapter of a study module as swipeable pages, one page per
 * section that has knowledge cards, with a tab strip kept in step with the pager.
 * getStudyModuleData fetches the module and, on success, rebuilds the fragment list, tabs and
 * adapter from scratch. It runs at start, when refreshChapter receives a new chapter id through
 * the ICutChapterRefresh callback, and when an EventBus "refreshExam" message arrives. tabIndex
 * must be reset to 1 before each reload so the section labels restart.
 */
package com.rentadex.refactor.lxui.pad.study

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.common.base.BaseActivity
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.util.SPUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.rentadex.R
import com.rentadex.refactor.lxui.main.study.CutChapterActivity
import com.ralrodor.bean.BeanClist
import com.ralrodor.bean.BeanKindData
import com.ralrodor.bean.BeanKncardList
import com.ralrodor.bean.BeanSkilledData
import com.ralrodor.pangu.PGHttpHelper
import kotlinx.android.synthetic.main.activity_pad_fast_review_unit.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.sdk27.coroutines.onClick

class PadFastReviewUnitActivity : BaseActivity(), CutChapterActivity.ICutChapterRefresh {
    /**
     * Request parameters read from the launching intent and passed unchanged to every fetch; only
     * mCid is later replaced, by refreshChapter.
     */
    private var mDType: String = ""
    private var mCtmId: String = ""
    private var mScId: String = ""
    private var mCid: String = ""

    /**
     * Chapter list from the last successful fetch, serialized to shared preferences when the
     * chapter picker is opened.
     */
    private var mCList: List<BeanClist> = ArrayList()
    private val fragmentList: MutableList<Fragment> = ArrayList()
    private var currentIndex = 0

    /**
     * Lazy so the view is looked up only on first use in initActivityView, after the layout is
     * set.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(vp2_fastReviewUnit)
    }
    /**
     * Running counter for the section tab labels; it is incremented once per added tab and would
     * keep counting from the previous load if not reset.
     */
    private var tabIndex = 1


    private var mKey = "4"

    override fun checkIntent(intent: Intent) {
        intent.extras?.run {
            // A missing key yields the text "null" rather than an empty string, since toString is
            // called on the nullable result.
            mDType = getString("d_type").toString()
            mCtmId = getString("ctm_id").toString()
            mScId = getString("sc_id").toString()
            mCid = getString("c_id").toString()
        }
    }

    override fun initActivityView() {
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        loadHelper.showLoading()
        setStatusBarColor("#6E9AD2", true)
        CutChapterActivity.setCutChapterRefresh(this)
    }

    override fun initData() {
        getStudyModuleData(mDType, mCtmId, mScId, mCid)
    }

    override fun initListener() {
        vp2_fastReviewUnit.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Skips tab syncing while no tabs exist, for example before the first load
                // completes.
                if (mTabLayout.tabCount > 0) {
                    currentIndex = position
                    mTabLayout.getTabAt(position)?.select()
                }
            }
        })
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            // Tab and pager update each other; the loop ends because ViewPager2 ignores setting
            // the item it already shows and TabLayout reports a second select of the same tab as a
            // reselect, which does nothing.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    currentIndex = tab.position
                    vp2_fastReviewUnit.currentItem = it.position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })
        tv_cutChapter.onClick {
            // Stores the whole chapter list as JSON under "FastReviewCList" before starting
            // CutChapterActivity with the current chapter id.
            val spUtils = SPUtils("FastReviewCList", "")
            val gson = Gson()
            val jsonStr = gson.toJson(mCList)
            spUtils.save("FastReviewCList", jsonStr)
            startActivity<CutChapterActivity>("c_id" to mCid)
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_bottom_out)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_pad_fast_review_unit
    }

    /**
     * 获取模块总概览数据
     *
     * @param d_type
     * @param c_id
     * @param sc_id
     * @param ctm_id
     */
    private fun getStudyModuleData(d_type: String, ctm_id: String, sc_id: String, c_id: String) {
        // On success the loader is dismissed and the old pages and tabs are cleared before the new
        // ones are built; on failure the old pages stay and the error text is shown.
        PGHttpHelper.getStudyModuleData(
            d_type,
            ctm_id,
            sc_id,
            c_id,
            1,
            success = {
                loadHelper.dismiss()
                mCList = it.clist
                fragmentList.clear()
                mTabLayout.removeAllTabs()
                var knCards: ArrayList<BeanKncardList> = ArrayList<BeanKncardList>()
                val chapterCount = mCList.size
                var nTotal = 0
                var fTotal = 0
                for (i in 0 until chapterCount) {
                    // Only chapters flagged current contribute sections; their short title becomes
                    // the heading.
                    if (mCList[i].is_current == 1) {
                        tv_chapterName.text = mCList[i].short_title
                        val sectionCount = mCList[i].section_list.size
                        for (j in 0 until sectionCount) {
                            // Both totals are per section, so they restart for each one.
                            nTotal = 0
                            fTotal = 0
                            knCards.addAll(mCList[i].section_list[j].kncard_list)
                            val skilled_data =
                                it.clist[i].section_list[j].skilled_data
                            val skilledDataTem = ArrayList<BeanSkilledData>()
                            val size = skilled_data.size
                            for (n in 0 until size) {
                                // Key "3" entries are never listed but still count toward fTotal,
                                // and zero-count entries are dropped. Example: nums 2 (key "1"), 0
                                // (key "2"), 5 (key "3") keep only key "1", give fTotal 7, and a
                                // "4" summary entry of 7 is appended.
                                if (skilled_data[n].key != "3") {
                                    if (skilled_data[n].num > 0) {
                                        skilledDataTem.add(skilled_data[n])
                                    }
                                }
                                fTotal += skilled_data[n].num
                            }
                            // The summary entry is added only when the section has any counted
                            // items.
                            if (fTotal > 0) {
                                val item = BeanSkilledData(
                                    "4",
                                    "全部情况",
                                    "#F8F8F8",
                                    "",
                                    ArrayList(),
                                    fTotal
                                )
                                skilledDataTem.add(item)
                            }
                            val kindData =
                                it.clist[i].section_list[j].kind_data
                            var kindDataTem: ArrayList<BeanKindData> = ArrayList()
                            val size1 = kindData.size
                            for (n in 0 until size1) {
                                // Key "99999" is left out of the total but is still listed if its
                                // count is positive. Example: nums 3, 4 and 2 for "99999" give
                                // nTotal 7, and all three are kept.
                                if (kindData[n].key != "99999") {
                                    nTotal += kindData[n].num
                                }
                                if (kindData[n].num > 0) {
                                    kindDataTem.add(kindData[n])
                                }
                            }
                            // The "99" summary entry is added every time, even when nTotal is 0.
                            kindDataTem.add(
                                BeanKindData(
                                    1,
                                    "99",
                                    "全部知识点",
                                    nTotal,
                                    0
                                )
                            )
                            // Sections without cards get neither a page nor a tab; adding both
                            // together keeps tab positions equal to page positions.
                            if (mCList[i].section_list[j].kncard_list.isNotEmpty()) {
                                fragmentList.add(
                                    PadFastReviewUnitFragment.newInstance(
                                        mCList[i].section_list[j].kncard_list.toMutableList(),
                                        mCList[i].section_list[j].title,
                                        mCList[i].section_list[j].do_bts,
                                        skilledDataTem,
                                        mCList[i].skilled_data,
                                        kindDataTem
                                    )
                                )
                                mTabLayout.addTab(mTabLayout.newTab().setText("第" + tabIndex++ + "节"))
                            }
                        }
                    }
                }
                if (fragmentList.size == 1) {
                    mTabLayout.visibility = View.GONE
                } else {
                    mTabLayout.visibility = View.VISIBLE
                }
                val adapter: FastReviewVpAdapter =
                    FastReviewVpAdapter(fragmentList)
                vp2_fastReviewUnit.apply {
                    isUserInputEnabled = true
                    // Keeps every page alive offscreen; ViewPager2 rejects a limit of 0, so an
                    // empty list still gets 1.
                    offscreenPageLimit = fragmentList.size.coerceAtLeast(1)
                    // A new adapter is set on each load so the pager drops the previous pages.
                    this.adapter = adapter
                }
            },
            failed = {
                loadHelper.dismiss()
                showToast(it)
            }
        )
    }

    /**
     * Returns the prebuilt fragment instances rather than creating new ones per position.
     */
    inner class FastReviewVpAdapter(val list: List<Fragment>) :
        FragmentStateAdapter(this@PadFastReviewUnitActivity) {
        override fun createFragment(position: Int): Fragment {
            return list[position]
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    /**
     * Shows the loader, switches to the picked chapter and reloads with the other parameters
     * unchanged.
     */
    override fun refreshChapter(c_Id: String) {
        loadHelper.showLoading()
        mCid = c_Id
        tabIndex = 1
        getStudyModuleData(mDType, mCtmId, mScId, mCid)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        // Any other message text is ignored; a match reloads the same chapter.
        if (message.message == "refreshExam") {
            loadHelper.showLoading()
            tabIndex = 1
            getStudyModuleData(mDType, mCtmId, mScId, mCid)
        }
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {

    }
}
