/*
 * Shows another user's community page: a header with that user's profile and follow button, and a
 * paged list of their articles. initData starts two independent requests: getCommunityList fills
 * the list and hides the loading animation, and getAuthorInfo fills the header and stores the
 * result in author. The follow button reads author, and following or unfollowing calls
 * getAuthorInfo again to refresh it. Tapping an article opens CommunityDetailActivity with request
 * code 2, and onActivityResult updates that row. onBackPressed returns the latest author as JSON
 * to the caller.
 */
package com.rentadex.refactor.lxui.main.community.person

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.LinearLayoutManager

import com.common.base.BaseActivity
import com.common.base.BaseRecyclerAdapter
import com.common.util.GlideLoadUtils
import com.google.gson.Gson
import com.rentadex.R
import com.rentadex.refactor.lxbase.widget.PopUpSimpleDialogFragment
import com.rentadex.refactor.lxbase.widget.SimpleTextDialogFragment
import com.rentadex.refactor.lxui.main.community.CommunityDetailActivity
import com.rentadex.refactor.lxui.main.community.adapter.CommunityAdapter
import com.ralrodor.bean.BeanAuthor
import com.ralrodor.bean.BeanCommunity
import com.ralrodor.pangu.PGHttpHelper

import kotlinx.android.synthetic.main.activity_other_person_community.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivityForResult

class OtherPersonCommunityActivity : BaseActivity(), PopUpSimpleDialogFragment.OnSimplePopItemClick {
    /**
     * User id read from the "uid" extra; it defaults to 0 when the extra is absent and is sent
     * with every request on this screen.
     */
    private var uid = 0

    private lateinit var listAdapter: CommunityAdapter

    /**
     * Next page to request; it starts at 1 and only increases after a non-empty response.
     */
    private var page = 1

    //刷新数据的position
    private var refreshPosition = 0

    //标识是否从服务器获取到了作者信息
    private var getAuthorOk = false

    /**
     * Set only by a successful getAuthorInfo; getAuthorOk records whether that has happened yet.
     */
    private lateinit var author: BeanAuthor

    override fun checkIntent(intent: Intent) {
        uid = intent.getIntExtra("uid", 0)
    }

    override fun layoutId(): Int {
        return R.layout.activity_other_person_community
    }

    override fun initActivityView() {
        tvTitle.text = getString(R.string.text_title_other_community)
        toolbar.setNavigationIcon(R.drawable.icon_back)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        (im_loading.drawable as AnimationDrawable).start()
        // The first callback does nothing; the second stores the tapped position and opens the
        // detail screen with the item as JSON and "isGoPingLun" set to true.
        listAdapter = CommunityAdapter(this, {
        }, { data, pos ->
            refreshPosition = pos
            startActivityForResult<CommunityDetailActivity>(2, "data" to Gson().toJson(data), "isGoPingLun" to true)
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        })
        listAdapter.showTopArea = false
        listAdapter.showFooter(true)
        recycler.layoutManager = LinearLayoutManager(baseContext)
        recycler.adapter = listAdapter
    }

    /**
     * Also serves as the retry action for the no-network layout. A retry does not reset page, so
     * the list request continues from the page reached so far.
     */
    override fun initData() {
        im_loading.visibility = View.VISIBLE
        getCommunityList()
        getAuthorInfo()
    }

    override fun initListener() {
        avatar.onClick {

        }
        listAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<BeanCommunity> {
            override fun onItemLongClick(v: View?, position: Int, data: BeanCommunity?) {

            }
            // The position is kept so that onActivityResult knows which row the detail screen's
            // result belongs to.
            override fun onItemClick(v: View?, position: Int, data: BeanCommunity) {
                refreshPosition = position
                startActivityForResult<CommunityDetailActivity>(2, "data" to Gson().toJson(data))
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
        })
        // The first callback loads the next page; the second runs when the recycler reports that
        // there are no more pages, after setHasNext(false).
        recycler.setLoadMoreListener({
            getCommunityList()
        }, {
            showToast("没有更多了")
        })
        image_more.onClick {
            // Following sends 1 and then reloads the author so the button text updates.
            // Unfollowing first asks for confirmation, and the confirmed call is handled in
            // onPopYesItemClick.
            val follow = author.follow
            if (follow) {
                //已关注，点击之后取消关注
                PopUpSimpleDialogFragment.newInstance("确定不再关注?")
                        .show(supportFragmentManager, "showSimplePop")
            } else if (!follow) {
                //还没有关注,点击关注
                PGHttpHelper.follow(uid, 1, {
                    showToast("关注成功")
                    getAuthorInfo()
                }, {
                    showToast(it)
                })
            }
        }
        // Opens the full person_js text in a dialog, because the header may show it shortened to
        // about two lines.
        tv_desc.onClick {
            SimpleTextDialogFragment.newInstance(author.person_js)
                    .show(supportFragmentManager, "")
        }

        layout_no_net.onClick {
            initData()
        }
    }

    /**
     * 获取该用户的信息，包括用户头像，关注人数，文章数等
     */
    fun getAuthorInfo() {
        // On success this fills the header, sets the follow button and hides the no-network
        // layout. On failure it shows the no-network layout and a toast.
        PGHttpHelper.getAuthorInfo(uid, {
            author = it
            getAuthorOk = true
            tv_sub_article_count.text = "TA发出的文章 ${it.article_sum}"
            GlideLoadUtils.getInstance().glideLoad(baseContext, it.avator, avatar)
            name.text = it.name
            tv_article_count.text = String.format(getString(R.string.format_article_count), it.article_sum)
            tv_fans_count.text = String.format(getString(R.string.format_fans_count), it.fan_sum)
            tv_follow_count.text = String.format(getString(R.string.format_follow_count), it.follow_sum)
            var desc = it.person_js
            // A description equal to the literal string "null" or empty is shown as placeholder
            // text.
            if (desc == "null" || desc == "") {
                desc = "暂无简介"
            } else {
                desc = it.person_js
            }
            tv_desc.text = String.format(getString(R.string.format_author_desc), desc)
            val viewTreeObserver = tv_desc.viewTreeObserver
            // Width and line count are only known after layout, so shortening the text waits for
            // the next global layout pass.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first; setText below triggers another layout
                    // pass, and without this the text would be shortened again.
                    tv_desc.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val shownText = tv_desc.text.toString()
                    //获取TextView的宽度
                    val width = tv_desc.width
                    //获取字体的长度
                    val textWidth = tv_desc.paint.measureText(tv_desc.text.toString())
                    if (tv_desc.lineCount >= 2) {
                        // lineEnd is the end offset of the first line, and it stays 0 when the
                        // measured text fits within the view's width. The text is cut only if it
                        // is longer than two such lines.
                        val lineEnd = if (textWidth >= width) {
                            tv_desc.layout.getLineEnd(0)
                        } else {
                            0
                        }
                        //超过两行时截断，末尾显示"查看全部"
                        if (lineEnd > 0 && 2 * lineEnd < shownText.length) {
                            tv_desc.isEnabled = true
                            // Example: the first line ends at 20 and the text has 50 characters.
                            // Since 40 < 50, the first 34 characters (2*20-6) are kept and the
                            // 7-character suffix is appended, 41 characters in total.
                            var sub = shownText.substring(0, 2 * lineEnd - 6)
                            sub = "$sub...查看全部"
                            tv_desc.setText(sub)
                            val builder = SpannableStringBuilder(tv_desc.text.toString())
                            // Colours the last four characters, which are the four characters of
                            // the appended suffix.
                            builder.setSpan(ForegroundColorSpan(Color.parseColor("#ff333333")), tv_desc.text.length - 4, tv_desc.text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            tv_desc.text = builder
                        }
                    }
                }
            })

            // The button text and colour follow the server's follow flag, so each reload after a
            // follow change updates the button.
            if (author.follow) {
                //已关注
                image_more.text = "已关注"
                image_more.setTextColor(resources!!.getColor(R.color.textColorSecondary))
            } else if (!author.follow) {
                //未关注
                image_more.text = "+关注"
                image_more.setTextColor(resources!!.getColor(R.color.color_FF7A32))
            }
            image_more.visibility = View.VISIBLE
            layout_no_net.visibility = View.GONE
        }, {
            layout_no_net.visibility = View.VISIBLE
            showToast(it)
        })
    }

    private fun getCommunityList() {
        // Both branches hide the loading animation. On failure the list's previous contents and
        // page are left unchanged.
        PGHttpHelper.getMineArticleList(page, uid, "send", {
            // Pages after the first are appended and advance page; an empty one ends load-more. On page 1 an empty
            // result clears the list and leaves page at 1, so the next load asks for page 1 again.
            if (page > 1) {
                if (it.size == 0) {
                    recycler.setHasNext(false)
                } else {
                    listAdapter.addData(it)
                    page++
                }
            } else if (page == 1) {
                if (it.size == 0) {
                    listAdapter.clearData()
                } else {
                    listAdapter.setData(it)
                    page++
                }
            } else {
                if (it.size == 0) {
                    recycler.setHasNext(false)
                }
            }
            // Passes the adapter's item count to the recycler after each response.
            recycler.setTotalCount(listAdapter.itemCount)
            recycler.visibility = View.VISIBLE
            im_loading.visibility = View.GONE
        }, {
            im_loading.visibility = View.GONE
            showToast(it)
        })
    }

    /**
     * Confirmation from the unfollow dialog: this sends 0 for uid, then reloads the author so the
     * button goes back to "+关注".
     */
    override fun onPopYesItemClick() {
        PGHttpHelper.follow(uid, 0, {
            showToast("已取消关注")
            getAuthorInfo()
        }, {
            showToast(it)
        })
    }

    override fun onBackPressed() {
        // The author result is only set if the author loaded at least once, since author is
        // lateinit. The caller receives the latest follow state as JSON under "author".
        if (getAuthorOk) {
            val intent = Intent()
            val gson = Gson()
            intent.putExtra("author", gson.toJson(author))
            setResult(Activity.RESULT_OK, intent)
        }
        super.onBackPressed()
    }

    /**
     * Hides the spinner so the no-network layout shows instead; tapping it calls initData again.
     */
    override fun onNetworkDisconnected() {
        im_loading.visibility = View.GONE
        layout_no_net.visibility = View.VISIBLE
    }

    override fun onNetworkReConnected() {
        layout_no_net.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2 is the one used for both ways of opening CommunityDetailActivity. A
        // missing or empty "data" extra leaves the list unchanged.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            val responseJson = data?.getStringExtra("data") ?: ""
            if ("" == responseJson) {
                return
            }

            // The returned JSON is parsed into a BeanCommunity and passed to copyCount on the item
            // stored at refreshPosition. Only that row is then redrawn.
            if (listAdapter.data.size > 0) {
                val responseNew = Gson().fromJson(responseJson, BeanCommunity::class.java)
                val refreshData = listAdapter.data[refreshPosition]
                refreshData.copyCount(responseNew)
                listAdapter.notifyItemChanged(refreshPosition)
            }
        }
    }
}
