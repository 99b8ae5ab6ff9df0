/*
 * Declares typed, final handles to the views of the activity_sleep_detail layout, plus static
 * entry points that produce an instance. The inflate overloads build the views from the layout
 * resource, while bind wraps a view tree that already exists. Both routes end in the data binding
 * runtime, which builds a concrete subclass, since this class is abstract, and passes each view
 * into the protected constructor. The overloads with a component argument take it explicitly; the
 * others pass the process-wide default from DataBindingUtil. Each field is assigned once in the
 * constructor and cannot change afterwards.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.garvoro.matuofit.R;

/**
 * Abstract so that callers work with the public view fields while a subclass supplies the
 * rebinding hooks that ViewDataBinding requires; the fields are final, so activity code can read
 * any view directly and never sees it swapped.
 */
public abstract class ActivitySleepDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ctlDayChart;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView deepSleepTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView eyeMovementTv;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout flexMonthChartTitle;

  /**
   * The three indicator fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View indicatorDay;

  @NonNull
  public final View indicatorMonth;

  @NonNull
  public final View indicatorWeek;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDetailDeepSleep;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDetailEyeMovement;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDetailLightSleep;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivTargetList;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lightSleepTv;

  /**
   * The line chart fields are plain View as well; any chart-specific behaviour must come from the
   * view's own class through a cast.
   */
  @NonNull
  public final View lineChartDeepSleep;

  @NonNull
  public final View lineChartEyeMovement;

  @NonNull
  public final View lineChartLightSleep;

  @NonNull
  public final View lineDayChart;

  @NonNull
  public final View lineMonthChart;

  @NonNull
  public final View lineWeekChart;

  /**
   * The Selctor spelling matches the parameter and field names used throughout this class;
   * renaming one requires renaming the others with it.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llDaySelctor;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llDetailDeepSleepTime;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llDetailEyeMovementTime;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llDetailLightSleepTime;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llMonth;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llMonthSelctor;

  /**
   * Typed FlexboxLayout, not LinearLayoutCompat, even though it shares the ll prefix with the
   * fields around it; casting it to LinearLayoutCompat would fail at runtime.
   */
  @NonNull
  public final com.google.android.flexbox.FlexboxLayout llSleepLong;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llWeek;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llWeekSelctor;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rememberSleepTimeSelectRl;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rememberStepStatisticsRl;

  /**
   * The three SeekBar fields skbDay, skbMonth and skbWeek are the only SeekBars in this binding.
   */
  @NonNull
  public final SeekBar skbDay;

  @NonNull
  public final SeekBar skbMonth;

  @NonNull
  public final SeekBar skbWeek;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDateTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDetailDeepSleepHourTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDetailDeepSleepMinsTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDetailEyeMovementHourTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDetailEyeMovementMinsTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDetailLightSleepHourTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDetailLightSleepMinsTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHourTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMinsTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMonthLastDay;

  /**
   * The seven numbered text views tvSleepScore1 to tvSleepScore7 pair by number with
   * viewSleepScore1 to viewSleepScore7 further down.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSleepScore1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSleepScore2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSleepScore3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSleepScore4;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSleepScore5;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSleepScore6;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSleepScore7;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvToSleep;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvWakeUp;

  @NonNull
  public final View viewSleepScore1;

  @NonNull
  public final View viewSleepScore2;

  @NonNull
  public final View viewSleepScore3;

  @NonNull
  public final View viewSleepScore4;

  @NonNull
  public final View viewSleepScore5;

  @NonNull
  public final View viewSleepScore6;

  @NonNull
  public final View viewSleepScore7;

  @NonNull
  public final View viewXDayChart;

  /**
   * Parameters arrive in alphabetical order of field name, not in layout order, and the subclass
   * must pass views in exactly this order. Many neighbours share a type, so a swap would still
   * compile and wire the wrong view. _localFieldCount tells ViewDataBinding how many observable
   * fields to track.
   */
  protected ActivitySleepDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlDayChart, AppCompatTextView deepSleepTv, AppCompatTextView eyeMovementTv,
      FlexboxLayout flexMonthChartTitle, View indicatorDay, View indicatorMonth,
      View indicatorWeek, AppCompatImageView ivClose, AppCompatImageView ivDetailDeepSleep,
      AppCompatImageView ivDetailEyeMovement, AppCompatImageView ivDetailLightSleep,
      AppCompatImageView ivTargetList, AppCompatTextView lightSleepTv, View lineChartDeepSleep,
      View lineChartEyeMovement, View lineChartLightSleep, View lineDayChart, View lineMonthChart,
      View lineWeekChart, LinearLayoutCompat llDaySelctor, LinearLayoutCompat llDetailDeepSleepTime,
      LinearLayoutCompat llDetailEyeMovementTime, LinearLayoutCompat llDetailLightSleepTime,
      LinearLayoutCompat llMonth, LinearLayoutCompat llMonthSelctor,
      FlexboxLayout llSleepLong, LinearLayoutCompat llWeek, LinearLayoutCompat llWeekSelctor,
      ConstraintLayout rememberSleepTimeSelectRl, ConstraintLayout rememberStepStatisticsRl,
      SeekBar skbDay, SeekBar skbMonth, SeekBar skbWeek, AppCompatTextView tvDateTime,
      AppCompatTextView tvDetailDeepSleepHourTime, AppCompatTextView tvDetailDeepSleepMinsTime,
      AppCompatTextView tvDetailEyeMovementHourTime, AppCompatTextView tvDetailEyeMovementMinsTime,
      AppCompatTextView tvDetailLightSleepHourTime, AppCompatTextView tvDetailLightSleepMinsTime,
      AppCompatTextView tvHourTime, AppCompatTextView tvMinsTime, AppCompatTextView tvMonthLastDay,
      AppCompatTextView tvSleepScore1, AppCompatTextView tvSleepScore2,
      AppCompatTextView tvSleepScore3, AppCompatTextView tvSleepScore4,
      AppCompatTextView tvSleepScore5, AppCompatTextView tvSleepScore6,
      AppCompatTextView tvSleepScore7, AppCompatTextView tvToSleep, AppCompatTextView tvWakeUp,
      View viewSleepScore1, View viewSleepScore2, View viewSleepScore3, View viewSleepScore4,
      View viewSleepScore5, View viewSleepScore6, View viewSleepScore7, View viewXDayChart) {
    // Java requires the super call first, so the root view and component are stored in
    // ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlDayChart = ctlDayChart;
    this.deepSleepTv = deepSleepTv;
    this.eyeMovementTv = eyeMovementTv;
    this.flexMonthChartTitle = flexMonthChartTitle;
    this.indicatorDay = indicatorDay;
    this.indicatorMonth = indicatorMonth;
    this.indicatorWeek = indicatorWeek;
    this.ivClose = ivClose;
    this.ivDetailDeepSleep = ivDetailDeepSleep;
    this.ivDetailEyeMovement = ivDetailEyeMovement;
    this.ivDetailLightSleep = ivDetailLightSleep;
    this.ivTargetList = ivTargetList;
    this.lightSleepTv = lightSleepTv;
    this.lineChartDeepSleep = lineChartDeepSleep;
    this.lineChartEyeMovement = lineChartEyeMovement;
    this.lineChartLightSleep = lineChartLightSleep;
    this.lineDayChart = lineDayChart;
    this.lineMonthChart = lineMonthChart;
    this.lineWeekChart = lineWeekChart;
    this.llDaySelctor = llDaySelctor;
    this.llDetailDeepSleepTime = llDetailDeepSleepTime;
    this.llDetailEyeMovementTime = llDetailEyeMovementTime;
    this.llDetailLightSleepTime = llDetailLightSleepTime;
    this.llMonth = llMonth;
    this.llMonthSelctor = llMonthSelctor;
    this.llSleepLong = llSleepLong;
    this.llWeek = llWeek;
    this.llWeekSelctor = llWeekSelctor;
    this.rememberSleepTimeSelectRl = rememberSleepTimeSelectRl;
    this.rememberStepStatisticsRl = rememberStepStatisticsRl;
    this.skbDay = skbDay;
    this.skbMonth = skbMonth;
    this.skbWeek = skbWeek;
    this.tvDateTime = tvDateTime;
    this.tvDetailDeepSleepHourTime = tvDetailDeepSleepHourTime;
    this.tvDetailDeepSleepMinsTime = tvDetailDeepSleepMinsTime;
    this.tvDetailEyeMovementHourTime = tvDetailEyeMovementHourTime;
    this.tvDetailEyeMovementMinsTime = tvDetailEyeMovementMinsTime;
    this.tvDetailLightSleepHourTime = tvDetailLightSleepHourTime;
    this.tvDetailLightSleepMinsTime = tvDetailLightSleepMinsTime;
    this.tvHourTime = tvHourTime;
    this.tvMinsTime = tvMinsTime;
    this.tvMonthLastDay = tvMonthLastDay;
    this.tvSleepScore1 = tvSleepScore1;
    this.tvSleepScore2 = tvSleepScore2;
    this.tvSleepScore3 = tvSleepScore3;
    this.tvSleepScore4 = tvSleepScore4;
    this.tvSleepScore5 = tvSleepScore5;
    this.tvSleepScore6 = tvSleepScore6;
    this.tvSleepScore7 = tvSleepScore7;
    this.tvToSleep = tvToSleep;
    this.tvWakeUp = tvWakeUp;
    this.viewSleepScore1 = viewSleepScore1;
    this.viewSleepScore2 = viewSleepScore2;
    this.viewSleepScore3 = viewSleepScore3;
    this.viewSleepScore4 = viewSleepScore4;
    this.viewSleepScore5 = viewSleepScore5;
    this.viewSleepScore6 = viewSleepScore6;
    this.viewSleepScore7 = viewSleepScore7;
    this.viewXDayChart = viewXDayChart;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the inflated tree is added to root; when false
   * root only supplies layout parameters, and it may be null.
   */
  @NonNull
  public static ActivitySleepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered
    // with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySleepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_sleep_detail and returns its binding; the
    // explicit type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<ActivitySleepDetailBinding>inflateInternal(inflater, R.layout.activity_sleep_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivitySleepDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySleepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller must add binding.getRoot() to a parent,
    // or pass it to setContentView, before it is shown.
    return ViewDataBinding.<ActivitySleepDetailBinding>inflateInternal(inflater, R.layout.activity_sleep_detail, null, false, component);
  }

  /**
   * For a view tree that already exists, such as one set through setContentView; nothing is
   * inflated.
   */
  public static ActivitySleepDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySleepDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_sleep_detail; the runtime picks the
    // binding class by this layout id.
    return (ActivitySleepDetailBinding)bind(component, view, R.layout.activity_sleep_detail);
  }
}
