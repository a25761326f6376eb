/*
 * Shows one course's lessons as a swipeable pager of cards, in one of three modes chosen by type:
 * live classes, homework, or replays. onCreateView reads the login cookie, sets up the state
 * layout and pager, then posts the list request for the current mode with cs_id and that cookie.
 * Each success callback refills the shared zlist, switches the state layout, updates the count
 * label and attaches the adapter. The inner adapter reads the same zlist and type to fill each
 * card and to point its buttons at the join, handout, homework or playback screens. newInstance
 * must set cs_id, type and title before the view is built, because onCreateView uses them at once.
 */
package com.rentadex.Study.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.rentadex.G;
import com.rentadex.R;
import com.rentadex.Study.AllLiveClassActivity;
import com.rentadex.study.bean.BeanStudyZb;
import com.rentadex.Study.LookJyActivity;
import com.rentadex.Study.WorkActivity;
import com.rentadex.Study.WorkUnitActivity;
import com.rentadex.Tencent.VideoActivity;
import com.rentadex.URL.UrlStrings;
import com.rentadex.VideoView.PlayerViewActivity;
import com.rentadex.utils.ActivityTools;
import com.rentadex.view.ZoomOutPageTransformer;
import com.rentadex.zoom.ZoomBaseFragment;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.LinkedList;

public class LiveDetailFragment extends ZoomBaseFragment implements View.OnClickListener {

    private View view;

    /**
     * Course id sent with every list request and passed on to the full-list screens; only
     * newInstance sets it.
     */
    private  String cs_id;

    /**
     * Login cookie from the loginMsg preferences, read in onCreateView; it is an empty string when
     * none is stored and is sent unchanged with each request.
     */
    private String auth_cookie;

    private ViewPager mViewPager;

    /**
     * Built once in initView around zlist, but attached to the pager only after a response with
     * code 200, so the pager has no pages while loading or after an error.
     */
    private ViewPagerAdapter mAdapter;

    /**
     * Count label that also opens the full list; each response handler enables it only when the
     * list has items.
     */
    private TextView txtClassNum;

    /**
     * Course title, passed to the handout viewer as class_name.
     */
    private String title;

    private int type;//1 是在线直播 2是作业 其他是回放

    /**
     * One list object shared with the adapter by reference; the handlers clear and refill it in
     * place rather than replacing it, so the adapter reads the new items without being rebuilt.
     */
    private ArrayList<BeanStudyZb.data> zlist = new ArrayList<BeanStudyZb.data>();

    /**
     * Stores the course id, mode and title on the new instance, where onCreateView, onClick and
     * the adapter read them.
     */
    public static LiveDetailFragment newInstance(String cs_id,int type,String title) {
        LiveDetailFragment fragment = new LiveDetailFragment();
        fragment.cs_id = cs_id;
        fragment.type = type;
        fragment.title = title;
        return fragment;
    }

    private static final String TAG = "Zoom SDK Example";

    //状态: 0 内容, 1 空, 2 错误, 3 加载中
    private StateLayout mStateLayout;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because initView finds the count label and pager through it.
        view = inflater.inflate(R.layout.fragment_live_detail, container, false);
        mStateLayout = (StateLayout) view.findViewById(R.id.live_detail_layout_state);
        auth_cookie = getActivity().getSharedPreferences("loginMsg",Context.MODE_PRIVATE).getString("auth_cookie","");
        // initView has to run before the request, since it creates mAdapter and txtClassNum, which
        // the response callbacks use, and puts the layout into the loading state.
        initView();
        if(type == 1){
            //在线直播
            GetzhiboList();
        }else if(type == 2){
            GetZuoYeList();
        }else{
            //回放学习
            GetHuiFangList();
        }
        return view;
    }

    /**
     * 初始化VIew
     */
    private void initView() {
        // Maps each state to its child view and starts in state 3, so the loading view shows until
        // a response handler switches it.
        mStateLayout.setContentViewResId(R.id.live_detail_contant)
                .setErrorViewResId(R.id.live_detail_error).setEmptyViewResId(R.id.live_detail_empty)
                .setLoadingViewResId(R.id.live_detail_loading).initWithState(3);
        // Tapping the no-network image returns to the loading state and repeats the request for
        // the current mode; each handler clears zlist before adding, so a retry does not duplicate
        // items.
        ImageView image = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mStateLayout.setState(3);
                if(type == 1){
                    GetzhiboList();
                }else if(type == 2){
                    GetZuoYeList();
                }else{
                    GetHuiFangList();
                }
            }
        });
        txtClassNum = (TextView) view.findViewById(R.id.class_num);
        mViewPager = (ViewPager)view.findViewById(R.id.live_pager);
        // The adapter gets the fragment's own zlist, not a copy.
        mAdapter = new ViewPagerAdapter(getActivity(),zlist);
        // The true argument makes ViewPager draw pages in reverse order while
        // ZoomOutPageTransformer animates each swipe.
        mViewPager.setPageTransformer(true,new ZoomOutPageTransformer());
        txtClassNum.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against a resume before initView has created the pager; otherwise the pager jumps
        // to the page index held in G.zb_view_id.
        if(mViewPager != null){
            mViewPager.setCurrentItem(G.zb_view_id);
        }

    }

    @Override
    public void onClick(View v) {
        // Opens the full list for the current mode. Live mode goes to AllLiveClassActivity with
        // type 1, and homework goes to WorkActivity with only cs_id. Any other mode goes to
        // AllLiveClassActivity with type 2, so a fragment of type 3 sends 2.
        switch (v.getId()){
            case R.id.class_num:
                Bundle b1 = new Bundle();
                b1.putString("cs_id",cs_id);
                if(type == 1){
                    b1.putInt("type",1);
                    ActivityTools.goNextActivity(getActivity(), AllLiveClassActivity.class,b1);
                }else if(type == 2){
                    ActivityTools.goNextActivity(getActivity(), WorkActivity.class,b1);
                }else{
                    b1.putInt("type",2);
                    ActivityTools.goNextActivity(getActivity(), AllLiveClassActivity.class,b1);
                }
                break;
        }
    }

    /**
     * Builds one card per zlist item. destroyItem keeps removed pages in mViewCache and
     * instantiateItem reuses them, so a card is inflated only when the cache is empty.
     */
    class ViewPagerAdapter extends PagerAdapter{

        /**
         * Detached page views waiting for reuse; views are added at the end and taken from the
         * front.
         */
        private LinkedList<View> mViewCache = null;

        private ArrayList<BeanStudyZb.data> zlist = new ArrayList<BeanStudyZb.data>();

        private Context context;

        public ViewPagerAdapter(Context context,ArrayList<BeanStudyZb.data> zlist){
            this.context = context;
            mViewCache = new LinkedList<>();
            // Keeps the caller's list, so getCount follows every change the fragment makes to
            // zlist.
            this.zlist = zlist;
        }

        @Override
        public int getCount() {
            // Each handler refills zlist before calling setAdapter, so the count read at that
            // point matches the new data.
            return zlist.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ViewHolder holder = null;
            View convertView = null;
            // With the cache empty, a fresh card is inflated, its child views are stored in a
            // ViewHolder set as the tag, and AutoUtils scales the card.
            if(mViewCache.size() == 0){
                convertView = LayoutInflater.from(context).inflate(R.layout.item_detail_live,container,false);
                holder = new ViewHolder();
                holder.className = (TextView) convertView.findViewById(R.id.item_live_name);
                holder.ischeck = (ImageView) convertView.findViewById(R.id.as_ischeck);
                holder.classDate = (TextView) convertView.findViewById(R.id.item_live_date);
                holder.classIsbuy = (TextView) convertView.findViewById(R.id.item_live_is_buy);
                holder.classNowbuy = (TextView) convertView.findViewById(R.id.item_live_now_buy);
                holder.classDownload = (TextView) convertView.findViewById(R.id.item_live_download);
                holder.classNum =(TextView) convertView.findViewById(R.id.num);
                holder.t2 = (TextView) convertView.findViewById(R.id.t2);
                convertView.setTag(holder);
                AutoUtils.autoSize(convertView);
            }else{
                //复用已回收的页面
                convertView = mViewCache.removeFirst();
                try{
                    holder = (ViewHolder) convertView.getTag();
                }catch (Exception e){
                    Toast.makeText(context, "未知错误，请关闭页面后重试", Toast.LENGTH_SHORT).show();
                }

            }
            // bd is final so that each click listener below captures the item for this position.
            final BeanStudyZb.data bd = zlist.get(position);
            if(type == 1){
                //直播
                holder.className.setText(bd.lt_title);
                holder.classDate.setText(bd.status_flog);
                holder.t2.setText("上课时间");
                // The status code drives both the action here and the button look set below: 1
                // shows the buy prompt, 2 joins the meeting with the item's number, message and
                // password, 3 says the class has not started, and any other value says it has
                // ended.
                holder.classNowbuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //直播需要直接进入
                        if(bd.status == 1){
                            Toast.makeText(getActivity(), "APP暂时不支持单节购买，请登录官网购买", Toast.LENGTH_SHORT).show();
                        }else if(bd.status == 2){
                            JoinMeeting(bd.meet_no,bd.meet_msg,bd.meet_pwd);
                        }else if(bd.status == 3){
                            Toast.makeText(context, "还没有到上课的时间，敬请期待...", Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(context, "该课程已结束，请学习其他章节...", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Opens the handout viewer with the handout URL, lesson title, course title and
                // type 0.
                holder.classDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle b = new Bundle();
                        b.putString("url",bd.lt_jiangyiurl);
                        b.putString("title",bd.lt_title);
                        b.putString("class_name",title);
                        b.putInt("type",0);
                        ActivityTools.goNextActivity(context,LookJyActivity.class,b);
                    }
                });
                // The button follows the same codes. 1 shows the buy text on orange, 2 the enter
                // text on orange, 3 the enter text on grey, and any other value the ended text on
                // grey.
                if(bd.status == 1){
                    holder.classNowbuy.setText("立即购买");
                    holder.classNowbuy.setBackgroundResource(R.drawable.circular_orange1);
                }else if(bd.status == 2){
                    holder.classNowbuy.setText("进入课堂");
                    holder.classNowbuy.setBackgroundResource(R.drawable.circular_orange1);
                }else if(bd.status == 3){
                    holder.classNowbuy.setText("进入课堂");
                    holder.classNowbuy.setBackgroundResource(R.drawable.circular_gary1);
                }else{
                    holder.classNowbuy.setText("已结束");
                    holder.classNowbuy.setBackgroundResource(R.drawable.circular_gary1);
                }
                // is_buy 1 means bought; any other value shows the not-bought text in red.
                if(bd.is_buy == 1){
                    holder.classIsbuy.setText("已购买");
                }else{
                    holder.classIsbuy.setText("未购买");
                    holder.classIsbuy.setTextColor(context.getResources().getColor(R.color.xb_lexue_red2));
                }
                // The handout link is shown only when lt_havejy is true.
                if(bd.lt_havejy){
                    holder.classDownload.setVisibility(View.VISIBLE);
                }else{
                    holder.classDownload.setVisibility(View.GONE);
                }
            }else if(type == 2){
                //作业
                if(bd.at_ischeck == 0){
                    holder.ischeck.setVisibility(View.GONE);
                }else{
                    holder.ischeck.setVisibility(View.VISIBLE);
                }
                holder.className.setText(bd.work_title);
                holder.classDate.setText(bd.date);
                holder.t2.setText("截止时间");
                holder.classDownload.setVisibility(View.GONE);
                holder.classNowbuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                // A homework set counts as complete when the passed count equals the total. For
                // example, pass_number 3 and as_total 3 gives "3/3  已完成" with the continue label,
                // while 2 and 3 gives "2/3  未完成" with the go-finish label.
                if(bd.pass_number == bd.as_total){
                    holder.classIsbuy.setText(bd.pass_number+"/"+bd.as_total + "  已完成");
                    holder.classNowbuy.setText("继续学习");
                }else{
                    holder.classIsbuy.setText(bd.pass_number+"/"+bd.as_total + "  未完成");
                    holder.classNowbuy.setText("去完成");
                }
                // Opens WorkUnitActivity with this set's as_id and its title.
                holder.classNowbuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle b = new Bundle();
                        b.putString("as_id",bd.as_id);
                        b.putString("tt",bd.work_title);
                        ActivityTools.goNextActivity(context,WorkUnitActivity.class,b);
                    }
                });
            }else{
                //回放
                holder.className.setText(bd.lt_title);
                holder.t2.setText("上课时间");
                holder.classDate.setText(bd.lt_date);
                // Playback checks run in order. If the lesson is not bought, a toast is shown. If
                // it is bought but expired (is_guoqi 1), the expired dialog opens. If video_url is
                // null, the in-production toast appears. Otherwise the player is chosen from
                // video_url, and the URL placed in the bundle is m_app_videourl.
                holder.classNowbuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle b = new Bundle();
                        if(bd.is_buy == 1){
                            if(bd.is_guoqi == 1){
                                getErrorDialog();
                            }else{
                                String video_url = bd.video_url;
                                if(video_url == null){
                                    Toast.makeText(getActivity(), "视频正在制作中，不要着急，先去其他地方看看吧~", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                b.putString("url",bd.m_app_videourl);
                                // A video_url containing .mp4 opens PlayerViewActivity with the
                                // lesson title; any other URL opens VideoActivity under the fixed
                                // replay title.
                                if(video_url.contains(".mp4")){
                                    b.putString("title", bd.lt_title);
                                    ActivityTools.goNextActivity(getActivity(), PlayerViewActivity.class,b);
                                }else{
                                    b.putString("title","课程回放");
                                    ActivityTools.goNextActivity(getActivity(), VideoActivity.class,b);
                                }
                            }
                        }else{
                            Toast.makeText(getActivity(), "小乐提醒你，该课程不能查看回放哦~", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                holder.classDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The handout is blocked by the same expiry flag, whether or not the
                        // lesson was bought.
                        if(bd.is_guoqi ==1){
                            getErrorDialog();
                        }else{
                            Bundle b = new Bundle();
                            b.putString("url",bd.jiangyiurl);
                            b.putString("title",bd.lt_title);
                            b.putString("class_name",title);
                            b.putInt("type",0);
                            ActivityTools.goNextActivity(context,LookJyActivity.class,b);
                        }
                    }
                });
                // These defaults come first; the purchase checks below then set the final button
                // text and background.
                holder.classNowbuy.setText("查看回放");
                holder.classIsbuy.setText("已结束");
                // The handout link is shown only when is_upjy is true.
                if(bd.is_upjy){
                    holder.classDownload.setVisibility(View.VISIBLE);
                }else{
                    holder.classDownload.setVisibility(View.GONE);
                }
                // When bought, the button is orange if a video URL exists, or grey with the
                // in-production text if it is null; when not bought, it is grey.
                if(bd.is_buy ==1){
                    if(bd.video_url == null){
                        holder.classNowbuy.setBackgroundResource(R.drawable.circular_gary1);
                        holder.classNowbuy.setText("回放制作中");
                    }else{
                        holder.classNowbuy.setBackgroundResource(R.drawable.circular_orange1);
                        holder.classNowbuy.setText("查看回放");
                    }

                }else{
                    holder.classNowbuy.setText("查看回放");
                    holder.classNowbuy.setBackgroundResource(R.drawable.circular_gary1);
                }
            }

            // The page has to be added to the container here, because ViewPager only keeps the
            // returned object as the key.
            container.addView(convertView);
            return convertView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaching the view and queueing it lets a later instantiateItem reuse it instead of
            // inflating again.
            container.removeView((View) object);
            mViewCache.add((View)object);
        }

        /**
         * Holds a card's child views so that a reused card skips the findViewById lookups.
         */
        public final class  ViewHolder{
            TextView className;
            TextView classNum;
            TextView classDate;
            TextView classIsbuy;
            TextView classNowbuy;
            TextView classDownload;
            TextView t2;
            ImageView ischeck;
        }
    }

    /**
     * Shows the expired-course dialog. The content is set after show, views are looked up only
     * after that, and the submit button just dismisses the dialog.
     */
    private void getErrorDialog(){
        final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialogStyle);
        dialog.show();
        dialog.setContentView(R.layout.dialog_error_saoma);
        TextView title = (TextView) dialog.findViewById(R.id.gx_title);
        title.setText("课程已过期，无法进行此操作");
        dialog.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Posts cs_id and the cookie to the live-class list URL; the request is tagged with this
     * fragment, so OkGo can cancel it by that tag.
     */
    private void GetzhiboList(){
        OkGo.<String>post(UrlStrings.getUrl(1069))
                .tag(this).params("auth_cookie",auth_cookie).params("cs_id",cs_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Logs the raw body before parsing.
                        Log.i("ddd",response.body());
                        Gson gson = new Gson();
                        try {
                            BeanStudyZb bz = gson.fromJson(response.body(),BeanStudyZb.class);
                            // Only code 200 replaces the list. Any other code shows the empty
                            // state and disables the label while zlist keeps its earlier items;
                            // for example, five earlier items give "共5讲 待上课".
                            if (bz.status.code == 200) {
                                zlist.clear();
                                zlist.addAll(bz.data);

                                // An empty list shows the empty state with a disabled label;
                                // otherwise the content shows and the label becomes tappable.
                                if (zlist.size() == 0) {
                                    mStateLayout.setState(1);
                                    txtClassNum.setText("共0讲 待上课");
                                    txtClassNum.setEnabled(false);
                                    txtClassNum.setClickable(false);

                                } else {
                                    mStateLayout.setState(0);
                                    // For example, four items give "共4讲 待上课  >", where the arrow
                                    // marks the label as tappable.
                                    txtClassNum.setText("共" + zlist.size() + "讲 待上课" + "  >");
                                    txtClassNum.setEnabled(true);
                                    txtClassNum.setClickable(true);
                                }
                                // Setting the adapter after the refill makes the pager build its
                                // pages from the current zlist, and an offscreen limit equal to
                                // the count keeps every card attached.
                                mViewPager.setAdapter(mAdapter);
                                mViewPager.setOffscreenPageLimit(zlist.size());
                                mViewPager.setOffscreenPageLimit(mAdapter.getCount());
                            }else{
                                mStateLayout.setState(1);
                                txtClassNum.setText("共" + zlist.size() + "讲 待上课");
                                txtClassNum.setEnabled(false);
                                txtClassNum.setClickable(false);
                            }
                        }catch (Exception e){
                            // A malformed body, or a parse that leaves bz or its status null, ends
                            // up here and shows the error state, which shows the retry image.
                            e.printStackTrace();
                            mStateLayout.setState(2);
                            txtClassNum.setText("共" + zlist.size() + "讲 待上课" + "  >");
                            txtClassNum.setEnabled(false);
                            txtClassNum.setClickable(false);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A network or HTTP failure shows the error state, the same as a parse
                        // failure, and the label keeps the size of the current zlist.
                        mStateLayout.setState(2);
                        txtClassNum.setText("共" + zlist.size() + "讲 待上课");
                        txtClassNum.setEnabled(false);
                        txtClassNum.setClickable(false);
                    }
                });
    }

    /**
     * Follows the live-list flow against the homework URL; the labels count homework sets, and any
     * non-200 code, parse failure or network error shows zero.
     */
    private void GetZuoYeList(){
        OkGo.<String>post(UrlStrings.getUrl(1071))
                .tag(this).params("auth_cookie",auth_cookie).params("cs_id",cs_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd",response.body());
                        Gson gson = new Gson();
                        try {
                            BeanStudyZb bz = gson.fromJson(response.body(),BeanStudyZb.class);
                            if (bz.status.code == 200) {
                                zlist.clear();
                                zlist.addAll(bz.data);
                                if (zlist.size() == 0) {
                                    mStateLayout.setState(1);
                                    txtClassNum.setText("共0份作业");
                                    txtClassNum.setEnabled(false);
                                    txtClassNum.setClickable(false);

                                } else {
                                    mStateLayout.setState(0);
                                    // For example, three sets give "共3份作业  >".
                                    txtClassNum.setText("共" + zlist.size() + "份作业" + "  >");
                                    txtClassNum.setEnabled(true);
                                    txtClassNum.setClickable(true);
                                }
                                mViewPager.setAdapter(mAdapter);
                                mViewPager.setOffscreenPageLimit(zlist.size());
                                mViewPager.setOffscreenPageLimit(mAdapter.getCount());
                            }else{
                                mStateLayout.setState(1);
                                txtClassNum.setText("共0份 作业");
                                txtClassNum.setEnabled(false);
                                txtClassNum.setClickable(false);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            mStateLayout.setState(2);
                            txtClassNum.setText("共0份 作业");
                            txtClassNum.setEnabled(false);
                            txtClassNum.setClickable(false);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        mStateLayout.setState(2);
                        txtClassNum.setText("共0份 作业");
                        txtClassNum.setEnabled(false);
                        txtClassNum.setClickable(false);
                    }
                });
    }

    /**
     * Follows the same flow against the replay URL; the labels count replayable lessons, and any
     * non-200 code, parse failure or network error shows zero.
     */
    private void GetHuiFangList(){
        OkGo.<String>post(UrlStrings.getUrl(1070))
                .tag(this).params("auth_cookie",auth_cookie).params("cs_id",cs_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd",response.body());
                        Gson gson = new Gson();
                        try {
                            BeanStudyZb bz = gson.fromJson(response.body(),BeanStudyZb.class);
                            if (bz.status.code == 200) {
                                zlist.clear();
                                zlist.addAll(bz.data);
                                if (zlist.size() == 0) {
                                    mStateLayout.setState(1);
                                    txtClassNum.setText("共0讲 可看回放");
                                    txtClassNum.setEnabled(false);
                                    txtClassNum.setClickable(false);

                                } else {
                                    mStateLayout.setState(0);
                                    // For example, six lessons give "共6讲可看回放  >", with no space
                                    // between the count and the text.
                                    txtClassNum.setText("共" + zlist.size() + "讲" + "可看回放" + "  >");
                                    txtClassNum.setEnabled(true);
                                    txtClassNum.setClickable(true);
                                }
                                mViewPager.setAdapter(mAdapter);
                                mViewPager.setOffscreenPageLimit(zlist.size());
                                mViewPager.setOffscreenPageLimit(mAdapter.getCount());
                            }else{
                                mStateLayout.setState(1);
                                txtClassNum.setText("共0讲 可看回放");
                                txtClassNum.setEnabled(false);
                                txtClassNum.setClickable(false);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            mStateLayout.setState(2);
                            txtClassNum.setText("共0讲 可看回放");
                            txtClassNum.setEnabled(false);
                            txtClassNum.setClickable(false);
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        // A network or HTTP failure shows the error state with a zero count and a
                        // disabled label.
                        mStateLayout.setState(2);
                        txtClassNum.setText("共0讲 可看回放");
                        txtClassNum.setEnabled(false);
                        txtClassNum.setClickable(false);
                    }
                });
    }

}
