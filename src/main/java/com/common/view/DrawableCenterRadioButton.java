/*
 * Centers the left compound drawable and the text horizontally as one block by recomputing equal
 * left and right padding before every draw. The block width is the right edge of the widest text
 * line, plus the icon's intrinsic width, plus the drawable padding when both text and icon exist.
 * Only the left drawable is counted, and the radio button's own drawing then runs with the new
 * padding.
 */
package com.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * 让RadioButton图标和文字水平居中的控件
 */
public class DrawableCenterRadioButton extends AppCompatRadioButton {

    public DrawableCenterRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Full view width, so padding set by an earlier draw does not change the result.
        final float viewWidth = getWidth();
        float textWidth = 0;
        final Layout textLayout = getLayout();
        if (textLayout != null) {
            // getLineRight gives each line's right edge in layout coordinates, and the largest one
            // stands for the text width; with no layout or no lines the width stays 0.
            for (int lineNumber = 0; lineNumber < textLayout.getLineCount(); lineNumber++)
                textWidth = Math.max(textWidth, textLayout.getLineRight(lineNumber));
        }

        int extraSpace = 0;
        final Drawable drawable = getCompoundDrawables()[0];
        extraSpace += (drawable == null ? 0 : drawable.getIntrinsicWidth());
        extraSpace += (textWidth > 0) && (drawable != null) ? getCompoundDrawablePadding() : 0;
        // E.g. viewWidth 200, text 80, icon 24, gap 8 gives padding 44 on both sides. Top and
        // bottom padding become 0.
        int padding = (int) ((viewWidth - (textWidth + extraSpace)) / 2);
        // When the content already fills the width exactly, padding is 0 and setPadding is
        // skipped.
        if (padding != 0)
            setPadding(padding, 0, padding, 0);
        super.onDraw(canvas);
    }

    public DrawableCenterRadioButton(Context context) {
        super(context);
    }

    public DrawableCenterRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
