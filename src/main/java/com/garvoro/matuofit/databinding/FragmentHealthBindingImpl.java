/*
 * Binds the health home screen's inflated view tree to typed fields by mapping each view id to a
 * fixed slot in an 87-entry array, then handing every slot to the superclass constructor. The
 * static table fixes the slots, the constructor builds the array once and tags the root, and the
 * dirty-flag methods drive the library's rebind cycle. No layout variables or observable fields
 * are declared, so a rebind only clears the dirty flag and never writes to a view. The dirty flag
 * is shared between the constructor, the invalidation call and the binding pass, and every access
 * to it is synchronized on this instance.
 */
package com.garvoro.matuofit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvoro.matuofit.R;

public class FragmentHealthBindingImpl extends FragmentHealthBinding  {

    /**
     * Null because the layout has no included sub-layouts with their own bindings, so mapBindings
     * has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Shared by every instance; it is filled once in the static block and only read after that, by
     * mapBindings in the public constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 86 with no
        // repeats, and slot 0 is kept for the root layout. For example, R.id.ignore goes to slot
        // 6, which the private constructor later casts to a TextView. A duplicate slot would make
        // two views share one entry, so any new id needs the next free number and a larger array
        // size in the public constructor.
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
        sViewsWithIds.put(R.id.cl_step_or_activity, 17);
        sViewsWithIds.put(R.id.cl_home_step, 18);
        sViewsWithIds.put(R.id.tv_home_step_sync_time, 19);
        sViewsWithIds.put(R.id.home_step_num_ll, 20);
        sViewsWithIds.put(R.id.tv_home_step, 21);
        sViewsWithIds.put(R.id.tv_home_step_target, 22);
        sViewsWithIds.put(R.id.tv_home_step_distance, 23);
        sViewsWithIds.put(R.id.tv_home_step_calorie, 24);
        sViewsWithIds.put(R.id.rl_activity, 25);
        sViewsWithIds.put(R.id.tv_home_activity_sync_time, 26);
        sViewsWithIds.put(R.id.tv_activity_step, 27);
        sViewsWithIds.put(R.id.tv_sport_title, 28);
        sViewsWithIds.put(R.id.tv_activity_sport_duration, 29);
        sViewsWithIds.put(R.id.tv_stand_title, 30);
        sViewsWithIds.put(R.id.tv_activity_stand, 31);
        sViewsWithIds.put(R.id.tv_consumption_title, 32);
        sViewsWithIds.put(R.id.tv_activity_consumption, 33);
        sViewsWithIds.put(R.id.home_sleep_rl, 34);
        sViewsWithIds.put(R.id.tv_sleep_update_time, 35);
        sViewsWithIds.put(R.id.home_sleep_time_ll, 36);
        sViewsWithIds.put(R.id.home_sleep_hour_tv, 37);
        sViewsWithIds.put(R.id.home_sleep_minutes_tv, 38);
        sViewsWithIds.put(R.id.tv_sleep_target, 39);
        sViewsWithIds.put(R.id.flex_slep, 40);
        sViewsWithIds.put(R.id.tv_deep_sleep_title, 41);
        sViewsWithIds.put(R.id.tv_deep_sleep_time, 42);
        sViewsWithIds.put(R.id.tv_light_sleep_title, 43);
        sViewsWithIds.put(R.id.tv_light_sleep_time, 44);
        sViewsWithIds.put(R.id.tv_eye_movement_title, 45);
        sViewsWithIds.put(R.id.tv_eye_movement_time, 46);
        sViewsWithIds.put(R.id.tv_empty_sleep, 47);
        sViewsWithIds.put(R.id.home_heart_rate_rl, 48);
        sViewsWithIds.put(R.id.tv_home_hr_update_time, 49);
        sViewsWithIds.put(R.id.home_heart_rate_data_ll, 50);
        sViewsWithIds.put(R.id.home_heart_rate_data_tv, 51);
        sViewsWithIds.put(R.id.ll_empty_heart_rate, 52);
        sViewsWithIds.put(R.id.chart_line_heart_rate, 53);
        sViewsWithIds.put(R.id.home_blood_oxygen_rl, 54);
        sViewsWithIds.put(R.id.tv_bo_update_time, 55);
        sViewsWithIds.put(R.id.home_blood_oxygen_data_ll, 56);
        sViewsWithIds.put(R.id.home_blood_oxygen_data_tv, 57);
        sViewsWithIds.put(R.id.ll_empty_bo, 58);
        sViewsWithIds.put(R.id.chart_line_bo, 59);
        sViewsWithIds.put(R.id.home_blood_pressure_rl, 60);
        sViewsWithIds.put(R.id.tv_home_bp_update_time, 61);
        sViewsWithIds.put(R.id.home_blood_pressure_data_ll, 62);
        sViewsWithIds.put(R.id.home_blood_pressure_data_tv, 63);
        sViewsWithIds.put(R.id.ll_empty_bp, 64);
        sViewsWithIds.put(R.id.chart_line_bp, 65);
        sViewsWithIds.put(R.id.home_blood_pressure_image, 66);
        sViewsWithIds.put(R.id.home_weight_rl, 67);
        sViewsWithIds.put(R.id.tv_weight_time, 68);
        sViewsWithIds.put(R.id.home_weight_data_ll, 69);
        sViewsWithIds.put(R.id.tv_weight, 70);
        sViewsWithIds.put(R.id.tv_weight_unit, 71);
        sViewsWithIds.put(R.id.cl_weight_target_status, 72);
        sViewsWithIds.put(R.id.tv_weight_status, 73);
        sViewsWithIds.put(R.id.tv_start_weight, 74);
        sViewsWithIds.put(R.id.pb_weight_target, 75);
        sViewsWithIds.put(R.id.tv_weight_target, 76);
        sViewsWithIds.put(R.id.cl_set_weight_target, 77);
        sViewsWithIds.put(R.id.tv_weight_target_tips, 78);
        sViewsWithIds.put(R.id.iv_setting_target, 79);
        sViewsWithIds.put(R.id.tv_weight_no_data, 80);
        sViewsWithIds.put(R.id.iv_home_weight, 81);
        sViewsWithIds.put(R.id.home_sports_cl, 82);
        sViewsWithIds.put(R.id.app_exercise_iv, 83);
        sViewsWithIds.put(R.id.home_sports_tv, 84);
        sViewsWithIds.put(R.id.image_view, 85);
        sViewsWithIds.put(R.id.home_exercise_record_btn, 86);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The size 87 is the highest slot in sViewsWithIds (86) plus one for the root at slot 0.
     * mapBindings walks the view tree under root once and puts each view whose id is in the table
     * into its slot.
     */
    public FragmentHealthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its widget type and passes them in the order of the superclass
     * constructor's parameters. The 0 is the count of observable local fields, which agrees with
     * onFieldChange never reacting. If a view in the layout changes type without this class being
     * regenerated, the matching cast throws ClassCastException at inflation.
     */
    private FragmentHealthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[83]
            , (com.github.mikephil.charting.charts.LineChart) bindings[59]
            , (com.github.mikephil.charting.charts.LineChart) bindings[65]
            , (com.github.mikephil.charting.charts.LineChart) bindings[53]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.RelativeLayout) bindings[54]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.Button) bindings[86]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (android.widget.TextView) bindings[84]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[69]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[79]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[58]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[64]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[52]
            , (android.widget.ProgressBar) bindings[75]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (android.widget.TextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[71]
            );
        // Slot 0 holds the root ConstraintLayout that mapBindings found by its layout tag, not
        // through the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag once the root is mapped, so a later walk of this tree does not see
        // it as an unbound layout root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones, because Java runs it after
        // super returns. This call lowers it to 1 and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Marks the whole binding as dirty with the single bit this layout uses, then asks the library
     * to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a binding pass running on the UI thread at the same
        // moment.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so that scheduling work never runs while the monitor is held.
        requestRebind();
    }

    /**
     * Returns true between an invalidateAll and the next executeBindings, and false once that pass
     * has cleared the flags.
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

    /**
     * The layout declares no variables, so any id is accepted, nothing is stored and no rebind is
     * requested. The method returns true whatever is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (the local field count is 0), so no change ever marks
     * the binding dirty through this path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no variables or expressions there is nothing to write to the views, so a pass only
     * resets the dirty flag. This ends the pending state that hasPendingBindings reports.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
