/*
 * Defines only the two constructors, which pass their arguments to ListView, so it behaves as a
 * plain ListView.
 */
package com.m7.imkfsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The chat screen's message list (kf_activity_chat).
 */
public class ChatListView extends ListView {
    public ChatListView(Context context) {
        super(context);
    }

    public ChatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
