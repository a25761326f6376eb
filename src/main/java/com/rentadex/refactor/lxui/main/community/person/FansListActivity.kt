/*
 * Shows a paged list of either the user's followers or the accounts they follow, chosen by the
 * "isFans" extra, and lets them follow or unfollow from each row. initActivityView builds the
 * adapter and the recycler, and initData asks PGHttpHelper.getFansList for the current page.
 * loadData then merges the result into the adapter and advances page. A row's follow button stores
 * its position and item in position and beanInfo, then either calls follows directly or opens a
 * confirmation popup whose yes click calls follows with type 0. Tapping a row opens
 * OtherPersonCommunityActivity with request code 3, and onActivityResult uses the returned author
 * JSON to update or drop that row.
 */
package com.rentadex.refactor.lxui.main.community.person

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.base.BaseActivity
import com.common.base.BaseRecyclerAdapter
import com.common.util.GlideLoadUtils
import com.common.view.TemplateTitle
import com.google.gson.Gson
import com.rentadex.R
import com.rentadex.refactor.lxbase.widget.LXRecyclerView
import com.rentadex.refactor.lxbase.widget.PopUpSimpleDialogFragment
import com.ralrodor.bean.BeanAuthor
import com.ralrodor.bean.BeanFansInfo
import com.ralrodor.bean.BeanFansResp
import com.ralrodor.pangu.PGHttpHelper
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivityForResult

class FansListActivity: BaseActivity(), PopUpSimpleDialogFragment.OnSimplePopItemClick {

    /**
     * True, the default when the extra is absent, means the followers list. It decides which
     * response fields are read, the title, the row button style and what a follow click does.
     */
    private var isFans: Boolean = true
    /**
     * The page number the next initData call requests. It starts at 1 and loadData raises it only
     * when a page returned items, so an empty page leaves it unchanged.
     */
    private var page: Int = 1
    private lateinit var adapter: FansListAdapter
    /**
     * position and beanInfo hold the row and item of the last follow-button click and are read
     * later by follows and onPopYesItemClick. Because beanInfo is lateinit, reading it before any
     * click throws.
     */
    private var position: Int = 0
    private lateinit var beanInfo: BeanFansInfo
    /**
     * The row opened through onItemClick, read back in onActivityResult.
     */
    private var refreshPosition: Int = 0


    override fun checkIntent(intent: Intent) {
        isFans = intent.getBooleanExtra("isFans",true)
    }

    override fun layoutId(): Int = R.layout.activity_fans_list

    override fun initActivityView() {
        val anim = findViewById<ImageView>(R.id.im_loading).drawable as AnimationDrawable
        // The animation is started once here; later code only toggles the loading view's
        // visibility.
        anim.start()
        if (isFans) {
            findViewById<TemplateTitle>(R.id.titleBar_padSetting).setTitleText("我的粉丝")
        } else if (!isFans) {
            findViewById<TemplateTitle>(R.id.titleBar_padSetting).setTitleText("我的关注")
        }

        // In followers mode, an already-followed row asks for confirmation and an unfollowed row
        // follows at once with type 1. In followed mode every click asks for confirmation, and the
        // popup's yes leads to type 0.
        adapter = FansListAdapter{ position, item ->
            this.position = position
            this.beanInfo = item
            if (isFans) {
                if (item.follow) {
                    PopUpSimpleDialogFragment.newInstance("确定不再关注?")
                        .show(supportFragmentManager, "showSimplePop")
                } else {
                    follows(item.uid,1)
                }
            } else if (!isFans) {
                PopUpSimpleDialogFragment.newInstance("确定不再关注?")
                    .show(supportFragmentManager, "showSimplePop")
            }

        }

        adapter.showFooter(true)

        findViewById<LXRecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(baseContext)
        findViewById<LXRecyclerView>(R.id.recycler).adapter = adapter
        // Load-more reruns initData, which requests whatever page currently holds; the second
        // callback does nothing.
        findViewById<LXRecyclerView>(R.id.recycler).setLoadMoreListener({
            initData()
        }, {})


    }

    /**
     * Success reads fans and fansnum or follows and follownum, depending on mode. Failure only
     * hides the spinner and toasts the message.
     */
    override fun initData() {
        findViewById<ImageView>(R.id.im_loading).visibility = View.VISIBLE
        PGHttpHelper.getFansList(isFans, page, { it: BeanFansResp ->

            if (isFans) {
                loadData(it.fans)
                findViewById<TextView>(R.id.tv_count).text = String.format(
                    getString(R.string.format_all_fans_count),it.fansnum)
            } else if (!isFans) {
                loadData(it.follows)
                findViewById<TextView>(R.id.tv_count).text = String.format(
                    getString(R.string.format_all_follow_count),it.follownum)
            }
            findViewById<LXRecyclerView>(R.id.recycler).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.im_loading).visibility = View.GONE

        }, {
            findViewById<ImageView>(R.id.im_loading).visibility = View.GONE
            showToast(it)
        })

    }

    override fun initListener() {
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<BeanFansInfo>{
            override fun onItemLongClick(v: View?, position: Int, data: BeanFansInfo?) {
            }

            override fun onItemClick(v: View?, position: Int, data: BeanFansInfo) {
                // refreshPosition is saved before launching so the result can find the row; the
                // request code 3 must match the check in onActivityResult.
                refreshPosition = position
                startActivityForResult<OtherPersonCommunityActivity>(3,
                    Pair("uid",data.uid))
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)

            }

        })

        // Retrying from the no-network layout requests the same page again.
        findViewById<View>(R.id.layout_noNet).onClick {
            initData()
        }
    }

    /**
     * There are four cases. Page above 1 with items appends and advances. Page 1 with items
     * replaces and advances. Page 1 empty clears the list. Page above 1 empty stops load-more. For
     * example, pages 1 and 2 with 20 items each leave page at 3, and an empty page 3 calls
     * setHasNext(false) with page still 3.
     */
    private fun loadData(list: List<BeanFansInfo>) {
        if (page > 1 && list.isNotEmpty()) {
            adapter.addData(list)
            page++
        } else if (page == 1){
            if (list.isEmpty()) {
                adapter.clearData()
            } else {
                adapter.setData(list)
                page++
            }
        } else if (list.isEmpty()){
            findViewById<LXRecyclerView>(R.id.recycler).setHasNext(false)
        }
        // Visibility is based on listCount, while the recycler's total uses itemCount.
        findViewById<TextView>(R.id.tv_count).visibility = if (adapter.listCount == 0) View.GONE else View.VISIBLE
        findViewById<LXRecyclerView>(R.id.recycler).setTotalCount(adapter.itemCount)
    }


    inner class FansListAdapter(val click:(Int, BeanFansInfo)->Unit): BaseRecyclerAdapter<BeanFansInfo>(){

        override fun onCreate(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return FansListAdapterHolder(LayoutInflater.from(baseContext).inflate(R.layout.item_fans, parent, false))
        }

        /**
         * The badge shows only when is_super equals 1. In followers mode the button style and text
         * follow data.follow. In followed mode the grey style is always used and only the text
         * depends on mutual.
         */
        override fun onBind(viewHolder: RecyclerView.ViewHolder?, position: Int, data: BeanFansInfo) {
            viewHolder as FansListAdapterHolder
            GlideLoadUtils.getInstance().glideLoad(baseContext, data.avator, viewHolder.avatar)
            viewHolder.fans.setImageResource(if (data.is_super == 1) R.drawable.icon_fans_yes else R.drawable.icon_fans_no)
            viewHolder.name.text = data.name
            viewHolder.desc.text = data.person_js
            if (isFans) {
                if (data.follow) {
                    viewHolder.follow.background = resources!!.getDrawable(R.drawable.shape_stroke_ffcccccc)
                    viewHolder.follow.text = "互相关注"
                    viewHolder.follow.setTextColor(resources!!.getColor(R.color.textColorSecondary))
                } else if (!data.follow){
                    viewHolder.follow.background = resources!!.getDrawable(R.drawable.shape_stroke_ff7a32)
                    viewHolder.follow.text = "+关注"
                    viewHolder.follow.setTextColor(resources!!.getColor(R.color.color_FF7A32))
                }
            } else {
                viewHolder.follow.background = resources!!.getDrawable(R.drawable.shape_stroke_ffcccccc)
                viewHolder.follow.setTextColor(resources!!.getColor(R.color.textColorSecondary))
                if (data.mutual) {
                    viewHolder.follow.text = "互相关注"
                } else if (!data.mutual){
                    viewHolder.follow.text = "已关注"
                }
            }

            // The listener is set again on every bind, so it captures the current position and
            // item.
            viewHolder.follow.onClick { click(position,data) }

            // The divider is hidden on the last data row only.
            if (position == listCount - 1) {
                viewHolder.line.visibility = View.GONE
            } else {
                viewHolder.line.visibility = View.VISIBLE
            }

        }

        inner class FansListAdapterHolder(itemView: View): Holder(itemView){
            val avatar = itemView.findViewById<ImageView>(R.id.avatar)
            val fans = itemView.findViewById<ImageView>(R.id.im_fans_flag)
            val name = itemView.findViewById<TextView>(R.id.name)
            val desc = itemView.findViewById<TextView>(R.id.desc)
            val follow = itemView.findViewById<Button>(R.id.btn_follow)
            val line = itemView.findViewById<View>(R.id.line)
        }
    }

    override fun onNetworkDisconnected() {
        findViewById<ImageView>(R.id.im_loading).visibility = View.GONE
        // The no-network layout appears only when nothing is loaded, so rows already shown stay
        // visible.
        if (adapter.isEmpty) {
            findViewById<View>(R.id.layout_noNet).visibility = View.VISIBLE
        }
    }

    override fun onNetworkReConnected() {
        findViewById<View>(R.id.layout_noNet).visibility = View.GONE
    }

    /**
     * Type 1 comes from the direct follow path and 0 from the confirmation. On success in
     * followers mode, follow is flipped on every row whose uid matches beanInfo, and the stored
     * position is redrawn. In followed mode the row at position is removed. Failure shows a toast.
     */
    private fun follows(uid: Int, type: Int) {
        PGHttpHelper.follow(uid, type, {
            if (isFans) {
                adapter.data.forEach {
                    if (it.uid == beanInfo.uid){
                        it.follow = !it.follow
                    }
                }
                adapter.notifyItemChanged(position)
            } else {
                adapter.removeData(position)
                adapter.notifyItemChanged(position)
            }

        }, { showToast(it) })
    }

    override fun onPopYesItemClick() {
        follows(beanInfo.uid,0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 3 with RESULT_OK and a non-empty "author" extra is handled; the extra is
        // parsed as BeanAuthor JSON.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            val author = data?.getStringExtra("author") ?: ""
            if (author != "") {
                val beanAuthor = Gson().fromJson(author, BeanAuthor::class.java)
                if (isFans) {
                    // Followers mode copies the author's follow state into the row. Followed mode
                    // removes the row only when follow is false.
                    adapter.data[refreshPosition].changeFollow(beanAuthor.follow)
                } else if (!beanAuthor.follow){
                    adapter.removeData(refreshPosition)
                }
                adapter.notifyItemChanged(refreshPosition)
            }
        }
    }

}
