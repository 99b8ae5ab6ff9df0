/*
 * Declares the typed view holder for the activity_sleep layout on top of the data binding base
 * class: one public final field per identified view, filled once through the protected constructor
 * and never reassigned. The static inflate and bind methods are the entry points, and each ends in
 * the library's ViewDataBinding machinery, which builds the concrete subclass and hands it the
 * located views. The inflate overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads that take one. Both paths therefore
 * resolve the same layout resource.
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
 * Abstract, so callers get an instance only through inflate or bind, which leave it to the library
 * to build the concrete subclass for activity_sleep.
 */
public abstract class ActivitySleepBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlDayChart;

  @NonNull
  public final AppCompatTextView deepSleepTv;

  @NonNull
  public final AppCompatTextView eyeMovementTv;

  /**
   * The indicator views, like the line, chart and score bar fields typed as plain View, expose
   * only View methods to callers.
   */
  @NonNull
  public final View indicatorDay;

  @NonNull
  public final View indicatorMonth;

  @NonNull
  public final View indicatorWeek;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDetailDeepSleep;

  @NonNull
  public final AppCompatImageView ivDetailEyeMovement;

  @NonNull
  public final AppCompatImageView ivDetailLightSleep;

  @NonNull
  public final AppCompatImageView ivTargetList;

  @NonNull
  public final AppCompatTextView lightSleepTv;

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

  @NonNull
  public final LinearLayoutCompat llDaySelctor;

  @NonNull
  public final LinearLayoutCompat llDetailDeepSleepTime;

  @NonNull
  public final LinearLayoutCompat llDetailEyeMovementTime;

  @NonNull
  public final LinearLayoutCompat llDetailLightSleepTime;

  @NonNull
  public final LinearLayoutCompat llMonth;

  @NonNull
  public final LinearLayoutCompat llMonthSelctor;

  /**
   * llSleepLong is the one field typed as a flexbox FlexboxLayout; the other ll fields are
   * LinearLayoutCompat.
   */
  @NonNull
  public final FlexboxLayout llSleepLong;

  @NonNull
  public final LinearLayoutCompat llWeek;

  @NonNull
  public final LinearLayoutCompat llWeekSelctor;

  @NonNull
  public final ConstraintLayout rememberSleepTimeSelectRl;

  @NonNull
  public final ConstraintLayout rememberStepStatisticsRl;

  /**
   * Three framework SeekBars, so their progress is read and set through the SeekBar API.
   */
  @NonNull
  public final SeekBar skbDay;

  @NonNull
  public final SeekBar skbMonth;

  @NonNull
  public final SeekBar skbWeek;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvDetailDeepSleepHourTime;

  @NonNull
  public final AppCompatTextView tvDetailDeepSleepMinsTime;

  @NonNull
  public final AppCompatTextView tvDetailEyeMovementHourTime;

  @NonNull
  public final AppCompatTextView tvDetailEyeMovementMinsTime;

  @NonNull
  public final AppCompatTextView tvDetailLightSleepHourTime;

  @NonNull
  public final AppCompatTextView tvDetailLightSleepMinsTime;

  @NonNull
  public final AppCompatTextView tvHourTime;

  @NonNull
  public final AppCompatTextView tvMinsTime;

  /**
   * Seven numbered text views, matched by suffix with the seven numbered View fields further down.
   */
  @NonNull
  public final AppCompatTextView tvSleepScore1;

  @NonNull
  public final AppCompatTextView tvSleepScore2;

  @NonNull
  public final AppCompatTextView tvSleepScore3;

  @NonNull
  public final AppCompatTextView tvSleepScore4;

  @NonNull
  public final AppCompatTextView tvSleepScore5;

  @NonNull
  public final AppCompatTextView tvSleepScore6;

  @NonNull
  public final AppCompatTextView tvSleepScore7;

  @NonNull
  public final AppCompatTextView tvToSleep;

  @NonNull
  public final AppCompatTextView tvWakeUp;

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
   * Takes the binding component, the root view and the count of observed local fields for the base
   * class. It then takes one argument per field, in the same alphabetical order as the field
   * declarations. A caller passing views in another order would put a view into the wrong field.
   */
  protected ActivitySleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlDayChart, AppCompatTextView deepSleepTv, AppCompatTextView eyeMovementTv,
      View indicatorDay, View indicatorMonth, View indicatorWeek, AppCompatImageView ivClose,
      AppCompatImageView ivDetailDeepSleep, AppCompatImageView ivDetailEyeMovement,
      AppCompatImageView ivDetailLightSleep, AppCompatImageView ivTargetList,
      AppCompatTextView lightSleepTv, View lineChartDeepSleep, View lineChartEyeMovement,
      View lineChartLightSleep, View lineDayChart, View lineMonthChart, View lineWeekChart,
      LinearLayoutCompat llDaySelctor, LinearLayoutCompat llDetailDeepSleepTime,
      LinearLayoutCompat llDetailEyeMovementTime, LinearLayoutCompat llDetailLightSleepTime,
      LinearLayoutCompat llMonth, LinearLayoutCompat llMonthSelctor, FlexboxLayout llSleepLong,
      LinearLayoutCompat llWeek, LinearLayoutCompat llWeekSelctor,
      ConstraintLayout rememberSleepTimeSelectRl, ConstraintLayout rememberStepStatisticsRl,
      SeekBar skbDay, SeekBar skbMonth, SeekBar skbWeek, AppCompatTextView tvDateTime,
      AppCompatTextView tvDetailDeepSleepHourTime, AppCompatTextView tvDetailDeepSleepMinsTime,
      AppCompatTextView tvDetailEyeMovementHourTime,
      AppCompatTextView tvDetailEyeMovementMinsTime,
      AppCompatTextView tvDetailLightSleepHourTime, AppCompatTextView tvDetailLightSleepMinsTime,
      AppCompatTextView tvHourTime, AppCompatTextView tvMinsTime, AppCompatTextView tvSleepScore1,
      AppCompatTextView tvSleepScore2, AppCompatTextView tvSleepScore3,
      AppCompatTextView tvSleepScore4, AppCompatTextView tvSleepScore5,
      AppCompatTextView tvSleepScore6, AppCompatTextView tvSleepScore7, AppCompatTextView tvToSleep,
      AppCompatTextView tvWakeUp, View viewSleepScore1, View viewSleepScore2, View viewSleepScore3,
      View viewSleepScore4, View viewSleepScore5, View viewSleepScore6, View viewSleepScore7,
      View viewXDayChart) {
    // The base constructor must run first; it keeps the component and root, and it sizes its table
    // of observed local fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain one-to-one copies of the arguments. None is checked for null here, so the @NonNull
    // promise rests on whoever calls the constructor.
    this.ctlDayChart = ctlDayChart;
    this.deepSleepTv = deepSleepTv;
    this.eyeMovementTv = eyeMovementTv;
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
   * Uses DataBindingUtil's default component, so the result matches what the four-argument form
   * returns when given that same component.
   */
  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller pick the component. inflateInternal inflates
   * R.layout.activity_sleep under root, attaches it only when attachToRoot is true, and returns
   * the binding the library creates for that layout.
   */
  @NonNull
  @Deprecated
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySleepBinding>inflateInternal(inflater, R.layout.activity_sleep, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument component form below.
   */
  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is what makes the no-parent overloads detached, so the caller must
    // add the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivitySleepBinding>inflateInternal(inflater, R.layout.activity_sleep, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, forwarding with the
   * default component.
   */
  @NonNull
  public static ActivitySleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySleepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method returns a general ViewDataBinding, looked up
    // by the activity_sleep layout id.
    return (ActivitySleepBinding)bind(component, view, R.layout.activity_sleep);
  }
}
