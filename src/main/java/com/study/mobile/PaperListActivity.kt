/*
 * Shows the papers for the `sc_id` passed in the launching intent, filtered by tag tabs.
 * `initData` fetches with an empty tag id, and the response sets the title, builds the tabs and
 * fills the list. Each tab selection restyles the tab and fetches again with that tab's tag id.
 * `mTagList` links the two paths: a tab's position indexes into it, so tabs must be added in the
 * same order with the extra id-0 entry first. Tapping an unlocked item asks for storage
 * permission, then opens `PaperInfoActivity`.
 */
package com.study.mobile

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

@Route(path = "/Paper/PaperListActivity")
class PaperListActivity : BaseActivity() {

    /**
     * Private and never reassigned, so the first request always sends an empty tag id.
     */
    private var mTagId: String = ""
    /**
     * Set once in `checkIntent`; it is sent with every list request and forwarded to
     * `PaperInfoActivity`.
     */
    var mScId: String = ""
    /**
     * Replaced on each successful `getPaperList` response, and index i matches tab position i.
     */
    private var mTagList = mutableListOf<BeanTagPager>()

    override fun layoutId(): Int = R.layout.activity_paper_list

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun checkIntent(intent: Intent) {
        // When the extra is missing, the nullable `toString()` yields the text "null", which is
        // then used as the id.
        mScId = intent.extras?.getString("sc_id").toString()
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        // Response callbacks reach the list through `adapter?.`, so data is shown only once this
        // assignment has run.
        adapter = PaperListAdapter(this)
        findViewById<RecyclerView>(R.id.rv_paper).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_paper).adapter = adapter
    }

    override fun initData() {
        getPaperList(mScId, mTagId)
    }

    override fun initListener() {
        findViewById<TabLayout>(R.id.tab_paper).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            // Re-fetches the list for the selected tag and only swaps the adapter data; the tabs
            // and `mTagList` are left as built.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    setSelected(it, this@PaperListActivity)
                    PGHttpHelper.getPaperList(
                        mScId,
                        mTagList[it.position].id.toString(),
                        {
                            adapter?.setNewData(it.list)
                        },
                        {
                            showToast(it)
                        }
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    setUnSelected(it, this@PaperListActivity)
                }
            }
        })
    }


    var adapter: PaperListAdapter? = null

    inner class PaperListAdapter(val context: Context) : BaseQuickAdapter<BeanTagTitle, BaseViewHolder>(
        R.layout.item_paper_list
    ) {

        override fun convert(helper: BaseViewHolder?, item: BeanTagTitle?) {

            helper?.apply {


                // An `is_lock` of 1 shows the locked icon and the first button background; any
                // other value, including a null item, takes the unlocked branch.
                if (item?.download_data?.is_lock == 1) {
                    Glide.with(context).load(R.drawable.ic_paper_lock).into(getView<ImageView>(R.id.iv_paper))
                    setBackgroundRes(R.id.btn_look, R.drawable.shape_solid_cccccc_corners_8)
                } else {
                    Glide.with(context).load(R.drawable.ic_paper_un_lock).into(getView<ImageView>(R.id.iv_paper))
                    setBackgroundRes(R.id.btn_look, R.drawable.shape_solid_ff8812_corners_8)
                }


                setText(R.id.tv_title, item?.title)
                // The `!!` requires `tag_list` to be non-null and throws otherwise; only the first
                // tag's title is shown.
                if (item?.tag_list!!.isNotEmpty()) {
                    setText(R.id.tv_tag, item?.tag_list?.get(0)?.title)
                }
                // Only an empty string counts as not downloaded; any other value is printed after
                // the label.
                if (item?.download_data?.download_date != "") {
                    setText(R.id.tv_downTime, "下载时间：${item?.download_data?.download_date}")
                } else {
                    setText(R.id.tv_downTime, "暂未下载")
                }
                setText(R.id.tv_downPeople, "${item?.download_data?.total_times}人已下载")
                // The status label is visible only when `have_download` is exactly 1.
                if (item?.download_data?.have_download == 1) {
                    getView<TextView>(R.id.tv_downStatus).visibility = View.VISIBLE
                } else {
                    getView<TextView>(R.id.tv_downStatus).visibility = View.GONE
                }


                // Registered on each bind, so a recycled row gets a new listener that captures the
                // current item.
                itemView.onClick {


                    // Locked items never request permission; they only show the lock reason.
                    if (item?.download_data?.is_lock == 1) {
                        showToast(item?.download_data?.lock_reasion)
                    } else {
                        // Below Android 11 (API 30) both legacy storage permissions are requested;
                        // from Android 11 on, only `MANAGE_EXTERNAL_STORAGE` is. The granted
                        // callbacks in both branches are identical.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            permissionRequest(this@PaperListActivity,
                                "开启存储权限",
                                mutableListOf(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                ),
                                "为了更好的使用pdf打印功能，我们需要获取使用存储权限~",
                                false,
                                object : PermissionCallback {
                                    override fun permissionGranted() {
                                        // Passes the screen's `sc_id` together with the item's id
                                        // as `npt_id` and its title.
                                        startActivity<PaperInfoActivity>(
                                            "sc_id" to mScId,
                                            "npt_id" to item?.id,
                                            "title" to item?.title,
                                        )
                                        // Called straight after `startActivity` so the custom
                                        // enter/exit animations apply to this transition.
                                        overridePendingTransition(
                                            com.common.R.anim.slide_left_in,
                                            com.common.R.anim.fade_out_long_animation
                                        )
                                    }

                                    // Denial is ignored, so the user stays on the list.
                                    override fun permissionDenied() {

                                    }

                                })

                        } else {
                            permissionRequest(this@PaperListActivity,
                                "开启存储权限",
                                mutableListOf(
                                    Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                                ),
                                "为了更好的使用pdf打印功能，我们需要获取使用存储权限~",
                                false,
                                object : PermissionCallback {
                                    override fun permissionGranted() {
                                        startActivity<PaperInfoActivity>(
                                            "sc_id" to mScId,
                                            "npt_id" to item?.id,
                                            "title" to item?.title,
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


    /**
     * The success callback sets the title bar from the response, rebuilds `mTagList`, adds tabs
     * and replaces the list. The failure callback shows the error text as a toast.
     */
    private fun getPaperList(scId: String, tagId: String) {
        PGHttpHelper.getPaperList(
            scId,
            tagId, {
                findViewById<TemplateTitle>(R.id.titleBar).setTitleText(it.title)
                mTagList = it.tag_list.toMutableList()
                // Prepends an entry with id 0. Tab 0 then maps to it and tab i maps to
                // `tag_list[i-1]`; for example, two server tags give three tabs.
                mTagList.add(0, BeanTagPager(0, 0, "全部", 0, "", ""))

                // With no server tags, no tabs are added, although `mTagList` still holds the id-0
                // entry.
                if (it.tag_list.isNotEmpty()) {
                    for (i in mTagList.indices) {
                        // `addTab` appends without clearing, so each call adds another full set of
                        // tabs.
                        findViewById<TabLayout>(R.id.tab_paper).addTab(
                            findViewById<TabLayout>(R.id.tab_paper).newTab().setCustomView(getTabView(this, mTagList[i].title))
                        )
                    }
                }
                adapter?.setNewData(it.list)
            }, {
                showToast(it)
            }
        )
    }



    /**
     * Inflates with no parent; `setCustomView` then places the view inside the tab.
     */
    private fun getTabView(context: Context, title: String): View {
        val tabView = LayoutInflater.from(context).inflate(R.layout.layout_tab_paper_list, null)
        val tv_paperTitle = tabView.findViewById<TextView>(R.id.tv_paperTitle)
        tv_paperTitle.text = title
        return tabView
    }

    //选中
    private fun setSelected(tab: TabLayout.Tab, context: Context) {
        // Does nothing when the tab has no custom view; otherwise it expects the ids inflated by
        // `getTabView`.
        tab.customView?.let {
            val tv_paperTitle = it.findViewById<TextView>(R.id.tv_paperTitle)
            val linear_paper = it.findViewById<LinearLayout>(R.id.linear_paper)
            tv_paperTitle.setTextColor(ContextCompat.getColor(context, R.color.color_6E9BD6))

            linear_paper.backgroundResource = R.drawable.shape_solid_f3faff_corners_15
        }
    }

    //未选中
    private fun setUnSelected(tab: TabLayout.Tab, context: Context) {
        // Mirrors `setSelected` with the unselected text color and background, so the two must
        // change together.
        tab.customView?.let {
            val tv_paperTitle = it.findViewById<TextView>(R.id.tv_paperTitle)
            val linear_paper = it.findViewById<LinearLayout>(R.id.linear_paper)
            tv_paperTitle.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
            linear_paper.backgroundResource = R.drawable.shape_solid_f8f8f8_corners_15
        }
    }


}
