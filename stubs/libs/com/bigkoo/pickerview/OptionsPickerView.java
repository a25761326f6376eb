/*
 * Stand-in for Android-PickerView 3.x's OptionsPickerView (com.bigkoo.pickerview, not served by any
 * registry reachable here): a bottom dialog with one to three linked wheel columns (the second and
 * third follow the choice in the one before); confirming calls the listener with the chosen
 * indices. Only the members the app calls.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends PickerDialog {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title = "";
        private boolean outSideCancelable = true;
        private int dividerColor;
        private int textColorCenter;
        private int contentTextSize;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final OnOptionsSelectListener mListener;
    private final NumberPicker[] mWheels = new NumberPicker[3];
    private List<? extends T> mOptions1;
    private List<? extends List<? extends T>> mOptions2;
    private List<? extends List<? extends List<? extends T>>> mOptions3;
    private int[] mSelect = new int[3];

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.title, builder.outSideCancelable);
        mListener = builder.listener;
        for (int i = 0; i < 3; i++) {
            final int column = i;
            mWheels[i] = addColumn(null);
            mWheels[i].setVisibility(View.GONE);
            if (builder.textColorCenter != 0 && android.os.Build.VERSION.SDK_INT >= 29) {
                mWheels[i].setTextColor(builder.textColorCenter);
            }
            mWheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (column < 2) refreshFrom(column + 1);
                }
            });
        }
    }

    public void setPicker(List<? extends T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<? extends T> options1, List<? extends List<? extends T>> options2,
                          List<? extends List<? extends List<? extends T>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
        mWheels[0].setVisibility(View.VISIBLE);
        mWheels[1].setVisibility(options2 != null ? View.VISIBLE : View.GONE);
        mWheels[2].setVisibility(options3 != null ? View.VISIBLE : View.GONE);
        setChoices(mWheels[0], texts(options1));
        mWheels[0].setValue(clamp(mSelect[0], mWheels[0]));
        refreshFrom(1);
    }

    /** Which option each column starts on. */
    public void setSelectOptions(int... options) {
        for (int i = 0; i < 3; i++) {
            mSelect[i] = options != null && i < options.length ? options[i] : 0;
        }
        if (mOptions1 != null) {
            mWheels[0].setValue(clamp(mSelect[0], mWheels[0]));
            refreshFrom(1);
        }
    }

    private void refreshFrom(int column) {
        int o1 = mWheels[0].getValue();
        if (column <= 1 && mOptions2 != null) {
            List<? extends T> second = o1 < mOptions2.size() ? mOptions2.get(o1) : null;
            setChoices(mWheels[1], texts(second));
            mWheels[1].setValue(clamp(mSelect[1], mWheels[1]));
        }
        if (mOptions3 != null) {
            int o2 = mWheels[1].getValue();
            List<? extends List<? extends T>> thirds = o1 < mOptions3.size() ? mOptions3.get(o1) : null;
            List<? extends T> third = thirds != null && o2 < thirds.size() ? thirds.get(o2) : null;
            setChoices(mWheels[2], texts(third));
            mWheels[2].setValue(clamp(mSelect[2], mWheels[2]));
        }
    }

    private static int clamp(int value, NumberPicker picker) {
        return Math.min(Math.max(value, picker.getMinValue()), picker.getMaxValue());
    }

    private static String[] texts(List<?> items) {
        if (items == null) return new String[0];
        String[] out = new String[items.size()];
        for (int i = 0; i < out.length; i++) {
            Object item = items.get(i);
            out[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return out;
    }

    @Override
    protected void onSubmit(View v) {
        if (mListener == null || mOptions1 == null || mOptions1.isEmpty()) return;
        int o1 = mWheels[0].getValue();
        int o2 = mOptions2 != null ? mWheels[1].getValue() : 0;
        int o3 = mOptions3 != null ? mWheels[2].getValue() : 0;
        mSelect = new int[]{o1, o2, o3};
        mListener.onOptionsSelect(o1, o2, o3, v);
    }
}
