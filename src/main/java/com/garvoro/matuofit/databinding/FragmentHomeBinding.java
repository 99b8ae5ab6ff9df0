/*
 * Declares the data-binding class for the fragment_home layout, with one final field for each view
 * that has an id. These cover the line charts, the step, sleep, heart-rate, blood-pressure and
 * blood-oxygen panels, the device, weather and permission areas, and a pull-to-refresh container.
 * The class is abstract. Its static inflate and bind methods call ViewDataBinding and
 * DataBindingUtil, which create the data-binding library's concrete subclass for
 * R.layout.fragment_home and return it as this type. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(); the deprecated overloads exist only to pass a
 * specific component.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.garvoro.matuofit.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: instances come from the static inflate and bind methods, which return the library's
 * subclass through the protected constructor.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appExerciseIv;

  /**
   * The three LineChart fields come from the MPAndroidChart library, so chart data, axes and
   * styling are set through that library's API rather than plain view setters.
   */
  @NonNull
  public final LineChart chartLineBo;

  @NonNull
  public final LineChart chartLineBp;

  @NonNull
  public final LineChart chartLineHeartRate;

  @NonNull
  public final TextView deviceTypeTv;

  @NonNull
  public final LinearLayoutCompat flexSlep;

  @NonNull
  public final TextView goSet;

  @NonNull
  public final LinearLayoutCompat homeAddDeviceLl;

  @NonNull
  public final TextView homeAddDeviceTv;

  @NonNull
  public final LinearLayoutCompat homeBloodOxygenDataLl;

  @NonNull
  public final TextView homeBloodOxygenDataTv;

  @NonNull
  public final RelativeLayout homeBloodOxygenRl;

  @NonNull
  public final LinearLayoutCompat homeBloodPressureDataLl;

  @NonNull
  public final TextView homeBloodPressureDataTv;

  @NonNull
  public final ImageView homeBloodPressureImage;

  @NonNull
  public final RelativeLayout homeBloodPressureRl;

  @NonNull
  public final TextView homeDateTv;

  @NonNull
  public final LinearLayoutCompat homeDeviceLl;

  @NonNull
  public final Button homeExerciseRecordBtn;

  @NonNull
  public final LinearLayoutCompat homeHeartRateDataLl;

  @NonNull
  public final TextView homeHeartRateDataTv;

  @NonNull
  public final RelativeLayout homeHeartRateRl;

  @NonNull
  public final TextView homeSleepHourTv;

  @NonNull
  public final TextView homeSleepMinutesTv;

  @NonNull
  public final RelativeLayout homeSleepRl;

  @NonNull
  public final LinearLayoutCompat homeSleepTimeLl;

  @NonNull
  public final ConstraintLayout homeSportsCl;

  @NonNull
  public final TextView homeSportsTv;

  @NonNull
  public final LinearLayoutCompat homeStepNumLl;

  @NonNull
  public final TextView homeStepNumTv;

  @NonNull
  public final RelativeLayout homeStepRl;

  @NonNull
  public final TextView homeTitleTv;

  @NonNull
  public final ConstraintLayout homeWeatherDateRl;

  @NonNull
  public final ImageView homeWeatherImg;

  @NonNull
  public final TextView ignore;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivConnectStatus;

  @NonNull
  public final AppCompatImageView ivDeepSleep;

  @NonNull
  public final AppCompatImageView ivEyeMovement;

  @NonNull
  public final AppCompatImageView ivLightSleep;

  @NonNull
  public final LinearLayoutCompat llEmptyBo;

  @NonNull
  public final LinearLayoutCompat llEmptyBp;

  @NonNull
  public final LinearLayoutCompat llEmptyHeartRate;

  @NonNull
  public final TextView permissionContent;

  @NonNull
  public final TextView permissionName;

  @NonNull
  public final ConstraintLayout permissionPrompt;

  /**
   * refreshHomeLayout is a SmartRefreshLayout from the scwang library. Its refresh listeners and
   * finish calls go through that library; nothing in this class wires them.
   */
  @NonNull
  public final SmartRefreshLayout refreshHomeLayout;

  @NonNull
  public final TextView tvBoUpdateTime;

  @NonNull
  public final AppCompatTextView tvDeepSleepTime;

  @NonNull
  public final AppCompatTextView tvDeepSleepTitle;

  @NonNull
  public final TextView tvEmptySleep;

  @NonNull
  public final AppCompatTextView tvEyeMovementTime;

  @NonNull
  public final AppCompatTextView tvEyeMovementTitle;

  @NonNull
  public final TextView tvHomeBpUpdateTime;

  @NonNull
  public final TextView tvHomeHrUpdateTime;

  @NonNull
  public final TextView tvHomeStepCalorie;

  @NonNull
  public final TextView tvHomeStepDistance;

  @NonNull
  public final TextView tvHomeStepSyncTime;

  @NonNull
  public final TextView tvHomeStepTarget;

  @NonNull
  public final AppCompatTextView tvLightSleepTime;

  @NonNull
  public final AppCompatTextView tvLightSleepTitle;

  @NonNull
  public final TextView tvSleepTarget;

  @NonNull
  public final TextView tvSleepUpdateTime;

  @NonNull
  public final TextView tvToday;

  /**
   * Protected constructor used by the concrete subclass. _bindingComponent is the component given
   * to inflate or bind, and _root is the layout's root view. _localFieldCount tells
   * ViewDataBinding how many observable fields to track. The remaining arguments are matched by
   * position, so they must follow the declaration order exactly.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appExerciseIv, LineChart chartLineBo, LineChart chartLineBp,
      LineChart chartLineHeartRate, TextView deviceTypeTv, LinearLayoutCompat flexSlep,
      TextView goSet, LinearLayoutCompat homeAddDeviceLl, TextView homeAddDeviceTv,
      LinearLayoutCompat homeBloodOxygenDataLl, TextView homeBloodOxygenDataTv,
      RelativeLayout homeBloodOxygenRl, LinearLayoutCompat homeBloodPressureDataLl,
      TextView homeBloodPressureDataTv, ImageView homeBloodPressureImage,
      RelativeLayout homeBloodPressureRl, TextView homeDateTv, LinearLayoutCompat homeDeviceLl,
      Button homeExerciseRecordBtn, LinearLayoutCompat homeHeartRateDataLl,
      TextView homeHeartRateDataTv, RelativeLayout homeHeartRateRl, TextView homeSleepHourTv,
      TextView homeSleepMinutesTv, RelativeLayout homeSleepRl, LinearLayoutCompat homeSleepTimeLl,
      ConstraintLayout homeSportsCl, TextView homeSportsTv, LinearLayoutCompat homeStepNumLl,
      TextView homeStepNumTv, RelativeLayout homeStepRl, TextView homeTitleTv,
      ConstraintLayout homeWeatherDateRl, ImageView homeWeatherImg, TextView ignore,
      ImageView imageView, ImageView ivConnectStatus, AppCompatImageView ivDeepSleep,
      AppCompatImageView ivEyeMovement, AppCompatImageView ivLightSleep,
      LinearLayoutCompat llEmptyBo, LinearLayoutCompat llEmptyBp,
      LinearLayoutCompat llEmptyHeartRate, TextView permissionContent, TextView permissionName,
      ConstraintLayout permissionPrompt, SmartRefreshLayout refreshHomeLayout,
      TextView tvBoUpdateTime, AppCompatTextView tvDeepSleepTime,
      AppCompatTextView tvDeepSleepTitle, TextView tvEmptySleep,
      AppCompatTextView tvEyeMovementTime, AppCompatTextView tvEyeMovementTitle,
      TextView tvHomeBpUpdateTime, TextView tvHomeHrUpdateTime, TextView tvHomeStepCalorie,
      TextView tvHomeStepDistance, TextView tvHomeStepSyncTime, TextView tvHomeStepTarget,
      AppCompatTextView tvLightSleepTime, AppCompatTextView tvLightSleepTitle,
      TextView tvSleepTarget, TextView tvSleepUpdateTime, TextView tvToday) {
    // Java requires the superclass to be initialised first. ViewDataBinding stores the root and
    // component before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments only store the references passed in. Nothing here looks views up or checks
    // them, so the caller must supply non-null views.
    this.appExerciseIv = appExerciseIv;
    this.chartLineBo = chartLineBo;
    this.chartLineBp = chartLineBp;
    this.chartLineHeartRate = chartLineHeartRate;
    this.deviceTypeTv = deviceTypeTv;
    this.flexSlep = flexSlep;
    this.goSet = goSet;
    this.homeAddDeviceLl = homeAddDeviceLl;
    this.homeAddDeviceTv = homeAddDeviceTv;
    this.homeBloodOxygenDataLl = homeBloodOxygenDataLl;
    this.homeBloodOxygenDataTv = homeBloodOxygenDataTv;
    this.homeBloodOxygenRl = homeBloodOxygenRl;
    this.homeBloodPressureDataLl = homeBloodPressureDataLl;
    this.homeBloodPressureDataTv = homeBloodPressureDataTv;
    this.homeBloodPressureImage = homeBloodPressureImage;
    this.homeBloodPressureRl = homeBloodPressureRl;
    this.homeDateTv = homeDateTv;
    this.homeDeviceLl = homeDeviceLl;
    this.homeExerciseRecordBtn = homeExerciseRecordBtn;
    this.homeHeartRateDataLl = homeHeartRateDataLl;
    this.homeHeartRateDataTv = homeHeartRateDataTv;
    this.homeHeartRateRl = homeHeartRateRl;
    this.homeSleepHourTv = homeSleepHourTv;
    this.homeSleepMinutesTv = homeSleepMinutesTv;
    this.homeSleepRl = homeSleepRl;
    this.homeSleepTimeLl = homeSleepTimeLl;
    this.homeSportsCl = homeSportsCl;
    this.homeSportsTv = homeSportsTv;
    this.homeStepNumLl = homeStepNumLl;
    this.homeStepNumTv = homeStepNumTv;
    this.homeStepRl = homeStepRl;
    this.homeTitleTv = homeTitleTv;
    this.homeWeatherDateRl = homeWeatherDateRl;
    this.homeWeatherImg = homeWeatherImg;
    this.ignore = ignore;
    this.imageView = imageView;
    this.ivConnectStatus = ivConnectStatus;
    this.ivDeepSleep = ivDeepSleep;
    this.ivEyeMovement = ivEyeMovement;
    this.ivLightSleep = ivLightSleep;
    this.llEmptyBo = llEmptyBo;
    this.llEmptyBp = llEmptyBp;
    this.llEmptyHeartRate = llEmptyHeartRate;
    this.permissionContent = permissionContent;
    this.permissionName = permissionName;
    this.permissionPrompt = permissionPrompt;
    this.refreshHomeLayout = refreshHomeLayout;
    this.tvBoUpdateTime = tvBoUpdateTime;
    this.tvDeepSleepTime = tvDeepSleepTime;
    this.tvDeepSleepTitle = tvDeepSleepTitle;
    this.tvEmptySleep = tvEmptySleep;
    this.tvEyeMovementTime = tvEyeMovementTime;
    this.tvEyeMovementTitle = tvEyeMovementTitle;
    this.tvHomeBpUpdateTime = tvHomeBpUpdateTime;
    this.tvHomeHrUpdateTime = tvHomeHrUpdateTime;
    this.tvHomeStepCalorie = tvHomeStepCalorie;
    this.tvHomeStepDistance = tvHomeStepDistance;
    this.tvHomeStepSyncTime = tvHomeStepSyncTime;
    this.tvHomeStepTarget = tvHomeStepTarget;
    this.tvLightSleepTime = tvLightSleepTime;
    this.tvLightSleepTitle = tvLightSleepTitle;
    this.tvSleepTarget = tvSleepTarget;
    this.tvSleepUpdateTime = tvSleepUpdateTime;
    this.tvToday = tvToday;
  }

  /**
   * Usual entry point for inflating: it supplies the default component and calls the four-argument
   * overload, so the only difference is which component is bound.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. inflateInternal inflates
   * R.layout.fragment_home under root, attaching it when attachToRoot is true, and returns the
   * binding for the inflated layout.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is detached and gets no layout parameters from a
   * container. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false makes this the parentless case of the four-argument overload.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds a view that already holds the inflated fragment_home layout, using the default component
   * in the same way as the inflate overloads.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind receives R.layout.fragment_home so the library can pick the binding
    // class for that layout. The view must have been inflated from fragment_home, and the cast
    // narrows the general ViewDataBinding result to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
