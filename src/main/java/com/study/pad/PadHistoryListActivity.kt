/*
 * Shows history records as tabbed pages. checkIntent copies the intent extras into fields, and
 * initData needs those fields filled first. initData then picks one of two requests: a test report
 * when d_type contains "PRE", otherwise a history list. Each success callback builds
 * HistoryFragment pages from the response, sets them on the ViewPager2 through HistoryVpAdapter,
 * and binds btn_agreeChallenge to a handler that receives that response. Failures from either
 * request are shown as a toast.
 */
package com.study.pad

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.BaseActivity
import com.google.gson.Gson
import com.ralrodor.pangu.PGHttpHelper
import com.study.R
import com.study.mobile.HistoryFragment
import kotlinx.android.synthetic.main.activity_pad_history_list.*
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/historyList/PadHistoryListActivity")
class PadHistoryListActivity : BaseActivity() {

    private var mDType = ""
    private var mScId = ""
    private var mUnId = ""
    private var mEdId = ""
    private var mAsId = ""
    private var mDData = ""
    private var mTitle = ""
    private var mStatus = ""
    internal var mTestUrl = ""
    private var mCanUse = ""
    private var mShowUnitQView = true

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            // orEmpty turns a missing string extra into "", so later checks such as mCanUse == "1"
            // simply fail instead of meeting null.
            mDType = bundle.getString("d_type").orEmpty()
            mScId = bundle.getString("sc_id").orEmpty()
            mUnId = bundle.getString("un_id").orEmpty()
            mEdId = bundle.getString("ed_id").orEmpty()
            mAsId = bundle.getString("as_id").orEmpty()
            mDData = bundle.getString("d_data").orEmpty()
            mStatus = bundle.getString("status").orEmpty()
            mTitle = bundle.getString("title").orEmpty()
            mTestUrl = bundle.getString("testUrl").orEmpty()
            mCanUse = bundle.getString("can_use").orEmpty()
            // This flag is true when the extra is absent, and also when there are no extras at
            // all.
            mShowUnitQView = bundle.getBoolean("show_unit_qview",true)
        }

        """$mDType--$mScId--$mUnId--${mEdId}--${mAsId}--${mDData}--${mTitle}--$mTestUrl--$mCanUse--"""
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
    }

    override fun initData() {
        // This is a substring test, so any d_type containing PRE, e.g. "PRE" or "X_PRE_2", takes
        // the test-report path. The challenge button is hidden first and may be shown again by the
        // report callback.
        if (mDType.contains("PRE")) {
            btn_agreeChallenge.visibility = View.GONE
            //    当$d_type中包含PRE时，是跳关测
            getTestReport(mDType, mDData)

        } else {
            btn_agreeChallenge.visibility = View.VISIBLE
            getHistoryList(mDType, mDData, mScId, mEdId, mUnId, mAsId)
        }
    }

    override fun initListener() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_pad_history_list
    }

    // 获取历史记录列表
    private fun getHistoryList(d_type: String, d_data: String, sc_id: String, ed_id: String, un_id: String, as_id: String) {
        PGHttpHelper.getHistoryList(d_type, d_data, sc_id, ed_id, un_id, as_id, {
            val list = mutableListOf<Fragment>()
            // An empty un_title from the server falls back to the title passed in the intent.
            if (it.un_title != "") {
                tv_unitName.text = "单元：${it.un_title}"
            } else {
                tv_unitName.text = "单元：$mTitle"
            }
            if (it.type_list.isNotEmpty()) {
                // Tab i and page i come from the same type_list entry, so tab order and page order
                // stay aligned. Each entry's records are serialized to a JSON string and passed to
                // its fragment.
                for (i in 0 until it.type_list.size) {
                    tab_history.addTab(tab_history.newTab().setText(it.type_list[i].title))
                    list.add(HistoryFragment.newInstance(Gson().toJson(it.type_list[i].list).toString(), mDType, it.type_list[i].type, mStatus, mShowUnitQView))
                }
                // With an empty type_list no tabs or adapter are set, but the callbacks and the
                // button below are still wired.
                vp2_history.isUserInputEnabled = true
                vp2_history.adapter = HistoryVpAdapter(list)
            }
            vp2_history.registerOnPageChangeCallback(PageChangeCallback(this))
            tab_history.addOnTabSelectedListener(TabSelectedCallback(this))
            val history = it
            // The response is captured in history, so the click handler acts on the data from this
            // request.
            btn_agreeChallenge.onClick { ChallengeClickHandler(history, this@PadHistoryListActivity) }
        }, {
            showToast(it)
        })
    }

    //跳关测记录
    private fun getTestReport(d_type: String, d_data: String) {
        PGHttpHelper.getTestReport(d_type, d_data, {
            val list = mutableListOf<Fragment>()
            if (it.list.isNotEmpty()) {
                tv_unitName.text = "跳关测"
                tab_history.visibility = View.GONE
                // A report always yields one page with the fixed type "PRE", which is why the tab
                // strip is hidden.
                list.add(HistoryFragment.newInstance(Gson().toJson(it.list).toString(), mDType, "PRE", mStatus, mShowUnitQView))
                vp2_history.isUserInputEnabled = true
                vp2_history.adapter = HistoryVpAdapter(list)
            }
            // Only the exact string "1" in can_use shows the button, and this check runs even when
            // the report list is empty.
            if (mCanUse == "1") {
                btn_agreeChallenge.visibility = View.VISIBLE
            } else {
                btn_agreeChallenge.visibility = View.GONE
            }
            val report = it
            btn_agreeChallenge.onClick {
                TestReportClickHandler(report, this@PadHistoryListActivity)
            }
        }, { showToast(it) })
    }


    // fragment适配器
    inner class HistoryVpAdapter(val list: List<Fragment>) : FragmentStateAdapter(this@PadHistoryListActivity) {
        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * Returns the prebuilt fragment at that index rather than creating a new one, so a
         * position matches its tab index or the single report page.
         */
        override fun createFragment(position: Int): Fragment {
            return list[position]
        }
    }

}
