/*
 * Defines only the code and layout constructors, which pass their arguments to AppCompatImageView;
 * that class does all display and touch handling.
 */
package com.m7.imkfsdk.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image viewer's picture (kf_activity_image_look).
 */
public class TouchImageView extends AppCompatImageView {
    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
