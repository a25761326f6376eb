/*
 * Binds the activity_attention layout, whose top view is a LinearLayout holding a ViewPager, an
 * AdvancedPagerSlidingTabStrip and an included title bar. The title bar gets its own
 * LexueBaseTitleBarBinding. bind resolves the three children in order and throws naming the first
 * missing id.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rentadex.R;
import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;

public final class ActivityAttentionBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	/**
	 * Holds a nested binding rather than a view; that binding is built from the included layout
	 * found under R.id.bar.
	 */
	@NonNull
	public final LexueBaseTitleBarBinding bar;

	@NonNull
	public final ViewPager fragmentVpbody;

	@NonNull
	public final AdvancedPagerSlidingTabStrip titleNews;

	private ActivityAttentionBinding(@NonNull LinearLayout rootView,
			@NonNull LexueBaseTitleBarBinding bar,
			@NonNull ViewPager fragmentVpbody,
			@NonNull AdvancedPagerSlidingTabStrip titleNews) {
		this.rootView = rootView;
		this.bar = bar;
		this.fragmentVpbody = fragmentVpbody;
		this.titleNews = titleNews;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_attention, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityAttentionBinding bind(@NonNull View rootView) {

		int id;
		missingId: {
			id = R.id.bar;
			View barView = ViewBindings.findChildViewById(rootView, id);
			if (barView == null) {
				break missingId;
			}
			// Bound only after the null check, so the nested bind never receives null; it runs
			// before the pager and tab strip are looked up.
			LexueBaseTitleBarBinding bar = LexueBaseTitleBarBinding.bind(barView);

			id = R.id.fragment_vpbody;
			ViewPager fragmentVpbody = ViewBindings.findChildViewById(rootView, id);
			if (fragmentVpbody == null) {
				break missingId;
			}

			id = R.id.title_news;
			AdvancedPagerSlidingTabStrip titleNews = ViewBindings.findChildViewById(rootView, id);
			if (titleNews == null) {
				break missingId;
			}

			// The root must be a LinearLayout here, unlike the ConstraintLayout roots of the
			// neighbouring bindings; any other root type throws ClassCastException.
			return new ActivityAttentionBinding((LinearLayout) rootView, bar, fragmentVpbody,
					titleNews);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
