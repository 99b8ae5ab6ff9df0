/*
 * Concrete binding for activity_sleep_detail that locates each view once, hands them to the
 * abstract parent, and keeps a dirty-flag word for the rebind cycle. The public constructor calls
 * mapBindings to walk the view tree into a 61-slot array; slot 0 is the LinearLayoutCompat kept as
 * mboundView0, and slots 1 to 60 follow sViewsWithIds. The private constructor then casts each
 * slot to its field type. No variables or observable fields are bound, so executeBindings only
 * clears the flag that invalidateAll sets.
 */
package com.garvoro.matuofit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvoro.matuofit.R;

public class ActivitySleepDetailBindingImpl extends ActivitySleepDetailBinding {

    /**
     * Null because no included layouts are mapped, so mapBindings treats every slot as a plain
     * view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. For example, R.id.iv_close maps to 1, so
     * bindings[1] becomes ivClose.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Runs once when the class loads, before any instance exists; each slot from 1 to 60 is
        // used exactly once, and each must stay below the array size of 61 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.flex_month_chart_title, 17);
        sViewsWithIds.put(R.id.tv_month_last_day, 18);
        sViewsWithIds.put(R.id.view_x_day_chart, 19);
        sViewsWithIds.put(R.id.line_day_chart, 20);
        sViewsWithIds.put(R.id.line_week_chart, 21);
        sViewsWithIds.put(R.id.line_month_chart, 22);
        sViewsWithIds.put(R.id.ctl_day_chart, 23);
        sViewsWithIds.put(R.id.line_chart_deep_sleep, 24);
        sViewsWithIds.put(R.id.line_chart_light_sleep, 25);
        sViewsWithIds.put(R.id.line_chart_eye_movement, 26);
        sViewsWithIds.put(R.id.ll_week, 27);
        sViewsWithIds.put(R.id.ll_month, 28);
        sViewsWithIds.put(R.id.skb_day, 29);
        sViewsWithIds.put(R.id.skb_week, 30);
        sViewsWithIds.put(R.id.skb_month, 31);
        sViewsWithIds.put(R.id.iv_detail_deep_sleep, 32);
        sViewsWithIds.put(R.id.iv_detail_light_sleep, 33);
        sViewsWithIds.put(R.id.iv_detail_eye_movement, 34);
        sViewsWithIds.put(R.id.ll_detail_deep_sleep_time, 35);
        sViewsWithIds.put(R.id.tv_detail_deep_sleep_hour_time, 36);
        sViewsWithIds.put(R.id.tv_detail_deep_sleep_mins_time, 37);
        sViewsWithIds.put(R.id.ll_detail_light_sleep_time, 38);
        sViewsWithIds.put(R.id.tv_detail_light_sleep_hour_time, 39);
        sViewsWithIds.put(R.id.tv_detail_light_sleep_mins_time, 40);
        sViewsWithIds.put(R.id.ll_detail_eye_movement_time, 41);
        sViewsWithIds.put(R.id.tv_detail_eye_movement_hour_time, 42);
        sViewsWithIds.put(R.id.tv_detail_eye_movement_mins_time, 43);
        sViewsWithIds.put(R.id.deep_sleep_tv, 44);
        sViewsWithIds.put(R.id.light_sleep_tv, 45);
        sViewsWithIds.put(R.id.eye_movement_tv, 46);
        sViewsWithIds.put(R.id.tv_sleep_score_1, 47);
        sViewsWithIds.put(R.id.view_sleep_score_1, 48);
        sViewsWithIds.put(R.id.tv_sleep_score_2, 49);
        sViewsWithIds.put(R.id.view_sleep_score_2, 50);
        sViewsWithIds.put(R.id.tv_sleep_score_3, 51);
        sViewsWithIds.put(R.id.view_sleep_score_3, 52);
        sViewsWithIds.put(R.id.tv_sleep_score_4, 53);
        sViewsWithIds.put(R.id.view_sleep_score_4, 54);
        sViewsWithIds.put(R.id.tv_sleep_score_5, 55);
        sViewsWithIds.put(R.id.view_sleep_score_5, 56);
        sViewsWithIds.put(R.id.tv_sleep_score_6, 57);
        sViewsWithIds.put(R.id.view_sleep_score_6, 58);
        sViewsWithIds.put(R.id.tv_sleep_score_7, 59);
        sViewsWithIds.put(R.id.view_sleep_score_7, 60);
    }
    /**
     * The root view is kept privately; the parent class exposes no field for it.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivitySleepDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 61 is the 60 id slots plus slot 0 for the root; adding an entry to sViewsWithIds
        // requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the parameter type the parent expects, in the parent's alphabetical
     * parameter order. For example, skb_week maps to 30 and skb_month to 31, yet bindings[31]
     * comes first because skbMonth sorts before skbWeek. If the layout holds a different widget
     * type at a slot, the cast throws ClassCastException here.
     */
    private ActivitySleepDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange below.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (com.google.android.flexbox.FlexboxLayout) bindings[17]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[41]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.SeekBar) bindings[29]
            , (android.widget.SeekBar) bindings[31]
            , (android.widget.SeekBar) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the plain tag that mapBindings used to find this view, leaving the tag free for
        // other code.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind or lookup on the same view finds
        // this instance.
        setRootTag(root);
        // mDirtyFlags already holds all ones, because field initializers run once the super
        // constructor returns. invalidateAll narrows it to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class holds the lock on this, so a flag set
        // here is visible to executeBindings even if the two run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request does not run while the lock is
        // held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run and executeBindings has not yet cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class holds no variable fields, so nothing is stored, and true is returned for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks a binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flags, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set so the binding counts as dirty until the constructor's
     * invalidateAll replaces the value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
