/*
 * Concrete binding for activity_sleep. Its static table gives each identified view a slot number,
 * and the public constructor asks the library to walk the inflated hierarchy into an array by
 * those slots. The private constructor then casts each slot to its field type and passes it to the
 * abstract parent. The layout has no variables or observed fields, so the rebind cycle shrinks to
 * one dirty-flag word. invalidateAll sets that word and requests a rebind, hasPendingBindings
 * reads it, and executeBindings clears it, each under the instance lock.
 */
package com.garvoro.matuofit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvoro.matuofit.R;

public class ActivitySleepBindingImpl extends ActivitySleepBinding {

    /**
     * Null because the layout has no included layouts that carry their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is kept for the root, so
        // the ids fill 1 to 58 and the array needs 59 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_target_list, 2);
        sViewsWithIds.put(R.id.remember_sleep_time_select_rl, 3);
        sViewsWithIds.put(R.id.ll_day_selctor, 4);
        sViewsWithIds.put(R.id.indicator_day, 5);
        sViewsWithIds.put(R.id.ll_week_selctor, 6);
        sViewsWithIds.put(R.id.indicator_week, 7);
        sViewsWithIds.put(R.id.ll_month_selctor, 8);
        sViewsWithIds.put(R.id.indicator_month, 9);
        sViewsWithIds.put(R.id.remember_step_statistics_rl, 10);
        sViewsWithIds.put(R.id.ll_sleep_long, 11);
        sViewsWithIds.put(R.id.tv_hour_time, 12);
        sViewsWithIds.put(R.id.tv_mins_time, 13);
        sViewsWithIds.put(R.id.tv_date_time, 14);
        sViewsWithIds.put(R.id.tv_to_sleep, 15);
        sViewsWithIds.put(R.id.tv_wake_up, 16);
        sViewsWithIds.put(R.id.view_x_day_chart, 17);
        sViewsWithIds.put(R.id.line_day_chart, 18);
        sViewsWithIds.put(R.id.line_week_chart, 19);
        sViewsWithIds.put(R.id.line_month_chart, 20);
        sViewsWithIds.put(R.id.ctl_day_chart, 21);
        sViewsWithIds.put(R.id.line_chart_deep_sleep, 22);
        sViewsWithIds.put(R.id.line_chart_light_sleep, 23);
        sViewsWithIds.put(R.id.line_chart_eye_movement, 24);
        sViewsWithIds.put(R.id.ll_week, 25);
        sViewsWithIds.put(R.id.ll_month, 26);
        sViewsWithIds.put(R.id.skb_day, 27);
        sViewsWithIds.put(R.id.skb_week, 28);
        sViewsWithIds.put(R.id.skb_month, 29);
        sViewsWithIds.put(R.id.iv_detail_deep_sleep, 30);
        sViewsWithIds.put(R.id.iv_detail_light_sleep, 31);
        sViewsWithIds.put(R.id.iv_detail_eye_movement, 32);
        sViewsWithIds.put(R.id.ll_detail_deep_sleep_time, 33);
        sViewsWithIds.put(R.id.tv_detail_deep_sleep_hour_time, 34);
        sViewsWithIds.put(R.id.tv_detail_deep_sleep_mins_time, 35);
        sViewsWithIds.put(R.id.ll_detail_light_sleep_time, 36);
        sViewsWithIds.put(R.id.tv_detail_light_sleep_hour_time, 37);
        sViewsWithIds.put(R.id.tv_detail_light_sleep_mins_time, 38);
        sViewsWithIds.put(R.id.ll_detail_eye_movement_time, 39);
        sViewsWithIds.put(R.id.tv_detail_eye_movement_hour_time, 40);
        sViewsWithIds.put(R.id.tv_detail_eye_movement_mins_time, 41);
        sViewsWithIds.put(R.id.deep_sleep_tv, 42);
        sViewsWithIds.put(R.id.light_sleep_tv, 43);
        sViewsWithIds.put(R.id.eye_movement_tv, 44);
        sViewsWithIds.put(R.id.tv_sleep_score_1, 45);
        sViewsWithIds.put(R.id.view_sleep_score_1, 46);
        sViewsWithIds.put(R.id.tv_sleep_score_2, 47);
        sViewsWithIds.put(R.id.view_sleep_score_2, 48);
        sViewsWithIds.put(R.id.tv_sleep_score_3, 49);
        sViewsWithIds.put(R.id.view_sleep_score_3, 50);
        sViewsWithIds.put(R.id.tv_sleep_score_4, 51);
        sViewsWithIds.put(R.id.view_sleep_score_4, 52);
        sViewsWithIds.put(R.id.tv_sleep_score_5, 53);
        sViewsWithIds.put(R.id.view_sleep_score_5, 54);
        sViewsWithIds.put(R.id.tv_sleep_score_6, 55);
        sViewsWithIds.put(R.id.view_sleep_score_6, 56);
        sViewsWithIds.put(R.id.tv_sleep_score_7, 57);
        sViewsWithIds.put(R.id.view_sleep_score_7, 58);
    }
    /**
     * The root LinearLayoutCompat, taken from slot 0; the parent class has no public field for it.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * mapBindings is given 59, one more than the highest index in sViewsWithIds, and the count
     * must cover every index in that table. For example, the view with id skb_day lands in
     * bindings[27] and reaches the skbDay field through the private constructor.
     */
    public ActivitySleepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's alphabetical field order, not slot order, so the indices jump
     * about: ctlDayChart comes from bindings[21] and the next one, deepSleepTv, from bindings[42].
     * The 0 after root tells the parent there are no observed local fields, which matches
     * onFieldChange returning false.
     */
    private ActivitySleepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.SeekBar) bindings[27]
            , (android.widget.SeekBar) bindings[29]
            , (android.widget.SeekBar) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag the root layout carried for view mapping, now that the view is held
        // directly in a field.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 under the lock, then asks the library to schedule
     * executeBindings. The flag is written first so a pass that starts at once sees pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, which is after invalidateAll and before executeBindings has
     * cleared the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
