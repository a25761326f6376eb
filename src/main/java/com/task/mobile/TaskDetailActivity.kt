/*
 * Shows one task's detail page. The task id from the launching intent drives a single request,
 * whose response fills the header and builds one tab and one fragment page for each non-empty
 * section. Two listeners keep the tabs and ViewPager2 pages in step, and swiping is turned off so
 * that tab taps drive navigation. A collapsing app bar hides the video start icon when fully
 * collapsed and restores the header image otherwise.
 */
package com.task.mobile

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.common.base.BaseActivity
import com.common.callback.AppBarStateChangeListener
import com.common.loadview.LoadHelpView
import com.common.util.NetWorkUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanTaskDetail
import com.ralrodor.pangu.PGHttpHelper
import com.task.R
import kotlinx.android.synthetic.main.activity_task_detail.*
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 任务详情页面
 */
class TaskDetailActivity : BaseActivity(),TaskDetailFragment.IOnTaskDetailListener {
    private var mTaskId = 0
    /**
     * Lazy, so the load view wrapper is built only when the offline error actually has to be
     * shown.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(findViewById<ConstraintLayout>(R.id.constraint_taskDetail))
    }
    /**
     * Kept so the app bar listener can reload the header image after the bar expands again.
     */
    private var mIconUrl = ""
    private var isVideoShow = false

    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        // Missing extras make the non-null assertion throw, while extras without task_id yield 0.
        mTaskId = bundle?.getInt("task_id",0)!!
    }

    override fun layoutId(): Int {
        return R.layout.activity_task_detail
    }

    override fun initActivityView() {
        setStatusBarColor("#F0F4FA",true)
        TaskDetailFragment.setTaskDetailListener(this)
    }

    /**
     * Relies on checkIntent having set mTaskId. When offline, only the error view is shown and no
     * request is made.
     */
    override fun initData() {
        if(!NetWorkUtils.isNetWorkOn(this)){
            loadHelper.showNetError()
            return
        }else{
            getTaskDetail(mTaskId)
        }
    }

    override fun initListener() {
       iv_bgBack.onClick {
           finish()
       }
        mAppBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                // Any non-collapsed state, fully expanded or in between, reloads the header image
                // and shows the play icon only when isVideoShow is set.
                if(state == State.COLLAPSED){
                    iv_VideoStart.visibility = View.GONE

                }else{
                   Glide.with(this@TaskDetailActivity).load(mIconUrl).into(iv_taskBg)
                    if(isVideoShow)
                        iv_VideoStart.visibility = View.VISIBLE
                    else
                        iv_VideoStart.visibility = View.GONE
                }
            }

        })
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    /**
     * 获取任务详情页面数据
     *    @param [taskId] 任务id
     */
    private fun getTaskDetail(taskId :Int) {
        PGHttpHelper.getTaskDetail(taskId,{
                resp->
            val type = object : TypeToken<BeanTaskDetail>() {}.type
            // The TypeToken supplies BeanTaskDetail as the target type for deserializing
            // resp.data.
            val mData = Gson().fromJson<BeanTaskDetail>(resp.data, type)

            tv_taskName.text = mData.title
            tv_taskDesc.text = mData.desc
            mIconUrl = mData.icon_url
            Glide.with(this@TaskDetailActivity).load(mData.icon_url).into(iv_taskBg)

            val fragmentList = arrayListOf<Fragment>()
            // Sections with an empty list get neither a tab nor a fragment, so tab index always
            // matches page index. For example, with three sections where the second is empty, tab
            // 1 opens the third section's page.
            for (i in mData.data_list.indices){
                if(mData.data_list[i].list.isNotEmpty()){
                    mTabLayout.addTab(mTabLayout.newTab().setText(mData.data_list[i].title))
                    fragmentList.add(TaskDetailFragment.newInstance(mTaskId,mData.data_list[i].key))
                }
            }

            // With user input disabled, pages change only through tab selection.
            vp2_taskDetail.isUserInputEnabled = false
            vp2_taskDetail.adapter = TaskDetailVpAdapter(fragmentList)
            vp2_taskDetail.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Selecting the tab that is already selected fires onTabReselected, which does
                    // nothing, so this callback and the tab listener do not call each other
                    // endlessly.
                    if(mTabLayout.tabCount > 0){
                        mTabLayout.getTabAt(position)?.select()
                    }
                }
            })
            mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Jumps to the page at the same index without a smooth-scroll animation.
                    tab?.let { vp2_taskDetail.setCurrentItem(it.position,false) }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

            })
        },{
            // The failure callback's value is shown as a toast.
            showToast(it)
        })
    }

    /**
     * Hands back the prebuilt fragment instances by position instead of creating new ones.
     */
    inner class TaskDetailVpAdapter(val list: List<Fragment>): FragmentStateAdapter(this@TaskDetailActivity) {
        override fun createFragment(position: Int): Fragment = list[position]
        override fun getItemCount(): Int = list.size
    }
}
