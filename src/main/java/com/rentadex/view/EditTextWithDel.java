/*
 * Recomputes the delete icon in showDelete after every text change and every focus change.
 * onTouchEvent treats a finger lifted over the end padding, while the icon shows, as a tap on it.
 */
package com.rentadex.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * Input field with a delete icon at its end: the icon shows while the field holds text and has the
 * focus, and a tap on it clears the field.
 */
public class EditTextWithDel extends AppCompatEditText {
    /**
     * Loaded once from the platform drawables and reused each time the icon appears.
     */
    private final Drawable delete;

    public EditTextWithDel(Context context) {
        this(context, null);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        // Uses the platform edit-text style, so the field looks like a plain EditText.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delete = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showDelete();
            }
        });
        setOnFocusChangeListener((v, hasFocus) -> showDelete());
    }

    private void showDelete() {
        // Start, top and bottom drawables are kept; only the end slot, index 2, is replaced.
        Drawable[] d = getCompoundDrawablesRelative();
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        setCompoundDrawablesRelativeWithIntrinsicBounds(d[0], d[1], show ? delete : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A non-null end drawable means the icon is showing; x beyond the width minus the end
        // padding is the icon's strip.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null
                && event.getX() > getWidth() - getTotalPaddingEnd()) {
            // Clearing fires afterTextChanged, which hides the icon; returning true keeps the
            // usual touch handling from running for this tap.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
