/*
 * Stand-in for Android-PickerView 3.x's TimePickerView (com.bigkoo.pickerview, not served by any
 * registry reachable here): a bottom dialog with a wheel column for each date or time field that
 * setType turns on (year, month, day, hours, minutes, seconds), kept inside the range from
 * setRangDate; confirming calls the listener with the chosen Date. Only the members the app calls.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends PickerDialog {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"", "", "", "", "", ""};
        private boolean centerLabel = true;
        private int dividerColor;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hours, minutes, seconds have a column. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener mListener;
    private final NumberPicker[] mWheels = new NumberPicker[6];
    private final Calendar mStart;
    private final Calendar mEnd;
    private final Calendar mCurrent = Calendar.getInstance();

    private TimePickerView(Builder b) {
        super(b.context, "", true);
        mListener = b.listener;
        mStart = b.startDate;
        mEnd = b.endDate;
        if (b.date != null) mCurrent.setTimeInMillis(b.date.getTimeInMillis());
        clampToRange();
        for (int i = 0; i < 6; i++) {
            if (b.type == null || i >= b.type.length || !b.type[i]) continue;
            final int index = i;
            String label = b.labels != null && i < b.labels.length ? b.labels[i] : "";
            mWheels[i] = addColumn(b.centerLabel ? label : null);
            if (!b.centerLabel && label != null && !label.isEmpty()) {
                final String suffix = label;
                mWheels[i].setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return value + suffix;
                    }
                });
            }
            mWheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    setField(index, newVal);
                    clampToRange();
                    refresh();
                }
            });
        }
        refresh();
    }

    private void setField(int index, int wheelValue) {
        int field = FIELDS[index];
        int value = field == Calendar.MONTH ? wheelValue - 1 : wheelValue;
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // keep the day inside the new month
            int day = mCurrent.get(Calendar.DAY_OF_MONTH);
            mCurrent.set(Calendar.DAY_OF_MONTH, 1);
            mCurrent.set(field, value);
            mCurrent.set(Calendar.DAY_OF_MONTH, Math.min(day, mCurrent.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            mCurrent.set(field, value);
        }
    }

    private void clampToRange() {
        if (mStart != null && mCurrent.before(mStart)) mCurrent.setTimeInMillis(mStart.getTimeInMillis());
        if (mEnd != null && mCurrent.after(mEnd)) mCurrent.setTimeInMillis(mEnd.getTimeInMillis());
    }

    private void refresh() {
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = mWheels[i];
            if (wheel == null) continue;
            int field = FIELDS[i];
            int min = mCurrent.getActualMinimum(field);
            int max = mCurrent.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                min = mStart != null ? mStart.get(Calendar.YEAR) : 1900;
                max = mEnd != null ? mEnd.get(Calendar.YEAR) : 2100;
            }
            int offset = field == Calendar.MONTH ? 1 : 0;
            wheel.setMinValue(0);
            wheel.setMaxValue(max + offset);
            wheel.setMinValue(min + offset);
            wheel.setMaxValue(max + offset);
            wheel.setValue(mCurrent.get(field) + offset);
        }
    }

    /** Which date and time the wheels show. */
    public void setDate(Calendar date) {
        mCurrent.setTimeInMillis(date.getTimeInMillis());
        clampToRange();
        refresh();
    }

    @Override
    protected void onSubmit(View v) {
        if (mListener != null) mListener.onTimeSelect(mCurrent.getTime(), v);
    }
}
