/*
 * Keeps a TextView's left compound drawable and its text centered together on the horizontal axis
 * by setting symmetric side padding in every onDraw call before the normal text drawing. The
 * content width combines the widest line's right edge, the left icon's intrinsic width, and the
 * compound drawable padding when text and icon are both present. Drawables on the other sides are
 * not measured.
 */
package com.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 让TextView图标和文字居中的控件
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Full view width, independent of any padding set by an earlier draw.
        final float viewWidth = getWidth();
        float textWidth = 0;
        final Layout textLayout = getLayout();
        if (textLayout != null) {
            // Each line's right edge from the layout is compared, and the widest becomes
            // textWidth; a missing layout leaves it at 0.
            for (int lineNumber = 0; lineNumber < textLayout.getLineCount(); lineNumber++) {
                textWidth = Math.max(textWidth, textLayout.getLineRight(lineNumber));
            }
        }

        int extraSpace = 0;
        final Drawable drawable = getCompoundDrawables()[0];
        extraSpace += (drawable == null ? 0 : drawable.getIntrinsicWidth());
        extraSpace += (textWidth > 0) && (drawable != null) ? getCompoundDrawablePadding() : 0;
        // E.g. viewWidth 200, text 80, icon 24, gap 8 gives 44 on left and right. Vertical padding
        // is forced to 0.
        int padding = (int) ((viewWidth - (textWidth + extraSpace)) / 2);
        // A padding of exactly 0 means the content spans the view, so no padding call is made.
        if (padding != 0)
            setPadding(padding, 0, padding, 0);
        super.onDraw(canvas);
    }

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
