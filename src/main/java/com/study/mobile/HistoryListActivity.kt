/*
 * Shows a history list or a test report as swipeable HistoryFragment pages. checkIntent copies the
 * launch extras into fields, and initData reads those fields to choose between the two paths. A
 * d_type containing "PRE" fetches a report into a single page with the tab bar hidden. Any other
 * d_type fetches a history list in which each kept type group becomes a tab and a page. Both
 * success callbacks pass each group's items to the fragment as Gson JSON, install a
 * HistoryVpAdapter and bind btn_agreeChallenge to a click handler that gets the whole response,
 * while failures only show a toast.
 */
package com.study.mobile

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.BaseActivity
import com.google.gson.Gson
import com.ralrodor.pangu.PGHttpHelper
import com.study.R
import kotlinx.android.synthetic.main.activity_history_list.*
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/historyList/HistoryListActivity")
class HistoryListActivity : BaseActivity() {

    private var mScId = ""
    var mDType = ""
    private var mDData = ""
    private var mUnId = ""
    var mTestUrl = ""
    /**
     * Only the exact value "1" shows btn_agreeChallenge on the report path.
     */
    private var mCanUse = ""
    private var mEdId = ""
    var mTitle = ""
    var mStatus = ""
    private var mAsId = ""
    /**
     * Defaults to true when the extra is absent and is passed unchanged to every HistoryFragment
     * created here.
     */
    var mShowUnitQView = true

    override fun layoutId(): Int = R.layout.activity_history_list

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
    }

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    /**
     * Bundle.getString gives null for an absent key, which becomes "". With no extras at all, every
     * field keeps its "" default.
     */
    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            mDType = it.getString("d_type").orEmpty()
            mScId = it.getString("sc_id").orEmpty()
            mUnId = it.getString("un_id").orEmpty()
            mEdId = it.getString("ed_id").orEmpty()
            mAsId = it.getString("as_id").orEmpty()
            mDData = it.getString("d_data").orEmpty()
            mTitle = it.getString("title").orEmpty()
            mStatus = it.getString("status").orEmpty()
            mTestUrl = it.getString("testUrl").orEmpty()
            mCanUse = it.getString("can_use").orEmpty()
            mShowUnitQView = it.getBoolean("show_unit_qview", true)
        }

    }

    override fun initListener() {

    }

    override fun initData() {
        // Uses contains rather than equality, so a value such as "PRE_X" also takes the report
        // path. An empty d_type takes the history path.
        if (mDType.contains("PRE")) {
            btn_agreeChallenge.visibility = View.GONE
            getTestReport(mDType, mDData)
        } else {
            btn_agreeChallenge.visibility = View.VISIBLE
            getHistoryList(mDType, mDData, mScId, mEdId, mUnId, mAsId)
        }

    }


    private fun getHistoryList(
        d_type: String, d_data: String, sc_id: String, ed_id: String, un_id: String, as_id: String
    ) {
        // Inside this callback, it is the response. The onClick lambda below names its own
        // parameter _, so the it there is still this response.
        PGHttpHelper.getHistoryList(d_type, d_data, sc_id, ed_id, un_id, as_id, success = {
            val list = ArrayList<Fragment>()
            if (it.un_title != "") {
                // An empty un_title falls back to the title extra.
                tv_unitName.text = "单元：${it.un_title}"
            } else
                tv_unitName.text = "单元：${mTitle}"

            if (it.type_list != null && it.type_list.isNotEmpty()) {


                (0 until it.type_list.size).forEach { index ->
                    if (mStatus == "no_pop") {
                        // With status "no_pop", groups of type "WQ_P" are dropped. Each tab is
                        // added in the same branch as its fragment, so tab positions and page
                        // positions stay aligned.
                        if (it.type_list[index].type != "WQ_P") {
                            tab_history.addTab(tab_history.newTab().setText(it.type_list[index].title))
                            list.add(
                                HistoryFragment.newInstance(
                                    Gson().toJson(it.type_list[index].list).toString(),
                                    mDType,
                                    it.type_list[index].type,
                                    mStatus,
                                    mShowUnitQView
                                )
                            )
                        }
                    } else {
                        tab_history.addTab(tab_history.newTab().setText(it.type_list[index].title))
                        list.add(
                            HistoryFragment.newInstance(
                                Gson().toJson(it.type_list[index].list).toString(),
                                mDType,
                                it.type_list[index].type,
                                mStatus,
                                mShowUnitQView
                            )
                        )
                    }
                }
                // The adapter is set only when type_list has entries. With a null or empty
                // type_list, the pager gets no adapter, but the callbacks and the button are still
                // bound.
                vp2_history.isUserInputEnabled = true

                vp2_history.adapter = HistoryVpAdapter(list)
            }
            vp2_history.registerOnPageChangeCallback(pageChangeCallback(this@HistoryListActivity))
            tab_history.addOnTabSelectedListener(tabSelectedListener(this@HistoryListActivity))
            btn_agreeChallenge.onClick { _ ->
                onHistoryListClick(it, this@HistoryListActivity)
            }
        }, failed = {
            showToast(it)
        })
    }

    private fun getTestReport(d_type: String, d_data: String) {
        PGHttpHelper.getTestReport(d_type, d_data, success = {
            val list = ArrayList<Fragment>()
            if (it.list.isNotEmpty()) {
                // The report always has a single page, so the tab bar is hidden instead of being
                // filled.
                tv_unitName.text = "跳关测"
                tab_history.visibility = View.GONE
                list.add(
                    HistoryFragment.newInstance(
                        Gson().toJson(it.list).toString(),
                        mDType,
                        "PRE",
                        mStatus,
                        mShowUnitQView
                    )
                )
                vp2_history.isUserInputEnabled = true

                vp2_history.adapter = HistoryVpAdapter(list)
            }
            if (mCanUse == "1") {
                btn_agreeChallenge.visibility = View.VISIBLE
            } else {
                btn_agreeChallenge.visibility = View.GONE
            }
            btn_agreeChallenge.onClick { _ ->
                onTestReportClick(it, this@HistoryListActivity)
            }
        }, failed = {
            showToast(it)
        })
    }


    /**
     * Serves fragments that were built beforehand, by position. The page count equals the list
     * size, so positions map one to one onto the list that was built alongside the tabs.
     */
    inner class HistoryVpAdapter(val list: List<Fragment>) :
        FragmentStateAdapter(this@HistoryListActivity) {
        override fun createFragment(position: Int): Fragment {
            return list[position]
        }

        override fun getItemCount() = list.size
    }

}
