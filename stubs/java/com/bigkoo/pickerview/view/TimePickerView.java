// Stand-in for the PickerView fork's TimePickerView, which can't be had here.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * A bottom panel with one wheel per shown field (year, month, day, hour, minute, second), kept
 * inside the range date. Confirm hands the picked date to the builder's listener; cancel calls
 * the cancel listener. Either one closes the panel.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final int[] values = new int[6];
    private final NumberPicker[] wheels = new NumberPicker[6];
    private FrameLayout rootView;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            values[i] = date.get(FIELDS[i]);
        }
    }

    public void show() {
        if (isShowing()) return;
        ViewGroup parent = options.decorView;
        if (parent == null && options.context instanceof Activity) {
            parent = ((Activity) options.context).findViewById(android.R.id.content);
        }
        if (parent == null) return;
        // The panel is a plain overlay, added to the parent at once and removed at once by
        // dismiss(), with none of the slide animation that PickerView's pickers have.
        rootView = buildView();
        parent.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private boolean isShowing() {
        return rootView != null && rootView.getParent() != null;
    }

    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** The date shown by the wheels. */
    private Calendar getSelectedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        return calendar;
    }

    private FrameLayout buildView() {
        FrameLayout overlay = new FrameLayout(options.context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setOnClickListener(v -> {
            if (options.outSideCancelable) cancel(v);
        });

        LinearLayout panel = new LinearLayout(options.context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);

        LinearLayout titleBar = new LinearLayout(options.context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        if (options.titleBgColor != null) titleBar.setBackgroundColor(options.titleBgColor);
        Button cancel = new Button(options.context);
        cancel.setText(options.cancelText);
        if (options.cancelColor != null) cancel.setTextColor(options.cancelColor);
        cancel.setOnClickListener(this::cancel);
        TextView title = new TextView(options.context);
        title.setText(options.titleText);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.titleSize);
        Button submit = new Button(options.context);
        submit.setText(options.submitText);
        if (options.submitColor != null) submit.setTextColor(options.submitColor);
        submit.setOnClickListener(v -> {
            for (int i = 0; i < 6; i++) {
                if (wheels[i] != null) values[i] = wheels[i].getValue();
            }
            refresh();
            dismiss();
            if (options.timeSelectListener != null) {
                options.timeSelectListener.onTimeSelect(getSelectedDate().getTime(), v);
            }
        });
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit);
        panel.addView(titleBar);

        LinearLayout wheelRow = new LinearLayout(options.context);
        for (int i = 0; i < 6; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) continue;
            final int index = i;
            NumberPicker wheel = new NumberPicker(options.context);
            String label = options.labels != null && i < options.labels.length && options.labels[i] != null ? options.labels[i] : "";
            // Calendar months run 0-11; the wheel shows 1-12.
            wheel.setFormatter(v -> (index == 1 ? v + 1 : v) + label);
            // NumberPicker's text size and colour setters exist only from Android 10 (API 29), so
            // on older versions these options are dropped in this stub, unlike PickerView's own
            // WheelView, which applies them on all versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize / 1.5f,
                        options.context.getResources().getDisplayMetrics()));
                if (options.textColorCenter != null) wheel.setTextColor(options.textColorCenter);
            }
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                values[index] = newVal;
                refresh();
            });
            wheels[i] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        panel.addView(wheelRow);
        refresh();

        FrameLayout.LayoutParams panelParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        overlay.addView(panel, panelParams);
        return overlay;
    }

    private void cancel(View v) {
        dismiss();
        if (options.cancelListener != null) options.cancelListener.onClick(v);
    }

    /** Keeps each field inside the range (given the fields above it) and updates the wheels. */
    private void refresh() {
        for (int i = 0; i < 6; i++) {
            int low = naturalMin(i), high = naturalMax(i);
            if (options.startDate != null && sameAbove(options.startDate, i)) {
                low = Math.max(low, options.startDate.get(FIELDS[i]));
            }
            if (options.endDate != null && sameAbove(options.endDate, i)) {
                high = Math.min(high, options.endDate.get(FIELDS[i]));
            }
            if (high < low) high = low;
            values[i] = Math.max(low, Math.min(high, values[i]));
            NumberPicker wheel = wheels[i];
            if (wheel != null) {
                if (low > wheel.getMaxValue()) {
                    wheel.setMaxValue(high);
                    wheel.setMinValue(low);
                } else {
                    wheel.setMinValue(low);
                    wheel.setMaxValue(high);
                }
                wheel.setValue(values[i]);
                wheel.setWrapSelectorWheel(options.cyclic);
            }
        }
    }

    private boolean sameAbove(Calendar bound, int index) {
        for (int j = 0; j < index; j++) {
            if (bound.get(FIELDS[j]) != values[j]) return false;
        }
        return true;
    }

    private int naturalMin(int i) {
        if (i == 0) return 1900;
        return i == 2 ? 1 : 0;
    }

    private int naturalMax(int i) {
        switch (i) {
            case 0: return 2100;
            case 1: return 11;
            case 2:
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(values[0], values[1], 1);
                return month.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3: return 23;
            default: return 59;
        }
    }
}
