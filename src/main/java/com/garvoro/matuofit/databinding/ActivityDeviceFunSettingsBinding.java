/*
 * Binds the activity_device_fun_settings layout to typed fields, so callers get its views without
 * looking each one up by hand. Both inflate overloads create the view tree and pass its root to
 * bind. Callers can also pass a root they inflated themselves straight to bind. bind looks up
 * sixteen child views by id in a fixed order. It builds the binding only when every lookup returns
 * a view; the first missing id instead raises an exception that names it. A finished binding holds
 * only the root and those sixteen views, and none of its fields change afterwards.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.TitleView;

public final class ActivityDeviceFunSettingsBinding implements ViewBinding {
    /**
     * The layout root after bind has cast it to ConstraintLayout. getRoot hands back this same
     * instance, so it is the view to put on screen or add to a parent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field is final and is set only by bind after a lookup that did not return
     * null, so callers can use these fields without null checks for the life of the binding.
     */
    @NonNull
    public final CheckBox allDayCb;

    @NonNull
    public final TextView allDayFunNameTv;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final RelativeLayout endTimeRl;

    @NonNull
    public final TextView endTimeTv;

    @NonNull
    public final TextView funModeNameTv;

    @NonNull
    public final CheckBox heartRateAssistCb;

    @NonNull
    public final RelativeLayout heartRateAssistRl;

    @NonNull
    public final CheckBox openCb;

    @NonNull
    public final LinearLayoutCompat parameterLl;

    @NonNull
    public final RelativeLayout rlAllDaySwitch;

    @NonNull
    public final RelativeLayout startTimeRl;

    @NonNull
    public final TextView startTimeTv;

    @NonNull
    public final RelativeLayout timeIntervalRl;

    @NonNull
    public final TextView timeIntervalTv;

    @NonNull
    public final TitleView titleTv;

    /**
     * Private, so every instance comes from bind, which has already checked each view. Arguments
     * are positional, and several share a type (five TextViews, four RelativeLayouts, three
     * CheckBoxes). Two of them swapped at the call in bind would still compile and silently fill
     * the wrong fields.
     */
    private ActivityDeviceFunSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox allDayCb, @NonNull TextView allDayFunNameTv,
            @NonNull Button btnConfirm, @NonNull RelativeLayout endTimeRl,
            @NonNull TextView endTimeTv, @NonNull TextView funModeNameTv,
            @NonNull CheckBox heartRateAssistCb, @NonNull RelativeLayout heartRateAssistRl,
            @NonNull CheckBox openCb, @NonNull LinearLayoutCompat parameterLl,
            @NonNull RelativeLayout rlAllDaySwitch, @NonNull RelativeLayout startTimeRl,
            @NonNull TextView startTimeTv, @NonNull RelativeLayout timeIntervalRl,
            @NonNull TextView timeIntervalTv, @NonNull TitleView titleTv) {
        this.rootView = rootView;
        this.allDayCb = allDayCb;
        this.allDayFunNameTv = allDayFunNameTv;
        this.btnConfirm = btnConfirm;
        this.endTimeRl = endTimeRl;
        this.endTimeTv = endTimeTv;
        this.funModeNameTv = funModeNameTv;
        this.heartRateAssistCb = heartRateAssistCb;
        this.heartRateAssistRl = heartRateAssistRl;
        this.openCb = openCb;
        this.parameterLl = parameterLl;
        this.rlAllDaySwitch = rlAllDaySwitch;
        this.startTimeRl = startTimeRl;
        this.startTimeTv = startTimeTv;
        this.timeIntervalRl = timeIntervalRl;
        this.timeIntervalTv = timeIntervalTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the inflated root gets no layout params from a container and stays
     * detached until the caller places it.
     */
    @NonNull
    public static ActivityDeviceFunSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true needs a non-null parent, because addView is called on parent
     * directly.
     */
    @NonNull
    public static ActivityDeviceFunSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when the caller wants attaching, so parent only
        // supplies layout params here. If inflate attached the view itself, it would return the
        // parent rather than the new root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.activity_device_fun_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view already inflated from this layout. Lookups run in the order below, so when
     * several views are absent, only the first in that order is reported.
     */
    @NonNull
    public static ActivityDeviceFunSettingsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so that it still holds the failing id after a break.
            // Example: if all_day_cb is found but all_day_fun_name_tv is not, control leaves the
            // block with id equal to R.id.all_day_fun_name_tv.
            id = R.id.all_day_cb;
            // findChildViewById searches below rootView, not rootView itself. The result is cast
            // to the variable's type, so a view with this id but of another class throws
            // ClassCastException instead of reaching the break.
            CheckBox allDayCb = ViewBindings.findChildViewById(rootView, id);
            if (allDayCb == null) {
                break missingId;
            }

            id = R.id.all_day_fun_name_tv;
            TextView allDayFunNameTv = ViewBindings.findChildViewById(rootView, id);
            if (allDayFunNameTv == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.end_time_rl;
            RelativeLayout endTimeRl = ViewBindings.findChildViewById(rootView, id);
            if (endTimeRl == null) {
                break missingId;
            }

            id = R.id.end_time_tv;
            TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (endTimeTv == null) {
                break missingId;
            }

            id = R.id.fun_mode_name_tv;
            TextView funModeNameTv = ViewBindings.findChildViewById(rootView, id);
            if (funModeNameTv == null) {
                break missingId;
            }

            id = R.id.heart_rate_assist_cb;
            CheckBox heartRateAssistCb = ViewBindings.findChildViewById(rootView, id);
            if (heartRateAssistCb == null) {
                break missingId;
            }

            id = R.id.heart_rate_assist_rl;
            RelativeLayout heartRateAssistRl = ViewBindings.findChildViewById(rootView, id);
            if (heartRateAssistRl == null) {
                break missingId;
            }

            id = R.id.open_cb;
            CheckBox openCb = ViewBindings.findChildViewById(rootView, id);
            if (openCb == null) {
                break missingId;
            }

            id = R.id.parameter_ll;
            LinearLayoutCompat parameterLl = ViewBindings.findChildViewById(rootView, id);
            if (parameterLl == null) {
                break missingId;
            }

            id = R.id.rl_all_day_switch;
            RelativeLayout rlAllDaySwitch = ViewBindings.findChildViewById(rootView, id);
            if (rlAllDaySwitch == null) {
                break missingId;
            }

            id = R.id.start_time_rl;
            RelativeLayout startTimeRl = ViewBindings.findChildViewById(rootView, id);
            if (startTimeRl == null) {
                break missingId;
            }

            id = R.id.start_time_tv;
            TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (startTimeTv == null) {
                break missingId;
            }

            id = R.id.time_interval_rl;
            RelativeLayout timeIntervalRl = ViewBindings.findChildViewById(rootView, id);
            if (timeIntervalRl == null) {
                break missingId;
            }

            id = R.id.time_interval_tv;
            TextView timeIntervalTv = ViewBindings.findChildViewById(rootView, id);
            if (timeIntervalTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TitleView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned a view. The cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityDeviceFunSettingsBinding((ConstraintLayout) rootView, allDayCb,
                    allDayFunNameTv, btnConfirm, endTimeRl, endTimeTv, funModeNameTv,
                    heartRateAssistCb, heartRateAssistRl, openCb, parameterLl, rlAllDaySwitch,
                    startTimeRl, startTimeTv, timeIntervalRl, timeIntervalTv, titleTv);
        }
        // Reached only through a break. getResourceName turns the numeric id into its readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means neither bind nor inflate ever returns a binding with some of its
        // fields left empty.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
