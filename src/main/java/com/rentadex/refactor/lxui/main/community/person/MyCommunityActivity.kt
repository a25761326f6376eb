/*
 * Shows the signed-in user's community profile: a header with avatar, counts and a bio, a
 * notification badge, and a three-tab pager of article lists. initActivityView builds the toolbar,
 * loading animation and badge. initData fetches the author; on success, loadAuthorInfo fills the
 * header, then initPager builds the tabs. onRestart fetches again and refreshes the pager.
 * loadAuthorInfo rewrites tabNames and the adapter reads it for tab titles, so titles change only
 * after the adapter is notified.
 */
package com.rentadex.refactor.lxui.main.community.person

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.common.base.BaseActivity
import com.common.util.GlideLoadUtils
import com.common.util.SPUtils
import com.rentadex.R
import com.jauker.widget.BadgeView
import com.rentadex.refactor.lxbase.widget.SimpleTextDialogFragment
import com.rentadex.refactor.lxui.main.community.ArticleListFragment
import com.rentadex.refactor.lxui.main.community.notify.CommunityNotifyActivity
import com.ralrodor.bean.BeanAuthor
import com.ralrodor.pangu.PGHttpHelper

import kotlinx.android.synthetic.main.activity_person_community.*

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.sdk27.coroutines.onClick

class MyCommunityActivity : BaseActivity() {

  /**
   * Set only in loadAuthorInfo; the bio click reads it to open the full-text dialog.
   */
  private lateinit var author: BeanAuthor
  private lateinit var badgeView: BadgeView


  override fun checkIntent(intent: Intent) {

  }

  override fun layoutId(): Int = R.layout.activity_person_community

  override fun initActivityView() {

    setStatusBarColor("#FFFFFF", true)
    tvTitle.text = "我的社区"
    toolbar.setNavigationIcon(R.drawable.icon_back)
    setSupportActionBar(toolbar)
    toolbar.setNavigationOnClickListener { onBackPressed() }
    val loadingDrawable = im_loading.drawable as AnimationDrawable
    loadingDrawable.start()

    // The badge is drawn on the top-end corner of image_message, and getNotifyCount sets its
    // number.
    badgeView = BadgeView(this)
    badgeView.setTargetView(image_message)
    badgeView.setTextColor(resources!!.getColor(R.color.white))
    badgeView.setBadgeGravity(Gravity.TOP or Gravity.END)
    badgeView.setBackground(15, resources!!.getColor(R.color.xb_lexue_red1))
  }

  /**
   * The loading animation stays visible until the author request succeeds or fails. On failure, a
   * toast and the no-network layout replace the content. The notification count is requested
   * separately, whatever the author request returns.
   */
  override fun initData() {
    im_loading.visibility = View.VISIBLE
    PGHttpHelper.getAuthorInfo(-1, {
      loadAuthorInfo(it)
      initPager()
      im_loading.visibility = View.GONE
      layout_no_net.visibility = View.GONE
    }, {
      showToast(it)
      im_loading.visibility = View.GONE
      layout_no_net.visibility = View.VISIBLE
    })
    getNotifyCount()
  }

  override fun onNetworkDisconnected() {
    im_loading.visibility = View.GONE
    layout_no_net.visibility = View.VISIBLE
  }

  /**
   * Only hides the no-network layout; nothing is fetched again here.
   */
  override fun onNetworkReConnected() {
    layout_no_net.visibility = View.GONE

  }

  override fun initListener() {
    avatar.onClick {
      avatar.onClick {
      }
    }
    image_message.onClick {
      startActivity<CommunityNotifyActivity>()
      overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
    }
    // The same list screen serves both cases: isFans true lists fans, false lists followed users.
    tv_fans_count.onClick {
      startActivity<FansListActivity>("isFans" to true)
      overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
    }
    tv_follow_count.onClick {
      startActivity<FansListActivity>("isFans" to false)
      overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
    }
    tv_desc.onClick {
      // Shows the raw person_js, not the placeholder that loadAuthorInfo may show instead.
      val dialog = SimpleTextDialogFragment.newInstance(author.person_js)
      dialog.show(supportFragmentManager, "")
    }
  }


  private fun getNotifyCount() {
    PGHttpHelper.getNotifyCount(1, "part", {
      // Counts below 100 show as numbers; for 150, badgeCount becomes 150 and the text is then
      // overwritten with "99+". On failure the badge keeps its earlier value.
      if (it.count < 100) {
        badgeView.badgeCount = it.count
      } else {
        badgeView.run { badgeCount = it.count; text = "99+" }
      }
    }, {

    })
  }

  private fun loadAuthorInfo(it: BeanAuthor) {
    this.author = it
    GlideLoadUtils.getInstance().glideLoad(baseContext, it.avator, avatar)
    // is_super 1 gives the yes icon; 0 and any other value give the no icon.
    im_fans_flag.setImageResource(if (it.is_super == 0) {
      R.drawable.icon_fans_no
    } else {
      when (it.is_super) {
        1 -> R.drawable.icon_fans_yes
        else -> R.drawable.icon_fans_no
      }
    })
    name.text = it.name
    tv_article_count.text = String.format(getString(R.string.format_article_count), it.article_sum)
    tv_fans_count.text = String.format(getString(R.string.format_fans_count), it.fan_sum)
    tv_follow_count.text = String.format(getString(R.string.format_follow_count), it.follow_sum)


    var desc = it.person_js
    // Both the literal string "null" and an empty bio show the placeholder text.
    if (desc == "null" || desc == "") {
      desc = "暂无简介"
    }
    tv_desc.text = String.format(getString(R.string.format_author_desc), desc)

    // 简介超过两行时截断并追加“查看全部”
    tv_desc.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        // The listener removes itself first, because the text set below would lay the view out
        // again.
        tv_desc.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val text = tv_desc.text.toString()
        val width = tv_desc.width
        val textLength = tv_desc.paint.measureText(tv_desc.text.toString())
        if (tv_desc.lineCount >= 2) {
          var lineEndIndex = 0

          // lineEndIndex is the end of the first line, and only when the whole text measures at
          // least the view width; otherwise it stays 0 and nothing is cut.
          if (textLength >= width) {
            lineEndIndex = tv_desc.layout.getLineEnd(0)
          }
          // Two first-line lengths estimate two lines. With a first line ending at 20 and 50
          // characters in all, 40 < 50, so the first 34 characters are kept and "...查看全部" is
          // appended.
          if (lineEndIndex * 2 < text.length && lineEndIndex > 0) {
            tv_desc.isEnabled = true
            val result = text.substring(0, lineEndIndex * 2 - 6)
            tv_desc.text = "$result...查看全部"
            val style = SpannableStringBuilder(tv_desc.text.toString())
            // Colors the last four characters, the "查看全部" suffix.
            style.setSpan(ForegroundColorSpan(Color.parseColor("#ff333333")), tv_desc.text.length - 4, tv_desc.text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            tv_desc.text = style
          }
        }
      }
    })

    // Tab titles carry the counts, e.g. article_sum 5 gives "文章 5".
    tabNames.clear()
    tabNames.add("文章 ${it.article_sum}")
    tabNames.add("赞过 ${it.zan_sum}")
    tabNames.add("收藏 ${it.collect_sum}")
  }

  /**
   * Delegated to SPUtils under key "uid" with default 0.
   */
  var uid by SPUtils("uid", 0)

  /**
   * When the pager exists, only the adapter is notified so tab titles pick up the new counts. If
   * the first load failed, the pager is built now. Errors are ignored.
   */
  override fun onRestart() {
    super.onRestart()
    PGHttpHelper.getAuthorInfo(-1, {
      loadAuthorInfo(it)
      if (::pagerAdapter.isInitialized) pagerAdapter.notifyDataSetChanged() else initPager()
    }, {
    })
    getNotifyCount()

  }


  var tabNames = arrayListOf("文章", "赞过", "收藏")
  private var fragments: List<Fragment> = ArrayList()
  private lateinit var pagerAdapter: MyArticlePagerAdapter

  /**
   * Builds three ArticleListFragments, all with type 3. The order is "send", "zan" or "collect" by
   * tab index. offscreenPageLimit 3 keeps every page alive.
   */
  private fun initPager() {
    val fragList = ArrayList<Fragment>(3)
    for (i in 0..2) {
      val bundle = Bundle()
      bundle.putInt("type", 3)
      bundle.putString("order", when (i) {
        0 -> "send"
        1 -> "zan"
        2 -> "collect"
        else -> {
          "send"
        }
      })
      //仅在“文章”显示状态标识
      bundle.putBoolean("showStatus", i == 0)

      val frag = ArticleListFragment.newInstance(bundle)
      fragList.add(frag)
    }
    fragments = fragList
    tabs.setupWithViewPager(pager_article)
    pagerAdapter = MyArticlePagerAdapter(supportFragmentManager, fragments)
    pager_article.adapter = pagerAdapter
    pager_article.offscreenPageLimit = 3
  }

  /**
   * An inner class because titles come from the activity's tabNames; pages come from the fixed
   * list passed in.
   */
  inner class MyArticlePagerAdapter(fm: FragmentManager, private val list: List<Fragment>) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
      return list.size
    }

    override fun getItem(position: Int): Fragment {
      return list[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
      return tabNames[position]
    }
  }

  /**
   * Forwards results only to fragments that are visible at that moment.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    fragments.forEach {
      if (it.isVisible) {
        it.onActivityResult(requestCode, resultCode, data)
      }
    }
  }
}
