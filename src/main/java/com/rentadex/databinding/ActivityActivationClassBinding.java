/*
 * Wraps the activity_activation_class layout so callers reach its title bar and web view through
 * typed fields instead of repeated findViewById calls. Either inflate overload loads the layout
 * and hands the new root to bind. bind looks up each required child, stops at the first absent one
 * and throws with that id's resource name. Otherwise it builds the binding, whose fields stay
 * fixed from then on.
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
import com.taltarex.R;

public final class ActivityActivationClassBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final TemplateTitle titleBarPadSetting;

	@NonNull
	public final ProgressWebView ztWeb;

	private ActivityActivationClassBinding(@NonNull ConstraintLayout rootView,
			@NonNull TemplateTitle titleBarPadSetting,
			@NonNull ProgressWebView ztWeb) {
		this.rootView = rootView;
		this.titleBarPadSetting = titleBarPadSetting;
		this.ztWeb = ztWeb;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityActivationClassBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityActivationClassBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with attachToParent false keeps root as the layout's own top view; passing
		// true to the inflater would make it return parent instead, and bind would then search the
		// wrong tree. A true flag with a null parent fails at addView with a NullPointerException.
		View root = inflater.inflate(com.rentadex.R.layout.activity_activation_class, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityActivationClassBinding bind(@NonNull View rootView) {

		int id;
		missingId: {
			// The ids come from com.taltarex.R but the layout comes from com.rentadex.R, so both
			// must resolve to the same ids in the built app.
			id = R.id.titleBar_padSetting;
			TemplateTitle titleBarPadSetting = ViewBindings.findChildViewById(rootView, id);
			if (titleBarPadSetting == null) {
				break missingId;
			}

			id = R.id.ztWeb;
			ProgressWebView ztWeb = ViewBindings.findChildViewById(rootView, id);
			if (ztWeb == null) {
				break missingId;
			}

			return new ActivityActivationClassBinding((ConstraintLayout) rootView,
					titleBarPadSetting, ztWeb);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
