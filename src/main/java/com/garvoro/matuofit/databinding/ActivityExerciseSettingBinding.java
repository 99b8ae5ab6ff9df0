/*
 * Turns the activity_exercise_setting layout into an object whose final fields hold its root
 * ConstraintLayout and 29 child views, found by id in a single pass. The one-argument inflate
 * delegates to the three-argument one, which inflates, optionally attaches, then hands the root to
 * bind. bind is the only path to the private constructor and throws a NullPointerException naming
 * the first id it cannot find, so a returned object always has every field set. The fields are
 * final and public, so callers read the views directly and cannot swap them.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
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
import com.garvoro.view.looview.LoopView;

public final class ActivityExerciseSettingBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot, and narrowed to ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any kind of view under blood_oxygen_time_select_line_view satisfies
   * the lookup; the same holds for the other View-typed fields.
   */
  @NonNull
  public final View bloodOxygenTimeSelectLineView;

  @NonNull
  public final LinearLayoutCompat bloodOxygenTimeSelectLl;

  @NonNull
  public final RelativeLayout burnedRl;

  @NonNull
  public final View burnedView;

  @NonNull
  public final TextView centerPointTv;

  @NonNull
  public final ConstraintLayout customizeSetupCl;

  @NonNull
  public final TextView customizeSetupTv;

  @NonNull
  public final View customizeViewLine;

  /**
   * One of six RadioButton fields, data1Rb to data6Rb. Each lookup requires the view under its id
   * to be a RadioButton, or assignment throws ClassCastException.
   */
  @NonNull
  public final RadioButton data1Rb;

  @NonNull
  public final RadioButton data2Rb;

  @NonNull
  public final RadioButton data3Rb;

  @NonNull
  public final RadioButton data4Rb;

  @NonNull
  public final RadioButton data5Rb;

  @NonNull
  public final RadioButton data6Rb;

  @NonNull
  public final TextView dataTv;

  @NonNull
  public final TextView dataUnitTv;

  @NonNull
  public final RelativeLayout distanceRl;

  @NonNull
  public final View distanceView;

  @NonNull
  public final RelativeLayout durationRl;

  @NonNull
  public final View durationView;

  @NonNull
  public final ImageButton exerciseGoIb;

  @NonNull
  public final ConstraintLayout quickSetupCl;

  @NonNull
  public final TextView quickSetupTv;

  @NonNull
  public final View quickSetupViewLine;

  /**
   * Declared as LoopView, as is selectLoop2, so bind fails with ClassCastException if the view
   * under select_loop1 is of another class.
   */
  @NonNull
  public final LoopView selectLoop1;

  @NonNull
  public final LoopView selectLoop2;

  @NonNull
  public final ConstraintLayout selectLoopContainer;

  @NonNull
  public final TitleView titleTv;

  @NonNull
  public final RelativeLayout topChooseTabRl;

  /**
   * Private so that instances come only from bind; it copies the 30 arguments into fields without
   * checking them.
   */
  private ActivityExerciseSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bloodOxygenTimeSelectLineView, @NonNull LinearLayoutCompat bloodOxygenTimeSelectLl,
      @NonNull RelativeLayout burnedRl, @NonNull View burnedView, @NonNull TextView centerPointTv,
      @NonNull ConstraintLayout customizeSetupCl, @NonNull TextView customizeSetupTv,
      @NonNull View customizeViewLine, @NonNull RadioButton data1Rb, @NonNull RadioButton data2Rb,
      @NonNull RadioButton data3Rb, @NonNull RadioButton data4Rb, @NonNull RadioButton data5Rb,
      @NonNull RadioButton data6Rb, @NonNull TextView dataTv, @NonNull TextView dataUnitTv,
      @NonNull RelativeLayout distanceRl, @NonNull View distanceView,
      @NonNull RelativeLayout durationRl, @NonNull View durationView,
      @NonNull ImageButton exerciseGoIb, @NonNull ConstraintLayout quickSetupCl,
      @NonNull TextView quickSetupTv, @NonNull View quickSetupViewLine,
      @NonNull LoopView selectLoop1, @NonNull LoopView selectLoop2,
      @NonNull ConstraintLayout selectLoopContainer, @NonNull TitleView titleTv,
      @NonNull RelativeLayout topChooseTabRl) {
    this.rootView = rootView;
    this.bloodOxygenTimeSelectLineView = bloodOxygenTimeSelectLineView;
    this.bloodOxygenTimeSelectLl = bloodOxygenTimeSelectLl;
    this.burnedRl = burnedRl;
    this.burnedView = burnedView;
    this.centerPointTv = centerPointTv;
    this.customizeSetupCl = customizeSetupCl;
    this.customizeSetupTv = customizeSetupTv;
    this.customizeViewLine = customizeViewLine;
    this.data1Rb = data1Rb;
    this.data2Rb = data2Rb;
    this.data3Rb = data3Rb;
    this.data4Rb = data4Rb;
    this.data5Rb = data5Rb;
    this.data6Rb = data6Rb;
    this.dataTv = dataTv;
    this.dataUnitTv = dataUnitTv;
    this.distanceRl = distanceRl;
    this.distanceView = distanceView;
    this.durationRl = durationRl;
    this.durationView = durationView;
    this.exerciseGoIb = exerciseGoIb;
    this.quickSetupCl = quickSetupCl;
    this.quickSetupTv = quickSetupTv;
    this.quickSetupViewLine = quickSetupViewLine;
    this.selectLoop1 = selectLoop1;
    this.selectLoop2 = selectLoop2;
    this.selectLoopContainer = selectLoopContainer;
    this.titleTv = titleTv;
    this.topChooseTabRl = topChooseTabRl;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than View, so callers need no cast to use it
   * as a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. Without a parent, LayoutInflater cannot build layout
   * params for the root from the layout_ attributes in the XML.
   */
  @NonNull
  public static ActivityExerciseSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because LayoutInflater would otherwise
    // return the parent instead of the layout's root, which bind needs. Passing parent still lets
    // the root get layout params of the parent's kind.
    View root = inflater.inflate(R.layout.activity_exercise_setting, parent, false);
    // Attaching is done here by hand; a true flag with a null parent reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind checks it, so when a required view is missing, the root stays
    // attached to parent as the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; when a lookup fails, it still holds that id for the
    // message built after the block.
    int id;
    // Each failed check breaks to the first statement after this labeled block, skipping the
    // constructor call. Ids are tried in alphabetical order of name, for example data1_rb before
    // data_tv, so the reported id is the first missing one in that order.
    missingId: {
      id = R.id.blood_oxygen_time_select_line_view;
      // findChildViewById returns null when no view under rootView has the id; the generic result
      // is cast on assignment, so a wrong class throws instead of returning null.
      View bloodOxygenTimeSelectLineView = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxygenTimeSelectLineView == null) {
        break missingId;
      }

      id = R.id.blood_oxygen_time_select_ll;
      LinearLayoutCompat bloodOxygenTimeSelectLl = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxygenTimeSelectLl == null) {
        break missingId;
      }

      id = R.id.burned_rl;
      RelativeLayout burnedRl = ViewBindings.findChildViewById(rootView, id);
      if (burnedRl == null) {
        break missingId;
      }

      id = R.id.burned_view;
      View burnedView = ViewBindings.findChildViewById(rootView, id);
      if (burnedView == null) {
        break missingId;
      }

      id = R.id.center_point_tv;
      TextView centerPointTv = ViewBindings.findChildViewById(rootView, id);
      if (centerPointTv == null) {
        break missingId;
      }

      id = R.id.customize_setup_cl;
      ConstraintLayout customizeSetupCl = ViewBindings.findChildViewById(rootView, id);
      if (customizeSetupCl == null) {
        break missingId;
      }

      id = R.id.customize_setup_tv;
      TextView customizeSetupTv = ViewBindings.findChildViewById(rootView, id);
      if (customizeSetupTv == null) {
        break missingId;
      }

      id = R.id.customize_view_line;
      View customizeViewLine = ViewBindings.findChildViewById(rootView, id);
      if (customizeViewLine == null) {
        break missingId;
      }

      id = R.id.data1_rb;
      RadioButton data1Rb = ViewBindings.findChildViewById(rootView, id);
      if (data1Rb == null) {
        break missingId;
      }

      id = R.id.data2_rb;
      RadioButton data2Rb = ViewBindings.findChildViewById(rootView, id);
      if (data2Rb == null) {
        break missingId;
      }

      id = R.id.data3_rb;
      RadioButton data3Rb = ViewBindings.findChildViewById(rootView, id);
      if (data3Rb == null) {
        break missingId;
      }

      id = R.id.data4_rb;
      RadioButton data4Rb = ViewBindings.findChildViewById(rootView, id);
      if (data4Rb == null) {
        break missingId;
      }

      // Example: if every id up to data4_rb is found but data5_rb is absent, the break leaves id
      // at R.id.data5_rb, and data6_rb and the later ids are never looked up.
      id = R.id.data5_rb;
      RadioButton data5Rb = ViewBindings.findChildViewById(rootView, id);
      if (data5Rb == null) {
        break missingId;
      }

      id = R.id.data6_rb;
      RadioButton data6Rb = ViewBindings.findChildViewById(rootView, id);
      if (data6Rb == null) {
        break missingId;
      }

      id = R.id.data_tv;
      TextView dataTv = ViewBindings.findChildViewById(rootView, id);
      if (dataTv == null) {
        break missingId;
      }

      id = R.id.data_unit_tv;
      TextView dataUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (dataUnitTv == null) {
        break missingId;
      }

      id = R.id.distance_rl;
      RelativeLayout distanceRl = ViewBindings.findChildViewById(rootView, id);
      if (distanceRl == null) {
        break missingId;
      }

      id = R.id.distance_view;
      View distanceView = ViewBindings.findChildViewById(rootView, id);
      if (distanceView == null) {
        break missingId;
      }

      id = R.id.duration_rl;
      RelativeLayout durationRl = ViewBindings.findChildViewById(rootView, id);
      if (durationRl == null) {
        break missingId;
      }

      id = R.id.duration_view;
      View durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.exercise_go_ib;
      ImageButton exerciseGoIb = ViewBindings.findChildViewById(rootView, id);
      if (exerciseGoIb == null) {
        break missingId;
      }

      id = R.id.quick_setup_cl;
      ConstraintLayout quickSetupCl = ViewBindings.findChildViewById(rootView, id);
      if (quickSetupCl == null) {
        break missingId;
      }

      id = R.id.quick_setup_tv;
      TextView quickSetupTv = ViewBindings.findChildViewById(rootView, id);
      if (quickSetupTv == null) {
        break missingId;
      }

      id = R.id.quick_setup_view_line;
      View quickSetupViewLine = ViewBindings.findChildViewById(rootView, id);
      if (quickSetupViewLine == null) {
        break missingId;
      }

      id = R.id.select_loop1;
      LoopView selectLoop1 = ViewBindings.findChildViewById(rootView, id);
      if (selectLoop1 == null) {
        break missingId;
      }

      id = R.id.select_loop2;
      LoopView selectLoop2 = ViewBindings.findChildViewById(rootView, id);
      if (selectLoop2 == null) {
        break missingId;
      }

      id = R.id.select_loop_container;
      ConstraintLayout selectLoopContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectLoopContainer == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TitleView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_choose_tab_rl;
      RelativeLayout topChooseTabRl = ViewBindings.findChildViewById(rootView, id);
      if (topChooseTabRl == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the cast needs the layout's root element to be
      // a ConstraintLayout, otherwise ClassCastException is thrown.
      return new ActivityExerciseSettingBinding((ConstraintLayout) rootView,
          bloodOxygenTimeSelectLineView, bloodOxygenTimeSelectLl, burnedRl, burnedView, centerPointTv,
          customizeSetupCl, customizeSetupTv, customizeViewLine, data1Rb, data2Rb, data3Rb, data4Rb,
          data5Rb, data6Rb, dataTv, dataUnitTv, distanceRl, distanceView, durationRl, durationView,
          exerciseGoIb, quickSetupCl, quickSetupTv, quickSetupViewLine, selectLoop1, selectLoop2,
          selectLoopContainer, titleTv, topChooseTabRl);
    }
    // Turns the id left by the break into its full resource name in package:type/entry form, so
    // the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
