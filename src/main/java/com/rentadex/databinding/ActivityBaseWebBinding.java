/*
 * Binds the activity_base_web layout: a ProgressWebView, a title bar and an included no-network
 * layout wrapped in its own LayoutUiNoNetBinding. The inflate overloads funnel into bind. bind
 * checks the three children in turn, stops at the first missing one, and otherwise returns a
 * binding whose fields never change.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.ProgressWebView;
import com.common.view.TemplateTitle;
import com.pay.R;

public final class ActivityBaseWebBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Nested binding for the included layout, built from the view found under R.id.layout_no_net.
	 */
	@NonNull
	public final LayoutUiNoNetBinding layoutNoNet;

	@NonNull
	public final ProgressWebView progressWeb;

	@NonNull
	public final TemplateTitle titlebarWeb;

	private ActivityBaseWebBinding(@NonNull ConstraintLayout rootView,
			@NonNull LayoutUiNoNetBinding layoutNoNet,
			@NonNull ProgressWebView progressWeb,
			@NonNull TemplateTitle titlebarWeb) {
		this.rootView = rootView;
		this.layoutNoNet = layoutNoNet;
		this.progressWeb = progressWeb;
		this.titlebarWeb = titlebarWeb;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The layout comes from com.rentadex.R, but the ids below come from com.pay.R. Both must
		// resolve to the same ids in the built app.
		View root = inflater.inflate(com.rentadex.R.layout.activity_base_web, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityBaseWebBinding bind(@NonNull View rootView) {

		// Set before each lookup so that whichever check fails has its id reported. For example,
		// if the included layout is absent, the message names layout_no_net and neither later view
		// is looked up.
		int id;
		missingId: {
			id = R.id.layout_no_net;
			View layoutNoNetView = ViewBindings.findChildViewById(rootView, id);
			if (layoutNoNetView == null) {
				break missingId;
			}
			LayoutUiNoNetBinding layoutNoNet = LayoutUiNoNetBinding.bind(layoutNoNetView);

			id = R.id.progressWeb;
			ProgressWebView progressWeb = ViewBindings.findChildViewById(rootView, id);
			if (progressWeb == null) {
				break missingId;
			}

			id = R.id.titlebar_web;
			TemplateTitle titlebarWeb = ViewBindings.findChildViewById(rootView, id);
			if (titlebarWeb == null) {
				break missingId;
			}

			// All three checks passed; the cast requires a ConstraintLayout root and throws
			// ClassCastException for any other type.
			return new ActivityBaseWebBinding((ConstraintLayout) rootView, layoutNoNet, progressWeb,
					titlebarWeb);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
