/*
 * Shows one course web page inside a fragment, picked by the type and tNum arguments, with
 * pull-to-refresh and an error panel for failed or offline loads. newInstance stores the arguments
 * in a Bundle that onCreate reads back, and onCreateView builds the WebView, its client and the
 * refresh layout. onResume then calls load when the network is connected, or shows the error panel
 * when it is not. The panel is hidden whenever a page starts and shown again on a receive error,
 * and tapping its image calls load again.
 */
package com.rentadex.ChooseClass;

import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.rentadex.G;
import com.rentadex.R;
import com.rentadex.utils.NetWork;

@Instrumented
public class ChooseWebViewActivity extends Fragment {
    private  int type;
    private  int tNum;
    private  String gs_id;
    private String url;
    private ImageView noNetView;
    private WebView web;
    private View view;
    private LinearLayout error;
    private TwinklingRefreshLayout refreshLayout;

    /**
     * Sets the fields directly and also saves them in the arguments Bundle; only the Bundle
     * survives when the system recreates the fragment, and onCreate reads it back.
     */
    public static ChooseWebViewActivity newInstance(int type, String gs_id,int tNum) {
        ChooseWebViewActivity fragment = new ChooseWebViewActivity();
        fragment.type = type;
        fragment.gs_id = gs_id;
        fragment.tNum=tNum;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("gs_id", gs_id);
        args.putInt("tNum", tNum);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the fields keep what newInstance set, or zero and null after a bare
        // constructor, and load then takes its last branch.
        if (args != null) {
            type = args.getInt("type");
            gs_id = args.getString("gs_id");
            tNum = args.getInt("tNum");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_choose_web_view, container, false);
        error= (LinearLayout) view.findViewById(R.id.choose_web_error);
        noNetView= (ImageView) error.findViewById(R.id.NoNetView);
        web= (WebView) view.findViewById(R.id.choose_webView);
        WebSettings webSettings=web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                error.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads each clicked link in this same WebView and returns true so the WebView
                // does not handle it itself; onPageStarted then hides the error panel for that
                // page too.
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The error can arrive after the fragment is detached, when getActivity returns
                // null, so the toast is skipped then while the panel is still shown.
                if (getActivity()!=null){
                    Toast.makeText(getActivity().getApplicationContext(),"哎呀，当前网络不稳定，去看看你的网络设置吧！",Toast.LENGTH_LONG).show();
                }
                error.setVisibility(View.VISIBLE);
                // The panel stays visible after the tap until the retried page starts loading and
                // onPageStarted hides it.
                noNetView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        load();
                    }
                });
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
            }
        });
        refreshLayout= (TwinklingRefreshLayout) view.findViewById(R.id.choose_webView_refreshLayout);
        refreshLayout.setEnableRefresh(true);
        // Only pull-down refresh is active; the footer set below is attached but load-more stays
        // off.
        refreshLayout.setEnableLoadmore(false);
        // 设置下拉刷新头部
        SinaRefreshView header = new SinaRefreshView(getActivity());
        refreshLayout.setHeaderView(header);
        header.setTextColor(getResources().getColor(R.color.xb_text_black));
        // 设置上拉加载底部
        LoadingView footer = new LoadingView(getActivity());
        refreshLayout.setBottomView(footer);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter(){
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The refresh indicator is closed at once rather than when the page finishes, so
                // it does not track the reload.
                refreshLayout.finishRefreshing();
                load();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
        // Runs on every resume, so returning to this fragment reloads its page from the start.
        if (NetWork.isNetworkConnected(getActivity())){
            error.setVisibility(View.GONE);
            load();
        }else{
            error.setVisibility(View.VISIBLE);
            noNetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    error.setVisibility(View.GONE);
                    load();
                }
            });
        }
    }

    /**
     * Picks the address from type and tNum: type 2 with tNum 0 uses G.dg_url, type 2 with any
     * other tNum (say 3) builds a course index address with gs_id, type 1 a course description
     * address, and any other type (say 0) a question-and-answer address. For type 1 the url field
     * keeps its earlier value.
     */
    private void load(){
        if (type==2){
            if (tNum==0){
                url= G.dg_url;
            }else{
                url="http://www.rentadex.com/mk.php?do=ginfor&gs_id="+gs_id+"&type=course_mobile_index";
            }
            web.loadUrl(url);
        }else if(type==1){
            web.loadUrl("http://www.rentadex.com/mk.php?do=course_desc&gs_id="+gs_id);
        }else{
            url="http://www.rentadex.com/phone.php?do=CourseQandA&gs_id="+gs_id;
            web.loadUrl(url);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
