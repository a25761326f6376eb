/*
 * checkIntent reads url and title from the extras. initActivityView finds the views and enables
 * JavaScript. initData loads the page when NetWorkUtils reports a connection and shows the error
 * view otherwise. A tap on that view or a reconnect retries the load, so initData and initListener
 * need the views that initActivityView found.
 */
package com.rentadex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.base.BaseActivity;
import com.common.util.NetWorkUtils;
import com.common.view.ProgressWebView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 基础WebView：打开 extras 中的 "url"，标题取 "title"
 */
@Route(path = "/PublicWebView/PublicWebViewActivity")
public class PublicWebViewActivity extends BaseActivity {

	private String url = "";
	private String title = "";
	private ProgressWebView webView;
	private View error;

	@Override
	public void checkIntent(Intent intent) {
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			// Missing keys fall back to empty strings, and a missing bundle keeps the field
			// defaults, so url and title never become null here.
			url = bundle.getString("url", "");
			title = bundle.getString("title", "");
		}
	}

	@Override
	public int layoutId() {
		return R.layout.activity_public_web_view;
	}

	@Override
	public void initActivityView() {
		setStatusBarColor("#FFFFFF", true);
		setTitle(title);
		error = findViewById(R.id.public_web_error);
		webView = findViewById(R.id.public_webView);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient() {
			// Every link opens in this same view; returning true marks the navigation as handled
			// here.
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
	}

	@Override
	public void initData() {
		if (NetWorkUtils.isNetWorkOn(getBaseContext())) {
			error.setVisibility(View.GONE);
			webView.loadUrl(url);
		} else {
			error.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void initListener() {
		error.setOnClickListener(v -> initData());
	}

	@Override
	public void onNetworkReConnected() {
		initData();
	}

	@Override
	public void onNetworkDisconnected() {
	}
}
