/*
 * Shows a paged grid of gift items fetched over HTTP, with pull-to-refresh, load-more, and two
 * popup lists that change the sort order or the type filter and reload from page one. onCreateView
 * reads a saved auth cookie, builds the views, requests the filter types, and loads the first page
 * unless items are already held; a successful filter-type response builds both popup lists. The
 * fields order, of, itype and page hold the current query and are shared by the refresh listener,
 * both popups and the retry button. The grid adapter shares list, so clearing or appending to it
 * changes the grid once notifyDataSetChanged runs, and StateLayout switches between content,
 * empty, error and loading views as requests finish.
 */
package com.rentadex.Find.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.rentadex.find.adapter.MyAdapterSon;
import com.rentadex.find.bean.son;
import com.rentadex.find.bean.BeanGiftList;
import com.rentadex.find.bean.BeanGiftList.glist;
import com.rentadex.find.bean.BeanGiftSx;
import com.rentadex.find.bean.BeanGiftSx.itemtype;
import com.rentadex.Find.GiftDetailActivity;
import com.common.base.BaseApplication;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.utils.ActivityTools;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼品店 Fragment
 * 
 */
@Instrumented
public class FragmentLpd extends Fragment implements OnClickListener, OnItemClickListener {

	private TwinklingRefreshLayout refreshLayout;
	private GridView gridView;
	/**
	 * The same instance is handed to LipinAdapter, so it is only cleared and appended to, never
	 * replaced, or the grid would stop reflecting it.
	 */
	private ArrayList<glist> list = new ArrayList<glist>();
	/** 重新加载view **/
	private StateLayout mStateLayout;
	/**
	 * Set by initScreenWidth before any popup is built; both popups use these as their size, so
	 * they cover the whole screen.
	 */
	private int screenHeight; // 手机屏幕的高度
	private int screenWidth; // 手机屏幕的宽度
	/**
	 * Holds the three fixed sort options; stays null until the filter-type request succeeds, and
	 * onClick ignores header taps while it is null.
	 */
	private List<son> sonlist;
	/**
	 * Holds one entry per filter type, in the same order as iList, so a row position also indexes
	 * iList.
	 */
	private List<son> sonlist1;
	private MyAdapterSon adapterleftson2;
	private MyAdapterSon adapterleftson1;
	private PopupWindow popLeft1;// 左的pop
	private PopupWindow popLeft2;
	private ListView lv2;
	private LinearLayout ll_top;
	private String auth_cookie;
	/**
	 * order, of and itype make up the current query; all three are null on the first load until a
	 * popup option is chosen.
	 */
	private String order;
	private String itype;
	private String of;
	/**
	 * The next page to request; reset to 1 whenever the query changes or a refresh starts.
	 */
	private int page = 1;
	private int type;// 请求时作为 gtype 发送

	/** 排序及类型布局 **/
	private LinearLayout ll_fenlei, ll_leixing;// 分类 和 类型选择框型
	private TextView fenlei, leixing;// 分类 类型TextView

	private LipinAdapter adapter;

	/** 筛选类型列表 **/
	private ArrayList<itemtype> iList = new ArrayList<itemtype>();

	// 临时储存 view
	private View view;

	/**
	 * @param type
	 *            请求时作为 gtype 发送
	 * @return fragment
	 */
	public static FragmentLpd newInstance(int type) {
		// The type is stored both in the field and in the arguments Bundle, because a recreated
		// fragment is built with the no-arg constructor and only its arguments survive.
		FragmentLpd fileViewFragment = new FragmentLpd();
		fileViewFragment.type = type;
		Bundle args = new Bundle();
		args.putInt("type", type);
		fileViewFragment.setArguments(args);
		return fileViewFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			// Falls back to the current field value if the argument is absent.
			type = getArguments().getInt("type", type);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.avtivity_lpd, container, false);
		mStateLayout = (StateLayout) view.findViewById(R.id.lpd_layout_state);
		// An empty string is sent as the cookie when none has been saved.
		SharedPreferences pref_login = getActivity().getSharedPreferences("loginMsg", Context.MODE_PRIVATE);
		auth_cookie = pref_login.getString("auth_cookie", "");
		initScreenWidth();// 手机屏幕的宽度和高度
		intiView();
		GetGiftSx();
		// The fragment instance keeps list when only its view is recreated, so existing items are
		// shown again without a new request; the filter types are still requested each time.
		if (list.isEmpty()) {
			GetGiftList(order, of, itype, page);
		} else {
			mStateLayout.setState(0);
		}
		return view;
	}

	/**
	 * Wires StateLayout, the grid, the two header buttons and the refresh layout; view must
	 * already be inflated.
	 */
	private void intiView() {
		// 状态: 0 内容, 1 空, 2 错误, 3 加载中
		mStateLayout.setContentViewResId(R.id.lpd_refreshLayout)
				.setErrorViewResId(R.id.lpd_error).setEmptyViewResId(R.id.lpd_empty)
				.setLoadingViewResId(R.id.lpd_load).initWithState(3);
		// The retry image in the error view switches to loading and requests page 1 again with the
		// current sort and filter.
		ImageView NoNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
		NoNetView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mStateLayout.setState(3);
				GetGiftList(order, of, itype, 1);
			}
		});
		gridView = (GridView) view.findViewById(R.id.pull_refresh_grid_cy);
		adapter = new LipinAdapter(getActivity(), list);
		gridView.setAdapter(adapter);
		ll_top = (LinearLayout)view.findViewById(R.id.ll_layout);
		ll_fenlei = (LinearLayout) view.findViewById(R.id.ll_quyu);
		ll_leixing = (LinearLayout) view.findViewById(R.id.ll_leixing);
		fenlei = (TextView) view.findViewById(R.id.fenlei);
		leixing = (TextView) view.findViewById(R.id.leixing);
		ll_fenlei.setOnClickListener(this);
		ll_leixing.setOnClickListener(this);
		gridView.setOnItemClickListener(this);
		/* 刷新 */
		refreshLayout = (TwinklingRefreshLayout) view.findViewById(R.id.lpd_refreshLayout);
		refreshLayout.setEnableRefresh(true);
		refreshLayout.setEnableLoadmore(true);
		SinaRefreshView header = new SinaRefreshView(getActivity());
		refreshLayout.setHeaderView(header);
		LoadingView footer = new LoadingView(getActivity());
		refreshLayout.setBottomView(footer);
		// A refresh clears the grid and restarts at page 1; a load-more increments page before
		// requesting, and onError in GetGiftList steps it back if that request fails.
		refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
			@Override
			public void onRefresh(TwinklingRefreshLayout refreshLayout) {
				super.onRefresh(refreshLayout);
				list.clear();
				adapter.notifyDataSetChanged();
				page = 1;
				GetGiftList(order, of, itype, page);
			}

			@Override
			public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
				super.onLoadMore(refreshLayout);
				page++; 
				GetGiftList(order, of, itype, page);
			}
		});
	}
	/**左边的数据list和右边的list**/
	private void intifatherlist() {
		sonlist = new ArrayList<son>();
		sonlist1 = new ArrayList<son>();
		for (int i = 0; i < 3; i++) {
			son p = new son();
			p.setId(i);
			if (i == 0) {
				String name = "价格（由低到高）";
				p.setName(name);
			}
			if (i == 1) {
				String name = "库存（由高到低）";
				p.setName(name);
			}
			if (i == 2) {
				String name = "订购数（由高到低）";
				p.setName(name);
			}
			sonlist.add(p);
		}
		for (int i = 0; i < iList.size(); i++) {
			son p = new son();
			itemtype bi = iList.get(i);
			String name = bi.gt_title;
			p.setName(name);
			sonlist1.add(p);
		}
		// On the first call both popups are null, so these calls build them; if they already
		// exist, the calls only dismiss them.
		getPopLeft_quyu();
		getPopLeft_leixing();

	}

	private void initScreenWidth() {
		DisplayMetrics dm = new DisplayMetrics();
		dm = getResources().getDisplayMetrics();
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;
		this.screenHeight = screenHeight;
		this.screenWidth = screenWidth;
	}

	/**
	 * A tap on either header button is ignored until the filter types have loaded; otherwise any
	 * open instance of that popup is dismissed, or built if missing, and then shown below ll_top.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_quyu:
			if (sonlist == null) {
				break;
			}
			getPopLeft_quyu();
			popLeft1.showAsDropDown(ll_top);
			break;
		case R.id.ll_leixing:
			if (sonlist1 == null) {
				break;
			}
			getPopLeft_leixing();
			popLeft2.showAsDropDown(ll_top);
			break;
		default:
			break;
		}
	}

	/**
	 * 显示或则更新popupWindow
	 */
	private void getPopLeft_quyu() {
		if (popLeft1 != null) {
			popLeft1.dismiss();
		} else
			initPopLeft();
	}

	private void getPopLeft_leixing() {
		if (popLeft2 != null) {
			popLeft2.dismiss();
		} else {
			initPopLeft1();
		}
	}

	/**
	 * Builds the full-screen, focusable sort popup; the back key dismisses it and returns true so
	 * the event stops there.
	 */
	protected void initPopLeft() {
		View left_view = getActivity().getLayoutInflater().inflate(R.layout.popleft,
				null, false);
		left_view.setFocusable(true);
		left_view.setFocusableInTouchMode(true);
		popLeft1 = new PopupWindow(left_view, screenWidth, screenHeight, true);
		popLeft1.setFocusable(true);
		left_view.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean result = false;

				switch (keyCode) {

				case KeyEvent.KEYCODE_BACK:

					popLeft1.dismiss();

					result = true;
					break;
				}
				return result;
			}
		});
		// A touch reaching the popup's root view dismisses it; returning false leaves the event
		// unconsumed.
		left_view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (popLeft1 != null && popLeft1.isShowing()) {
					popLeft1.dismiss();
				}
				return false;
			}
		});
		lv2 = (ListView) left_view.findViewById(R.id.lv2);
		adapterleftson1 = new MyAdapterSon(getActivity(), sonlist);
		adapterleftson1.notifyDataSetChanged();
		lv2.setAdapter(adapterleftson1);
		lv2.setVisibility(View.VISIBLE);
		// The chosen sort replaces the query from page 1: row 0 sends credit/up, row 1 kc/down,
		// any other row num/down, and itype is emptied so no type filter applies alongside the
		// sort.
		lv2.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				page = 1;
				list.clear();
				adapter.notifyDataSetChanged();
				if (position == 0) {// 价格由低到高
					order = "credit";
					of = "up";
					itype = "";
					GetGiftList(order, of, itype, page);
				} else if (position == 1) {// 库存由高到低
					order = "kc";
					of = "down";
					itype = "";
					GetGiftList(order, of, itype, page);
				} else {// 订购数量由高到低
					order = "num";
					of = "down";
					itype = "";
					GetGiftList(order, of, itype, page);
				}
				// Marks the row as selected and copies its label into the sort header through
				// setHeadText.
				adapterleftson1.setSelectItem(position);
				son p = adapterleftson1.getItem(position);
				String s = p.getName();
				setHeadText(1, s);
				popLeft1.dismiss();
			}
		});
	}

	/**
	 * Builds the type popup the same way as the sort popup, but over sonlist1.
	 */
	protected void initPopLeft1() {
		View left_view = getActivity().getLayoutInflater().inflate(R.layout.popleft,
				null, false);
		left_view.setFocusable(true);
		left_view.setFocusableInTouchMode(true);
		popLeft2 = new PopupWindow(left_view, screenWidth, screenHeight, true);
		popLeft2.setFocusable(true);
		left_view.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean result = false;
				switch (keyCode) {
				case KeyEvent.KEYCODE_BACK:
					popLeft2.dismiss();
					result = true;
					break;
				}
				return result;
			}
		});
		left_view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (popLeft2 != null && popLeft2.isShowing()) {
					popLeft2.dismiss();
				}
				return false;
			}
		});
		lv2 = (ListView) left_view.findViewById(R.id.lv2);
		adapterleftson2 = new MyAdapterSon(getActivity(), sonlist1);
		adapterleftson2.notifyDataSetChanged();
		lv2.setAdapter(adapterleftson2);
		lv2.setVisibility(View.VISIBLE);
		// The row position indexes iList directly; for example, tapping the third row sends itype
		// equal to iList.get(2).gt_id with order empty and of "down", starting again from page 1.
		lv2.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				page = 1;
				order = "";
				of = "down";
				itemtype bi = iList.get(position);
				itype = bi.gt_id;
				list.clear();
				adapter.notifyDataSetChanged();
				GetGiftList(order, of, itype, page);
				adapterleftson2.setSelectItem(position);
				son p = adapterleftson2.getItem(position);
				String s = p.getName();
				setHeadText(2, s);
				popLeft2.dismiss();
			}
		});
	}

	// 设置头部文本信息
	private void setHeadText(int type, String s) {
		switch (type) {
		case 1:
			fenlei.setText(s);
			leixing.setText("类型");
			break;
		case 2:
			fenlei.setText("排序");
			leixing.setText(s);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Grid positions match list indexes one to one, so the tapped item is read straight from list,
	 * and its gs_id and show_giftshare flag are passed to GiftDetailActivity.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		glist bg = list.get(position);
		String gs_id = bg.gs_id;
		Bundle bundle = new Bundle();
		bundle.putString("gs_id", gs_id);
		bundle.putBoolean("show_giftshare", bg.show_giftshare);
		ActivityTools.goNextActivity(getActivity(), GiftDetailActivity.class,
				bundle);

	}

	/**
	 * 按排序、类型分页获取礼品列表
	 */
	private void GetGiftList(String order, String of, String itype, int page) {
		OkGo.<String>post(UrlStrings.getUrl(1051))//
				.tag(this)//
				.params("auth_cookie", auth_cookie)//
				.params("gtype", type)//
				.params("order", order)//
				.params("of", of)//
				.params("itype", itype)//
				.params("page", page)//
				.execute(new StringCallback() {
					@Override
					public void onSuccess(Response<String> response) {
						Log.i("ddd", response.body());
						// Both animations are ended whichever of refresh or load-more started the
						// request.
						refreshLayout.finishRefreshing();
						refreshLayout.finishLoadmore();
						Gson gson = new Gson();
						try {
							BeanGiftList bgl = gson.fromJson(response.body(),
									BeanGiftList.class);
							if (bgl.status.code == 200) {
								list.addAll(bgl.data.glist);
								// The check uses the accumulated list, so an empty page 3 after 20
								// loaded items still shows content; only an empty first result
								// shows the empty view.
								if (list.size() == 0) {
									mStateLayout.setState(1);
								} else {
									mStateLayout.setState(0);
								}
								adapter.notifyDataSetChanged();
							} else {
								// A non-200 status switches to the empty view even if earlier
								// pages are loaded.
								mStateLayout.setState(1);
							}
						} catch (Exception e) {
							e.printStackTrace();
							// A parse failure, or a null status or data that throws here, switches
							// to the error view.
							mStateLayout.setState(2);
						}
					}

					@Override
					public void onError(Response<String> response) {
						// Here page is the requested page, which shadows the field; the field is
						// stepped back only if it still equals that page and is above 1, so a
						// failed page 3 leaves it at 2 for the next load-more, while a refresh
						// that already reset it to 1 is left alone.
						if (page > 1 && FragmentLpd.this.page == page) {
							FragmentLpd.this.page = page - 1;
						}
						refreshLayout.finishRefreshing();
						refreshLayout.finishLoadmore();
						mStateLayout.setState(2);
					}
				});
	}
	/**
	 * 获取礼品筛选类型
	 */
	private void GetGiftSx() {
		OkGo.<String>post(UrlStrings.getUrl(1052))//
				.tag(this)//
				.params("auth_cookie", auth_cookie)//
				.params("gtype", type)//
				.execute(new StringCallback() {
					@Override
					public void onSuccess(Response<String> response) {
						Log.i("ddd", response.body());
						Gson gson = new Gson();
						try {
							BeanGiftSx bgs = gson.fromJson(response.body(),
									BeanGiftSx.class);
							if (bgs.status.code == 200) {
								iList.clear();
								iList.addAll(bgs.data);
								intifatherlist();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
	}
	/** 礼品店grdiview的适配器 */
	public class LipinAdapter extends BaseAdapter {
		private LayoutInflater mInflater = null;
		private ArrayList<glist> list = new ArrayList<glist>();
		private Context context;

		public LipinAdapter(Context context, ArrayList<glist> list) {
			this.context = context;
			mInflater = LayoutInflater.from(context);
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			// Inflates and sizes a cell only when none is recycled; recycled cells reuse the
			// holder stored in their tag.
			if (convertView == null) {
				viewHolder = new ViewHolder();// 初始化holder
				convertView = mInflater.inflate(R.layout.item_lipin, parent, false);
				viewHolder.name = (TextView) convertView
						.findViewById(R.id.item_lipin_name);
				viewHolder.price = (TextView) convertView
						.findViewById(R.id.item_lipin_price);
				viewHolder.img = (ImageView) convertView
						.findViewById(R.id.item_lipin_img);
				viewHolder.yuanwanghe = (ImageView) convertView
						.findViewById(R.id.imageView1);
				convertView.setTag(viewHolder);
				AutoUtils.autoSize(convertView);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			try {
				glist bg = list.get(position);
				// A boxed item (is_box 1) shows the marker image and the raw price; any other item
				// hides the marker and adds the coin unit after the price.
				if (bg.is_box == 1) {
					viewHolder.yuanwanghe.setVisibility(View.VISIBLE);
					viewHolder.price.setText(bg.gs_creidt);
				} else {
					viewHolder.yuanwanghe.setVisibility(View.GONE);
					viewHolder.price.setText(bg.gs_creidt + "乐币");
				}
				viewHolder.name.setText(bg.gs_name);
				// Images are loaded with the BaseApplication.instance context instead of the
				// fragment.
				Glide.with(BaseApplication.instance).load(bg.gsthumbpic)
						.into(viewHolder.img);
			} catch (Exception e) {
				// A binding failure shows a toast and still returns the cell, which may keep a
				// recycled cell's old contents.
				Toast.makeText(context, "礼品店礼品加载失败,请关闭后重试",
						Toast.LENGTH_SHORT).show();
			}
			return convertView;
		}
		class ViewHolder{
			TextView name; 
			TextView price;
			ImageView img; 
			ImageView yuanwanghe;
		}
	}
}
