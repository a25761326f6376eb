/*
 * Loads the study-module data for one chapter through PGHttpHelper and shows it as one
 * FastReviewUnitFragment per section. The sections come only from the chapter marked current, and
 * only sections that have knowledge cards are shown. A ViewPager2 and a TabLayout hold the pages
 * and are kept on the same position. Each load clears and rebuilds mCList, fragmentList and the
 * tabs. A chapter switch, delivered through the ICutChapterRefresh callback, or a matching
 * EventBus message resets tabIndex and reloads. Tapping the chapter name stores mCList as JSON and
 * opens CutChapterActivity.
 */
package com.rentadex.refactor.lxui.main.study

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.common.base.BaseActivity
import com.common.event.ExamRefreshTarget
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.util.SPUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.rentadex.R
import com.ralrodor.bean.BeanClist
import com.ralrodor.bean.BeanKindData
import com.ralrodor.bean.BeanSkilledData
import com.ralrodor.bean.BeanStudyModuleData
import com.ralrodor.pangu.PGHttpHelper
import kotlinx.android.synthetic.main.activity_fast_review_unit.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * Implements ICutChapterRefresh so CutChapterActivity can call refreshChapter once this instance
 * has been registered in initActivityView.
 */
class FastReviewUnitActivity:BaseActivity(),CutChapterActivity.ICutChapterRefresh {
    /**
     * The four request parameters come from the intent extras; if the intent has no extras they
     * stay empty strings.
     */
    private var mDType = ""
    private var mCtmId = ""
    private var mScId = ""
    private var mCid = ""
    /**
     * Holds the selected page position; both the pager callback and the tab listener write it.
     */
    private var currentIndex = 0
    /**
     * Replaced on every successful load and serialized when the chapter picker is opened.
     */
    private var mCList: List<BeanClist> =ArrayList()
    private val fragmentList: MutableList<Fragment> =ArrayList()
    /**
     * Lazy, so the wrapper around the pager is built on its first showLoading call.
     */
    private val loadHelper by lazy {
       LoadHelpView(vp2_fastReviewUnit)
    }
    /**
     * The running section number used in tab labels. getStudyModuleData never resets it, so each
     * caller that reloads sets it back to 1 first; otherwise the labels would keep counting from
     * the last load.
     */
    private var tabIndex = 1
    override fun layoutId(): Int = R.layout.activity_fast_review_unit

    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            mDType = it.getString("d_type").toString()
            mCtmId = it.getString("ctm_id").toString()
            mScId = it.getString("sc_id").toString()
            mCid = it.getString("c_id").toString()
        }
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun initActivityView() {
        // Checks first so that a second call does not register the same subscriber twice.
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

    private fun getStudyModuleData(d_type: String, ctm_id: String, sc_id: String, c_id: String) {
        // The page argument is fixed at 1. The first lambda handles success and the second handles
        // failure.
        PGHttpHelper.getStudyModuleData(d_type,ctm_id,sc_id, c_id,1,{studyData: BeanStudyModuleData ->
            loadHelper.dismiss()

                mCList = studyData.clist
                fragmentList.clear()
                mTabLayout.removeAllTabs()
                val knCardList:MutableList<Any> = ArrayList()
                val size = mCList.size
                var itemSkillNum = 0
                var itemKindNum = 0
                for (i in 0 until size) {
                    // Only the chapter with is_current == 1 adds sections; the other chapters are
                    // skipped.
                    if (mCList[i].is_current == 1) {
                        tv_chapterName.text  = mCList[i].short_title
                        val itemSize = mCList[i]?.section_list?.size!!
                        for (j in 0 until itemSize) {
                            // The counters are reset for each section, so each summary item totals
                            // only its own section.
                            itemSkillNum = 0
                            itemKindNum = 0
                            knCardList.addAll(mCList[i].section_list[j].kncard_list)
                            val skilledData = studyData.clist[i].section_list[j].skilled_data
                            val skilledList: MutableList<BeanSkilledData> = ArrayList()
                            val skilledSize: Int = skilledData.size
                            for (k in 0 until skilledSize) {
                                // Entries with key "3" are kept out of the list, but their num
                                // still counts toward the total. For example, key "1" num 2 and
                                // key "3" num 5 give a list with only key "1" and a summary of 7.
                                if (skilledData[k].key!="3"&&skilledData[k].num > 0) {
                                    skilledList.add(skilledData[k])
                                }
                                itemSkillNum += skilledData[k].num
                            }
                            // 汇总项：全部情况
                            if (itemSkillNum > 0) {
                                skilledList.add(
                                    BeanSkilledData("4",
                                    "全部情况",
                                    "#F8F8F8",
                                    "",
                                    ArrayList(),
                                    itemSkillNum
                                ))
                            }
                            val kindData = studyData.clist[i].section_list[j].kind_data
                            val kindList: MutableList<BeanKindData> = ArrayList()
                            val kindSize: Int = kindData.size
                            for (k2 in 0 until kindSize) {
                                // Here the rule is reversed. Key "99999" is left out of the total
                                // but still listed when its num is above zero. For example, "a"=3,
                                // "99999"=4 and "b"=0 give the list [a, 99999] and a summary of 3.
                                if (kindData[k2].key!="99999") {
                                    itemKindNum += kindData[k2].num
                                }
                                if (kindData[k2].num > 0) {
                                    kindList.add(kindData[k2])
                                }
                            }
                            // 汇总项：全部知识点
                            kindList.add(
                                BeanKindData(
                                    1, "99",
                                    "全部知识点",
                                    itemKindNum,
                                    0
                                )
                            )

                            // Sections without cards get neither a fragment nor a tab, so fragment
                            // k always matches tab k and the numbers count only the sections
                            // shown.
                            if (mCList[i].section_list[j].kncard_list.isNotEmpty()) {
                                fragmentList.add(
                                    FastReviewUnitFragment.newInstance(
                                        mCList[i].section_list[j].kncard_list.toMutableList(),
                                        mCList[i].section_list[j].title,
                                        mCList[i].section_list[j].do_bts.toMutableList(),
                                        skilledList,
                                        mCList[i].skilled_data.toMutableList(),
                                        kindList
                                    )
                                )
                                mTabLayout.addTab(
                                    mTabLayout.newTab().setText(
                                        "第" + tabIndex++ + "节"
                                    )
                                )
                            }
                        }
                    }
                }
                // A single page hides the tabs. Zero pages leave them visible but empty.
                if (fragmentList.size == 1) {
                    mTabLayout.visibility = View.GONE
                } else {
                    mTabLayout.visibility = View.VISIBLE
                }
                // A new adapter is made on each load and replaces the old one on the pager.
                val adapter=FastReviewVpAdapter(fragmentList)
                vp2_fastReviewUnit.isUserInputEnabled = true
                // Keeps every page alive. coerceAtLeast(1) stops an empty list from passing 0,
                // which ViewPager2 rejects.
                vp2_fastReviewUnit.offscreenPageLimit = fragmentList.size.coerceAtLeast(1)
                vp2_fastReviewUnit.adapter = adapter
            },
            {
                // On failure the previously built pages and tabs stay in place and the message is
                // shown as a toast.
                loadHelper.dismiss()
                showToast(it)
            })


    }






    override fun initListener() {
        // The pager and the tabs mirror each other. Each one only passes on the other's position,
        // so the exchange stops once both agree.
        vp2_fastReviewUnit.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Skips tab selection while no tabs exist yet.
                if (mTabLayout.tabCount > 0) {
                    currentIndex = position
                    mTabLayout.getTabAt(position)?.select()
                }
            }
        })
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    currentIndex = tab.position
                    // Passing false jumps straight to the page without a smooth scroll.
                    vp2_fastReviewUnit.setCurrentItem(tab.position, false)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        tv_chapterName.onClick {
            // The picker reads the chapter list from SPUtils under the key "FastReviewCList", so
            // it is saved before the launch.
            SPUtils("FastReviewCList","").save("FastReviewCList",Gson().toJson(mCList))
            startActivity<CutChapterActivity>("c_id" to mCid)
            overridePendingTransition(
                com.common.R.anim.slide_left_in,
                com.common.R.anim.fade_out_long_animation)
            overridePendingTransition(
                R.anim.slide_bottom_in,
                R.anim.slide_bottom_out)
        }
    }

    inner class FastReviewVpAdapter(val list:List<Fragment>):FragmentStateAdapter(this@FastReviewUnitActivity) {
        override fun createFragment(position: Int): Fragment {
            // Returns the prebuilt fragment instances instead of creating new ones.
            return list[position]
        }

        override fun getItemCount(): Int = list.size

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only if registered, matching the guarded registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun refreshChapter(c_Id: String) {
        loadHelper.showLoading()
        // Stores the new chapter id so later EventBus refreshes reload this chapter and not the
        // original one.
        mCid = c_Id
        tabIndex = 1
        getStudyModuleData(mDType, mCtmId, mScId, c_Id)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(messageEvent: MessageEvent) {
        // Reacts only when ExamRefreshTarget.shouldRefresh accepts the message for "study_module",
        // and then reloads the current chapter.
        if (ExamRefreshTarget.shouldRefresh(messageEvent, "study_module")) {
            loadHelper.showLoading()
            tabIndex = 1
            getStudyModuleData(mDType, mCtmId, mScId,mCid)
        }
    }
}
