/*
 * Defines only two constructors, which pass their arguments to AppCompatImageView; there is no
 * animation code of its own.
 */
package com.m7.imkfsdk.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The voice-message icon of a chat row (kf_chat_row_voice_rx/tx).
 */
public class VoiceAnimImageView extends AppCompatImageView {
    public VoiceAnimImageView(Context context) {
        super(context);
    }

    public VoiceAnimImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
