/*
 * Binds the activity_announce layout, exposing sixteen child views: an edit text, a recycler view,
 * an image view, a nested scroll view, a linear layout, a constraint-layout group and ten text
 * views. Callers inflate through either overload or pass an existing root to bind. bind looks each
 * child up by id in declaration order and throws a NullPointerException naming the first one
 * absent. The returned object only holds the found views and reads or changes nothing on them.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ActivityAnnounceBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Typed as TextView, so the view under this id must be a TextView or a subclass; any other
	 * type fails with ClassCastException when bind assigns it.
	 */
	@NonNull
	public final TextView btnAnnounce;

	@NonNull
	public final LinearLayout contentLayout;

	@NonNull
	public final NestedScrollView contentScroll;

	@NonNull
	public final EditText edtAnnounce;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final RecyclerView rvImgList;

	@NonNull
	public final ConstraintLayout titleBar;

	@NonNull
	public final TextView tvAnnounceTip;

	@NonNull
	public final TextView tvExperienceTitle;

	@NonNull
	public final TextView tvExplain;

	@NonNull
	public final TextView tvGiftName;

	@NonNull
	public final TextView tvMaxCount;

	@NonNull
	public final TextView tvTextCount;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final TextView tvUploadTip;

	@NonNull
	public final TextView tvUploadTitle;

	/**
	 * Takes the root plus every child in field order; because ten parameters share the TextView
	 * type, swapping two of them still compiles but binds fields to the wrong views.
	 */
	private ActivityAnnounceBinding(@NonNull ConstraintLayout rootView,
			@NonNull TextView btnAnnounce,
			@NonNull LinearLayout contentLayout,
			@NonNull NestedScrollView contentScroll,
			@NonNull EditText edtAnnounce,
			@NonNull ImageView ivBack,
			@NonNull RecyclerView rvImgList,
			@NonNull ConstraintLayout titleBar,
			@NonNull TextView tvAnnounceTip,
			@NonNull TextView tvExperienceTitle,
			@NonNull TextView tvExplain,
			@NonNull TextView tvGiftName,
			@NonNull TextView tvMaxCount,
			@NonNull TextView tvTextCount,
			@NonNull TextView tvTitle,
			@NonNull TextView tvUploadTip,
			@NonNull TextView tvUploadTitle) {
		this.rootView = rootView;
		this.btnAnnounce = btnAnnounce;
		this.contentLayout = contentLayout;
		this.contentScroll = contentScroll;
		this.edtAnnounce = edtAnnounce;
		this.ivBack = ivBack;
		this.rvImgList = rvImgList;
		this.titleBar = titleBar;
		this.tvAnnounceTip = tvAnnounceTip;
		this.tvExperienceTitle = tvExperienceTitle;
		this.tvExplain = tvExplain;
		this.tvGiftName = tvGiftName;
		this.tvMaxCount = tvMaxCount;
		this.tvTextCount = tvTextCount;
		this.tvTitle = tvTitle;
		this.tvUploadTip = tvUploadTip;
		this.tvUploadTitle = tvUploadTitle;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityAnnounceBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater is always told not to attach, so it returns the inflated root rather than
		// parent. Attaching is done afterwards by hand so bind still receives the layout's own
		// root. With attachToParent true and a null parent, addView throws a NullPointerException.
		View root = inflater.inflate(R.layout.activity_announce, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityAnnounceBinding bind(@NonNull View rootView) {

		int id;
		// Every lookup stores its id first, so a break leaves the failing id behind for the
		// message built after the block. If rootView is not a ViewGroup, findChildViewById finds
		// nothing and the first id, btnAnnounce, is reported.
		missingId: {
			id = R.id.btnAnnounce;
			TextView btnAnnounce = ViewBindings.findChildViewById(rootView, id);
			if (btnAnnounce == null) {
				break missingId;
			}

			id = R.id.contentLayout;
			LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
			if (contentLayout == null) {
				break missingId;
			}

			id = R.id.contentScroll;
			NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
			if (contentScroll == null) {
				break missingId;
			}

			id = R.id.edtAnnounce;
			EditText edtAnnounce = ViewBindings.findChildViewById(rootView, id);
			if (edtAnnounce == null) {
				break missingId;
			}

			id = R.id.ivBack;
			ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
			if (ivBack == null) {
				break missingId;
			}

			id = R.id.rvImgList;
			RecyclerView rvImgList = ViewBindings.findChildViewById(rootView, id);
			if (rvImgList == null) {
				break missingId;
			}

			id = R.id.titleBar;
			// The search covers views below rootView but not rootView itself, so the top-level
			// ConstraintLayout cannot satisfy this lookup even though it has the same type.
			ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
			if (titleBar == null) {
				break missingId;
			}

			id = R.id.tvAnnounceTip;
			TextView tvAnnounceTip = ViewBindings.findChildViewById(rootView, id);
			if (tvAnnounceTip == null) {
				break missingId;
			}

			id = R.id.tvExperienceTitle;
			TextView tvExperienceTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvExperienceTitle == null) {
				break missingId;
			}

			id = R.id.tvExplain;
			TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
			if (tvExplain == null) {
				break missingId;
			}

			id = R.id.tvGiftName;
			TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
			if (tvGiftName == null) {
				break missingId;
			}

			id = R.id.tvMaxCount;
			TextView tvMaxCount = ViewBindings.findChildViewById(rootView, id);
			if (tvMaxCount == null) {
				break missingId;
			}

			id = R.id.tvTextCount;
			TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
			if (tvTextCount == null) {
				break missingId;
			}

			// This id alone comes from com.pay.R, while the layout and the other ids come from
			// com.rentadex.R. It must resolve to the id used in this layout.
			id = com.pay.R.id.tvTitle;
			TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvTitle == null) {
				break missingId;
			}

			id = R.id.tvUploadTip;
			TextView tvUploadTip = ViewBindings.findChildViewById(rootView, id);
			if (tvUploadTip == null) {
				break missingId;
			}

			id = R.id.tvUploadTitle;
			TextView tvUploadTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvUploadTitle == null) {
				break missingId;
			}

			// Reached only after all sixteen lookups succeed; the cast requires the root to be a
			// ConstraintLayout.
			return new ActivityAnnounceBinding((ConstraintLayout) rootView, btnAnnounce,
					contentLayout, contentScroll, edtAnnounce, ivBack, rvImgList, titleBar,
					tvAnnounceTip, tvExperienceTitle, tvExplain, tvGiftName, tvMaxCount, tvTextCount,
					tvTitle, tvUploadTip, tvUploadTitle);
		}
		// Resolved against rootView's resources; an id those resources don't know would make
		// getResourceName throw Resources.NotFoundException instead of the NullPointerException
		// below.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
