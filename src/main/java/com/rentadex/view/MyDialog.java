package com.rentadex.view;

import android.app.Dialog;
import android.content.Context;

/** Dialog of the older screens showing the given layout in the given style (their loading box). */
public class MyDialog extends Dialog {

    public MyDialog(Context context, int layout, int style) {
        super(context, style);
        setContentView(layout);
    }
}
