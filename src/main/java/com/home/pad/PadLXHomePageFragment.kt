/*
 * Builds the tablet home page: a vertical list of cards assembled from one home-page request, plus
 * a new-student gift entry or popup and a one-time gift-store notice. lazyInit starts homePageData
 * and checkPopGift. homePageData caches the config objects in the fields, and homeData turns them
 * into the ordered card list that HomePageAdapter binds by view type. Nested adapters fill each
 * card's inner lists. Clicks either go back to the host through the static IHomePageCallback or
 * open activities, routes and dialogs. EventBus messages and the recommendation switch trigger a
 * full reload through homePageData.
 */
package com.home.pad

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SizeUtils.dp2px
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.base.BaseFragment
import com.common.callback.RecyclerViewScrollListener
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.util.NetWorkUtils
import com.common.util.SPUtils
import com.common.util.ToastUtils
import com.common.util.WeChatUtil
import com.common.view.AskQuestionDialogFragment
import com.common.view.CircularProgressBar
import com.common.view.GiftForBeginnersDialogFragment
import com.common.view.MainRemindDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.home.R
import com.ralrodor.bean.BeanAboutCfg
import com.ralrodor.bean.BeanAboutVideo
import com.ralrodor.bean.BeanActiveCfg
import com.ralrodor.bean.BeanAnnounceList
import com.ralrodor.bean.BeanBannerList
import com.ralrodor.bean.BeanGuiDanceBtn
import com.ralrodor.bean.BeanHomePage
import com.ralrodor.bean.BeanLinkList
import com.ralrodor.bean.BeanMottoCfg
import com.ralrodor.bean.BeanStudyCfg
import com.ralrodor.bean.BeanStudyCount
import com.ralrodor.bean.BeanStudyCountCfg
import com.ralrodor.bean.BeanTyCourseCfg
import com.ralrodor.bean.BeanTyCourseList
import com.ralrodor.bean.BeanWeekCfg
import com.ralrodor.bean.BeanWeekCountCfg
import com.ralrodor.pangu.PGHttpHelper
import com.to.aboomy.pager2banner.Banner
import kotlinx.android.synthetic.main.fragment_pad_lx_home_page.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Also acts as the AskQuestionDialogFragment listener: that dialog's action ends up in
 * askQuestionAction, which is registered statically in initFragmentView.
 */
class PadLXHomePageFragment : BaseFragment(),
	AskQuestionDialogFragment.IAskQuestionOnClickListener {

	/**
	 * Per-instance guard so showGiftRemindIfNeeded shows its dialog at most once for this fragment
	 * object, even if the saved preference is still false.
	 */
	private var giftRemindDialogShown = false
	/**
	 * Lazy so that rv_homePage, a synthetic view lookup, is only resolved on first use, after the
	 * fragment's view exists.
	 */
	private val loadHelper by lazy {
		LoadHelpView(rv_homePage)
	}

	/**
	 * Read through the SPUtils delegate under key giftRemind with default false; when true, the
	 * gift-store notice is never shown.
	 */
	private val giftRemind by SPUtils("giftRemind", false)
	/**
	 * Defaults to true. It is read each time homeData runs, to decide whether the activity card is
	 * listed, and it seeds the switch state in that card.
	 */
	private val homeRecommend by SPUtils("homeRecommend", true)

	/**
	 * Created in initFragmentView; nullable so the calls from homePageData do nothing if it was
	 * never set.
	 */
	private var homeAdapter: HomePageAdapter? = null
	/**
	 * These fields cache the sections of the last successful home-page response. They stay null
	 * until then, and homeData skips any null section.
	 */
	private var mCourseCfg: BeanTyCourseCfg? = null
	private var mActiveCfg: BeanActiveCfg? = null
	private var mStudyCfg: BeanStudyCfg? = null
	private var mStudyCount: BeanStudyCountCfg? = null
	private var mAboutCfg: BeanAboutCfg? = null
	private var mMottoCfg: BeanMottoCfg? = null
	private var mWeekCfg: BeanWeekCountCfg? = null
	private var mGuiDance: BeanGuiDanceBtn? = null

	override fun initLayoutRes(): Int {
		return R.layout.fragment_pad_lx_home_page
	}

	/**
	 * The EventBus registration is guarded so a second call does not register twice; onDestroy
	 * undoes it. The first homeData call runs before any response, when every cached field is
	 * null, so the list starts empty.
	 */
	override fun initFragmentView(view: View) {
		AskQuestionDialogFragment.setAskQuestion(this)
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this)
		}
		val mContext: Context = requireContext()
		homeAdapter = HomePageAdapter(mContext, homeData())
		rv_homePage.layoutManager =
			LinearLayoutManager(context)
		rv_homePage.adapter = homeAdapter
	}

	override fun lazyLoadData() {
	}

	/**
	 * Both the exam and home refresh messages reload the whole page; any other message is ignored.
	 * The handler runs on the main thread, so the adapter can be updated directly.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun refreshData(message: MessageEvent) {
		if (message.message == "refreshExam") {
			homePageData()
		} else if (message.message == "refreshHome") {
			homePageData()
		}

	}

	override fun initData() {
		tv_wxService.onClick {
			WeChatUtil.openWXChat(requireContext())
		}
		// The header container turns opaque once the list scrolls away from the top and
		// transparent again at the top, so content does not show through it.
		rv_homePage.addOnScrollListener(object : RecyclerViewScrollListener() {
			override fun onScrollStartBottom() {
				super.onScrollStartBottom()
				requireView().findViewById<ConstraintLayout>(R.id.constraint_lx100)
					.setBackgroundColor(Color.parseColor("#FFFBF3"))
			}

			override fun onScrollToTop() {
				super.onScrollToTop()
				requireView().findViewById<ConstraintLayout>(R.id.constraint_lx100)
					.setBackgroundColor(Color.parseColor("#00000000"))
			}
		})
	}

	/**
	 * Offline, nothing is requested; the error view's retry shows loading and then issues both
	 * requests. Online, both requests start at once. The loading view is dismissed by the
	 * homePageData callback.
	 */
	override fun lazyInit() {
		if (!NetWorkUtils.isNetWorkOn(context)) {
			loadHelper.showNetError {
				loadHelper.showLoading()
				homePageData()
				checkPopGift()
			}
		} else {
			loadHelper.showLoading()
			homePageData()
			checkPopGift()
		}
	}


	private fun checkParentWx() {
		PGHttpHelper.checkParentWx({}, {
			it?.let { msg ->
				context?.let { ctx ->
					Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
				}
			}
		})
	}


	/**
	 * 新生礼包
	 */
	private fun checkPopGift() {
		// A response that arrives after the view is destroyed is dropped. On code 200, type
		// show_list_icon only reveals a clickable entry that opens the gift dialog later. Any
		// other type hides the entry and shows the dialog at once. A non-200 code hides the entry.
		// Failures toast the message only while a context exists.
		PGHttpHelper.checkPopGift(2, { bean ->
			if (view == null) return@checkPopGift
			if (bean.code == 200) {
				if (bean.data.type == "show_list_icon") {
					requireView().findViewById<View>(R.id.layout_newStudentGift).visibility =
						View.VISIBLE
					requireView().findViewById<View>(R.id.layout_newStudentGift).onClick {
						(ActivityUtils.getTopActivity() as? FragmentActivity)?.let { activity ->
							val giftFragment = GiftForBeginnersDialogFragment.newInstance(
								bean.data.gf_id,
								bean.data.image_url,
								bean.data.desc,
								bean.data.remark,
								bean.data.title,
								bean.data.type,
								bean.data.link_url,
								"领取礼品"
							)
							// Added through the top activity's fragment manager, not this
							// fragment's. Committing with allowed state loss avoids the exception
							// when the click comes after state is saved.
							activity.supportFragmentManager.beginTransaction()
								.add(giftFragment, "popGift")
								.commitAllowingStateLoss()
						}
					}
				} else {
					requireView().findViewById<View>(R.id.layout_newStudentGift).visibility =
						View.GONE
					val newFragment = GiftForBeginnersDialogFragment.newInstance(
						bean.data.gf_id,
						bean.data.image_url,
						bean.data.desc,
						bean.data.remark,
						bean.data.title,
						bean.data.type,
						bean.data.link_url,
						"领取礼品"
					)
					// Shown immediately as a child of this fragment; allowing state loss keeps a
					// late response from throwing.
					childFragmentManager.beginTransaction().add(newFragment, "popGift")
						.commitAllowingStateLoss()
				}
			} else {
				requireView().findViewById<View>(R.id.layout_newStudentGift).visibility = View.GONE
			}
		}, {
			it?.let { msg ->
				context?.let { ctx ->
					Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
				}
			}
		})
	}

	/**
	 * Reached after the user acts in the ask-question dialog, which this fragment opens for
	 * word-flagged tools.
	 */
	override fun askQuestionAction() {
		getHolidayMsg()
	}


	/**
	 * Code 200 opens the WeChat chat; any other code toasts the response's desc. Request failures
	 * are ignored.
	 */
	private fun getHolidayMsg() {
		PGHttpHelper.holidayMsg({
			if (it.code == 200) {
				WeChatUtil.openWXChat(context!!)
			} else {
				ToastUtils.shortToast(it.desc)
			}
		}, {})
	}

	/**
	 * Can be called again at any time: by retries, EventBus messages and the recommendation
	 * switch. Each successful call replaces every cached section and the adapter's whole list.
	 */
	fun homePageData() {
		PGHttpHelper.homePageData({
			// Any response dismisses the loading view. A non-200 code shows the same views as a
			// failed request.
			loadHelper.dismiss()
			if (it.code == 200) {
				val responseData = it.data.toString()
				// Empty JSON arrays become null before parsing, so Gson leaves those fields null
				// instead of building empty lists; for example "banner_list":[] is read as
				// "banner_list":null.
				val data = responseData.replace("[]", "null")
				val typeToken = object : TypeToken<BeanHomePage>() {}.type
				val mResultData: BeanHomePage =
					Gson().fromJson(data, typeToken)

				mStudyCount = mResultData.studyCountCfgNew
				mStudyCfg = mResultData.studyCfg
				mCourseCfg = mResultData.tyCourseCfg
				mActiveCfg = mResultData.activeCfg
				mAboutCfg = mResultData.aboutCfg
				mMottoCfg = mResultData.mottoCfg
				mWeekCfg = mResultData.weekCountCfg
				mGuiDance = mResultData.guidanceCfg

				// Rebuilds the card list from the fields just assigned, so the fields must be set
				// before this call.
				homeAdapter?.setNewData(homeData())
			} else if (it.code == 119) {
				// Code 119 gets a dedicated view without a retry, unlike other codes. The failure
				// branch below treats any error text containing "119" the same way.
				loadHelper.showFix()
			} else {
				loadHelper.showNetError {
					homePageData()
				}
			}
		}, {
			// A null error message changes nothing on screen, so the loading view from lazyInit
			// can stay visible.
			it?.let {
				if (it.contains("119")) {
					loadHelper.showFix()
				} else {
					loadHelper.showNetError {
						homePageData()
					}
				}
			}
		})
	}

	/**
	 * Card order is fixed: guidance, weekly goals, daily study, activities, motto. Each section
	 * appears only if it was present in the response and its show flag equals 1. The activity card
	 * also needs homeRecommend to be true.
	 */
	private fun homeData(): MutableList<MultiItemEntity> {
		val mHomeData: MutableList<MultiItemEntity> = ArrayList()
		if (mGuiDance != null) {
			if (mGuiDance!!.is_show == 1) {
				mHomeData.add(mGuiDance as BeanGuiDanceBtn)
			} else {
				mHomeData.remove(mGuiDance as BeanGuiDanceBtn)
			}
		}

		if (mWeekCfg != null) {
			if (mWeekCfg!!.is_show == 1) {
				mHomeData.add(mWeekCfg as BeanWeekCountCfg)
			} else {
				mHomeData.remove(mWeekCfg as BeanWeekCountCfg)
			}
		}

		if (mStudyCfg != null) {
			if (mStudyCfg!!.isShow == 1) {
				mHomeData.add(mStudyCfg as BeanStudyCfg)
			} else {
				mHomeData.remove(mStudyCfg as BeanStudyCfg)
			}
		}

		// homeRecommend is read at build time, so after the switch saves a new value the card set
		// changes only when this runs again after the reload.
		if (mActiveCfg != null && homeRecommend) {
			if (mActiveCfg!!.isShow == 1) {
				mHomeData.add(mActiveCfg as BeanActiveCfg)
			} else {
				mHomeData.remove(mActiveCfg as BeanActiveCfg)
			}
		}

		if (mMottoCfg != null) {
			if (mMottoCfg!!.isShow == 1) {
				mHomeData.add(mMottoCfg as BeanMottoCfg)
			} else {
				mHomeData.remove(mMottoCfg as BeanMottoCfg)
			}
		}

		return mHomeData

	}

	/**
	 * Each bean is its own MultiItemEntity, and its item type picks the layout registered in init.
	 * The cast in each branch of convert assumes that type matches the bean class.
	 */
	inner class HomePageAdapter(val context: Context, data: List<MultiItemEntity>?) :
		BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

		init {
			// Types 9 and 0 share one layout and both bind tv_title, rvStudyCount and tv_explain,
			// but with different adapters and beans.
			addItemType(9, R.layout.item_home_page_study_count)
			addItemType(0, R.layout.item_home_page_study_count)
			addItemType(1, R.layout.item_pad_home_page_study_msg)
			addItemType(2, R.layout.item_home_page_tool)
			addItemType(3, R.layout.item_pad_home_page_active)
			addItemType(4, R.layout.item_pad_home_page_guide)
			addItemType(5, R.layout.item_home_page_motto)
		}

		override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
			// The branch is chosen by view type, not by checking the item's class; a bean whose
			// type maps to the wrong branch fails at the cast.
			when (helper.itemViewType) {
				// 每日一报
				1 -> {
					val mStudyCfg = item as BeanStudyCfg
					helper.setText(R.id.tv_studyTitle, mStudyCfg.title)
					helper.setText(R.id.tv_courseTitle, mStudyCfg.data?.title)
					Glide.with(context)
						.load(mStudyCfg.data?.nps_pic_url)
						.placeholder(R.drawable.ic_lx_placehold)
						.apply(RequestOptions.bitmapTransform(RoundedCorners(dp2px(8F))))
						.into(helper.getView(R.id.iv_course))
					val mCourseTag: RecyclerView = helper.getView(R.id.rv_courseTag)
					// Three tags: subject, course title, and the chapter count wrapped in text.
					// For example, chapter_num 12 gives the text with 12 between the two
					// characters. A missing field shows as the text "null", because toString is
					// called on a nullable value.
					val mCourseList: List<String> = mutableListOf(
						mStudyCfg.data?.subject_title.toString(),
						mStudyCfg.data?.cse_title.toString(),
						"共" + mStudyCfg.data?.chapter_num.toString() + '章'
					)
					val adapter = CourseTagAdapter()
					mCourseTag.layoutManager =
						LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
					mCourseTag.adapter = adapter
					adapter.setNewData(mCourseList)
					val pgCourse: CircularProgressBar = helper.getView(R.id.pg_courseMsg)
					// With a maximum of 100 the progress reads as a percentage. The label
					// truncates rather than rounds, so a progress of 67.8 shows "67%".
					pgCourse.maxProgress = 100F
					mStudyCfg.data?.let { pgCourse.progress = it.progress }
					pgCourse.textSize = SizeUtils.sp2px(10F).toFloat()
					pgCourse.text = mStudyCfg.data?.progress?.toInt().toString() + '%'

					// The click branches on pt_id. One branch starts PadCourseActivity with pt_id
					// and pt_name; the other builds a guide dialog whose right button asks the
					// host, through mHomePage, to switch to index 1.
					helper.getView<View>(R.id.tv_goCourse).onClick {
						val pt_id = mStudyCfg.data?.pt_id
						if (pt_id?.isEmpty() == true) {
							AnkoInternals.internalStartActivity(
								ActivityUtils.getTopActivity(),
								PadCourseActivity::class.java,
								arrayOf(
									"pt_id" to mStudyCfg.data?.pt_id,
									"title" to mStudyCfg.data?.pt_name
								)
							)
						} else {
							ActivityUtils.getTopActivity()?.let { it1 ->
								QuestionGuideDialog.Builder(it1)
									.setMsg(mStudyCfg.data?.pt_name)
									.setCheckMsg("考试预约>>去设置")
									.setQuestNumber(1)
									.setGravity(Gravity.CENTER)
									.setTitle("您已\n绑定了考试")
									.setTitleColor(Color.parseColor("#111111"))
									.setDirection(Color.parseColor("#333333"))
									.setTitleSize(20)
									.setCancelable(false)
									.setRightBtnColor(Color.parseColor("#FF8812"))
									.setMsgColor(Color.parseColor("#FFFFFF"))
									.setMsgBackground(
										LinearLayout.LEFT,
										"#1E1E1E",
										"6",
										"0",
										"0",
										"#FF8812",
										"1"
									)
									.setViewHomePage(true)
									.setDirectionBg(R.drawable.panda_question_pad)
									.isBtnStyle(true)
									.setLinearLayoutGravity(LinearLayout.HORIZONTAL)
									.setRightBtnText("去设置")
									.onRightItemClickListener { v ->
										mHomePage?.goMainIndex(1)
									}
									.create()

							}
						}

					}

				}
				// 会员选课
				2 -> {
					val mCourseCfg = item as BeanTyCourseCfg
					helper.setText(R.id.tv_tool, mCourseCfg.title)
					val adapter = ToolAdapter(context)
					val rv = helper.getView<RecyclerView>(R.id.rv_toolList)
					// Two-column grid of tools; the click handler below reads the tapped entry by
					// position from the same mCourseCfg.data list.
					rv.layoutManager = GridLayoutManager(context, 2)
					rv.adapter = adapter
					adapter.setNewData(mCourseCfg.data)
					// The checks run in order and the first match wins: phonetic flag, web_tool
					// type, pinyin type, membership, word flag, otherwise the free-course page. A
					// member's word-flagged tool therefore opens PadFreeCourseActivity, not the
					// ask-question dialog.
					adapter.setOnItemClickListener { _, _, i ->
						if (mCourseCfg.data?.get(i)?.flags == "phonetic") {
							this@PadLXHomePageFragment.context?.let { it1 ->
								AnkoInternals.internalStartActivity(
									it1, PadPhoneticsListActivity::class.java, arrayOf()
								)
							}
						} else if (mCourseCfg.data?.get(i)?.type == "web_tool") {
							val bundle = Bundle()
							bundle.putString("url", mCourseCfg.data?.get(i)?.url)
							ARouter.getInstance().build("/exam/pad/PadExamActivity")
								.with(bundle)
								.navigation()
						} else if (mCourseCfg.data?.get(i)?.type == "pinyin") {
							this@PadLXHomePageFragment.context?.let { it1 ->
								AnkoInternals.internalStartActivity(
									it1, PadPinyinActivity::class.java, arrayOf(
										"title" to mCourseCfg.data?.get(i)?.title
									)
								)
							}
						} else if (mCourseCfg.is_member == 1) {
							this@PadLXHomePageFragment.context?.let { it1 ->
								AnkoInternals.internalStartActivity(
									it1, PadFreeCourseActivity::class.java, arrayOf(
										"pt_id" to mCourseCfg.data?.get(i)?.pt_id,
										"title" to mCourseCfg.data?.get(i)?.title
									)
								)
							}
						} else if (mCourseCfg.data?.get(i)?.flags == "word") {
							// The dialog reports back through askQuestionAction, which then calls
							// getHolidayMsg.
							AskQuestionDialogFragment.newInstance()
								.show(childFragmentManager, "askQuestion")
						} else {
							this@PadLXHomePageFragment.context?.let { it1 ->
								AnkoInternals.internalStartActivity(
									it1, PadFreeCourseActivity::class.java, arrayOf(
										"pt_id" to mCourseCfg.data?.get(i)?.pt_id,
										"title" to mCourseCfg.data?.get(i)?.title
									)
								)
							}
						}
					}
				}
				// 本周成长目标
				0 -> {
					val mWeekCfg = item as BeanWeekCountCfg
					helper.setText(R.id.tv_title, mWeekCfg.title)
					helper.setText(R.id.tv_level, mWeekCfg.exp_level)
					val rv = helper.getView<RecyclerView>(R.id.rvStudyCount)
					val adapter = WeekCfgAdapter(context)
					// Three-column grid; the explain link opens the weekly-goal guide dialog.
					rv.layoutManager = GridLayoutManager(context, 3)
					rv.adapter = adapter
					adapter.setNewData(mWeekCfg.data)
					helper.getView<View>(R.id.tv_explain).onClick {
						onWeekExplainClick()
					}

				}
				5 -> {
					val mMottoCfg = item as BeanMottoCfg
					// Only the first motto entry is shown.
					helper.setText(R.id.tv_motto, mMottoCfg.data.get(0).value)
				}

				//入口
				4 -> {
					val mGuiDanceBtn = item as BeanGuiDanceBtn
					val view = helper.getView<ImageView>(R.id.iv_guide)
					// Visibility is set in both branches because view holders are recycled, so a
					// hidden state left over from an earlier bind must be cleared.
					if (mGuiDanceBtn.is_show == 1) {
						helper.getView<ImageView>(R.id.iv_guide).visibility = View.VISIBLE

						Glide.with(context).load(mGuiDanceBtn.pad_pic).into(view)

						helper.getView<View>(R.id.iv_guide).onClick {
							FunctionSetup.BannerClick(
								ActivityUtils.getTopActivity(),
								"h5",
								mGuiDanceBtn.link.toString(),
								""
							)
						}
					} else {
						helper.getView<ImageView>(R.id.iv_guide).visibility = View.GONE
					}


				}

				//近期活动
				3 -> {
					val mActiveCfg = item as BeanActiveCfg
					helper.getView<Switch>(R.id.mSwitch).isChecked = homeRecommend
					// Saves the new choice under the key the homeRecommend delegate reads, then
					// reloads the page so homeData rebuilds the cards with it.
					helper.getView<Switch>(R.id.mSwitch).setOnCheckedChangeListener { _, b ->
						if (b) {
							SPUtils("homeRecommend", false).save("homeRecommend", true)
						} else {
							SPUtils("homeRecommend", false).save("homeRecommend", false)
						}
						homePageData()
					}

					helper.setText(R.id.tv_active, mActiveCfg.title)
					val linkAdapter = LinkAdapter(context)
					val bannerAdapter = BannerAdapter(context)
					val linkRv = helper.getView<RecyclerView>(R.id.rv_link)
					linkRv.layoutManager = LinearLayoutManager(context)
					linkRv.adapter = linkAdapter

					linkAdapter.setNewData(mActiveCfg.data.link_list)

					// A link with action "gift" asks the host for index 3; every other action asks
					// for index 1. Nothing happens while no callback has been set.
					linkAdapter.setOnItemClickListener { _, _, i ->
						//主页跳转到第几个页面
						if ((mActiveCfg.data.link_list[i] as BeanLinkList).action == "gift") {
							mHomePage?.goMainIndex(3)
						} else {
							mHomePage?.goMainIndex(1)

						}
					}


					val myViewPager = helper.getView<Banner>(R.id.mBanner)
					// Banner pages come first, then announcements, all in one pager. For example,
					// 2 banners and 3 announcements give 5 pages, and the counter starts at "1/5".
					var typeList = ArrayList<BeanBannerType>()
					if (mActiveCfg.data.banner_list != null) {
						for (i in mActiveCfg.data.banner_list.indices) {
							typeList.add(
								BeanBannerType(
									"banner",
									(mActiveCfg.data.banner_list[i] as BeanBannerList).link,
									(mActiveCfg.data.banner_list[i] as BeanBannerList).img,
									""
								)
							)
						}
					}

					if (mActiveCfg.data.announce_list != null) {
						for (i in mActiveCfg.data.announce_list.indices) {
							typeList.add(
								BeanBannerType(
									"announce",
									"",
									"https://static.example/announce_icon.png",
									(mActiveCfg.data.announce_list[i] as BeanAnnounceList).text
								)
							)
						}
					}


					myViewPager.adapter = bannerAdapter
					bannerAdapter.setNewData(typeList)
					helper.setText(R.id.tv_pbBanner, "1/" + typeList.size)
					//viewPage滑轮监听
					myViewPager.setOuterPageChangeListener(object :
						ViewPager2.OnPageChangeCallback() {
						override fun onPageScrollStateChanged(state: Int) {

						}

						override fun onPageScrolled(
							position: Int,
							positionOffset: Float,
							positionOffsetPixels: Int
						) {

						}

						//判断选中页面
						override fun onPageSelected(position: Int) {
							//更新数字
							helper.setText(R.id.tv_pbBanner, (position + 1).toString() + "/" + typeList.size)
						}
					})
				}

				9 -> {
					val mStudyCountCfg = item as BeanStudyCountCfg


					helper.setText(R.id.tv_title, mStudyCountCfg.title)
					val rv = helper.getView<RecyclerView>(R.id.rvStudyCount)
					// Three-column grid of counters; each tile's click goes to onStudyCountClick.
					val adapter = StudyCountAdapter()
					rv.layoutManager = GridLayoutManager(context, 3)
					rv.adapter = adapter
					adapter.setNewData(mStudyCountCfg.list)
					helper.getView<View>(R.id.tv_explain).onClick {
						onStudyExplainClick()
					}
				}
			}

		}

	}


	/**
	 * Plain text tags for the daily-study card, laid out in a horizontal list.
	 */
	inner class CourseTagAdapter :
		BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_page_course_tag) {
		override fun convert(helper: BaseViewHolder, item: String?) {
			helper.setText(R.id.tv_courseTag, item)
		}

	}

	inner class ToolAdapter(val context: Context) :
		BaseQuickAdapter<BeanTyCourseList, BaseViewHolder>(R.layout.item_home_page_tool_list) {
		/**
		 * Pinyin tools show their own title and desc; every other tool shows its category title
		 * and description.
		 */
		override fun convert(helper: BaseViewHolder, item: BeanTyCourseList?) {
			if (item?.flags == "phonetic") {
				helper.setGone(R.id.iv_toolTag, true)
			} else {
				helper.setGone(R.id.iv_toolTag, false)
			}
			if (item?.type == "pinyin") {
				helper.setText(R.id.tv_toolTitle, item.title)
				helper.setText(R.id.tv_toolDesc, item.desc)
			} else {
				helper.setText(R.id.tv_toolTitle, item?.ctg_title)
				helper.setText(R.id.tv_toolDesc, item?.ctg_desc)
			}
			Glide.with(context)
				.load(item?.pic_url)
				.placeholder(R.drawable.ic_lx_placehold)
				.into(helper.getView(R.id.iv_toolList))
		}

	}

	inner class LinkAdapter(val context: Context) :
		BaseQuickAdapter<BeanLinkList, BaseViewHolder>(R.layout.item_home_page_active_link) {
		override fun convert(helper: BaseViewHolder, item: BeanLinkList?) {
			helper.setText(R.id.tv_link, item?.title)
			helper.setText(R.id.tv_taskDesc, item?.desc)
			helper.setText(R.id.tv_linkTag, item?.mark)
			Glide.with(context)
				.load(item?.pic_url)
				.placeholder(R.drawable.ic_lx_placehold)
				.apply(RequestOptions.bitmapTransform(RoundedCorners(dp2px(16F))))
				.into(helper.getView(R.id.iv_link))
		}

	}

	/**
	 * Each page's click passes its BeanBannerType to onBannerClick, so the banner or announce type
	 * travels with it.
	 */
	inner class BannerAdapter(val context: Context) :
		BaseQuickAdapter<BeanBannerType, BaseViewHolder>(R.layout.item_home_page_banner_list) {
		override fun convert(helper: BaseViewHolder, item: BeanBannerType?) {

			Glide.with(context)
				.load(item?.img_url)
				.placeholder(R.drawable.ic_lx_placehold)
				.apply(RequestOptions.bitmapTransform(RoundedCorners(dp2px(16F))))
				.into(helper.getView(R.id.iv_bannerImg))
			helper.itemView.onClick {
				onBannerClick(item)
			}

		}

	}

	inner class WeekCfgAdapter(val context: Context) :
		BaseQuickAdapter<BeanWeekCfg, BaseViewHolder>(R.layout.item_home_page_week_cfg) {
		override fun convert(helper: BaseViewHolder, item: BeanWeekCfg?) {


			helper.setText(R.id.tv_title, item?.title)
			// The red badge is hidden for "0" or an empty string and otherwise shows the raw
			// value. The content line joins now_num and the unit dw, for example 3 and a unit
			// suffix; a missing grow_info shows "null".
			if (item?.red_point == "0" || item?.red_point == "") {
				helper.getView<TextView>(R.id.tv_circle).visibility = View.GONE
			} else {
				helper.getView<TextView>(R.id.tv_circle).visibility = View.VISIBLE
				helper.setText(R.id.tv_circle, item?.red_point)
			}
			helper.setText(R.id.tv_content, item?.grow_info?.now_num.toString() + item?.dw)
			Glide.with(context).load(item?.icon).into(helper.getView(R.id.iv_weekCfg))
			// Only an empty icon string hides the status image; any other value, including null,
			// shows the view and hands it to Glide.
			if (item?.grow_info?.icon == "") {
				helper.getView<ImageView>(R.id.iv_status).visibility = View.GONE
			} else {
				helper.getView<ImageView>(R.id.iv_status).visibility = View.VISIBLE
				Glide.with(context).load(item?.grow_info?.icon)
					.into(helper.getView(R.id.iv_status))
			}
			helper.itemView.onClick {
				onWeekCfgClick(item)
			}

		}
	}

	inner class VideoBannerAdapter(val context: Context) :
		BaseQuickAdapter<BeanAboutVideo, BaseViewHolder>(R.layout.item_home_page_about_video) {
		override fun convert(helper: BaseViewHolder, item: BeanAboutVideo?) {

			val requestOptions: RequestOptions =
				RequestOptions().override(dp2px(614F), dp2px(344F))
			Glide.with(context).load(item?.data?.image_url)
				.placeholder(R.drawable.ic_lx_placehold)
				.apply(RequestOptions.bitmapTransform(RoundedCorners(dp2px(16F))))
				.apply(requestOptions)
				.into(helper.getView(R.id.iv_aboutVideo))
			helper.itemView.onClick {
				AnkoInternals.internalStartActivity(
					ActivityUtils.getTopActivity(), PlayVideoActivity::class.java,
					arrayOf(
						"title" to item?.data?.title,
						"url" to item?.data?.link_url,
						"urlPic" to item?.data?.image_url
					)
				)
			}
		}

	}

	inner class StudyCountAdapter :
		BaseQuickAdapter<BeanStudyCount, BaseViewHolder>(R.layout.item_home_page_study_count_list) {
		override fun convert(helper: BaseViewHolder, item: BeanStudyCount?) {
			// The value is truncated to a whole number, so 12.9 shows as 12.
			helper.setText(R.id.tv_studyTime, item?.value?.toInt().toString())
			helper.setText(R.id.studyTitle, item?.title.toString())
			// The end line is shown only for the credit, experience and coin actions, and
			// explicitly hidden otherwise so recycled tiles do not keep it.
			when (item?.action) {
				"credit", "experience", "coin" ->
					helper.getView<View>(R.id.iv_endLine).visibility = View.VISIBLE
				else ->
					helper.getView<View>(R.id.iv_endLine).visibility = View.GONE
			}
			helper.itemView.onClick {
				onStudyCountClick(item)
			}
		}

	}

	/**
	 * Runs only while attached to an activity. The right button opens the review-appointment
	 * dialog in the parent fragment manager.
	 */
	private fun onWeekExplainClick() {
		this@PadLXHomePageFragment.activity?.let {
			QuestionGuideDialog.Builder(it)
				.setMsg("给朋友讲一遍，获得20点经验")
				.setCheckMsg("小熊直播开课>>消息提醒")
				.setQuestNumber(1)
				.setGravity(Gravity.LEFT)
				.setTitle("成长目标\n目标为60天周期，每周更新")
				.setTitleColor(Color.parseColor("#111111"))
				.setDirection(Color.parseColor("#333333"))
				.setTitleSize(20)
				.setCancelable(false)
				.setRightBtnColor(Color.parseColor("#FF8812"))
				.setMsgColor(Color.parseColor("#FFFFFF"))
				.setMsgBackground(LinearLayout.LEFT, "#1E1E1E", "6", "0", "0", "#FF8812", "1")
				.setViewHomePage(true)
				.setDirectionBg(R.drawable.panda_question_text)
				.setLinearLayoutGravity(LinearLayout.HORIZONTAL)
				.setRightBtnText("去消息提醒")
				.isBtnStyle(true)
				.onRightItemClickListener {
					QuestionReviewAppointDialogFragment.newInstance()
						.show(parentFragmentManager, "confirmDialog")
				}
				.create()
		}

	}

	/**
	 * A null item, or a null field in it, is passed as the text "null" because toString is called
	 * on the nullable values.
	 */
	private fun onBannerClick(item: BeanBannerType?) {
		FunctionSetup.BannerClick(
			this@PadLXHomePageFragment.requireContext(),
			item?.type.toString(),
			item?.link_url.toString(),
			""
		)
	}

	/**
	 * Items without a link do nothing; the title is passed as text, so a null title becomes
	 * "null".
	 */
	private fun onWeekCfgClick(item: BeanWeekCfg?) {
		item?.link?.let {
			FunctionSetup.weekCfgDetail(
				this@PadLXHomePageFragment.requireContext(),
				item.title.toString(), it
			)
		}

	}

	private fun onStudyExplainClick() {
	}

	/**
	 * Only items with a link react to clicks.
	 */
	private fun onStudyCountClick(item: BeanStudyCount?) {
		item?.link?.let { FunctionSetup.AboutCenterBanner(this@PadLXHomePageFragment.getContext(), it) }
	}

	override fun setDefaultFragmentTitle(title: String?) {

	}

	override fun onNetworkReConnected() {}

	override fun onNetworkDisconnected() {}


	override fun onDestroy() {
		super.onDestroy()
		// Matches the guarded register in initFragmentView; the check avoids an exception when the
		// fragment was never registered.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this)
		}
	}


	/**
	 * The host implements this to switch its main page by index; this fragment asks for indexes 1
	 * and 3.
	 */
	interface IHomePageCallback {
		fun goMainIndex(pos: Int)
	}

	companion object {
		/**
		 * Stored statically, so it is shared by every instance and outlives any single fragment.
		 * Until setHomePageCallback is called, clicks that ask for a page change do nothing.
		 */
		private var mHomePage: IHomePageCallback? = null

		fun setHomePageCallback(homePage: IHomePageCallback) {
			mHomePage = homePage
		}

	}

	fun showGiftRemindIfNeeded() {
		// Skipped when not attached, when the saved preference is set, or when this instance
		// already showed the notice. Showing after state is saved would throw, so that case is
		// skipped too, without setting the flag, so a later call can try again.
		if (!isAdded || giftRemind || giftRemindDialogShown) return
		if (childFragmentManager.isStateSaved) return
		// Set before showing, so repeated calls cannot stack dialogs. The preference itself is not
		// written here.
		giftRemindDialogShown = true
		val dialog = MainRemindDialogFragment.newInstance(
			"礼品店入口搬家啦",
			"底部<font color='#FF8812'>【礼品店】</font>入口已调整为<font color='#FF8812'>【工具】</font>；礼品店已迁移至首页，乐币兑换功能不受影响。"
		)
		dialog.show(childFragmentManager, "giftRemind")
	}

	/**
	 * Row model for the mixed pager. Banner rows carry link_url and img_url with an empty desc.
	 * Announcement rows have an empty link_url, a fixed icon in img_url and their text in desc.
	 */
	data class BeanBannerType(
		val type: String,
		val link_url: String,
		val img_url: String,
		val desc: String
	)

}
