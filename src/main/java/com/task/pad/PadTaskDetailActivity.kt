/*
 * Shows one task's details: the task id comes from the launch intent, and the detail is fetched
 * only when the network is on. Otherwise a network-error view is shown. On success the response
 * fills the header text and rounded icon. It also creates one tab and one pager page for each
 * section that has items. The tab row and the pager follow each other in both directions, and
 * swiping is disabled, so pages change only through tab selection.
 */
package com.task.pad

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.common.base.BaseActivity
import com.common.loadview.LoadHelpView
import com.common.util.NetWorkUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanTaskDetail
import com.ralrodor.pangu.PGHttpHelper
import com.task.R
import kotlinx.android.synthetic.main.activity_pad_task_detail.*

class PadTaskDetailActivity : BaseActivity(), PadTaskDetailFragment.IOnTaskDetailListener {

    // Stays 0 until checkIntent reads the id, and is used both for the request and for each page's
    // fragment.
    private var mTaskId = 0
    private val loadHelper by lazy { LoadHelpView(vp2_taskDetail) }
    override fun layoutId(): Int {
        return R.layout.activity_pad_task_detail
    }

    override fun initActivityView() {
        setStatusBarColor("#F0F4FA", true)

        PadTaskDetailFragment.setTaskDetailListener(this)

    }

    override fun initData() {
        if (NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showLoading()
            getTaskDetail(mTaskId)
        } else {
            loadHelper.showNetError()
        }
    }

    override fun checkIntent(intent: Intent) {
        // A missing extras bundle throws here; a bundle without the key gives 0.
        mTaskId = intent.extras?.getInt("task_id", 0)!!
    }

    override fun initListener() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    private fun getTaskDetail(task_id: Int) {
        PGHttpHelper.getTaskDetail(task_id, { rsp ->
            loadHelper.dismiss()
            // Parses the raw response data into a BeanTaskDetail through a TypeToken, then casts
            // the result.
            val contType = object : TypeToken<BeanTaskDetail>() {}.type
            val bean = Gson().fromJson<Any>(rsp.data, contType) as BeanTaskDetail
            tv_taskName.text = bean.title
            tv_taskDesc.text = bean.desc
            Glide.with(this)
                .load(bean.icon_url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
                .into(iv_taskBg)

            val fragments = arrayListOf<Fragment>()

            // Only sections that contain items get a tab and a page
            val size = bean.data_list.size
            // Tab and fragment are added in the same branch, so their indices line up; sections
            // with 3, 0 and 2 items give two tabs at 0 and 1.
            for (i in 0 until size) {
                if (bean.data_list[i].list.isNotEmpty()) {
                    mTabLayout.addTab(mTabLayout.newTab().setText(bean.data_list[i].title))
                    fragments.add(PadTaskDetailFragment.newInstance(mTaskId,bean.data_list[i].key))
                }
            }

            // With swiping off, only the tab listener below changes the page.
            vp2_taskDetail.isUserInputEnabled = false

            vp2_taskDetail.adapter =
                TaskDetailVpAdapter(fragments)

            vp2_taskDetail.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Guards against selecting a tab when no section produced one.
                    if (mTabLayout.tabCount > 0) {
                        mTabLayout.getTabAt(position)?.select()
                    }
                }
            })

            mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // The false argument jumps to the page without a smooth-scroll animation.
                        vp2_taskDetail.setCurrentItem(it.position, false)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })

        }, { error -> showToast(error) })
    }


    inner class TaskDetailVpAdapter(val list: List<Fragment>) :
        FragmentStateAdapter(this@PadTaskDetailActivity) {


        override fun getItemCount() = list.size

        /**
         * Hands back the prebuilt fragment for that index rather than creating a new one.
         */
        override fun createFragment(position: Int) = list[position]
    }
}
