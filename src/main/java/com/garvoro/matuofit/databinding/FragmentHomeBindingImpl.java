/*
 * Binds the home fragment layout to typed view fields. A fixed table gives each view id a slot in
 * an array of 65 views found in the inflated tree, and the constructor casts each slot and passes
 * it to the superclass. The layout declares no variables or observable fields, so the dirty flags
 * track a single bit. invalidateAll sets that bit and asks for a rebind, executeBindings only
 * clears it, and hasPendingBindings reads it under the same instance lock.
 */
package com.garvoro.matuofit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvoro.matuofit.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * There are no included layouts, so mapBindings has no include table to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table shared by every instance. Slots 1 to 64 are listed here and slot 0 is the
     * root, which is why the binding array is 65 long.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Each number is the index into the bindings array that the constructor reads. For
        // example, R.id.home_title_tv maps to 1, so bindings[1] is cast to TextView. A new view
        // needs an unused slot, a larger array size in the public constructor, and a cast at the
        // matching argument position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_title_tv, 1);
        sViewsWithIds.put(R.id.refresh_home_layout, 2);
        sViewsWithIds.put(R.id.permission_prompt, 3);
        sViewsWithIds.put(R.id.permission_name, 4);
        sViewsWithIds.put(R.id.permission_content, 5);
        sViewsWithIds.put(R.id.ignore, 6);
        sViewsWithIds.put(R.id.go_set, 7);
        sViewsWithIds.put(R.id.home_device_ll, 8);
        sViewsWithIds.put(R.id.home_add_device_ll, 9);
        sViewsWithIds.put(R.id.home_weather_date_rl, 10);
        sViewsWithIds.put(R.id.home_weather_img, 11);
        sViewsWithIds.put(R.id.tv_today, 12);
        sViewsWithIds.put(R.id.home_date_tv, 13);
        sViewsWithIds.put(R.id.iv_connect_status, 14);
        sViewsWithIds.put(R.id.device_type_tv, 15);
        sViewsWithIds.put(R.id.home_add_device_tv, 16);
        sViewsWithIds.put(R.id.home_step_rl, 17);
        sViewsWithIds.put(R.id.tv_home_step_sync_time, 18);
        sViewsWithIds.put(R.id.home_step_num_ll, 19);
        sViewsWithIds.put(R.id.home_step_num_tv, 20);
        sViewsWithIds.put(R.id.tv_home_step_target, 21);
        sViewsWithIds.put(R.id.tv_home_step_distance, 22);
        sViewsWithIds.put(R.id.tv_home_step_calorie, 23);
        sViewsWithIds.put(R.id.home_sleep_rl, 24);
        sViewsWithIds.put(R.id.tv_sleep_update_time, 25);
        sViewsWithIds.put(R.id.home_sleep_time_ll, 26);
        sViewsWithIds.put(R.id.home_sleep_hour_tv, 27);
        sViewsWithIds.put(R.id.home_sleep_minutes_tv, 28);
        sViewsWithIds.put(R.id.tv_sleep_target, 29);
        sViewsWithIds.put(R.id.flex_slep, 30);
        sViewsWithIds.put(R.id.iv_deep_sleep, 31);
        sViewsWithIds.put(R.id.tv_deep_sleep_title, 32);
        sViewsWithIds.put(R.id.tv_deep_sleep_time, 33);
        sViewsWithIds.put(R.id.iv_light_sleep, 34);
        sViewsWithIds.put(R.id.tv_light_sleep_title, 35);
        sViewsWithIds.put(R.id.tv_light_sleep_time, 36);
        sViewsWithIds.put(R.id.iv_eye_movement, 37);
        sViewsWithIds.put(R.id.tv_eye_movement_title, 38);
        sViewsWithIds.put(R.id.tv_eye_movement_time, 39);
        sViewsWithIds.put(R.id.tv_empty_sleep, 40);
        sViewsWithIds.put(R.id.home_heart_rate_rl, 41);
        sViewsWithIds.put(R.id.tv_home_hr_update_time, 42);
        sViewsWithIds.put(R.id.home_heart_rate_data_ll, 43);
        sViewsWithIds.put(R.id.home_heart_rate_data_tv, 44);
        sViewsWithIds.put(R.id.ll_empty_heart_rate, 45);
        sViewsWithIds.put(R.id.chart_line_heart_rate, 46);
        sViewsWithIds.put(R.id.home_blood_oxygen_rl, 47);
        sViewsWithIds.put(R.id.tv_bo_update_time, 48);
        sViewsWithIds.put(R.id.home_blood_oxygen_data_ll, 49);
        sViewsWithIds.put(R.id.home_blood_oxygen_data_tv, 50);
        sViewsWithIds.put(R.id.ll_empty_bo, 51);
        sViewsWithIds.put(R.id.chart_line_bo, 52);
        sViewsWithIds.put(R.id.home_blood_pressure_rl, 53);
        sViewsWithIds.put(R.id.tv_home_bp_update_time, 54);
        sViewsWithIds.put(R.id.home_blood_pressure_data_ll, 55);
        sViewsWithIds.put(R.id.home_blood_pressure_data_tv, 56);
        sViewsWithIds.put(R.id.ll_empty_bp, 57);
        sViewsWithIds.put(R.id.chart_line_bp, 58);
        sViewsWithIds.put(R.id.home_blood_pressure_image, 59);
        sViewsWithIds.put(R.id.home_sports_cl, 60);
        sViewsWithIds.put(R.id.app_exercise_iv, 61);
        sViewsWithIds.put(R.id.home_sports_tv, 62);
        sViewsWithIds.put(R.id.image_view, 63);
        sViewsWithIds.put(R.id.home_exercise_record_btn, 64);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view and puts each view whose id appears in sViewsWithIds into
     * its slot of a new 65-element array. The private constructor then unpacks that array.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 is the observable local field count. Every argument after it is one slot cast to its
     * view class, and the order is positional, so it must match the superclass constructor's
     * parameters. A cast that disagrees with the layout's view type throws ClassCastException
     * here; for example, bindings[64] must be the Button for home_exercise_record_btn.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[61]
                , (com.github.mikephil.charting.charts.LineChart) bindings[52]
                , (com.github.mikephil.charting.charts.LineChart) bindings[58]
                , (com.github.mikephil.charting.charts.LineChart) bindings[46]
                , (android.widget.TextView) bindings[15]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[49]
                , (android.widget.TextView) bindings[50]
                , (android.widget.RelativeLayout) bindings[47]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[55]
                , (android.widget.TextView) bindings[56]
                , (android.widget.ImageView) bindings[59]
                , (android.widget.RelativeLayout) bindings[53]
                , (android.widget.TextView) bindings[13]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (android.widget.Button) bindings[64]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[43]
                , (android.widget.TextView) bindings[44]
                , (android.widget.RelativeLayout) bindings[41]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.RelativeLayout) bindings[24]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
                , (android.widget.TextView) bindings[62]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[63]
                , (android.widget.ImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[51]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[57]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[45]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
                , (android.widget.TextView) bindings[48]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (android.widget.TextView) bindings[40]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[12]
        );
        // Slot 0 holds the root ConstraintLayout, which is not in the id table and is kept only as
        // this private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once it has been captured.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from the view
        // through DataBindingUtil.
        setRootTag(root);
        // Replaces the all-ones starting flags with the single bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the layout's only flag, so any invalidation collapses to 0x1.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later pass instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is still pending. The flags are read under the same
            // lock their writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored, and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no binding expressions to evaluate, so clearing the flags is the whole rebind.
        // Afterwards hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
