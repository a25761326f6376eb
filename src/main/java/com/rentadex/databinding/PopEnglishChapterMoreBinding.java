/*
 * Gives typed access to the three children of the pop_english_chapter_more layout under its
 * ConstraintLayout root: one image view and two text views. The inflate overloads create the
 * layout and delegate to bind, which finds each child by id and builds the instance only once all
 * three are found. A binding therefore never holds a null child reference, and getRoot returns the
 * same root that was searched.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class PopEnglishChapterMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView popChapterBack;

    @NonNull
    public final TextView popChapterNums;

    @NonNull
    public final TextView popChapterText1;

    private PopEnglishChapterMoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView popChapterBack, @NonNull TextView popChapterNums,
            @NonNull TextView popChapterText1) {
        this.rootView = rootView;
        this.popChapterBack = popChapterBack;
        this.popChapterNums = popChapterNums;
        this.popChapterText1 = popChapterText1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopEnglishChapterMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopEnglishChapterMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout parameters suited to
        // parent. The optional addView below then attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_english_chapter_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopEnglishChapterMoreBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each search so that, on the break, it still holds the id that
        // was not found. The lookup order is back, nums, text1, and the first missing one decides
        // the message.
        missingId: {
            id = R.id.pop_chapter_back;
            ImageView popChapterBack = ViewBindings.findChildViewById(rootView, id);
            if (popChapterBack == null) {
                break missingId;
            }

            id = R.id.pop_chapter_nums;
            TextView popChapterNums = ViewBindings.findChildViewById(rootView, id);
            if (popChapterNums == null) {
                break missingId;
            }

            id = R.id.pop_chapter_text1;
            TextView popChapterText1 = ViewBindings.findChildViewById(rootView, id);
            if (popChapterText1 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, matching the layout's top-level element, or the
            // cast throws.
            return new PopEnglishChapterMoreBinding((ConstraintLayout) rootView, popChapterBack,
                    popChapterNums, popChapterText1);
        }
        // For example, a missing pop_chapter_nums gives "Missing required view with ID:
        // com.rentadex:id/pop_chapter_nums".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
