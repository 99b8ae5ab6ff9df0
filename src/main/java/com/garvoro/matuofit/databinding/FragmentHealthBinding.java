/*
 * Holds typed references to the views of the fragment_health layout, so that calling code can
 * reach each widget through a field instead of looking it up by id. Callers get an instance only
 * through the static inflate or bind methods. Those methods hand the layout id
 * R.layout.fragment_health to ViewDataBinding, which builds or wraps the hierarchy and constructs
 * the binding. The constructor then stores each view once in a public final field, so the
 * references stay fixed for the life of the binding. The overloads without a component argument
 * forward to the deprecated ones and pass DataBindingUtil.getDefaultComponent().
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.garvoro.matuofit.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The class is abstract, so nothing here creates it with new. The instance comes from the
 * ViewDataBinding machinery reached through inflate or bind, and bind casts that machinery's
 * general return type down to this class.
 */
public abstract class FragmentHealthBinding extends ViewDataBinding {
  /**
   * Each field below is public, final and marked NonNull. It is set exactly once in the
   * constructor from the matching argument, so code that reads it does not need a null check or a
   * later reassignment.
   */
  @NonNull
  public final ImageView appExerciseIv;

  /**
   * The three LineChart fields come from the MPAndroidChart library rather than the platform. They
   * are configured through that library's chart API, not only through plain View methods.
   */
  @NonNull
  public final LineChart chartLineBo;

  @NonNull
  public final LineChart chartLineBp;

  @NonNull
  public final LineChart chartLineHeartRate;

  /**
   * Container fields are declared with their concrete layout class (RelativeLayout,
   * ConstraintLayout or LinearLayoutCompat). This lets callers use class-specific methods without
   * casting, but each declared type must stay in step with its constructor parameter.
   */
  @NonNull
  public final RelativeLayout clHomeStep;

  @NonNull
  public final ConstraintLayout clSetWeightTarget;

  @NonNull
  public final ConstraintLayout clStepOrActivity;

  @NonNull
  public final ConstraintLayout clWeightTargetStatus;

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
  public final TextView homeTitleTv;

  @NonNull
  public final ConstraintLayout homeWeatherDateRl;

  @NonNull
  public final ImageView homeWeatherImg;

  @NonNull
  public final LinearLayoutCompat homeWeightDataLl;

  @NonNull
  public final RelativeLayout homeWeightRl;

  @NonNull
  public final TextView ignore;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivConnectStatus;

  @NonNull
  public final ImageView ivHomeWeight;

  @NonNull
  public final ImageView ivSettingTarget;

  /**
   * llEmptyBo, llEmptyBp and llEmptyHeartRate are LinearLayoutCompat containers held next to the
   * chart fields. Nothing in this class links their visibility to the charts, so any switching
   * between them happens outside this class.
   */
  @NonNull
  public final LinearLayoutCompat llEmptyBo;

  @NonNull
  public final LinearLayoutCompat llEmptyBp;

  @NonNull
  public final LinearLayoutCompat llEmptyHeartRate;

  /**
   * pbWeightTarget is a platform ProgressBar. Its max and progress are not set here, so any code
   * that fills it decides the scale.
   */
  @NonNull
  public final ProgressBar pbWeightTarget;

  @NonNull
  public final TextView permissionContent;

  @NonNull
  public final TextView permissionName;

  @NonNull
  public final ConstraintLayout permissionPrompt;

  /**
   * refreshHomeLayout is a SmartRefreshLayout from the scwang smart refresh library. No refresh
   * listener is attached in this class, so starting and finishing a refresh is handled elsewhere.
   */
  @NonNull
  public final SmartRefreshLayout refreshHomeLayout;

  @NonNull
  public final RelativeLayout rlActivity;

  /**
   * Several text fields are AppCompatTextView rather than TextView. Because AppCompatTextView
   * extends TextView, code that only sets text can treat both alike.
   */
  @NonNull
  public final AppCompatTextView tvActivityConsumption;

  @NonNull
  public final AppCompatTextView tvActivitySportDuration;

  @NonNull
  public final AppCompatTextView tvActivityStand;

  @NonNull
  public final TextView tvActivityStep;

  @NonNull
  public final TextView tvBoUpdateTime;

  @NonNull
  public final AppCompatTextView tvConsumptionTitle;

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
  public final TextView tvHomeActivitySyncTime;

  @NonNull
  public final TextView tvHomeBpUpdateTime;

  @NonNull
  public final TextView tvHomeHrUpdateTime;

  @NonNull
  public final TextView tvHomeStep;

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
  public final AppCompatTextView tvSportTitle;

  @NonNull
  public final AppCompatTextView tvStandTitle;

  @NonNull
  public final TextView tvStartWeight;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightNoData;

  @NonNull
  public final TextView tvWeightStatus;

  @NonNull
  public final TextView tvWeightTarget;

  @NonNull
  public final TextView tvWeightTargetTips;

  @NonNull
  public final TextView tvWeightTime;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Passes the binding component, the root view and the local field count to ViewDataBinding, then
   * takes one view per field in the order the fields are declared. Arguments are matched by
   * position. Adding, removing or reordering a view means changing the parameter list, the
   * assignments and every call site together. Swapping two arguments of the same type would still
   * compile but would store the wrong widget in each field.
   */
  protected FragmentHealthBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView appExerciseIv, @NonNull LineChart chartLineBo,
      @NonNull LineChart chartLineBp, @NonNull LineChart chartLineHeartRate,
      @NonNull RelativeLayout clHomeStep, @NonNull ConstraintLayout clSetWeightTarget,
      @NonNull ConstraintLayout clStepOrActivity, @NonNull ConstraintLayout clWeightTargetStatus,
      @NonNull TextView deviceTypeTv, @NonNull LinearLayoutCompat flexSlep, @NonNull TextView goSet,
      @NonNull LinearLayoutCompat homeAddDeviceLl, @NonNull TextView homeAddDeviceTv,
      @NonNull LinearLayoutCompat homeBloodOxygenDataLl, @NonNull TextView homeBloodOxygenDataTv,
      @NonNull RelativeLayout homeBloodOxygenRl,
      @NonNull LinearLayoutCompat homeBloodPressureDataLl,
      @NonNull TextView homeBloodPressureDataTv, @NonNull ImageView homeBloodPressureImage,
      @NonNull RelativeLayout homeBloodPressureRl, @NonNull TextView homeDateTv,
      @NonNull LinearLayoutCompat homeDeviceLl, @NonNull Button homeExerciseRecordBtn,
      @NonNull LinearLayoutCompat homeHeartRateDataLl, @NonNull TextView homeHeartRateDataTv,
      @NonNull RelativeLayout homeHeartRateRl, @NonNull TextView homeSleepHourTv,
      @NonNull TextView homeSleepMinutesTv, @NonNull RelativeLayout homeSleepRl,
      @NonNull LinearLayoutCompat homeSleepTimeLl, @NonNull ConstraintLayout homeSportsCl,
      @NonNull TextView homeSportsTv, @NonNull LinearLayoutCompat homeStepNumLl,
      @NonNull TextView homeTitleTv, @NonNull ConstraintLayout homeWeatherDateRl,
      @NonNull ImageView homeWeatherImg, @NonNull LinearLayoutCompat homeWeightDataLl,
      @NonNull RelativeLayout homeWeightRl, @NonNull TextView ignore, @NonNull ImageView imageView,
      @NonNull ImageView ivConnectStatus, @NonNull ImageView ivHomeWeight,
      @NonNull ImageView ivSettingTarget, @NonNull LinearLayoutCompat llEmptyBo,
      @NonNull LinearLayoutCompat llEmptyBp, @NonNull LinearLayoutCompat llEmptyHeartRate,
      @NonNull ProgressBar pbWeightTarget, @NonNull TextView permissionContent,
      @NonNull TextView permissionName, @NonNull ConstraintLayout permissionPrompt,
      @NonNull SmartRefreshLayout refreshHomeLayout, @NonNull RelativeLayout rlActivity,
      @NonNull AppCompatTextView tvActivityConsumption,
      @NonNull AppCompatTextView tvActivitySportDuration,
      @NonNull AppCompatTextView tvActivityStand, @NonNull TextView tvActivityStep,
      @NonNull TextView tvBoUpdateTime, @NonNull AppCompatTextView tvConsumptionTitle,
      @NonNull AppCompatTextView tvDeepSleepTime, @NonNull AppCompatTextView tvDeepSleepTitle,
      @NonNull TextView tvEmptySleep, @NonNull AppCompatTextView tvEyeMovementTime,
      @NonNull AppCompatTextView tvEyeMovementTitle, @NonNull TextView tvHomeActivitySyncTime,
      @NonNull TextView tvHomeBpUpdateTime, @NonNull TextView tvHomeHrUpdateTime,
      @NonNull TextView tvHomeStep, @NonNull TextView tvHomeStepCalorie,
      @NonNull TextView tvHomeStepDistance, @NonNull TextView tvHomeStepSyncTime,
      @NonNull TextView tvHomeStepTarget, @NonNull AppCompatTextView tvLightSleepTime,
      @NonNull AppCompatTextView tvLightSleepTitle, @NonNull TextView tvSleepTarget,
      @NonNull TextView tvSleepUpdateTime, @NonNull AppCompatTextView tvSportTitle,
      @NonNull AppCompatTextView tvStandTitle, @NonNull TextView tvStartWeight,
      @NonNull TextView tvToday, @NonNull TextView tvWeight, @NonNull TextView tvWeightNoData,
      @NonNull TextView tvWeightStatus, @NonNull TextView tvWeightTarget,
      @NonNull TextView tvWeightTargetTips, @NonNull TextView tvWeightTime,
      @NonNull TextView tvWeightUnit) {
    // Java requires the super call first. It gives ViewDataBinding the component and root view
    // before any field is assigned, and _localFieldCount tells the base class how many observable
    // local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into its final field. Because a blank final field must
    // be assigned in every constructor, leaving one out is a compile error, which keeps every
    // reference set.
    this.appExerciseIv = appExerciseIv;
    this.chartLineBo = chartLineBo;
    this.chartLineBp = chartLineBp;
    this.chartLineHeartRate = chartLineHeartRate;
    this.clHomeStep = clHomeStep;
    this.clSetWeightTarget = clSetWeightTarget;
    this.clStepOrActivity = clStepOrActivity;
    this.clWeightTargetStatus = clWeightTargetStatus;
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
    this.homeTitleTv = homeTitleTv;
    this.homeWeatherDateRl = homeWeatherDateRl;
    this.homeWeatherImg = homeWeatherImg;
    this.homeWeightDataLl = homeWeightDataLl;
    this.homeWeightRl = homeWeightRl;
    this.ignore = ignore;
    this.imageView = imageView;
    this.ivConnectStatus = ivConnectStatus;
    this.ivHomeWeight = ivHomeWeight;
    this.ivSettingTarget = ivSettingTarget;
    this.llEmptyBo = llEmptyBo;
    this.llEmptyBp = llEmptyBp;
    this.llEmptyHeartRate = llEmptyHeartRate;
    this.pbWeightTarget = pbWeightTarget;
    this.permissionContent = permissionContent;
    this.permissionName = permissionName;
    this.permissionPrompt = permissionPrompt;
    this.refreshHomeLayout = refreshHomeLayout;
    this.rlActivity = rlActivity;
    this.tvActivityConsumption = tvActivityConsumption;
    this.tvActivitySportDuration = tvActivitySportDuration;
    this.tvActivityStand = tvActivityStand;
    this.tvActivityStep = tvActivityStep;
    this.tvBoUpdateTime = tvBoUpdateTime;
    this.tvConsumptionTitle = tvConsumptionTitle;
    this.tvDeepSleepTime = tvDeepSleepTime;
    this.tvDeepSleepTitle = tvDeepSleepTitle;
    this.tvEmptySleep = tvEmptySleep;
    this.tvEyeMovementTime = tvEyeMovementTime;
    this.tvEyeMovementTitle = tvEyeMovementTitle;
    this.tvHomeActivitySyncTime = tvHomeActivitySyncTime;
    this.tvHomeBpUpdateTime = tvHomeBpUpdateTime;
    this.tvHomeHrUpdateTime = tvHomeHrUpdateTime;
    this.tvHomeStep = tvHomeStep;
    this.tvHomeStepCalorie = tvHomeStepCalorie;
    this.tvHomeStepDistance = tvHomeStepDistance;
    this.tvHomeStepSyncTime = tvHomeStepSyncTime;
    this.tvHomeStepTarget = tvHomeStepTarget;
    this.tvLightSleepTime = tvLightSleepTime;
    this.tvLightSleepTitle = tvLightSleepTitle;
    this.tvSleepTarget = tvSleepTarget;
    this.tvSleepUpdateTime = tvSleepUpdateTime;
    this.tvSportTitle = tvSportTitle;
    this.tvStandTitle = tvStandTitle;
    this.tvStartWeight = tvStartWeight;
    this.tvToday = tvToday;
    this.tvWeight = tvWeight;
    this.tvWeightNoData = tvWeightNoData;
    this.tvWeightStatus = tvWeightStatus;
    this.tvWeightTarget = tvWeightTarget;
    this.tvWeightTargetTips = tvWeightTargetTips;
    this.tvWeightTime = tvWeightTime;
    this.tvWeightUnit = tvWeightUnit;
  }

  /**
   * Inflates fragment_health with the default binding component. When attachToRoot is true, the
   * new hierarchy is added to root. When it is false, root, if not null, only supplies layout
   * parameters and the caller adds the view itself, as a fragment's onCreateView normally does.
   */
  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload so that both paths share one inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that must pass a specific binding component instead of the default one.
   * Otherwise it behaves like the three-argument overload.
   */
  @Deprecated
  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal passes the layout id, parent and attach flag on to
    // DataBindingUtil.inflate. That call inflates the layout and returns the binding typed as
    // FragmentHealthBinding.
    return ViewDataBinding.<FragmentHealthBinding>inflateInternal(inflater, R.layout.fragment_health, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which is the same as calling the three-argument overload with a
   * null root and attachToRoot set to false.
   */
  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component. For example, inflate(inflater) becomes
    // inflate(inflater, defaultComponent) and then inflateInternal(inflater,
    // R.layout.fragment_health, null, false, defaultComponent).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag are fixed here. The root view is therefore created
    // detached and without parent layout parameters until some caller adds it to a container.
    return ViewDataBinding.<FragmentHealthBinding>inflateInternal(inflater, R.layout.fragment_health, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated instead of inflating a new one. The view passed in
   * must be the root of a fragment_health hierarchy for the binding to match it.
   */
  public static FragmentHealthBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bindings made either way are
    // configured alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the expected layout id so that the library can tie the view to this layout's binding.
    // The cast narrows the library's ViewDataBinding return type to this class.
    return (FragmentHealthBinding)bind(component, view, R.layout.fragment_health);
  }
}
