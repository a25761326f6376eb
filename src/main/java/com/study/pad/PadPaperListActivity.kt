/*
 * Shows the papers for one sc_id taken from the launching intent, with a tab row built from the
 * tags the server returns plus a leading "全部" tab. initData starts the first request with an empty
 * tag id; its success callback sets the title, fills mTagList and the tabs in matching order, and
 * hands the list to PaperListAdapter. Selecting a tab restyles it and requests again with that
 * tag's id, replacing the adapter data. Tapping an unlocked item asks for storage permission and,
 * once granted, opens PadPaperInfoActivity with the sc id, the item id and its title.
 */
package com.study.pad

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.callback.PermissionCallback
import com.common.view.TemplateTitle
import com.google.android.material.tabs.TabLayout
import com.ralrodor.bean.BeanTagPager
import com.ralrodor.bean.BeanTagTitle
import com.ralrodor.pangu.PGHttpHelper
import com.study.R

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

@Route(path = "/Paper/PadPaperListActivity")
class PadPaperListActivity : BaseActivity() {
    /**
     * Sent with every list request and passed on to the detail screen as "sc_id".
     */
    private var mScId = ""
    /**
     * Not reassigned in this class, so the first load always asks with an empty tag id.
     */
    private var mTagId = ""
    /**
     * Index i matches tab position i, because tabs are added in list order after "全部" is put at
     * index 0; onTabSelected relies on this to pick the tag id.
     */
    private var mTagList: MutableList<BeanTagPager> = mutableListOf()
    /**
     * Nullable so that the ?. calls in the network callbacks skip the update if the adapter has
     * not been created yet.
     */
    private var adapter: PaperListAdapter? = null
    override fun layoutId() = R.layout.activity_pad_paper_list

    override fun checkIntent(intent: Intent) {
        intent.extras.apply {
            // If the extras or the key are missing, toString on the null gives the text "null",
            // and that text becomes the sc id.
            mScId = this?.getString("sc_id").toString()
        }
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        adapter = PaperListAdapter(this)
        findViewById<RecyclerView>(R.id.rv_paper).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_paper).adapter = adapter
    }

    override fun initData() {
        getPaperList(mScId, mTagId)
    }

    //获取试卷列表
    private fun getPaperList(scId: String, tagId: String) {
        // The success lambda replaces mTagList with the server tags, puts an id-0 "全部" entry in
        // front, then adds one tab per entry, so a server list of 3 tags yields 4 tabs.
        PGHttpHelper.getPaperList(scId, tagId, success = {
            findViewById<TemplateTitle>(R.id.titleBar).setTitleText(it.title)
            mTagList = it.tag_list.toMutableList()
            mTagList.add(0, BeanTagPager(0, 0, "全部", 0, "", ""))
            //获取试卷分类
            if (mTagList.isNotEmpty()) {
                for (i in 0 until mTagList.size) {
                    // Adding to an empty TabLayout selects that first tab; if initListener has
                    // already registered its listener, this starts a second request with tag id
                    // "0".
                    val tab: TabLayout.Tab = findViewById<TabLayout>(R.id.tab_paper).newTab()
                    tab.customView = getTabView(this@PadPaperListActivity, mTagList[i].title)
                    findViewById<TabLayout>(R.id.tab_paper).addTab(tab)
                }
            }
            adapter?.setNewData(it.list)
        }, failed = {
            showToast(it)
        })
    }

    private fun getTabView(context: Context, title: String): View {
        // Inflated without a parent, so the TabLayout supplies the layout params when the view is
        // set as the tab's custom view.
        val view: View = LayoutInflater.from(context).inflate(R.layout.layout_tab_paper_list, null)
        view.findViewById<TextView>(R.id.tv_paperTitle).text = title
        return view
    }

    /**
     * Binds each BeanTagTitle row: lock icon and button color, title, first tag, download date,
     * count and status, plus the click handling.
     */
    inner class PaperListAdapter(val context: Context) :
        BaseQuickAdapter<BeanTagTitle, BaseViewHolder>(R.layout.item_paper_list) {
        override fun convert(helper: BaseViewHolder?, item: BeanTagTitle?) {
            if (helper != null) {
                //是否锁定
                val isLock = item?.download_data != null && item.download_data!!.is_lock == 1
                // isLock is true only when download_data exists and its is_lock is 1; a locked row
                // gets the lock icon and a grey button, any other row gets the unlock icon and an
                // orange button.
                if (isLock) {
                    //锁定图片
                    Glide.with(context).load(R.drawable.ic_paper_lock).into(helper.getView<ImageView>(R.id.iv_paper))
                    //按钮
                    helper.setBackgroundRes(R.id.btn_look, R.drawable.shape_solid_cccccc_corners_8)
                } else {
                    //解锁图片
                    Glide.with(context).load(R.drawable.ic_paper_un_lock).into(helper.getView<ImageView>(R.id.iv_paper))
                    //按钮
                    helper.setBackgroundRes(R.id.btn_look, R.drawable.shape_solid_ff8812_corners_8)
                }
                //标题
                helper.setText(R.id.tv_title, item?.title)
                //标签
                if (item?.tag_list!!.isNotEmpty()) {
                    // Only the first tag's title is shown; a row with an empty tag list leaves
                    // tv_tag unchanged.
                    helper.setText(R.id.tv_tag, item?.tag_list?.get(0)?.title)
                }
                //下载时间
                helper.setText(R.id.tv_downTime, item?.download_data?.download_date)
                // The earlier setText is overwritten by one of the two branches below.
                val downTime = item?.download_data?.download_date
                // Only an empty string selects "暂未下载"; a null date, for example when download_data
                // is missing, takes the first branch and the template prints it as "null".
                if (downTime != "") {
                    helper.setText(R.id.tv_downTime, "下载时间：$downTime")
                } else {
                    helper.setText(R.id.tv_downTime, "暂未下载")
                }
                //下载人数
                helper.setText(R.id.tv_downPeople, "${item?.download_data?.total_times}人已下载")
                //下载状态
                val downStatus = item?.download_data?.have_download == 1
                // The status label is shown only when have_download is 1; a missing download_data
                // counts as not downloaded.
                if (downStatus) {
                    helper.getView<TextView>(R.id.tv_downStatus).visibility = View.VISIBLE
                } else {
                    helper.getView<TextView>(R.id.tv_downStatus).visibility = View.GONE
                }
                // The listener is set again on every bind, so it uses this row's item and isLock.
                helper.itemView.onClick {
                    if (isLock) {
                        // A locked row only shows the lock reason and never asks for permission.
                        showToast(item?.download_data?.lock_reasion)
                    } else {
                        // On R and above MANAGE_EXTERNAL_STORAGE is requested; otherwise the
                        // external storage set is. On grant, both branches open the same screen with the
                        // same extras.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // On R and above only MANAGE_EXTERNAL_STORAGE is in the requested
                            // list.
                            permissionRequest(
                                this@PadPaperListActivity,
                                "开启存储权限",
                                mutableListOf(
                                    Manifest.permission.MANAGE_EXTERNAL_STORAGE
                                ),
                                "为了更好的使用pdf打印功能，我们需要获取使用存储权限~", false, object : PermissionCallback {
                                    override fun permissionGranted() {
                                        // "npt_id" and "title" come from the bound item and may be
                                        // null when the item is null.
                                        startActivity<PadPaperInfoActivity>(
                                            "sc_id" to mScId,
                                            "npt_id" to item?.id,
                                            "title" to item?.title
                                        )
                                        // Called right after startActivity, so the new screen
                                        // slides in while this one fades out.
                                        overridePendingTransition(
                                            com.common.R.anim.slide_left_in,
                                            com.common.R.anim.fade_out_long_animation
                                        )
                                    }

                                    // A denial does nothing, and the row stays on this screen.
                                    override fun permissionDenied() {
                                    }
                                })
                        } else {
                            permissionRequest(
                                this@PadPaperListActivity,
                                "开启存储权限",
                                mutableListOf(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ),
                                "为了更好的使用pdf打印功能，我们需要获取使用存储权限~", false, object : PermissionCallback {
                                    override fun permissionGranted() {
                                        startActivity<PadPaperInfoActivity>(
                                            "sc_id" to mScId,
                                            "npt_id" to item?.id,
                                            "title" to item?.title
                                        )
                                        overridePendingTransition(
                                            com.common.R.anim.slide_left_in,
                                            com.common.R.anim.fade_out_long_animation
                                        )
                                    }

                                    override fun permissionDenied() {
                                    }
                                })
                        }
                    }
                }
            }
        }

    }

    override fun initListener() {
        // Selected and unselected styling is applied only through this listener, so a tab keeps
        // its layout's default look until it is first selected.
        findViewById<TabLayout>(R.id.tab_paper).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    setSelected(tab, this@PadPaperListActivity)
                    // The tag id comes from mTagList at the tab's position, so "全部" sends "0",
                    // while the first load sent an empty id; a success replaces the whole list.
                    PGHttpHelper.getPaperList(mScId, mTagList[it.position].id.toString(), success = {
                        adapter?.setNewData(it.list)
                    }, failed = {
                        showToast(it)
                    })
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    setUnSelected(tab, this@PadPaperListActivity)
                }
            }
        })
    }

    /**
     * Works only on tabs built by getTabView, whose custom view holds tv_paperTitle and
     * linear_paper; a tab without a custom view is left as it is.
     */
    private fun setSelected(tab: TabLayout.Tab, context: Context) {
        tab.customView?.let {
            val title = it.findViewById<TextView>(R.id.tv_paperTitle)
            val linear = it.findViewById<LinearLayout>(R.id.linear_paper)
            title.setTextColor(ContextCompat.getColor(context, R.color.color_6E9BD6))
            linear.backgroundResource = R.drawable.shape_solid_f3faff_corners_15
        }
    }

    /**
     * Undoes setSelected by restoring the grey text and the plain background.
     */
    private fun setUnSelected(tab: TabLayout.Tab, context: Context) {
        tab.customView?.let {
            val title = it.findViewById<TextView>(R.id.tv_paperTitle)
            val linear = it.findViewById<LinearLayout>(R.id.linear_paper)
            title.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
            linear.backgroundResource = R.drawable.shape_solid_f8f8f8_corners_15
        }
    }

    /**
     * Losing or regaining the network triggers no reload here.
     */
    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }
}
