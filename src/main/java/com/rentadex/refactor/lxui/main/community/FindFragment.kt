/*
 * Shows a paged community feed in a recycler list and keeps it in sync with the detail screen.
 * lazyLoadData requests the page held in page through PGHttpHelper.getIndexActivity, then replaces
 * or appends adapter rows and advances page after each non-empty result. Tapping an item stores
 * its index in refreshPosition and opens CommunityDetailActivity with request code 2.
 * onActivityResult then merges the returned bean into the row at that index. initFragmentView must
 * run before any load, because it creates the lateinit adapter that the callbacks use.
 */
package com.rentadex.refactor.lxui.main.community

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.base.BaseActivity
import com.common.base.BaseFragment
import com.common.base.BaseRecyclerAdapter
import com.google.gson.Gson
import com.rentadex.R
import com.rentadex.find.view.activity.CentreActivity
import com.rentadex.refactor.lxbase.widget.LXRecyclerView
import com.rentadex.refactor.lxui.main.community.adapter.CommunityAdapter
import com.rentadex.refactor.lxui.main.community.person.OtherPersonCommunityActivity
import com.ralrodor.bean.BeanCommunity
import com.ralrodor.pangu.PGHttpHelper
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class FindFragment : BaseFragment() {

    lateinit var adapter: CommunityAdapter
    /**
     * Index of the row last sent to the detail screen, set by both the comment callback and
     * onItemClick. onActivityResult reads it to know which row to refresh.
     */
    private var refreshPosition=0
    /**
     * 加载中的动画效果
     */
    private val anim by lazy {
        (requireView().findViewById<ImageView>(R.id.im_loading)).drawable as (AnimationDrawable) }

    override fun initFragmentView(view: View) {
        //开始动画
        anim.start()

        requireView().findViewById<LXRecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(context)

        adapter = CommunityAdapter(context,{
            bean: BeanCommunity ->
            //跳转到个人中心界面
            context?.startActivity<OtherPersonCommunityActivity>(
                    Pair("uid", bean.uid))
        },{
            bean: BeanCommunity ,position: Int ->
            //跳转到详情界面
            refreshPosition=position
            //可以评论
            val array = arrayOf("data" to Gson().toJson(bean),"isGoPingLun" to true)
            // Nothing launches unless the host context is a BaseActivity; code 2 is the value
            // onActivityResult checks.
            context.let { if (it is BaseActivity) it.startActivityForResult<CommunityDetailActivity>(
                    2,*array)  }
        })

        adapter.showIsTop=true
        adapter.showTopArea=false
        requireView().findViewById<LXRecyclerView>(R.id.recycler).adapter = adapter
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<BeanCommunity> {
            override fun onItemLongClick(v: View?, position: Int, data: BeanCommunity?) {

            }

            override fun onItemClick(v: View?, position: Int, data: BeanCommunity) {
                //跳转到详情界面
                refreshPosition=position
                // Unlike the comment callback, this launch passes only the serialized bean.
                val array = arrayOf("data" to Gson().toJson(data))
                context.let { if (it is BaseActivity) it.startActivityForResult<CommunityDetailActivity>(
                        2,*array)  }
            }

        })
        // Load-more reuses lazyLoadData, which fetches the next page because page was already
        // advanced after the last non-empty result.
        requireView().findViewById<LXRecyclerView>(R.id.recycler).setLoadMoreListener({
            lazyLoadData()
        },{})
        requireView().findViewById<ImageView>(R.id.im_juan).onClick {
            context?.startActivity<CentreActivity>()
        }
        requireView().findViewById<ImageView>(R.id.im_gift).onClick {
        }
        requireView().findViewById<ImageView>(R.id.im_community).onClick {
            context?.startActivity<CommunityActivity>()
        }
        // Retrying from the no-network layout requests the same page again, since failures never
        // change page.
        requireView().findViewById<View>(R.id.layout_no_net).onClick {
            lazyLoadData()
        }
    }

    override fun initData() {}

    /**
     * 加载当前页的数据，往上拉时加载下一页
     */
    override fun lazyLoadData(){
        requireView().findViewById<ImageView>(R.id.im_loading).visibility =View.VISIBLE
        // Example: page 1 returns 10 items, so setData runs and page becomes 2. Page 2 returns 10,
        // so addData runs and page becomes 3. Page 3 returns none, so setHasNext(false) runs and
        // page stays 3.
        PGHttpHelper.getIndexActivity(
                page, {
            beanList: List<BeanCommunity> ->
            if (view == null) return@getIndexActivity
            if (page > 1 && beanList.size>0){
                adapter.addData(beanList)
                page++
            }else if (page==1){
                // An empty first page clears rows left from an earlier load; page stays at 1.
                if (beanList.isEmpty()){
                    adapter.clearData()
                }else {
                    adapter.setData(beanList)
                    page++
                }
            } else if (beanList.isEmpty()){ requireView().findViewById<LXRecyclerView>(R.id.recycler).setHasNext(false) }

            requireView().findViewById<LXRecyclerView>(R.id.recycler).setTotalCount(adapter.itemCount)
            requireView().findViewById<View>(R.id.layout_no_net).visibility =View.GONE
            requireView().findViewById<ImageView>(R.id.im_loading).visibility =View.GONE
        }, { err: String? ->
            if (view == null) return@getIndexActivity
            // The no-network layout appears only when no rows exist, so already loaded rows stay
            // visible after a failed load-more.
            if (adapter.isEmpty()){
                requireView().findViewById<View>(R.id.layout_no_net).visibility =View.VISIBLE
            }
            requireView().findViewById<ImageView>(R.id.im_loading).visibility =View.GONE
            // The error text is shown only when it is non-null and a context is still attached.
            err?.let { context?.let { ctx -> Toast.makeText(ctx, it, Toast.LENGTH_SHORT).show() } }
        })
    }
    /**
     * The next page to request; it starts at 1 and increases only in the success callback.
     */
    var page=1
    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun initLayoutRes(): Int {
       return R.layout.fragment_find_new
    }

    override fun lazyInit() {}

    override fun setDefaultFragmentTitle(title: String?) {  }


    companion object {
        @JvmStatic
        fun newInstance() =
                FindFragment().apply { arguments = Bundle() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode==2){
            if (resultCode==Activity.RESULT_OK){
                val json=data?.getStringExtra("data")?:""
                // A missing or empty result string leaves the list unchanged.
                if (json!=""){
                    val bean=Gson().fromJson(json,BeanCommunity::class.java)
                    // The returned bean is applied to the cached object through copyCount, and
                    // then only that row is redrawn.
                    val oldbean=adapter.getData()[refreshPosition] as BeanCommunity
                    oldbean.copyCount(bean)
                    adapter.notifyItemChanged(refreshPosition)
                }
            }
        }
    }
}
