/*
 * Shows a tabbed homework screen for one course. checkIntent reads the title and course id, and
 * initActivityView puts the title in the title bar. initData then requests homework and builds one
 * tab and one pager page for each returned type. Tabs and pager are linked both ways: the tab
 * listener moves the pager, and the page callback selects the matching tab. A gift button appears
 * only when the response flags it, and it opens an exam screen with the response's url.
 */
package com.study.pad

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.BaseActivity
import com.common.study.StudyNavigator
import com.google.android.material.tabs.TabLayout
import com.ralrodor.pangu.PGHttpHelper
import com.study.R
import kotlinx.android.synthetic.main.activity_pad_homework.*
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/homework/Pad/PadHomeworkActivity")
class PadHomeworkActivity :BaseActivity() {
    private var mCsId = 0
    private var mType = 0
    private val fragmentList: MutableList<Fragment> = ArrayList()
    private var mTitle=""
    private val adapter : HomeworkVpAdapter by lazy {
        HomeworkVpAdapter()
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

    override fun checkIntent(intent: Intent) {
        intent.extras?.run {
            mTitle = getString("title").toString()
            // A missing cs_id gives 0, and that value is sent in the homework request.
            mCsId = getInt("cs_id", 0)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_pad_homework
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF",true)
        titleBar_homework.setTitleText(mTitle)
    }

    override fun initData() {
        // The success lambda receives info and builds the whole tab and pager UI from it; a
        // failure only shows a toast.
        PGHttpHelper.getHomework(mCsId,1,-1,mType,{
        info->
            mTabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let { vp2_homework.currentItem = it.position }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }
            })
            // Tab i and fragmentList[i] come from the same type_list entry, so positions line up:
            // three types give tabs 0 to 2 and pages 0 to 2.
            for (index in 0 until  info.work_data.type_list.size){
                mTabLayout.addTab(mTabLayout.newTab().setText(info.work_data.type_list[index].title))
                fragmentList.add(PadHomeworkFragment.newInstance(info.work_data.type_list[index].key,mCsId))
            }
            vp2_homework.isUserInputEnabled = true
            vp2_homework.adapter = adapter
            adapter.fragmentList = fragmentList
            // Preselect the page for the type whose key is 1
            for (i in 0 until info.work_data.type_list.size){
                // If several entries have key 1, the last match is the one selected; if none does,
                // no preselect happens.
                if (info.work_data.type_list[i].key == 1){
                    vp2_homework.setCurrentItem(i,false)
                    mTabLayout.getTabAt(i)?.select()
                }
            }
            if (info.gift_button_mb.is_show == 1){
                tv_giftClass.text = info.gift_button_mb.title
                tv_giftClass.onClick {
                    val bundle = Bundle()
                    bundle.putString("url", info.gift_button_mb.url)
                    StudyNavigator.openExam(this@PadHomeworkActivity, bundle)
                }
            }
        },{
            showToast(it)
        })
    }


    override fun initListener() {
        vp2_homework.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The guard skips selection while no tabs have been added yet; getTabAt returns
                // null for an out-of-range position, and ?. handles that.
                if(mTabLayout.tabCount >0){
                    mTabLayout.getTabAt(position)?.select()
                }
            }
        })
    }

    /**
     * This is an inner class so that it can pass the activity to FragmentStateAdapter.
     */
    inner class HomeworkVpAdapter:FragmentStateAdapter(this){
        var fragmentList:List<Fragment> = ArrayList()
        override fun getItemCount(): Int {
            return fragmentList.size
        }

        /**
         * Returns the instance stored at this position instead of creating a new one, so position
         * must be below fragmentList.size.
         */
        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }

}
