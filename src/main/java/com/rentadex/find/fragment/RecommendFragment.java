/*
 * Shows a coupon recommendation card. When the view is created, it reads the stored login cookie
 * and posts it, together with the fragment's type, to a server endpoint. It then fills the price,
 * description and count texts from the Gson-parsed reply. A StateLayout switches between the
 * content, error, empty and loading views, and tapping the no-network image retries the fetch. The
 * fetched link is kept in url and opened by the detail button, the three share buttons go through
 * ShareClass, and the count text opens CouponsActivity.
 */
package com.rentadex.Find.fragment;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.rentadex.find.bean.BeanTjyj;
import com.rentadex.Mine.CouponsActivity;
import com.rentadex.PublicWebViewActivity;
import com.rentadex.R;
import com.rentadex.ShareClass;
import com.rentadex.URL.UrlStrings;
import com.rentadex.utils.ActivityTools;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.objectlife.statelayout.StateLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class RecommendFragment extends Fragment implements View.OnClickListener {
    private StateLayout mStateLayout;
    private View view;
    private int type;
    private TextView yhjPrice,getYhjPrice,peopleNum,detailBtn;
    private LinearLayout shareWX,shareCircie,shareQQ;
    private String auth_cookie;
    private String url;
    /**
     * Builds a fragment for one recommendation type; that type is sent as the "type" parameter of
     * the fetch.
     */
    public static RecommendFragment newInstance(int type){
        RecommendFragment fra=new RecommendFragment();
        // The type is kept in the arguments and sent as the "type" parameter on every fetch.
        Bundle args=new Bundle();
        args.putInt("type",type);
        fra.setArguments(args);
        // Setting the field as well as the arguments makes the value available before onCreate
        // runs, and onCreate then re-reads it from the arguments.
        fra.type=type;
        return fra;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the system recreates the fragment, only the arguments survive, so the type is
        // restored from them. The current field value is the fallback if the key is absent.
        if(getArguments()!=null){
            type=getArguments().getInt("type",type);
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_blank,container,false);
        mStateLayout=(StateLayout)view.findViewById(R.id.blank_layout_state);
        // Opens the shared "loginMsg" store in multi-process mode; the cookie is an empty string
        // when nobody has logged in.
        auth_cookie=MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE).getString("auth_cookie", "");
        initView();
        GetCenterTj();
        return view;
    }

    private void initView(){
        // Maps each display state onto a child view and starts in state 3, the same state set
        // again before a retry.
        mStateLayout.setContentViewResId(R.id.blank_refreshLayout)
                .setErrorViewResId(R.id.blank_error)
                .setEmptyViewResId(R.id.blank_empty)
                .setLoadingViewResId(R.id.blank_load)
                .initWithState(3);
        ImageView noNetView=(ImageView)mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the layout back into its starting state before refetching, so the error
                // view is replaced while the request runs.
                mStateLayout.setState(3);
                GetCenterTj();
            }
        });
        shareWX=(LinearLayout)view.findViewById(R.id.share_wx);
        shareCircie=(LinearLayout)view.findViewById(R.id.share_circle);
        shareQQ=(LinearLayout)view.findViewById(R.id.share_qq);
        shareWX.setOnClickListener(this);
        shareCircie.setOnClickListener(this);
        shareQQ.setOnClickListener(this);
        yhjPrice=(TextView)view.findViewById(R.id.recommend_price);
        getYhjPrice=(TextView)view.findViewById(R.id.recommend_yh_price);
        peopleNum=(TextView)view.findViewById(R.id.recommend_num);
        detailBtn=(TextView)view.findViewById(R.id.recommend_detail_btn);
        detailBtn.setOnClickListener(this);
        peopleNum.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.recommend_num:
                ActivityTools.goNextActivity(getActivity(),CouponsActivity.class);
                break;
            case R.id.share_wx:
                // All three share buttons build a ShareClass with the same "coupons" and "100"
                // arguments and differ only in the target platform.
                ShareClass wx=new ShareClass(getActivity(),SHARE_MEDIA.WEIXIN,"coupons","100");
                wx.shareAll();
                break;
            case R.id.share_circle:
                ShareClass circle=new ShareClass(getActivity(),SHARE_MEDIA.WEIXIN_CIRCLE,"coupons","100");
                circle.shareAll();
                break;
            case R.id.share_qq:
                ShareClass qq=new ShareClass(getActivity(), SHARE_MEDIA.QQ,"coupons","100");
                qq.shareAll();
                break;
            case R.id.recommend_detail_btn:
                // url holds whatever the last successful fetch stored, so it is still null if no
                // fetch has succeeded yet.
                Bundle b=new Bundle();
                b.putString("url",url);
                b.putString("title","查看详情");
                ActivityTools.goNextActivity(getActivity(),PublicWebViewActivity.class,b);
                break;
        }
    }

    private UMShareListener umShareListener = new UMShareListener() {


        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            Toast.makeText(getActivity(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getActivity(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    private void GetCenterTj(){
        // Tagging with the fragment lets OkGo cancel every request issued here by that tag.
        PostRequest<String> p=OkGo.<String>post(UrlStrings.getUrl(1066)).tag(this);
        p.params("auth_cookie", auth_cookie)
                .params("type",type)
                .params("grade",1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd",response.body());
                        Gson gson=new Gson();
                        try {
                            BeanTjyj bt=gson.fromJson(response.body(),BeanTjyj.class);
                            // A reply without a status or data object throws a
                            // NullPointerException here, which the catch below turns into state 2,
                            // the same as a network error.
                            if(bt.status.code==200){
                                mStateLayout.setState(0);
                                // Concatenating with an empty string turns cg_money into text, so
                                // setText's int overload, which treats an int as a resource id, is
                                // not chosen if the value is numeric.
                                yhjPrice.setText(""+bt.data.cg_money);
                                getYhjPrice.setText(bt.data.cg_cmt);
                                peopleNum.setText(bt.data.cg_desc);
                                // The link is stored for the detail button instead of being opened
                                // immediately.
                                url=bt.data.cg_link;
                            }else {
                                // A well-formed reply with any code other than 200 selects state 1
                                // rather than the error state.
                                mStateLayout.setState(1);
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                            mStateLayout.setState(2);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        mStateLayout.setState(2);
                    }
                });
    }
}
