/*
 * Shows a course description rendered from HTML, with a link that opens a detail web page for the
 * same gs_id. newInstance stores gs_id and desc in the arguments, and onCreate reads them back.
 * onCreateView inflates the layout, stores it in view and only then calls initView, which depends
 * on view and the two fields already being set.
 */
package com.rentadex.chooseclass.view.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rentadex.PublicWebViewActivity;
import com.rentadex.R;
import com.rentadex.utils.ActivityTools;
import com.ralrodor.UrlStrings;

public class TextHtmlFragment extends Fragment {


    private TextView tvHtml;
    private TextView tvLookDetail;

    private String desc;
    /**
     * Layout root kept so initView can find its children; set in onCreateView before initView
     * runs.
     */
    private View view;

    private String url;
    private String gs_id;

    private void initView() {
        // Built once per view creation; the click listener reads this field later.
        url = UrlStrings.MK + "?do=course_desc&gs_id=" + gs_id;
        tvHtml = (TextView) view.findViewById(R.id.html_text);
        try {
            // Empty text and the literal string "null" both count as no description. A null desc
            // throws on the first equals call and is handled by the catch below, which shows the
            // same placeholder.
            if (desc.equals("") || desc == null || desc.equals("null"))
                tvHtml.setText("暂无简介");
            else
                tvHtml.setText(Html.fromHtml(desc));
        } catch (Exception e) {
            // Any failure in the checks or in parsing falls back to the placeholder rather than
            // leaving the view blank.
            e.printStackTrace();
            tvHtml.setText("暂无简介");
        }
        tvLookDetail = (TextView)view.findViewById(R.id.look_detail);
        tvLookDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // PublicWebViewActivity receives the page URL and a fixed title through this
                // bundle.
                bundle.putString("url", url);
                bundle.putString("title", "查看详情");
                ActivityTools.goNextActivity(getActivity(), PublicWebViewActivity.class, bundle);
            }
        });
    }

    /**
     * Values are stored in the arguments so they survive when the system recreates the fragment.
     */
    public static TextHtmlFragment newInstance(String gs_id, String desc) {
        TextHtmlFragment fragment = new TextHtmlFragment();
        Bundle args = new Bundle();
        args.putString("gs_id", gs_id);
        args.putString("desc", desc);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is made without newInstance; gs_id and desc then
        // stay null.
        if (getArguments() != null) {
            gs_id = getArguments().getString("gs_id");
            desc = getArguments().getString("desc");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_choose_html_text, container, false);

        initView();
        return view;
    }
}
