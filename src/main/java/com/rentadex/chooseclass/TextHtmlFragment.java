/*
 * Shows a course description given as HTML in a TextView, and opens PublicWebViewActivity with a
 * details page URL built from gs_id when the link text is tapped. newInstance stores both values,
 * onCreate reads them back from the arguments, and onCreateView calls initView, which fills the
 * text and sets the click handler. Lifecycle events are forwarded to VdsAgent.
 */
package com.rentadex.ChooseClass;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.rentadex.PublicWebViewActivity;
import com.rentadex.R;
import com.rentadex.utils.ActivityTools;

/**
 * description: 简介点开之后 简述html文本显示
 */
@Instrumented
public class TextHtmlFragment extends Fragment {
    private View view;
    private String gs_id;
    private String desc;
    private TextView tvHtml;
    private TextView tvLookDetail;
    private String url;

    /**
     * gs_id and desc are also kept in the arguments, so they are restored when the fragment is recreated.
     */
    public static TextHtmlFragment newInstance(String gs_id, String desc) {
        TextHtmlFragment fragment = new TextHtmlFragment();
        fragment.gs_id = gs_id;
        fragment.desc = desc;
        Bundle args = new Bundle();
        args.putString("gs_id", gs_id);
        args.putString("desc", desc);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            gs_id = getArguments().getString("gs_id");
            desc = getArguments().getString("desc");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_choose_html_text, container, false);
        initView();
        return view;
    }

    private void initView() {
        // Built each time the view is created, from the current gs_id; the click handler passes it
        // on together with a fixed title.
        url = "http://www.coursesite.example/mk.php?do=course_desc&gs_id=" + gs_id;
        tvHtml = (TextView) view.findViewById(R.id.html_text);
        try {
            // An empty desc or the literal text "null" shows the placeholder instead of HTML; any
            // exception while checking or parsing also falls back to the same placeholder.
            if (desc.equals("") || desc == null || desc.equals("null")) {
                tvHtml.setText("暂无简介");
            } else {
                // Html.fromHtml renders the markup as styled text rather than showing the tags
                // themselves.
                tvHtml.setText(Html.fromHtml(desc));
            }
        } catch (Exception e) {
            e.printStackTrace();
            tvHtml.setText("暂无简介");
        }

        tvLookDetail = (TextView) view.findViewById(R.id.look_detail);
        tvLookDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The bundle carries the "url" and "title" keys for the web view activity.
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("title", "查看详情");
                ActivityTools.goNextActivity(getActivity(), PublicWebViewActivity.class, bundle);
            }
        });
    }

    /**
     * Each lifecycle override here calls the superclass first and then reports the same event to
     * VdsAgent.
     */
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
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
