// Stand-in for PickerView (com.jzxiang.pickerview); no registry serves it.
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * Date/time picker dialog: one NumberPicker wheel per field of the chosen Type. It starts at the
 * current time; the confirm button reports the chosen time, kept within the min/max bounds.
 */
public class TimePickerDialog extends DialogFragment {
    private OnDateSetListener mCallBack;
    private long mMin;
    private long mMax;
    private Type mType = Type.ALL;
    private String mTitle;
    private boolean mCyclic = true;

    private final Calendar mCalendar = Calendar.getInstance();
    private NumberPicker mYear, mMonth, mDay, mHour, mMinute;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This stub always opens at the current time, clamped into the min/max bounds, whereas
        // PickerView's builder also offers setCurrentMillseconds to choose the starting time.
        mCalendar.setTimeInMillis(clamp(System.currentTimeMillis()));
        LinearLayout wheels = new LinearLayout(getActivity());
        wheels.setGravity(Gravity.CENTER);
        if (mType != Type.HOURS_MINS) {
            int from = yearOf(mMin > 0 ? mMin : mCalendar.getTimeInMillis());
            int to = Math.max(from, yearOf(mMax > 0 ? mMax : mCalendar.getTimeInMillis()));
            // The unit labels here and the 确定/取消 button texts are fixed in this stub; PickerView's
            // builder has setters for them, such as setYearText and setSureStringId.
            mYear = addWheel(wheels, from, to, mCalendar.get(Calendar.YEAR), "年");
            mMonth = addWheel(wheels, 1, 12, mCalendar.get(Calendar.MONTH) + 1, "月");
        }
        if (mType == Type.ALL) {
            mDay = addWheel(wheels, 1, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH),
                    mCalendar.get(Calendar.DAY_OF_MONTH), "日");
            NumberPicker.OnValueChangeListener monthChanged = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    Calendar c = Calendar.getInstance();
                    c.set(mYear.getValue(), mMonth.getValue() - 1, 1);
                    mDay.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
                    mDay.setWrapSelectorWheel(mCyclic);
                }
            };
            mYear.setOnValueChangedListener(monthChanged);
            mMonth.setOnValueChangedListener(monthChanged);
        }
        if (mType != Type.YEAR_MONTH) {
            mHour = addWheel(wheels, 0, 23, mCalendar.get(Calendar.HOUR_OF_DAY), "时");
            mMinute = addWheel(wheels, 0, 59, mCalendar.get(Calendar.MINUTE), "分");
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(mTitle)
                .setView(wheels)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mCallBack != null) {
                            mCallBack.onDateSet(TimePickerDialog.this, getCurrentMillSeconds());
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }

    /** The time shown on the wheels; fields without a wheel keep the start value. */
    public long getCurrentMillSeconds() {
        Calendar c = (Calendar) mCalendar.clone();
        if (mYear != null) {
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.YEAR, mYear.getValue());
            c.set(Calendar.MONTH, mMonth.getValue() - 1);
            c.set(Calendar.DAY_OF_MONTH, Math.min(mCalendar.get(Calendar.DAY_OF_MONTH),
                    c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        if (mDay != null) {
            c.set(Calendar.DAY_OF_MONTH, mDay.getValue());
        }
        if (mHour != null) {
            c.set(Calendar.HOUR_OF_DAY, mHour.getValue());
            c.set(Calendar.MINUTE, mMinute.getValue());
        }
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return clamp(c.getTimeInMillis());
    }

    private NumberPicker addWheel(LinearLayout parent, int min, int max, int value, String unit) {
        NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(mCyclic);
        parent.addView(picker);
        TextView label = new TextView(getActivity());
        label.setText(unit);
        parent.addView(label);
        return picker;
    }

    private long clamp(long millis) {
        if (mMax > 0 && millis > mMax) {
            millis = mMax;
        }
        if (mMin > 0 && millis < mMin) {
            millis = mMin;
        }
        return millis;
    }

    private static int yearOf(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c.get(Calendar.YEAR);
    }

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.mCallBack = listener;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            dialog.mMin = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            dialog.mMax = millseconds;
            return this;
        }

        public Builder setType(Type type) {
            dialog.mType = type;
            return this;
        }

        /** The dialog title (a text, despite the name). */
        public Builder setTitleStringId(String title) {
            dialog.mTitle = title;
            return this;
        }

        /** false: the wheels stop at their ends instead of wrapping around. */
        public Builder setCyclic(boolean cyclic) {
            dialog.mCyclic = cyclic;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
