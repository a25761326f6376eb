/*
 * Shows one of three paged record lists for the logged-in user, chosen by the "type" extra: 0 for
 * credits, 1 for coins, and any other value for experience. initView reads the auth cookie, puts
 * the state layout into loading, labels the header for the type, binds MsgAdapter to three shared
 * lists and asks the presenter for page 1. Pull-to-refresh, load-more and the retry button call
 * the same presenter method, with the page reset to 1 or incremented. The presenter answers
 * through response, showContant, showEmpty, showError and finishLoad. For experience, response
 * also fills the level text, progress bar and medal grid.
 */
package com.rentadex.mine.view.activity;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.common.util.GlideLoadUtils;
import com.common.view.BaseLoadMoreFooter;
import com.common.view.BaseRefreshHeader;
import com.common.view.CustonListView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.rentadex.mine.adapter.MsgAdapter;
import com.rentadex.mine.bean.BeanMineMsg;
import com.rentadex.mine.presenter.impl.MineMsgAPresenterImpl;
import com.rentadex.mine.view.inter.IMineMsgAView;
import com.common.util.ActivityUtil;
import com.rentadex.view.NoScrollGridView;
import com.objectlife.statelayout.StateLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class MineMsgActivity extends BaseMvpActivity<IMineMsgAView,MineMsgAPresenterImpl>
		implements View.OnClickListener,IMineMsgAView {

	//表头
	private TextView title;
	//后退
	private ImageView back;
	//上边的右侧跳全国排行榜
	private TextView txtRight;
	//标题栏右侧布局
	private LinearLayout linRight;
	//纯listView
	private CustonListView mListView;
	//list的上拉下拉刷新控件
	private TwinklingRefreshLayout refreshLayout;
	//接收传的类型，学分，乐币，经验
	private int type;
	//经验进度条
	private ProgressBar bar;
	//页面最顶上的信息
	private TextView txtNowLv,txtNextLv,txtNeedExp,txtTypeName,txtBarValue,
	txtUnitName,txtBarName,txtStyle;
	/**
	 * Avatar view, loaded by Glide from the tx field of whichever block the response carries.
	 */
	private CircleImageView tx;
	//xz布局，因为只有经验页面才有，所以隐藏起来了
	private RelativeLayout rlXz;
	//展示勋章列表
	private NoScrollGridView gridView;
	/**
	 * These three lists are handed to MsgAdapter by reference and are only cleared or appended to
	 * here, never reassigned, so the adapter keeps seeing the current rows.
	 */
	private ArrayList<BeanMineMsg.data.cnlist> cnlist = new ArrayList<BeanMineMsg.data.cnlist>();
	private ArrayList<BeanMineMsg.data.credit> credit = new ArrayList<BeanMineMsg.data.credit>();
	private ArrayList<BeanMineMsg.data.exp_list> elist = new ArrayList<BeanMineMsg.data.exp_list>();
	private MsgAdapter mAdapter;
	private XzAdapter xAdapter;
	/**
	 * Read once in initView from the "loginMsg" MMKV store, falling back to an empty string, and
	 * passed with every presenter request.
	 */
	private String auth_cookie;
	/**
	 * One-based page index: set to 1 by refresh and retry, raised by one before each load-more, so
	 * two load-mores after the first load request page 3.
	 */
	private int page = 1;
	//页面传来的标题
	private String titleText;
	/**
	 * Medal image URLs taken from the experience response by splitting on ":::".
	 */
	private String[] strArr;
	//等待页面
	private StateLayout mStateLayout;
	/**
	 * Loading spinner, started in initView and on retry and stopped in finishLoad, so finishLoad
	 * assumes initView has already run.
	 */
	private AnimationDrawable animationDrawable;




	@Override
	public int provideContentViewId() {
		return R.layout.activity_mine_msg;
	}
	@Override
	public MineMsgAPresenterImpl createPresenter() {
		return new MineMsgAPresenterImpl();
	}

	/**
	 * Ends both the refresh and load-more indicators whichever one was active, and stops the
	 * spinner only if it is still running.
	 */
	@Override
	public void finishLoad() {
		refreshLayout.finishRefreshing();
		refreshLayout.finishLoadmore();
		if (animationDrawable.isRunning()){
			animationDrawable.stop();
		}

	}

	@Override
	public void cancelDialog() {

	}

	@Override
	public void initView() {
		mStateLayout = findViewById(R.id.msg_layout_state);

		// Multi-process mode lets a value written by another process be read here; a missing key
		// yields an empty string.
		auth_cookie = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE)
				.getString("auth_cookie", "");
		Bundle bun = getIntent().getExtras();
		// Bundle.getInt returns 0 for an absent key, so a missing "type" shows the credit view.
		type = bun.getInt("type");
		titleText = bun.getString("tt");
		// 3：加载中
		mStateLayout.setContentViewResId(R.id.msg_contant)
				.setErrorViewResId(R.id.msg_error)
				.setEmptyViewResId(R.id.msg_empty)
				.setLoadingViewResId(R.id.msg_loading)
				.initWithState(3);
		// The loading view's image must hold an AnimationDrawable, or this cast throws.
		ImageView imageView = mStateLayout.findViewById(R.id.LoadView);
		animationDrawable = (AnimationDrawable)imageView.getDrawable();
		animationDrawable.start();

		Button netAgain = mStateLayout.findViewById(R.id.btn_netAgain);
		netAgain.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// State 3 is loading. The page and all three lists are reset before the request,
				// so the reply does not append to stale rows.
				mStateLayout.setState(3);
				animationDrawable.start();

				page = 1;
				credit.clear();
				cnlist.clear();
				elist.clear();
				if (type == 0) {
					//学分
					mPresenter.getPointList(auth_cookie, page);
				} else if (type == 1) {
					//乐币
					mPresenter.getCoinList(auth_cookie, page);
				} else {
					//经验
					mPresenter.getExpList(auth_cookie, page);
				}
			}
		});





		//要改变的字体显示值
		txtStyle = (TextView) findViewById(R.id.textView40);
		//单元名称/类型
		txtUnitName = (TextView) findViewById(R.id.unit_name);
		//标题名（我的经验值  我的乐币）
		txtBarName = (TextView) findViewById(R.id.msg_bar_type_name);
		//现在级别
		txtNowLv = (TextView) findViewById(R.id.now_lv);
		//下一级别
		txtNextLv = (TextView) findViewById(R.id.next_lv);
		//下一级别需要的经验值
		txtNeedExp = (TextView) findViewById(R.id.need_exp);
		//记录类型（学分记录，乐币记录，经验值记录）
		txtTypeName = (TextView) findViewById(R.id.msg_type_name);
		txtBarValue = (TextView) findViewById(R.id.msg_value);

		rlXz = (RelativeLayout) findViewById(R.id.xz_layout);
		gridView = (NoScrollGridView) findViewById(R.id.xz_gridview);
		bar = (ProgressBar) findViewById(R.id.progressBar2);
		tx = (CircleImageView) findViewById(R.id.msg_tx);

		// Picks the header wording per type; only the experience view shows the medal layout.
		if (type == 0) {
			txtUnitName.setText("单元名称");
			txtBarName.setText("我的学分");
			txtTypeName.setText("学分记录");
			txtStyle.setText("学分");
			rlXz.setVisibility(View.GONE);
		} else if (type == 1) {
			txtUnitName.setText("类型");
			txtBarName.setText("我的乐币");
			txtTypeName.setText("乐币记录");
			txtStyle.setText("乐币");
			rlXz.setVisibility(View.GONE);
		} else {
			txtBarName.setText("我的经验值");
			txtUnitName.setText("类型");
			txtTypeName.setText("经验值记录");
			txtStyle.setText("经验");
			rlXz.setVisibility(View.VISIBLE);
		}

		title = (TextView) findViewById(R.id.base_title);
		title.setText(titleText);
		back = (ImageView) findViewById(R.id.base_back);
		back.setOnClickListener(this);
		txtRight = (TextView) findViewById(R.id.title_refer_text);
		txtRight.setText("全国排行榜");
		linRight = (LinearLayout) findViewById(R.id.title_refer_layout);
		linRight.setVisibility(View.GONE);
		linRight.setOnClickListener(this);
		mListView = (CustonListView) findViewById(R.id.msg_listView);
		// The adapter gets the type and the same list instances that response later appends to.
		mAdapter = new MsgAdapter(this, type, credit, cnlist, elist);
		mListView.setAdapter(mAdapter);
		refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.msg_refreshLayout);
		refreshLayout.setEnableRefresh(true);
		// 开启刷新功能
		refreshLayout.setEnableLoadmore(true);
		// 开启加载功能
		BaseRefreshHeader headView = new BaseRefreshHeader(this);
		refreshLayout.setHeaderView(headView);
		BaseLoadMoreFooter loadMoreView = new BaseLoadMoreFooter(this);
		refreshLayout.setBottomView(loadMoreView);
		refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
			@Override
			public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
				super.onLoadMore(refreshLayout);
				// The page number is bumped before the request, so the presenter gets the next
				// page.
				page = page + 1;
				if (type == 0) {
					// 学分
					mPresenter.getPointList(auth_cookie, page);
				} else if (type == 1) {
					// 乐币
					mPresenter.getCoinList(auth_cookie, page);
				} else {
					// 经验
					mPresenter.getExpList(auth_cookie, page);
				}
			}

			@Override
			public void onRefresh(TwinklingRefreshLayout refreshLayout) {
				super.onRefresh(refreshLayout);
				// Lists are cleared and the adapter notified before the request, so old rows
				// disappear at once instead of mixing with page 1.
				page = 1;
				// 数据重新加载前先清除数据
				cnlist.clear();
				credit.clear();
				elist.clear();
				mAdapter.notifyDataSetChanged();
				if (type == 0) {
					// 学分
					mPresenter.getPointList(auth_cookie, page);
				} else if (type == 1) {
					// 乐币
					mPresenter.getCoinList(auth_cookie, page);
				} else {
					// 经验
					mPresenter.getExpList(auth_cookie, page);
				}
			}
		});


		// Initial request for page 1, using the same type dispatch as refresh and retry.
		if (type == 0) {
			// 学分
			mPresenter.getPointList(auth_cookie, page);
		} else if (type == 1) {
			// 乐币
			mPresenter.getCoinList(auth_cookie, page);
		} else {
			// 经验
			mPresenter.getExpList(auth_cookie, page);
		}


	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Besides the default finish, the activity is dropped from ActivityUtil's registry and the
		// slide-out transition is applied.
		ActivityUtil.getInstance().removeActivity(this);
		this.finish();
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
	}

	@Override
	public void onClick(View view) {
		// Only the back arrow is handled; it repeats the onBackPressed steps without the super
		// call.
		if (view.getId() == R.id.base_back) {
			ActivityUtil.getInstance().removeActivity(this);
			this.finish();
			overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);

		}
	}

	@Override
	public void showError(int code) {
		// State codes used with StateLayout here: 0 content, 1 empty, 2 error, 3 loading.
		mStateLayout.setState(2);
	}

	@Override
	public void showEmpty() {
		mStateLayout.setState(1);
	}

	@Override
	public void showToast(String msg) {
		Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
	}

	@Override
	public void showDialog() {

	}

	@Override
	public void showLoading() {

	}

	@Override
	public void showContant(int code) {
		mStateLayout.setState(0);
	}

	@Override
	public <T> void response(T obj, int action) {
		// The cast assumes every presenter result is a BeanMineMsg; the action code decides which
		// data block is read and which list receives its rows.
		BeanMineMsg bean = (BeanMineMsg) obj;
		if (action == 0) {
			txtBarValue.setText(bean.data.mycoin.lexue_coin);
			GlideLoadUtils.getInstance().glideLoad(this, bean.data.mycoin.tx, tx);
			cnlist.addAll(bean.data.cnlist);
			mAdapter.notifyDataSetChanged();
		}else if (action == 1) {
			txtBarValue.setText(bean.data.myrank.point);
			GlideLoadUtils.getInstance().glideLoad(this, bean.data.myrank.tx, tx);
			credit.addAll(bean.data.credit);
			mAdapter.notifyDataSetChanged();
		}else {
			txtBarValue.setText(bean.data.myexp.exp);
			GlideLoadUtils.getInstance().glideLoad(this, bean.data.myexp.tx, tx);
			// Next level is the current grade plus one, so ep_grade 4 shows "Lv4" and "Lv5".
			txtNowLv.setText("Lv" + bean.data.myexp.ep_grade);
			txtNextLv.setText("Lv" + (bean.data.myexp.ep_grade + 1));
			// need_exp is wrapped in a font tag so Html.fromHtml colours only the number.
			String s = "升级还需要<font color=\"#FF7A32\">" + bean.data.myexp.need_exp
					+ "</font>经验";
			//根据不同情况，不同颜色字体
			txtNeedExp.setText(Html.fromHtml(s));
			// With a maximum of 100, exp_bar is treated as a percentage: 37 fills just over a
			// third of the bar.
			bar.setMax(100);
			bar.setProgress(bean.data.myexp.exp_bar);
			String s1 = bean.data.myexp.medal;
			// Splitting an empty string still gives one empty element, so an empty medal string is
			// checked separately and hides the grid instead of showing a blank cell.
			strArr = s1.split(":::");
			if (s1.equals("")) {
				gridView.setVisibility(View.GONE);
			} else {
				xAdapter = new XzAdapter(this,strArr);
				gridView.setAdapter(xAdapter);
			}
			// Rows are appended, so a load-more page follows the rows already shown.
			elist.addAll(bean.data.exp_list);
			mAdapter.notifyDataSetChanged();
		}

	}
	/**
	 * Grid adapter that shows one medal image per URL in the array it is given.
	 */
	public class XzAdapter extends BaseAdapter{
		private Context context;
		private String[] strArr;
		private LayoutInflater mInflater = null;
		public XzAdapter(Context context, String[] strArr){
			this.context = context;
			this.mInflater = LayoutInflater.from(context);
			this.strArr = strArr;
		}
		@Override
		public int getCount() {
			return strArr.length;
		}
		@Override
		public Object getItem(int i) {
			// Returns the position, not the URL; callers needing the URL must index strArr.
			return i;
		}
		@Override
		public long getItemId(int i) {
			return i;
		}
		@Override
		public View getView(int i, View view, ViewGroup viewGroup) {
			// The fresh holder is used only when a new row is inflated; a recycled view supplies
			// its stored holder instead.
			ViewHolder viewHolder = new ViewHolder() ;
			if(view == null){
				view = this.mInflater.inflate(R.layout.item_xz, null);
				viewHolder.xz = (ImageView) view.findViewById(R.id.item_xz_img);
				view.setTag(viewHolder);
			}else{
				viewHolder = (ViewHolder) view.getTag();
			}
			// Glide reloads the image for every bind, so a recycled cell never keeps the previous
			// medal.
			Glide.with(this.context).load(strArr[i]).into(viewHolder.xz);
			return view;
		}
		public class ViewHolder{
			//勋章
			ImageView xz;
		}
	}
}
