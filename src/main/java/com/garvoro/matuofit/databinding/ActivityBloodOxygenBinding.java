/*
 * Binds the views of the activity_blood_oxygen layout to typed final fields, so callers reach them
 * without their own findViewById calls. Callers get an instance from one of the inflate overloads,
 * which inflate the layout and hand its root to bind, or by calling bind on a view that is already
 * inflated. bind looks up 37 child ids in a fixed order, stops at the first one that is absent and
 * throws NullPointerException naming that resource. Only when every lookup succeeds does it call
 * the private constructor. The binding holds no state beyond these view references, and getRoot
 * returns the root layout.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.garvoro.matuofit.R;

/**
 * Implements ViewBinding, so code written against that interface can get the root through getRoot
 * without knowing this class's fields.
 */
public final class ActivityBloodOxygenBinding implements ViewBinding {
 /**
  * Root of the layout; bind casts the view it is given to ConstraintLayout, so a root of any other
  * class fails there with ClassCastException before any field is set.
  */
 @NonNull
 private final ConstraintLayout rootView;

 /**
  * Every public field is final and non-null, because bind either finds each view or throws before
  * construction; after construction the references never change.
  */
 @NonNull
 public final TextView bloodOxygenDateTv;

 /**
  * Day, week and month each get a RelativeLayout and a line View under the same naming pattern;
  * bind looks up all six and fails if any one is absent.
  */
 @NonNull
 public final View bloodOxygenDayLineView;

 @NonNull
 public final RelativeLayout bloodOxygenDayRl;

 @NonNull
 public final View bloodOxygenMonthLineView;

 @NonNull
 public final RelativeLayout bloodOxygenMonthRl;

 @NonNull
 public final TextView bloodOxygenNumberTv;

 @NonNull
 public final LinearLayoutCompat bloodOxygenTargetRl;

 @NonNull
 public final View bloodOxygenTimeSelectLineView;

 @NonNull
 public final LinearLayoutCompat bloodOxygenTimeSelectLl;

 @NonNull
 public final RelativeLayout bloodOxygenTimeSelectRl;

 @NonNull
 public final TextView bloodOxygenTitleCenterTv;

 @NonNull
 public final LinearLayoutCompat bloodOxygenTitleLeftIv;

 @NonNull
 public final LinearLayoutCompat bloodOxygenTitleRightIv;

 @NonNull
 public final RelativeLayout bloodOxygenTitleRl;

 @NonNull
 public final View bloodOxygenWeekLineView;

 @NonNull
 public final RelativeLayout bloodOxygenWeekRl;

 @NonNull
 public final Button btnMeasure;

 @NonNull
 public final ConstraintLayout ctlDayChart;

 @NonNull
 public final ConstraintLayout ctlMonthChart;

 @NonNull
 public final ConstraintLayout ctlWeekChart;

 /**
  * The declared type is LinearLayoutCompat, so the element with id fl_chart must be that class or
  * a subclass, whatever its id suggests; otherwise the assignment in bind throws
  * ClassCastException.
  */
 @NonNull
 public final LinearLayoutCompat flChart;

 @NonNull
 public final View lineDayChart;

 @NonNull
 public final View lineMonthChart;

 @NonNull
 public final View lineWeekChart;

 @NonNull
 public final LinearLayoutCompat llDay;

 /**
  * FlexboxLayout comes from the flexbox library, so that library must be on the classpath for this
  * class to load.
  */
 @NonNull
 public final FlexboxLayout llDayScale;

 @NonNull
 public final LinearLayoutCompat llMonth;

 @NonNull
 public final LinearLayoutCompat llWeek;

 @NonNull
 public final ConstraintLayout rememberStepStatisticsRl;

 /**
  * Day, week and month each have their own SeekBar, found by separate ids skb_day, skb_week and
  * skb_month.
  */
 @NonNull
 public final SeekBar skbDay;

 @NonNull
 public final SeekBar skbMonth;

 @NonNull
 public final SeekBar skbWeek;

 /**
  * Typed as AppCompatTextView rather than TextView, unlike the other text fields, so the view with
  * id tv_day_last must be an AppCompatTextView or subclass.
  */
 @NonNull
 public final AppCompatTextView tvDayLast;

 @NonNull
 public final View viewSpace;

 @NonNull
 public final View viewXDayChart;

 @NonNull
 public final View viewXMonthChart;

 @NonNull
 public final View viewXWeekChart;

 /**
  * Private so that bind is the only way to build an instance; that keeps the guarantee that no
  * field is null. The arguments follow the field order one for one.
  */
 private ActivityBloodOxygenBinding(@NonNull ConstraintLayout rootView,
     @NonNull TextView bloodOxygenDateTv, @NonNull View bloodOxygenDayLineView,
     @NonNull RelativeLayout bloodOxygenDayRl, @NonNull View bloodOxygenMonthLineView,
     @NonNull RelativeLayout bloodOxygenMonthRl, @NonNull TextView bloodOxygenNumberTv,
     @NonNull LinearLayoutCompat bloodOxygenTargetRl, @NonNull View bloodOxygenTimeSelectLineView,
     @NonNull LinearLayoutCompat bloodOxygenTimeSelectLl,
     @NonNull RelativeLayout bloodOxygenTimeSelectRl, @NonNull TextView bloodOxygenTitleCenterTv,
     @NonNull LinearLayoutCompat bloodOxygenTitleLeftIv,
     @NonNull LinearLayoutCompat bloodOxygenTitleRightIv,
     @NonNull RelativeLayout bloodOxygenTitleRl, @NonNull View bloodOxygenWeekLineView,
     @NonNull RelativeLayout bloodOxygenWeekRl, @NonNull Button btnMeasure,
     @NonNull ConstraintLayout ctlDayChart, @NonNull ConstraintLayout ctlMonthChart,
     @NonNull ConstraintLayout ctlWeekChart, @NonNull LinearLayoutCompat flChart,
     @NonNull View lineDayChart, @NonNull View lineMonthChart, @NonNull View lineWeekChart,
     @NonNull LinearLayoutCompat llDay, @NonNull FlexboxLayout llDayScale,
     @NonNull LinearLayoutCompat llMonth, @NonNull LinearLayoutCompat llWeek,
     @NonNull ConstraintLayout rememberStepStatisticsRl, @NonNull SeekBar skbDay,
     @NonNull SeekBar skbMonth, @NonNull SeekBar skbWeek, @NonNull AppCompatTextView tvDayLast,
     @NonNull View viewSpace, @NonNull View viewXDayChart, @NonNull View viewXMonthChart,
     @NonNull View viewXWeekChart) {
   this.rootView = rootView;
   this.bloodOxygenDateTv = bloodOxygenDateTv;
   this.bloodOxygenDayLineView = bloodOxygenDayLineView;
   this.bloodOxygenDayRl = bloodOxygenDayRl;
   this.bloodOxygenMonthLineView = bloodOxygenMonthLineView;
   this.bloodOxygenMonthRl = bloodOxygenMonthRl;
   this.bloodOxygenNumberTv = bloodOxygenNumberTv;
   this.bloodOxygenTargetRl = bloodOxygenTargetRl;
   this.bloodOxygenTimeSelectLineView = bloodOxygenTimeSelectLineView;
   this.bloodOxygenTimeSelectLl = bloodOxygenTimeSelectLl;
   this.bloodOxygenTimeSelectRl = bloodOxygenTimeSelectRl;
   this.bloodOxygenTitleCenterTv = bloodOxygenTitleCenterTv;
   this.bloodOxygenTitleLeftIv = bloodOxygenTitleLeftIv;
   this.bloodOxygenTitleRightIv = bloodOxygenTitleRightIv;
   this.bloodOxygenTitleRl = bloodOxygenTitleRl;
   this.bloodOxygenWeekLineView = bloodOxygenWeekLineView;
   this.bloodOxygenWeekRl = bloodOxygenWeekRl;
   this.btnMeasure = btnMeasure;
   this.ctlDayChart = ctlDayChart;
   this.ctlMonthChart = ctlMonthChart;
   this.ctlWeekChart = ctlWeekChart;
   this.flChart = flChart;
   this.lineDayChart = lineDayChart;
   this.lineMonthChart = lineMonthChart;
   this.lineWeekChart = lineWeekChart;
   this.llDay = llDay;
   this.llDayScale = llDayScale;
   this.llMonth = llMonth;
   this.llWeek = llWeek;
   this.rememberStepStatisticsRl = rememberStepStatisticsRl;
   this.skbDay = skbDay;
   this.skbMonth = skbMonth;
   this.skbWeek = skbWeek;
   this.tvDayLast = tvDayLast;
   this.viewSpace = viewSpace;
   this.viewXDayChart = viewXDayChart;
   this.viewXMonthChart = viewXMonthChart;
   this.viewXWeekChart = viewXWeekChart;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
   // Returns the same ConstraintLayout that bind received, not a copy or a parent.
   return rootView;
 }

 @NonNull
 public static ActivityBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
   // Passes a null parent and false, so the root is neither attached nor given layout parameters
   // from a parent; the caller must add or set it itself.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static ActivityBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Always inflates with attachToRoot false. With true, LayoutInflater would return the parent
   // rather than the layout's root, and bind needs the root itself. The parent, when not null, is
   // still used to build the root's layout parameters.
   View root = inflater.inflate(R.layout.activity_blood_oxygen, parent, false);
   // With attachToParent true the parent must be non-null, or the addView call throws
   // NullPointerException.
   if (attachToParent) {
     parent.addView(root);
   }
   // Runs after addView, so if a required view is absent and bind throws, the root has already
   // been added to the parent.
   return bind(root);
 }

 @NonNull
 public static ActivityBloodOxygenBinding bind(@NonNull View rootView) {
   // The body of this method is generated in a way you would not otherwise write.
   int id;
   // The labeled block gives every failed lookup one exit: break jumps past the block to the
   // throw, and id still holds the id that failed.
   missingId: {
     // id is assigned before each lookup, not after, so that when the lookup returns null the
     // throw below can name exactly that resource.
     id = R.id.blood_oxygen_date_tv;
     // ViewBindings.findChildViewById searches the children of rootView rather than rootView
     // itself, so the root's own id never matches. The generic result is cast to the declared type
     // at this assignment, so a view with this id but another class throws ClassCastException here
     // instead of returning null.
     TextView bloodOxygenDateTv = ViewBindings.findChildViewById(rootView, id);
     if (bloodOxygenDateTv == null) {
       break missingId;
     }

     id = R.id.blood_oxygen_day_line_view;
     View bloodOxygenDayLineView = ViewBindings.findChildViewById(rootView, id);
     if (bloodOxygenDayLineView == null) {
       break missingId;
     }

     id = R.id.blood_oxygen_day_rl;
     RelativeLayout bloodOxygenDayRl = ViewBindings.findChildViewById(rootView, id);
     if (bloodOxygenDayRl == null) {
       break missingId;
     }

     id = R.id.blood_oxygen_month_line_view;
     View bloodOxygenMonthLineView = ViewBindings.findChildViewById(rootView, id);
     if (bloodOxygenMonthLineView == null) {
       break missingId;
     }

     id = R.id.blood_oxygen_month_rl;
     RelativeLayout bloodOxygenMonthRl = ViewBindings.findChildViewById(rootView, id);
     if (bloodOxygenMonthRl == null) {
       break missingId;
     }

     id = R.id.blood_oxygen_number_tv;
     TextView bloodOxygenNumberTv = ViewBindings.findChildViewById(rootView, id);
     if (bloodOxygenNumberTv == null) {
       break missingId;
     }

     id = R.id.blood_oxygen_target_rl;
     LinearLayoutCompat bloodOxygenTargetRl = ViewBindings.findChildViewById(rootView, id);
     if (bloodOxygenTargetRl == null) {
       break missingId;
     }

     id = R.id.blood_oxygen_time_select_line_view;
     View bloodOxygenTimeSelectLineView = ViewBindings.findChildViewById(rootView, id);
     if (bloodOxygenTimeSelectLineView == null) {
       break missingId;
     }

     id = R.id.blood_oxygen_time_select_ll;
     LinearLayoutCompat bloodOxygenTimeSelectLl = ViewBindings.findChildViewById(rootView, id);
     if (bloodOxygenTimeSelectLl == null) {
       break missingId;
     }

     id = R.id.blood_oxygen_time_select_rl;
     RelativeLayout bloodOxygenTimeSelectRl = ViewBindings.findChildViewById(rootView, id);
     if (bloodOxygenTimeSelectRl == null) {
       break missingId;
     }

     id = R.id.blood_oxygen_title_center_tv;
     TextView bloodOxygenTitleCenterTv = ViewBindings.findChildViewById(rootView, id);
     if (bloodOxygenTitleCenterTv == null) {
       break missingId;
     }

     id = R.id.blood_oxygen_title_left_iv;
     LinearLayoutCompat bloodOxygenTitleLeftIv = ViewBindings.findChildViewById(rootView, id);
     if (bloodOxygenTitleLeftIv == null) {
       break missingId;
     }

     id = R.id.blood_oxygen_title_right_iv;
     LinearLayoutCompat bloodOxygenTitleRightIv = ViewBindings.findChildViewById(rootView, id);
     if (bloodOxygenTitleRightIv == null) {
       break missingId;
     }

     id = R.id.blood_oxygen_title_rl;
     RelativeLayout bloodOxygenTitleRl = ViewBindings.findChildViewById(rootView, id);
     if (bloodOxygenTitleRl == null) {
       break missingId;
     }

     id = R.id.blood_oxygen_week_line_view;
     View bloodOxygenWeekLineView = ViewBindings.findChildViewById(rootView, id);
     if (bloodOxygenWeekLineView == null) {
       break missingId;
     }

     id = R.id.blood_oxygen_week_rl;
     RelativeLayout bloodOxygenWeekRl = ViewBindings.findChildViewById(rootView, id);
     if (bloodOxygenWeekRl == null) {
       break missingId;
     }

     // Lookups run in this fixed order and stop at the first absence. For example, if only
     // btn_measure were absent, the sixteen blood_oxygen_ lookups would succeed, id would be set
     // to R.id.btn_measure, the break would fire and the message would name that resource; views
     // later in the order are then never searched.
     id = R.id.btn_measure;
     Button btnMeasure = ViewBindings.findChildViewById(rootView, id);
     if (btnMeasure == null) {
       break missingId;
     }

     id = R.id.ctl_day_chart;
     ConstraintLayout ctlDayChart = ViewBindings.findChildViewById(rootView, id);
     if (ctlDayChart == null) {
       break missingId;
     }

     id = R.id.ctl_month_chart;
     ConstraintLayout ctlMonthChart = ViewBindings.findChildViewById(rootView, id);
     if (ctlMonthChart == null) {
       break missingId;
     }

     id = R.id.ctl_week_chart;
     ConstraintLayout ctlWeekChart = ViewBindings.findChildViewById(rootView, id);
     if (ctlWeekChart == null) {
       break missingId;
     }

     id = R.id.fl_chart;
     LinearLayoutCompat flChart = ViewBindings.findChildViewById(rootView, id);
     if (flChart == null) {
       break missingId;
     }

     id = R.id.line_day_chart;
     View lineDayChart = ViewBindings.findChildViewById(rootView, id);
     if (lineDayChart == null) {
       break missingId;
     }

     id = R.id.line_month_chart;
     View lineMonthChart = ViewBindings.findChildViewById(rootView, id);
     if (lineMonthChart == null) {
       break missingId;
     }

     id = R.id.line_week_chart;
     View lineWeekChart = ViewBindings.findChildViewById(rootView, id);
     if (lineWeekChart == null) {
       break missingId;
     }

     id = R.id.ll_day;
     LinearLayoutCompat llDay = ViewBindings.findChildViewById(rootView, id);
     if (llDay == null) {
       break missingId;
     }

     id = R.id.ll_day_scale;
     FlexboxLayout llDayScale = ViewBindings.findChildViewById(rootView, id);
     if (llDayScale == null) {
       break missingId;
     }

     id = R.id.ll_month;
     LinearLayoutCompat llMonth = ViewBindings.findChildViewById(rootView, id);
     if (llMonth == null) {
       break missingId;
     }

     id = R.id.ll_week;
     LinearLayoutCompat llWeek = ViewBindings.findChildViewById(rootView, id);
     if (llWeek == null) {
       break missingId;
     }

     // The id names step statistics, but the lookup is the same required check as every other; a
     // layout without it fails bind like any other missing view.
     id = R.id.remember_step_statistics_rl;
     ConstraintLayout rememberStepStatisticsRl = ViewBindings.findChildViewById(rootView, id);
     if (rememberStepStatisticsRl == null) {
       break missingId;
     }

     id = R.id.skb_day;
     SeekBar skbDay = ViewBindings.findChildViewById(rootView, id);
     if (skbDay == null) {
       break missingId;
     }

     id = R.id.skb_month;
     SeekBar skbMonth = ViewBindings.findChildViewById(rootView, id);
     if (skbMonth == null) {
       break missingId;
     }

     id = R.id.skb_week;
     SeekBar skbWeek = ViewBindings.findChildViewById(rootView, id);
     if (skbWeek == null) {
       break missingId;
     }

     id = R.id.tv_day_last;
     AppCompatTextView tvDayLast = ViewBindings.findChildViewById(rootView, id);
     if (tvDayLast == null) {
       break missingId;
     }

     id = R.id.view_space;
     View viewSpace = ViewBindings.findChildViewById(rootView, id);
     if (viewSpace == null) {
       break missingId;
     }

     id = R.id.view_x_day_chart;
     View viewXDayChart = ViewBindings.findChildViewById(rootView, id);
     if (viewXDayChart == null) {
       break missingId;
     }

     id = R.id.view_x_month_chart;
     View viewXMonthChart = ViewBindings.findChildViewById(rootView, id);
     if (viewXMonthChart == null) {
       break missingId;
     }

     id = R.id.view_x_week_chart;
     View viewXWeekChart = ViewBindings.findChildViewById(rootView, id);
     if (viewXWeekChart == null) {
       break missingId;
     }

     // Reached only when all 37 lookups returned non-null. The cast of rootView is the last check,
     // so a wrong root type is reported only after every child was found.
     return new ActivityBloodOxygenBinding((ConstraintLayout) rootView, bloodOxygenDateTv,
         bloodOxygenDayLineView, bloodOxygenDayRl, bloodOxygenMonthLineView, bloodOxygenMonthRl,
         bloodOxygenNumberTv, bloodOxygenTargetRl, bloodOxygenTimeSelectLineView,
         bloodOxygenTimeSelectLl, bloodOxygenTimeSelectRl, bloodOxygenTitleCenterTv,
         bloodOxygenTitleLeftIv, bloodOxygenTitleRightIv, bloodOxygenTitleRl,
         bloodOxygenWeekLineView, bloodOxygenWeekRl, btnMeasure, ctlDayChart, ctlMonthChart,
         ctlWeekChart, flChart, lineDayChart, lineMonthChart, lineWeekChart, llDay, llDayScale,
         llMonth, llWeek, rememberStepStatisticsRl, skbDay, skbMonth, skbWeek, tvDayLast, viewSpace,
         viewXDayChart, viewXMonthChart, viewXWeekChart);
   }
   // Only reached by a break, so id is the first absent id in lookup order. getResourceName turns
   // it into the full resource name, so the message shows a readable name rather than a number.
   String missingId = rootView.getResources().getResourceName(id);
   // Thrown as NullPointerException, not a checked exception, so callers of inflate and bind are
   // not forced to catch it; an incomplete layout surfaces as a crash at bind time.
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
