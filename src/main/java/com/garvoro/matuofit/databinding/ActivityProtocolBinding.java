/*
 * Gives typed access to the ten views of the activity_protocol layout: two buttons, a checkbox,
 * text views, an image view and two LinearLayoutCompat containers. Both inflate methods reach bind
 * with the layout root. bind checks each id in a fixed order and builds the binding only when
 * every view exists. The first absent id stops the remaining lookups and becomes the message of a
 * NullPointerException. The binding only holds references; it reads no checkbox state and sets no
 * click listeners.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;

/**
 * This class is a binding object corresponding to the activity_protocol.xml
 */
public final class ActivityProtocolBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so the layout's root
   * must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton agree;

  @NonNull
  public final LinearLayoutCompat butLl;

  @NonNull
  public final AppCompatButton disagree;

  @NonNull
  public final TextView explanation;

  @NonNull
  public final AppCompatImageView iconAppLogo;

  @NonNull
  public final TextView termsConditions;

  /**
   * A CheckBox held as-is. Its checked state is neither read nor set here, so any dependency
   * between it and the buttons lies with the caller.
   */
  @NonNull
  public final CheckBox termsConditionsExplanation;

  @NonNull
  public final LinearLayoutCompat termsConditionsExplanationLl;

  @NonNull
  public final AppCompatTextView termsConditionsExplanationTx;

  @NonNull
  public final TextView welcomeNmatuoFit;

  private ActivityProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton agree, @NonNull LinearLayoutCompat butLl,
      @NonNull AppCompatButton disagree, @NonNull TextView explanation,
      @NonNull AppCompatImageView iconAppLogo, @NonNull TextView termsConditions,
      @NonNull CheckBox termsConditionsExplanation,
      @NonNull LinearLayoutCompat termsConditionsExplanationLl,
      @NonNull AppCompatTextView termsConditionsExplanationTx,
      @NonNull TextView welcomeNmatuoFit) {
    this.rootView = rootView;
    this.agree = agree;
    this.butLl = butLl;
    this.disagree = disagree;
    this.explanation = explanation;
    this.iconAppLogo = iconAppLogo;
    this.termsConditions = termsConditions;
    this.termsConditionsExplanation = termsConditionsExplanation;
    this.termsConditionsExplanationLl = termsConditionsExplanationLl;
    this.termsConditionsExplanationTx = termsConditionsExplanationTx;
    this.welcomeNmatuoFit = welcomeNmatuoFit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's width and height attributes then
   * give no layout parameters until the view is added somewhere.
   */
  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent.
    // That root is what bind expects.
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    // Attaching is done by hand. attachToParent true requires a non-null parent, or addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order here decides which id is reported when several are absent. For example, if both
      // agree and welcome_nmatuo_fit are absent, the first check breaks out and the message names
      // agree.
      id = R.id.agree;
      AppCompatButton agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.but_ll;
      LinearLayoutCompat butLl = ViewBindings.findChildViewById(rootView, id);
      if (butLl == null) {
        break missingId;
      }

      id = R.id.disagree;
      AppCompatButton disagree = ViewBindings.findChildViewById(rootView, id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.explanation;
      TextView explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.icon_app_logo;
      AppCompatImageView iconAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconAppLogo == null) {
        break missingId;
      }

      id = R.id.terms_conditions;
      TextView termsConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsConditions == null) {
        break missingId;
      }

      id = R.id.terms_conditions_explanation;
      CheckBox termsConditionsExplanation = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsExplanation == null) {
        break missingId;
      }

      // The container and the two views above and below it are looked up separately by their own
      // ids. Each must exist, though lookups do not check which one contains which.
      id = R.id.terms_conditions_explanation_ll;
      LinearLayoutCompat termsConditionsExplanationLl = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsExplanationLl == null) {
        break missingId;
      }

      id = R.id.terms_conditions_explanation_tx;
      AppCompatTextView termsConditionsExplanationTx = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsExplanationTx == null) {
        break missingId;
      }

      id = R.id.welcome_nmatuo_fit;
      TextView welcomeNmatuoFit = ViewBindings.findChildViewById(rootView, id);
      if (welcomeNmatuoFit == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityProtocolBinding((ConstraintLayout) rootView, agree, butLl, disagree,
          explanation, iconAppLogo, termsConditions, termsConditionsExplanation,
          termsConditionsExplanationLl, termsConditionsExplanationTx, welcomeNmatuoFit);
    }
    // id holds the first failing id at this point. getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
