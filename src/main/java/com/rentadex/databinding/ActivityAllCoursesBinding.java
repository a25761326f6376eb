/*
 * Gives typed access to the children of the activity_all_courses layout: two constraint-layout
 * groups, two image views, two text views, a recycler view and a title bar. inflate builds the
 * view tree and delegates to bind. bind resolves all eight children by id in a fixed order. It
 * either returns a binding holding them or throws naming the first id it could not find.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.rentadex.R;

public final class ActivityAllCoursesBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ConstraintLayout constraintGrade;

	@NonNull
	public final ConstraintLayout constraintVersion;

	@NonNull
	public final ImageView ivSwitchGrade;

	@NonNull
	public final ImageView ivSwitchVersion;

	@NonNull
	public final RecyclerView rvAllCourse;

	@NonNull
	public final TemplateTitle titleBarAllCourse;

	@NonNull
	public final TextView tvSwitchGrade;

	@NonNull
	public final TextView tvSwitchVersion;

	/**
	 * Private, so bind is the only way to obtain an instance; it receives views already checked to
	 * be non-null, and the final fields keep them for the binding's lifetime.
	 */
	private ActivityAllCoursesBinding(@NonNull ConstraintLayout rootView,
			@NonNull ConstraintLayout constraintGrade,
			@NonNull ConstraintLayout constraintVersion,
			@NonNull ImageView ivSwitchGrade,
			@NonNull ImageView ivSwitchVersion,
			@NonNull RecyclerView rvAllCourse,
			@NonNull TemplateTitle titleBarAllCourse,
			@NonNull TextView tvSwitchGrade,
			@NonNull TextView tvSwitchVersion) {
		this.rootView = rootView;
		this.constraintGrade = constraintGrade;
		this.constraintVersion = constraintVersion;
		this.ivSwitchGrade = ivSwitchGrade;
		this.ivSwitchVersion = ivSwitchVersion;
		this.rvAllCourse = rvAllCourse;
		this.titleBarAllCourse = titleBarAllCourse;
		this.tvSwitchGrade = tvSwitchGrade;
		this.tvSwitchVersion = tvSwitchVersion;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityAllCoursesBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes a null parent, so the inflated root's layout_ attributes are not resolved against
		// any parent and the root is attached nowhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityAllCoursesBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_all_courses, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityAllCoursesBinding bind(@NonNull View rootView) {

		// id is assigned before each lookup, so when a check breaks out of the labelled block it
		// still holds the id that failed. For example, if both constraint groups are found but
		// iv_switchGrade is absent, the exception message names iv_switchGrade.
		int id;
		missingId: {
			id = R.id.constraintGrade;
			ConstraintLayout constraintGrade = ViewBindings.findChildViewById(rootView, id);
			if (constraintGrade == null) {
				break missingId;
			}

			id = R.id.constraintVersion;
			ConstraintLayout constraintVersion = ViewBindings.findChildViewById(rootView, id);
			if (constraintVersion == null) {
				break missingId;
			}

			id = R.id.iv_switchGrade;
			ImageView ivSwitchGrade = ViewBindings.findChildViewById(rootView, id);
			if (ivSwitchGrade == null) {
				break missingId;
			}

			id = R.id.iv_switchVersion;
			ImageView ivSwitchVersion = ViewBindings.findChildViewById(rootView, id);
			if (ivSwitchVersion == null) {
				break missingId;
			}

			id = R.id.rvAllCourse;
			RecyclerView rvAllCourse = ViewBindings.findChildViewById(rootView, id);
			if (rvAllCourse == null) {
				break missingId;
			}

			id = R.id.titleBar_allCourse;
			TemplateTitle titleBarAllCourse = ViewBindings.findChildViewById(rootView, id);
			if (titleBarAllCourse == null) {
				break missingId;
			}

			id = R.id.tv_switchGrade;
			TextView tvSwitchGrade = ViewBindings.findChildViewById(rootView, id);
			if (tvSwitchGrade == null) {
				break missingId;
			}

			id = R.id.tv_switchVersion;
			TextView tvSwitchVersion = ViewBindings.findChildViewById(rootView, id);
			if (tvSwitchVersion == null) {
				break missingId;
			}

			// The cast assumes the layout's top view is a ConstraintLayout; any other root type
			// raises ClassCastException here, after all lookups have succeeded.
			return new ActivityAllCoursesBinding((ConstraintLayout) rootView, constraintGrade,
					constraintVersion, ivSwitchGrade, ivSwitchVersion, rvAllCourse,
					titleBarAllCourse, tvSwitchGrade, tvSwitchVersion);
		}
		// getResourceName turns the numeric id into its full package:type/name form for the
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
