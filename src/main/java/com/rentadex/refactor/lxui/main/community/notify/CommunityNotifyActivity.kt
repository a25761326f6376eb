/*
 * Shows notifications in a paged list. initData plays a loading animation and requests the current
 * page with the "all" filter. On success loadData merges the result into NotifyAdapter and the
 * list replaces the loader; on failure the error text is toasted. The same initData call serves
 * the first load, load-more and the no-network retry, because page only advances after a non-empty
 * result.
 */
package com.rentadex.refactor.lxui.main.community.notify

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.common.base.BaseActivity
import com.common.base.BaseRecyclerAdapter
import com.rentadex.R
import com.rentadex.refactor.lxbase.widget.LXRecyclerView
import com.ralrodor.bean.BeanNotify
import com.ralrodor.pangu.PGHttpHelper

import kotlinx.android.synthetic.main.activity_community_notify.*

import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onClick

class CommunityNotifyActivity : BaseActivity() {

    private lateinit var adapter: NotifyAdapter
    /**
     * Next page to request; starts at 1 and grows by one after each non-empty page, so a failed or
     * empty request is retried with the same number.
     */
    private var page = 1
    override fun initData() {

        val imv = findViewById<ImageView>(R.id.im_loading)
        val drawable = imv.drawable
        val animator = drawable as AnimationDrawable
        animator.start()
        PGHttpHelper.getNotifyList(page,"all",
            {
                loadData(it.notice)
                recycler.visibility = View.VISIBLE
                im_loading.visibility = View.GONE
            },
            {
                showToast(it)
            })
    }


    private fun loadData(list: List<BeanNotify>) {
        if (page > 1) {
            // Later pages are appended; an empty later page marks the end of the list.
            if (list.isEmpty()) {
                recycler.setHasNext(false)
            } else {
                adapter.addData(list)
                page++
            }
        } else if (page == 1) {
            // The first page replaces any old rows; an empty first page clears the list and leaves
            // page at 1.
            if (list.isEmpty()) {

                adapter.clearData()
            } else {
                adapter.setData(list)
                page++
            }
        } else {
            if (list.isEmpty()) {
                recycler.setHasNext(false)
            }
        }
        // Reported after every branch so the recycler's count matches the rows now held, e.g. 20
        // after two pages of 10.
        recycler.setTotalCount(adapter.itemCount)
    }

    override fun checkIntent(intent: Intent) {

    }

    override fun initActivityView() {
        adapter = NotifyAdapter()
        val manager = LinearLayoutManager(baseContext)
        recycler.layoutManager = manager
        recycler.adapter = adapter
    }

    override fun initListener() {
        // Load-more fetches the next page through initData; the second callback shows a toast
        // saying there is no more data.
        recycler.setLoadMoreListener({
            initData()
        },{
            showToast("没有更多了")
        })
        layout_no_net.onClick {
            initData()
        }
    }

    override fun layoutId(): Int {
      return R.layout.activity_community_notify
    }

    override fun onNetworkDisconnected() {
        im_loading.visibility = View.GONE
        // The no-network view is shown only when nothing is loaded, so rows already on screen stay
        // visible offline.
        if (adapter.isEmpty()) {
            layout_no_net.visibility = View.VISIBLE
        }
    }

    override fun onNetworkReConnected() {
        layout_no_net.visibility = View.GONE
    }


    inner class NotifyAdapter : BaseRecyclerAdapter<BeanNotify>() {

        override fun onCreate(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(baseContext).inflate(R.layout.item_notify, parent, false)
            return NotifyAdapterHolder(view)
        }

        override fun onBind(viewHolder: RecyclerView.ViewHolder?, i: Int, data: BeanNotify) {
            val holder: NotifyAdapterHolder = viewHolder as NotifyAdapterHolder
            holder.time.text = data.mg_dateline
            // HTML text gets LinkMovementMethod so its links respond to taps; null text is cleared
            // because the holder may be recycled from another row.
            if (data.mg_text != null) {
                holder.content.text = Html.fromHtml(data.mg_text)
                holder.content.movementMethod = LinkMovementMethod.getInstance()
            } else {
                holder.content.text = ""
            }
            // The last row hides its divider; for 5 items only index 4 does.
            if (i == getListCount() - 1) {
                holder.line.visibility = View.GONE
            } else {
                holder.line.visibility = View.VISIBLE
            }
        }

        inner class NotifyAdapterHolder(itemView: View) : BaseRecyclerAdapter<BeanNotify>.Holder(itemView) {
            val time = itemView.find<TextView>(R.id.time)
            val content = itemView.find<TextView>(R.id.content)
            val line = itemView.find<View>(R.id.line)
        }
    }
}
