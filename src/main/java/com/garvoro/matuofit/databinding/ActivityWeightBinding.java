/*
 * Binds the weight screen layout to typed, final fields so callers reach its views without
 * repeated id lookups. Callers either call inflate, which creates the layout from
 * R.layout.activity_weight and passes its root to bind, or call bind directly on a view tree
 * already built from that layout. bind searches the tree for every required id in a fixed order.
 * It builds the binding only when all of them are found, and otherwise throws a
 * NullPointerException naming the first absent id. Once constructed the object holds no mutable
 * state, and each field keeps pointing at the same view for the binding's life.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.matuofit.view.DayTimeChartView;
import com.garvoro.matuofit.view.RangeChartView;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. Every other view is
 * exposed as a public final field that is non-null after construction, because bind refuses to
 * construct the object while any required view is missing.
 */
public final class ActivityWeightBinding implements ViewBinding {
   /**
    * Kept private and reached through getRoot; it is the same view that was passed to bind,
    * narrowed to ConstraintLayout by the cast there.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final Button btnAdd;

   @NonNull
   public final AppCompatButton btnSettingTarget;

   @NonNull
   public final ConstraintLayout clBmiResult;

   @NonNull
   public final ConstraintLayout clData;

   @NonNull
   public final ConstraintLayout clTarget;

   @NonNull
   public final ConstraintLayout clTargetProgress;

   @NonNull
   public final ConstraintLayout clWeightAnalysis;

   @NonNull
   public final ConstraintLayout clWeightDiff;

   @NonNull
   public final ConstraintLayout clWeightRange;

   @NonNull
   public final ImageView heartRateSubsectionLl;

   @NonNull
   public final LinearLayoutCompat heartRateTextSubsectionLl;

   /**
    * Holds a nested binding rather than a View: bind wraps the view found under R.id.include with
    * IncludeHeadTabBinding.bind, so callers reach the included layout's views through this field.
    */
   @NonNull
   public final IncludeHeadTabBinding include;

   @NonNull
   public final ImageView ivWeightDiff;

   @NonNull
   public final LinearLayout llValue;

   @NonNull
   public final ProgressBar pbWeightTarget;

   @NonNull
   public final RangeChartView rangeChartView;

   @NonNull
   public final DayTimeChartView todayBarchartView;

   @NonNull
   public final TextView tvBmiRange;

   @NonNull
   public final TextView tvBmiReferenceValues;

   @NonNull
   public final TextView tvBmiResult;

   @NonNull
   public final TextView tvBmiTitle;

   @NonNull
   public final TextView tvBmiValue1;

   @NonNull
   public final TextView tvBmiValue2;

   @NonNull
   public final TextView tvBmiValue3;

   @NonNull
   public final TextView tvChooseDate;

   @NonNull
   public final TextView tvDayAvg;

   @NonNull
   public final TextView tvDayBmi;

   @NonNull
   public final TextView tvDayWeight;

   @NonNull
   public final TextView tvDayWeightUnit;

   @NonNull
   public final TextView tvSetTarget;

   @NonNull
   public final TextView tvStartWeight;

   @NonNull
   public final TextView tvUnit;

   @NonNull
   public final TextView tvValue;

   @NonNull
   public final TextView tvWeightDiff;

   @NonNull
   public final TextView tvWeightRange;

   @NonNull
   public final TextView tvWeightRangeTitle;

   @NonNull
   public final TextView tvWeightRangeUnit;

   @NonNull
   public final TextView tvWeightStatus;

   @NonNull
   public final TextView tvWeightTarget;

   @NonNull
   public final TextView tvWeightUnit;

   @NonNull
   public final View viewLine;

   @NonNull
   public final View viewLineBmi;

   @NonNull
   public final View viewLineRange;

   /**
    * Private so instances come only from bind, which has already confirmed every argument was
    * found; the constructor only stores references and performs no checks of its own.
    */
   private ActivityWeightBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdd,
         @NonNull AppCompatButton btnSettingTarget, @NonNull ConstraintLayout clBmiResult,
         @NonNull ConstraintLayout clData, @NonNull ConstraintLayout clTarget, @NonNull ConstraintLayout clTargetProgress,
         @NonNull ConstraintLayout clWeightAnalysis, @NonNull ConstraintLayout clWeightDiff,
         @NonNull ConstraintLayout clWeightRange, @NonNull ImageView heartRateSubsectionLl,
         @NonNull LinearLayoutCompat heartRateTextSubsectionLl, @NonNull IncludeHeadTabBinding include,
         @NonNull ImageView ivWeightDiff, @NonNull LinearLayout llValue, @NonNull ProgressBar pbWeightTarget,
         @NonNull RangeChartView rangeChartView, @NonNull DayTimeChartView todayBarchartView,
         @NonNull TextView tvBmiRange, @NonNull TextView tvBmiReferenceValues, @NonNull TextView tvBmiResult,
         @NonNull TextView tvBmiTitle, @NonNull TextView tvBmiValue1, @NonNull TextView tvBmiValue2,
         @NonNull TextView tvBmiValue3, @NonNull TextView tvChooseDate, @NonNull TextView tvDayAvg,
         @NonNull TextView tvDayBmi, @NonNull TextView tvDayWeight, @NonNull TextView tvDayWeightUnit,
         @NonNull TextView tvSetTarget, @NonNull TextView tvStartWeight, @NonNull TextView tvUnit,
         @NonNull TextView tvValue, @NonNull TextView tvWeightDiff, @NonNull TextView tvWeightRange,
         @NonNull TextView tvWeightRangeTitle, @NonNull TextView tvWeightRangeUnit, @NonNull TextView tvWeightStatus,
         @NonNull TextView tvWeightTarget, @NonNull TextView tvWeightUnit, @NonNull View viewLine,
         @NonNull View viewLineBmi, @NonNull View viewLineRange) {
      this.rootView = rootView;
      this.btnAdd = btnAdd;
      this.btnSettingTarget = btnSettingTarget;
      this.clBmiResult = clBmiResult;
      this.clData = clData;
      this.clTarget = clTarget;
      this.clTargetProgress = clTargetProgress;
      this.clWeightAnalysis = clWeightAnalysis;
      this.clWeightDiff = clWeightDiff;
      this.clWeightRange = clWeightRange;
      this.heartRateSubsectionLl = heartRateSubsectionLl;
      this.heartRateTextSubsectionLl = heartRateTextSubsectionLl;
      this.include = include;
      this.ivWeightDiff = ivWeightDiff;
      this.llValue = llValue;
      this.pbWeightTarget = pbWeightTarget;
      this.rangeChartView = rangeChartView;
      this.todayBarchartView = todayBarchartView;
      this.tvBmiRange = tvBmiRange;
      this.tvBmiReferenceValues = tvBmiReferenceValues;
      this.tvBmiResult = tvBmiResult;
      this.tvBmiTitle = tvBmiTitle;
      this.tvBmiValue1 = tvBmiValue1;
      this.tvBmiValue2 = tvBmiValue2;
      this.tvBmiValue3 = tvBmiValue3;
      this.tvChooseDate = tvChooseDate;
      this.tvDayAvg = tvDayAvg;
      this.tvDayBmi = tvDayBmi;
      this.tvDayWeight = tvDayWeight;
      this.tvDayWeightUnit = tvDayWeightUnit;
      this.tvSetTarget = tvSetTarget;
      this.tvStartWeight = tvStartWeight;
      this.tvUnit = tvUnit;
      this.tvValue = tvValue;
      this.tvWeightDiff = tvWeightDiff;
      this.tvWeightRange = tvWeightRange;
      this.tvWeightRangeTitle = tvWeightRangeTitle;
      this.tvWeightRangeUnit = tvWeightRangeUnit;
      this.tvWeightStatus = tvWeightStatus;
      this.tvWeightTarget = tvWeightTarget;
      this.tvWeightUnit = tvWeightUnit;
      this.viewLine = viewLine;
      this.viewLineBmi = viewLineBmi;
      this.viewLineRange = viewLineRange;
   }

   /**
    * Returns the layout root, not a child; callers pass it to setContentView, or add it to a
    * parent themselves when they inflated without attaching.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   /**
    * Shorthand for inflating with no parent and no attachment, so the root's layout_ attributes
    * have no parent to resolve against, and the caller must attach getRoot() itself, for example
    * through setContentView.
    */
   @NonNull
   public static ActivityWeightBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // Inflates with attachToRoot false even when attaching is wanted: the parent still supplies
      // layout params, and inflate then returns the new layout root instead of the parent, which
      // is the view bind needs to search under.
      View root = inflater.inflate(R.layout.activity_weight, parent, false);
      // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
      // is true, because addView is called on it directly.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Works on any view tree built from the weight layout, whether it was inflated here or
    * elsewhere; the root itself must be a ConstraintLayout because of the cast made when the
    * binding is constructed.
    */
   @NonNull
   public static ActivityWeightBinding bind(@NonNull View rootView) {
      // Each lookup breaks out with its id when the view is missing.
      int id;
      // The labeled block gives one exit for all lookups: a break skips the constructor call and
      // lands on the throw below, with id still holding the id that failed. For example, if every
      // view through tv_bmi_result is found but tv_bmi_title is not, id equals R.id.tv_bmi_title
      // at the break and that name appears in the message.
      missingId: {
         // Lookups run in this fixed order, so when several views are missing only the first one
         // in this sequence is reported.
         id = R.id.btn_add;
         // findChildViewById is generic and returns whatever view has the id. The assignment casts
         // it, so a view of another class under this id throws ClassCastException instead of the
         // missing-view error.
         Button btnAdd = ViewBindings.findChildViewById(rootView, id);
         if (btnAdd == null) {
            break missingId;
         }

         id = R.id.btn_setting_target;
         AppCompatButton btnSettingTarget = ViewBindings.findChildViewById(rootView, id);
         if (btnSettingTarget == null) {
            break missingId;
         }

         id = R.id.cl_bmi_result;
         ConstraintLayout clBmiResult = ViewBindings.findChildViewById(rootView, id);
         if (clBmiResult == null) {
            break missingId;
         }

         id = R.id.cl_data;
         ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
         if (clData == null) {
            break missingId;
         }

         id = R.id.cl_target;
         ConstraintLayout clTarget = ViewBindings.findChildViewById(rootView, id);
         if (clTarget == null) {
            break missingId;
         }

         id = R.id.cl_target_progress;
         ConstraintLayout clTargetProgress = ViewBindings.findChildViewById(rootView, id);
         if (clTargetProgress == null) {
            break missingId;
         }

         id = R.id.cl_weight_analysis;
         ConstraintLayout clWeightAnalysis = ViewBindings.findChildViewById(rootView, id);
         if (clWeightAnalysis == null) {
            break missingId;
         }

         id = R.id.cl_weight_diff;
         ConstraintLayout clWeightDiff = ViewBindings.findChildViewById(rootView, id);
         if (clWeightDiff == null) {
            break missingId;
         }

         id = R.id.cl_weight_range;
         ConstraintLayout clWeightRange = ViewBindings.findChildViewById(rootView, id);
         if (clWeightRange == null) {
            break missingId;
         }

         id = R.id.heart_rate_subsection_ll;
         ImageView heartRateSubsectionLl = ViewBindings.findChildViewById(rootView, id);
         if (heartRateSubsectionLl == null) {
            break missingId;
         }

         id = R.id.heart_rate_text_subsection_ll;
         LinearLayoutCompat heartRateTextSubsectionLl = ViewBindings.findChildViewById(rootView, id);
         if (heartRateTextSubsectionLl == null) {
            break missingId;
         }

         // The include root is looked up as a plain View first, so its presence is checked the
         // same way as the other ids before it is handed on for binding.
         id = R.id.include;
         View include = ViewBindings.findChildViewById(rootView, id);
         if (include == null) {
            break missingId;
         }
         // The include is bound in the middle of the sequence, so any exception from
         // IncludeHeadTabBinding.bind surfaces before the remaining ids of this layout are
         // checked.
         IncludeHeadTabBinding binding_include = IncludeHeadTabBinding.bind(include);

         id = R.id.iv_weight_diff;
         ImageView ivWeightDiff = ViewBindings.findChildViewById(rootView, id);
         if (ivWeightDiff == null) {
            break missingId;
         }

         id = R.id.ll_value;
         LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
         if (llValue == null) {
            break missingId;
         }

         id = R.id.pb_weight_target;
         ProgressBar pbWeightTarget = ViewBindings.findChildViewById(rootView, id);
         if (pbWeightTarget == null) {
            break missingId;
         }

         id = R.id.range_chart_view;
         // RangeChartView and DayTimeChartView are this app's own view classes. The cast rule
         // above applies to them, so the layout must declare these classes or their subclasses
         // under these ids.
         RangeChartView rangeChartView = ViewBindings.findChildViewById(rootView, id);
         if (rangeChartView == null) {
            break missingId;
         }

         id = R.id.today_barchart_view;
         DayTimeChartView todayBarchartView = ViewBindings.findChildViewById(rootView, id);
         if (todayBarchartView == null) {
            break missingId;
         }

         id = R.id.tv_bmi_range;
         TextView tvBmiRange = ViewBindings.findChildViewById(rootView, id);
         if (tvBmiRange == null) {
            break missingId;
         }

         id = R.id.tv_bmi_reference_values;
         TextView tvBmiReferenceValues = ViewBindings.findChildViewById(rootView, id);
         if (tvBmiReferenceValues == null) {
            break missingId;
         }

         id = R.id.tv_bmi_result;
         TextView tvBmiResult = ViewBindings.findChildViewById(rootView, id);
         if (tvBmiResult == null) {
            break missingId;
         }

         id = R.id.tv_bmi_title;
         TextView tvBmiTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvBmiTitle == null) {
            break missingId;
         }

         // The three BMI value views have separate ids checked one after another, and each is
         // required on its own.
         id = R.id.tv_bmi_value1;
         TextView tvBmiValue1 = ViewBindings.findChildViewById(rootView, id);
         if (tvBmiValue1 == null) {
            break missingId;
         }

         id = R.id.tv_bmi_value2;
         TextView tvBmiValue2 = ViewBindings.findChildViewById(rootView, id);
         if (tvBmiValue2 == null) {
            break missingId;
         }

         id = R.id.tv_bmi_value3;
         TextView tvBmiValue3 = ViewBindings.findChildViewById(rootView, id);
         if (tvBmiValue3 == null) {
            break missingId;
         }

         id = R.id.tv_choose_date;
         TextView tvChooseDate = ViewBindings.findChildViewById(rootView, id);
         if (tvChooseDate == null) {
            break missingId;
         }

         id = R.id.tv_day_avg;
         TextView tvDayAvg = ViewBindings.findChildViewById(rootView, id);
         if (tvDayAvg == null) {
            break missingId;
         }

         id = R.id.tv_day_bmi;
         TextView tvDayBmi = ViewBindings.findChildViewById(rootView, id);
         if (tvDayBmi == null) {
            break missingId;
         }

         id = R.id.tv_day_weight;
         TextView tvDayWeight = ViewBindings.findChildViewById(rootView, id);
         if (tvDayWeight == null) {
            break missingId;
         }

         id = R.id.tv_day_weight_unit;
         TextView tvDayWeightUnit = ViewBindings.findChildViewById(rootView, id);
         if (tvDayWeightUnit == null) {
            break missingId;
         }

         id = R.id.tv_set_target;
         TextView tvSetTarget = ViewBindings.findChildViewById(rootView, id);
         if (tvSetTarget == null) {
            break missingId;
         }

         id = R.id.tv_start_weight;
         TextView tvStartWeight = ViewBindings.findChildViewById(rootView, id);
         if (tvStartWeight == null) {
            break missingId;
         }

         id = R.id.tv_unit;
         TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
         if (tvUnit == null) {
            break missingId;
         }

         id = R.id.tv_value;
         TextView tvValue = ViewBindings.findChildViewById(rootView, id);
         if (tvValue == null) {
            break missingId;
         }

         id = R.id.tv_weight_diff;
         TextView tvWeightDiff = ViewBindings.findChildViewById(rootView, id);
         if (tvWeightDiff == null) {
            break missingId;
         }

         id = R.id.tv_weight_range;
         TextView tvWeightRange = ViewBindings.findChildViewById(rootView, id);
         if (tvWeightRange == null) {
            break missingId;
         }

         id = R.id.tv_weight_range_title;
         TextView tvWeightRangeTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvWeightRangeTitle == null) {
            break missingId;
         }

         id = R.id.tv_weight_range_unit;
         TextView tvWeightRangeUnit = ViewBindings.findChildViewById(rootView, id);
         if (tvWeightRangeUnit == null) {
            break missingId;
         }

         id = R.id.tv_weight_status;
         TextView tvWeightStatus = ViewBindings.findChildViewById(rootView, id);
         if (tvWeightStatus == null) {
            break missingId;
         }

         id = R.id.tv_weight_target;
         TextView tvWeightTarget = ViewBindings.findChildViewById(rootView, id);
         if (tvWeightTarget == null) {
            break missingId;
         }

         id = R.id.tv_weight_unit;
         TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
         if (tvWeightUnit == null) {
            break missingId;
         }

         // The three divider lines are typed as plain View, so any widget under these ids passes;
         // only their presence is checked.
         id = R.id.view_line;
         View viewLine = ViewBindings.findChildViewById(rootView, id);
         if (viewLine == null) {
            break missingId;
         }

         id = R.id.view_line_bmi;
         View viewLineBmi = ViewBindings.findChildViewById(rootView, id);
         if (viewLineBmi == null) {
            break missingId;
         }

         // This is the last lookup; reaching the return below means every required view exists.
         id = R.id.view_line_range;
         View viewLineRange = ViewBindings.findChildViewById(rootView, id);
         if (viewLineRange == null) {
            break missingId;
         }

         // All views are passed positionally, so this order must match the constructor's parameter
         // list. Many share the TextView type, so a swap would still compile yet bind the wrong
         // views to the fields.
         return new ActivityWeightBinding((ConstraintLayout) rootView, btnAdd, btnSettingTarget, clBmiResult,
             clData, clTarget, clTargetProgress, clWeightAnalysis, clWeightDiff, clWeightRange,
             heartRateSubsectionLl, heartRateTextSubsectionLl, binding_include, ivWeightDiff, llValue,
             pbWeightTarget, rangeChartView, todayBarchartView, tvBmiRange, tvBmiReferenceValues,
             tvBmiResult, tvBmiTitle, tvBmiValue1, tvBmiValue2, tvBmiValue3, tvChooseDate, tvDayAvg,
             tvDayBmi, tvDayWeight, tvDayWeightUnit, tvSetTarget, tvStartWeight, tvUnit, tvValue,
             tvWeightDiff, tvWeightRange, tvWeightRangeTitle, tvWeightRangeUnit, tvWeightStatus,
             tvWeightTarget, tvWeightUnit, viewLine, viewLineBmi, viewLineRange);
      }
      // Reached only through a break. getResourceName turns the numeric id into its
      // package:type/entry name, so the message identifies the layout element rather than a bare
      // integer.
      String missingId = rootView.getResources().getResourceName(id);
      // Throws instead of returning null, in keeping with the @NonNull return, so callers never
      // receive a partly bound object.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
