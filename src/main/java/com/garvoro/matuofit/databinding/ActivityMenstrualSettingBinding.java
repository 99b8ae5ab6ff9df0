/*
 * Gives typed access to the root ConstraintLayout of activity_menstrual_setting and 23 views under
 * it: a Button, nine RelativeLayouts, eight TextViews, three CheckBoxes, a LinearLayoutCompat and
 * a TitleView. The two inflate methods inflate the layout and hand its root to bind. bind finds
 * every child by id in a fixed order, stops at the first one that is absent and throws with its
 * resource name. Only when all 23 are found does bind cast the root and pass everything to the
 * private constructor. The binding holds view references only; it reads no values from the views
 * and attaches no listeners.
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

public final class ActivityMenstrualSettingBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is whatever view bind was given, cast to ConstraintLayout, so it may
     * also be a subclass of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from R.id.btn_confirm; any Button subclass under that id is accepted.
     */
    @NonNull
    public final Button btnConfirm;

    /**
     * The RelativeLayout and TextView fields that share a name prefix are looked up independently.
     * bind checks only that each exists somewhere under the root, not that one is nested in the
     * other.
     */
    @NonNull
    public final RelativeLayout expectedMenstrualAdvanceDaysRl;

    @NonNull
    public final TextView expectedMenstrualAdvanceDaysTv;

    /**
     * A view under expected_menstrual_reminders_cb that is not a CheckBox makes bind throw
     * ClassCastException at the assignment, not the missing-view NullPointerException.
     */
    @NonNull
    public final CheckBox expectedMenstrualRemindersCb;

    @NonNull
    public final RelativeLayout expectedMenstrualRemindersRl;

    @NonNull
    public final RelativeLayout expectedMenstrualRemindersTimeRl;

    @NonNull
    public final TextView expectedMenstrualRemindersTimeTv;

    @NonNull
    public final TextView funModeNameTv;

    @NonNull
    public final RelativeLayout lastMenstrualStartDateRl;

    @NonNull
    public final TextView lastMenstrualStartDateTv;

    @NonNull
    public final RelativeLayout menstrualCycleRl;

    @NonNull
    public final TextView menstrualCycleTv;

    @NonNull
    public final RelativeLayout menstrualDayNumRl;

    @NonNull
    public final TextView menstrualDayNumTv;

    /**
     * Like the other two CheckBox fields, it is handed over exactly as found; its checked state is
     * neither read nor changed here.
     */
    @NonNull
    public final CheckBox menstrualReminderCb;

    /**
     * Typed as the appcompat LinearLayoutCompat, which is not a subclass of
     * android.widget.LinearLayout. A plain LinearLayout under parameter_ll would therefore make
     * bind fail with ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat parameterLl;

    /**
     * Field names are the ids in camel case with underscores removed. For example,
     * reminder_expected_ovulation_advance_days_rl becomes reminderExpectedOvulationAdvanceDaysRl,
     * which is how a field maps back to its layout id.
     */
    @NonNull
    public final RelativeLayout reminderExpectedOvulationAdvanceDaysRl;

    @NonNull
    public final TextView reminderExpectedOvulationAdvanceDaysTv;

    @NonNull
    public final CheckBox reminderExpectedOvulationCb;

    @NonNull
    public final RelativeLayout reminderExpectedOvulationRl;

    @NonNull
    public final RelativeLayout reminderExpectedOvulationTimeRl;

    @NonNull
    public final TextView reminderExpectedOvulationTimeTv;

    /**
     * TitleView is a view type from com.garvoro.view. The view with id title_tv must be that class
     * or a subclass of it.
     */
    @NonNull
    public final TitleView titleTv;

    /**
     * Takes 24 arguments by position, in the same order as the fields. Nine are RelativeLayout and
     * eight are TextView, so two same-typed arguments passed in swapped order would still compile
     * and bind the wrong views.
     */
    private ActivityMenstrualSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnConfirm, @NonNull RelativeLayout expectedMenstrualAdvanceDaysRl,
            @NonNull TextView expectedMenstrualAdvanceDaysTv,
            @NonNull CheckBox expectedMenstrualRemindersCb,
            @NonNull RelativeLayout expectedMenstrualRemindersRl,
            @NonNull RelativeLayout expectedMenstrualRemindersTimeRl,
            @NonNull TextView expectedMenstrualRemindersTimeTv, @NonNull TextView funModeNameTv,
            @NonNull RelativeLayout lastMenstrualStartDateRl,
            @NonNull TextView lastMenstrualStartDateTv, @NonNull RelativeLayout menstrualCycleRl,
            @NonNull TextView menstrualCycleTv, @NonNull RelativeLayout menstrualDayNumRl,
            @NonNull TextView menstrualDayNumTv, @NonNull CheckBox menstrualReminderCb,
            @NonNull LinearLayoutCompat parameterLl,
            @NonNull RelativeLayout reminderExpectedOvulationAdvanceDaysRl,
            @NonNull TextView reminderExpectedOvulationAdvanceDaysTv,
            @NonNull CheckBox reminderExpectedOvulationCb,
            @NonNull RelativeLayout reminderExpectedOvulationRl,
            @NonNull RelativeLayout reminderExpectedOvulationTimeRl,
            @NonNull TextView reminderExpectedOvulationTimeTv, @NonNull TitleView titleTv) {
        // Plain assignments with no null checks. bind has already rejected null for each view,
        // which is what the @NonNull annotations rely on.
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.expectedMenstrualAdvanceDaysRl = expectedMenstrualAdvanceDaysRl;
        this.expectedMenstrualAdvanceDaysTv = expectedMenstrualAdvanceDaysTv;
        this.expectedMenstrualRemindersCb = expectedMenstrualRemindersCb;
        this.expectedMenstrualRemindersRl = expectedMenstrualRemindersRl;
        this.expectedMenstrualRemindersTimeRl = expectedMenstrualRemindersTimeRl;
        this.expectedMenstrualRemindersTimeTv = expectedMenstrualRemindersTimeTv;
        this.funModeNameTv = funModeNameTv;
        this.lastMenstrualStartDateRl = lastMenstrualStartDateRl;
        this.lastMenstrualStartDateTv = lastMenstrualStartDateTv;
        this.menstrualCycleRl = menstrualCycleRl;
        this.menstrualCycleTv = menstrualCycleTv;
        this.menstrualDayNumRl = menstrualDayNumRl;
        this.menstrualDayNumTv = menstrualDayNumTv;
        this.menstrualReminderCb = menstrualReminderCb;
        this.parameterLl = parameterLl;
        this.reminderExpectedOvulationAdvanceDaysRl = reminderExpectedOvulationAdvanceDaysRl;
        this.reminderExpectedOvulationAdvanceDaysTv = reminderExpectedOvulationAdvanceDaysTv;
        this.reminderExpectedOvulationCb = reminderExpectedOvulationCb;
        this.reminderExpectedOvulationRl = reminderExpectedOvulationRl;
        this.reminderExpectedOvulationTimeRl = reminderExpectedOvulationTimeRl;
        this.reminderExpectedOvulationTimeTv = reminderExpectedOvulationTimeTv;
        this.titleTv = titleTv;
    }

    /**
     * Returns the same view on every call, the one given to bind, not a fresh inflation.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMenstrualSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater makes no LayoutParams from the root element's layout_
        // attributes, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMenstrualSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching is wanted. The inflater then returns the
        // layout's own root, which bind needs, and parent is used only to build its LayoutParams.
        View root = inflater.inflate(R.layout.activity_menstrual_setting, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        // A lookup failure in bind surfaces here after the view has already been added, so parent
        // keeps the inflated view even though no binding is returned.
        return bind(root);
    }

    /**
     * Requires rootView to be a ConstraintLayout holding all 23 ids below it.
     * ViewBindings.findChildViewById searches the children of rootView, so an id set on rootView
     * itself is not matched. A rootView that is not a ViewGroup finds nothing, and the first
     * lookup fails with btn_confirm.
     */
    @NonNull
    public static ActivityMenstrualSettingBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // id is declared outside the labeled block so the value set just before a failed lookup
        // survives the break and names the missing view.
        missingId: {
            // The lookups run in alphabetical order of id name. If btn_confirm and title_tv were
            // both absent, only btn_confirm would be reported, and no later lookup would run.
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.expected_menstrual_advance_days_rl;
            RelativeLayout expectedMenstrualAdvanceDaysRl = ViewBindings.findChildViewById(rootView, id);
            if (expectedMenstrualAdvanceDaysRl == null) {
                break missingId;
            }

            id = R.id.expected_menstrual_advance_days_tv;
            TextView expectedMenstrualAdvanceDaysTv = ViewBindings.findChildViewById(rootView, id);
            if (expectedMenstrualAdvanceDaysTv == null) {
                break missingId;
            }

            id = R.id.expected_menstrual_reminders_cb;
            CheckBox expectedMenstrualRemindersCb = ViewBindings.findChildViewById(rootView, id);
            if (expectedMenstrualRemindersCb == null) {
                break missingId;
            }

            id = R.id.expected_menstrual_reminders_rl;
            RelativeLayout expectedMenstrualRemindersRl = ViewBindings.findChildViewById(rootView, id);
            if (expectedMenstrualRemindersRl == null) {
                break missingId;
            }

            id = R.id.expected_menstrual_reminders_time_rl;
            RelativeLayout expectedMenstrualRemindersTimeRl = ViewBindings.findChildViewById(rootView, id);
            if (expectedMenstrualRemindersTimeRl == null) {
                break missingId;
            }

            id = R.id.expected_menstrual_reminders_time_tv;
            TextView expectedMenstrualRemindersTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (expectedMenstrualRemindersTimeTv == null) {
                break missingId;
            }

            id = R.id.fun_mode_name_tv;
            TextView funModeNameTv = ViewBindings.findChildViewById(rootView, id);
            if (funModeNameTv == null) {
                break missingId;
            }

            id = R.id.last_menstrual_start_date_rl;
            RelativeLayout lastMenstrualStartDateRl = ViewBindings.findChildViewById(rootView, id);
            if (lastMenstrualStartDateRl == null) {
                break missingId;
            }

            id = R.id.last_menstrual_start_date_tv;
            TextView lastMenstrualStartDateTv = ViewBindings.findChildViewById(rootView, id);
            if (lastMenstrualStartDateTv == null) {
                break missingId;
            }

            id = R.id.menstrual_cycle_rl;
            RelativeLayout menstrualCycleRl = ViewBindings.findChildViewById(rootView, id);
            if (menstrualCycleRl == null) {
                break missingId;
            }

            id = R.id.menstrual_cycle_tv;
            TextView menstrualCycleTv = ViewBindings.findChildViewById(rootView, id);
            if (menstrualCycleTv == null) {
                break missingId;
            }

            id = R.id.menstrual_day_num_rl;
            RelativeLayout menstrualDayNumRl = ViewBindings.findChildViewById(rootView, id);
            if (menstrualDayNumRl == null) {
                break missingId;
            }

            id = R.id.menstrual_day_num_tv;
            TextView menstrualDayNumTv = ViewBindings.findChildViewById(rootView, id);
            if (menstrualDayNumTv == null) {
                break missingId;
            }

            id = R.id.menstrual_reminder_cb;
            CheckBox menstrualReminderCb = ViewBindings.findChildViewById(rootView, id);
            if (menstrualReminderCb == null) {
                break missingId;
            }

            // The view found under parameter_ll is cast to LinearLayoutCompat at this assignment,
            // so a wrong type fails here before the null check is reached.
            id = R.id.parameter_ll;
            LinearLayoutCompat parameterLl = ViewBindings.findChildViewById(rootView, id);
            if (parameterLl == null) {
                break missingId;
            }

            id = R.id.reminder_expected_ovulation_advance_days_rl;
            RelativeLayout reminderExpectedOvulationAdvanceDaysRl = ViewBindings.findChildViewById(rootView, id);
            if (reminderExpectedOvulationAdvanceDaysRl == null) {
                break missingId;
            }

            id = R.id.reminder_expected_ovulation_advance_days_tv;
            TextView reminderExpectedOvulationAdvanceDaysTv = ViewBindings.findChildViewById(rootView, id);
            if (reminderExpectedOvulationAdvanceDaysTv == null) {
                break missingId;
            }

            id = R.id.reminder_expected_ovulation_cb;
            CheckBox reminderExpectedOvulationCb = ViewBindings.findChildViewById(rootView, id);
            if (reminderExpectedOvulationCb == null) {
                break missingId;
            }

            id = R.id.reminder_expected_ovulation_rl;
            RelativeLayout reminderExpectedOvulationRl = ViewBindings.findChildViewById(rootView, id);
            if (reminderExpectedOvulationRl == null) {
                break missingId;
            }

            id = R.id.reminder_expected_ovulation_time_rl;
            RelativeLayout reminderExpectedOvulationTimeRl = ViewBindings.findChildViewById(rootView, id);
            if (reminderExpectedOvulationTimeRl == null) {
                break missingId;
            }

            id = R.id.reminder_expected_ovulation_time_tv;
            TextView reminderExpectedOvulationTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (reminderExpectedOvulationTimeTv == null) {
                break missingId;
            }

            // The last lookup; title_tv is checked only after all 22 earlier ids have been found.
            id = R.id.title_tv;
            TitleView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. A root that is not a
            // ConstraintLayout throws ClassCastException here rather than the NullPointerException
            // below, and no binding is built.
            return new ActivityMenstrualSettingBinding((ConstraintLayout) rootView, btnConfirm,
                    expectedMenstrualAdvanceDaysRl, expectedMenstrualAdvanceDaysTv,
                    expectedMenstrualRemindersCb, expectedMenstrualRemindersRl,
                    expectedMenstrualRemindersTimeRl, expectedMenstrualRemindersTimeTv,
                    funModeNameTv, lastMenstrualStartDateRl, lastMenstrualStartDateTv,
                    menstrualCycleRl, menstrualCycleTv, menstrualDayNumRl, menstrualDayNumTv,
                    menstrualReminderCb, parameterLl, reminderExpectedOvulationAdvanceDaysRl,
                    reminderExpectedOvulationAdvanceDaysTv, reminderExpectedOvulationCb,
                    reminderExpectedOvulationRl, reminderExpectedOvulationTimeRl,
                    reminderExpectedOvulationTimeTv, titleTv);
        }
        // Turns the numeric id into a readable name, for example "com.garvoro.matuofit:id/title_tv".
        // The error then points at the exact view that was missing. The exception type is
        // NullPointerException even though nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
