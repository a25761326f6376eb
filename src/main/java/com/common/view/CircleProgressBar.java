/*
 * Adds nothing to CircularProgressBar: its three constructors only pass their arguments on, so all
 * drawing and every setter come from the parent.
 */
package com.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The download dialogs' name for the same ring as CircularProgressBar.
 */
public class CircleProgressBar extends CircularProgressBar {

    public CircleProgressBar(Context context) {
        super(context);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
