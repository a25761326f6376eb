/*
 * Shows a paged list of community articles in a RecyclerView and picks the PGHttpHelper request
 * from the "type" int in its arguments bundle. lazyLoadData requests the current page. loadData
 * then replaces or appends rows and moves page forward only when rows arrive, so load-more, retry
 * and refreshData all share one counter. Tapping an author opens the user's own community page or
 * another person's page. Tapping an article opens CommunityDetailActivity with request code 2, and
 * onActivityResult copies the returned data into the row saved in refreshPosition.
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
import com.common.util.SPUtilsOld
import com.google.gson.Gson
import com.rentadex.R
import com.common.util.NetWorkUtils
import com.rentadex.refactor.lxbase.widget.LXRecyclerView
import com.rentadex.refactor.lxui.main.community.adapter.CommunityAdapter
import com.rentadex.refactor.lxui.main.community.person.MyCommunityActivity
import com.rentadex.refactor.lxui.main.community.person.OtherPersonCommunityActivity
import com.ralrodor.bean.BeanCommunity
import com.ralrodor.pangu.PGHttpHelper
import kotlinx.android.synthetic.main.fragment_community_unity.*
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick

class ArticleListFragment : BaseFragment() {

    companion object {
        const val TYPE_COMMUNITY_HOME = 0   //首页
        const val TYPE_COMMUNITY_NEWS = 1   //推荐
        const val TYPE_COMMUNITY_FANS = 2   //专栏
        const val TYPE_COMMUNITY_MY = 3     //我的
        const val TYPE_COMMUNITY_OTHER = 4  //他人

        /**
         * The caller's entries are copied into a new Bundle set as arguments, which onCreate then
         * reads into bundle.
         */
        fun newInstance(bundle: Bundle) = ArticleListFragment().apply {
            arguments = Bundle().also { args ->
                args.putAll(bundle)
            }
        }
    }

    /**
     * Holds the query keys read by lazyLoadData (type, att_id, order, superior_type, uid). It is
     * set in onCreate and replaced by refreshData.
     */
    private lateinit var bundle: Bundle
    private var adapter: CommunityAdapter? = null
    /**
     * Next page to request, starting at 1. It goes up only after a non-empty page arrives, so an
     * empty or failed load requests the same page again.
     */
    private var page: Int = 1
    /**
     * Set in onViewCreated. The network callbacks ignore events before that, because the synthetic
     * views are not ready yet.
     */
    private var createOk = false

    /**
     * Parsed as an Int whenever an author is tapped, so it must hold a numeric string by then.
     */
    var uid: String by SPUtilsOld("uid", "")

    /**
     * Adapter position of the article last opened for detail, used by onActivityResult to update
     * that row.
     */
    private var refreshPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment has no arguments; newInstance always sets them.
        bundle = arguments!!
    }


    override fun initLayoutRes(): Int = R.layout.fragment_community_unity

    override fun initFragmentView(view: View) {
        // The loading image must carry an AnimationDrawable, or this cast throws.
        val animationDrawable = im_loading.drawable as AnimationDrawable
        animationDrawable.start()
        context?.run {
            recycler.layoutManager = LinearLayoutManager(context)

            adapter = CommunityAdapter(this, {
                val type: Int = bundle.getInt("type")

                // Own post: opens MyCommunityActivity unless this list is already the "mine" type.
                // Another user's post: opens OtherPersonCommunityActivity with the author's uid
                // unless this list is already the "other" type. On a matching type the tap does
                // nothing.
                if (Integer.parseInt(uid) == it.uid) {// 请求为自己发的贴子,点击跳到我的社区页面
                    when (type) {
                        TYPE_COMMUNITY_MY -> {
                        }
                        else ->
                            context?.let { ctx ->
                                AnkoInternals.internalStartActivity(ctx, MyCommunityActivity::class.java,
                                        arrayOf<Pair<String, Any?>>())
                            }
                    }
                } else {// 请求为他人发的贴子,点击跳到他人的社区页面
                    when (type) {
                        TYPE_COMMUNITY_OTHER -> {
                        }
                        else ->
                            context?.let { ctx ->
                                AnkoInternals.internalStartActivity(ctx, OtherPersonCommunityActivity::class.java,
                                        arrayOf<Pair<String, Any?>>("uid" to it.uid))
                            }
                    }
                }
            }, { article, position ->
                if (article.is_ban) {
                    context?.run {
                        Toast.makeText(this, "该文章已下线", Toast.LENGTH_SHORT).show()
                    }
                    // Returns only from this lambda, so a banned article neither changes
                    // refreshPosition nor opens the detail screen.
                    return@CommunityAdapter
                }
                refreshPosition = position
                // Same launch as a plain row click, plus isGoPingLun=true.
                val params = arrayOf<Pair<String, Any?>>(
                        "data" to Gson().toJson(article),
                        "isGoPingLun" to true
                )
                val activity = context
                if (activity is BaseActivity) {
                    // Request code 2 is the one onActivityResult checks. If the context is not a
                    // BaseActivity, nothing is launched.
                    AnkoInternals.internalStartActivityForResult(activity, CommunityDetailActivity::class.java, 2, params)
                }

            })
            adapter?.showFooter(true)

            recycler.adapter = adapter
            adapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<BeanCommunity> {
                override fun onItemLongClick(view: View?, pos: Int, data: BeanCommunity) {
                }

                override fun onItemClick(view: View?, pos: Int, data: BeanCommunity) {
                    if (data.is_ban) {
                        context?.run {
                            Toast.makeText(this, "该文章已下线", Toast.LENGTH_SHORT).show()
                        }
                        return
                    }
                    refreshPosition = pos
                    val params = arrayOf<Pair<String, Any?>>(
                            "data" to Gson().toJson(data)
                    )
                    val activity = context
                    if (activity is BaseActivity) {
                        AnkoInternals.internalStartActivityForResult(activity, CommunityDetailActivity::class.java, 2, params)
                    }
                }
            })
            // Reaching the end calls initData, which asks for the current page value, that is, the
            // first page not yet loaded.
            recycler.setLoadMoreListener({
                initData()
            }, {})
        }
        // Retries the same page that failed or was skipped while offline.
        layout_no_net.onClick {
            initData()
        }
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    override fun initData() {
        lazyLoadData()
    }

    /**
     * Worked cases: on page 1, an empty list clears the adapter and page stays 1, while 10 rows
     * call setData and page becomes 2. On page 3, rows are appended and page becomes 4. On page 3
     * with an empty list, setHasNext(false) stops further load-more.
     */
    private fun loadData(list: List<BeanCommunity>) {
        if (page > 1 && list.size > 0) {
            adapter?.addData(list)
            page++
        } else if (page == 1) {
            if (list.size == 0) {
                adapter?.clearData()
            } else {
                adapter?.setData(list)
                page++
            }
        } else if (list.size == 0) {
            recycler.setHasNext(false)
        } else if (list.size > 0) {
            recycler.canScrollVertically(1)
        }

        // The total count always comes from the adapter after the update, even when nothing
        // changed.
        recycler?.setTotalCount(adapter?.itemCount ?: 0)
        im_loading?.visibility = View.GONE
        refresh?.visibility = View.VISIBLE
    }

    /**
     * Shows the server message only when one is given. page is left as it was, so the next attempt
     * asks for the same page.
     */
    private fun loadError(serve: String?) {
        if (serve != null) {
            context?.run {
                Toast.makeText(this, serve, Toast.LENGTH_SHORT).show()
            }
        }
        im_loading?.visibility = View.GONE
    }

    override fun lazyInit() {
    }

    /**
     * Does nothing unless the root view is attached and visible. A hidden tab therefore sends no
     * request until it is shown again.
     */
    override fun lazyLoadData() {

        view?.run {
            if (!isAttachedToWindow) return
            if (visibility == View.VISIBLE) {
                im_loading.visibility = View.VISIBLE
                val type: Int = bundle.getInt("type")
                when (type) {
                    TYPE_COMMUNITY_HOME ->//首页
                        PGHttpHelper.getCommunityList(page, { loadData(it) }, { loadError(it) })
                    TYPE_COMMUNITY_NEWS ->//推荐
                    {
                        val id = bundle.getInt("att_id")
                        PGHttpHelper.getNews(page, id, { loadData(it) }, { loadError(it) })
                    }
                    TYPE_COMMUNITY_FANS ->//我的关注
                    {
                        val order: String? = bundle.getString("order")
                        val superiorType: Int = bundle.getInt("superior_type")
                        // A superior_type of -2 returns with no request, and the spinner shown
                        // above stays visible.
                        if (superiorType == -2) {
                            return
                        }
                        // Without an "order" key, no request is made and the spinner stays
                        // visible.
                        order?.run {
                            PGHttpHelper.getSuperColumn(page, order, superiorType, { loadData(it) }, { loadError(it) })
                        }
                    }
                    TYPE_COMMUNITY_MY -> {
                        val order = bundle.getString("order")
                        order?.run {
                            // The own list and another person's list use the same call and differ
                            // only in the uid argument.
                            PGHttpHelper.getMineArticleList(page, -1, order, { loadData(it) }, { loadError(it) })
                        }
                    }
                    TYPE_COMMUNITY_OTHER -> {
                        val order = bundle.getString("order")
                        val uid = bundle.getInt("uid")
                        order?.let {
                            PGHttpHelper.getMineArticleList(page, uid, order, { loadData(it) }, { loadError(it) })
                        }
                    }
                    else -> {
                        // An unknown type makes no request. It hides the spinner and shows the
                        // no-network layout only when offline.
                        im_loading.visibility = View.GONE
                        if (!NetWorkUtils.isNetWorkOn(this@ArticleListFragment.context)) {
                            layout_no_net.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Resetting page to 1 makes the next loadData replace the list instead of appending to it.
     */
    fun refreshData(b: Bundle) {
        this.bundle = b
        page = 1
        initData()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The row is updated only when refreshPosition is still in range, the returned "id" equals
        // that row's at_id, and "data" is non-empty. A missing id reads as 0. copyCount then
        // merges the returned bean into the existing row before it is redrawn.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            val dataStr = data?.getStringExtra("data") ?: ""
            val id = data?.getIntExtra("id", 0)
            adapter?.run {
                if (refreshPosition < this.data.size) {
                    val atId = (this.data[refreshPosition] as BeanCommunity).at_id
                    if (id != null && id == atId && dataStr != "") {
                        val bean: BeanCommunity = Gson().fromJson<BeanCommunity>(dataStr, BeanCommunity::class.java)
                        (this.data[refreshPosition] as BeanCommunity).copyCount(bean)
                        notifyItemChanged(refreshPosition)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createOk = true
        // When offline at creation, the spinner is swapped for the no-network layout before any
        // request.
        if (!NetWorkUtils.isNetWorkOn(context)) {
            im_loading.visibility = View.GONE
            layout_no_net.visibility = View.VISIBLE
        }
    }

    override fun onNetworkReConnected() {
        if (!createOk) return
        // Only hides the no-network layout. It does not reload, so the user scrolls or taps to
        // fetch again.
        layout_no_net.visibility = View.GONE
    }

    override fun onNetworkDisconnected() {
        if (!createOk) return
        im_loading.visibility = View.GONE
        // The no-network layout appears only when there are no rows to show; loaded articles stay
        // visible offline.
        if (adapter == null || adapter!!.isEmpty) {
            layout_no_net.visibility = View.VISIBLE
        }
    }
}
