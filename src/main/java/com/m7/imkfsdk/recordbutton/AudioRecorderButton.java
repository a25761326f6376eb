/*
 * Defines only two constructors, which pass their arguments to AppCompatButton, so all touch
 * handling and appearance are the button's own.
 */
package com.m7.imkfsdk.recordbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The chat screen's press-to-speak button (kf_activity_chat).
 */
public class AudioRecorderButton extends AppCompatButton {
    public AudioRecorderButton(Context context) {
        super(context);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
