/*
 * Binds the weight-target layout (R.layout.activity_weight_target) to typed final fields. inflate
 * builds the layout and hands its root to bind. bind looks up each required id in a fixed order
 * and either constructs the binding or throws a NullPointerException naming the first id it could
 * not find. The resulting object only holds references and never reassigns them.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.RulerView;
import com.garvoro.view.TitleView2;

public final class ActivityWeightTargetBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final Button btnConfirm;

   @NonNull
   public final ConstraintLayout clInitialWeight;

   @NonNull
   public final ConstraintLayout clTargetWeight;

   /**
    * RulerView and TitleView2 are imported from the com.garvoro.view package, not the app's own
    * view package. bind's assignments cast to these types, so the layout must use them under these
    * ids.
    */
   @NonNull
   public final RulerView initialWeightRuler;

   @NonNull
   public final LinearLayout llChooseWeight;

   @NonNull
   public final LinearLayout llTargetWeight;

   @NonNull
   public final RulerView targetWeightRuler;

   @NonNull
   public final TextView tvInitialWeight;

   @NonNull
   public final TextView tvInitialWeightTitle;

   @NonNull
   public final TextView tvInitialWeightUnit;

   @NonNull
   public final TextView tvTargetWeight;

   @NonNull
   public final TextView tvTargetWeightTitle;

   @NonNull
   public final TextView tvTargetWeightUnit;

   @NonNull
   public final TitleView2 tvTitle;

   /**
    * Private so only bind creates instances, after confirming that all fourteen child views exist.
    */
   private ActivityWeightTargetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
       @NonNull ConstraintLayout clInitialWeight, @NonNull ConstraintLayout clTargetWeight,
       @NonNull RulerView initialWeightRuler, @NonNull LinearLayout llChooseWeight,
       @NonNull LinearLayout llTargetWeight, @NonNull RulerView targetWeightRuler,
       @NonNull TextView tvInitialWeight, @NonNull TextView tvInitialWeightTitle,
       @NonNull TextView tvInitialWeightUnit, @NonNull TextView tvTargetWeight,
       @NonNull TextView tvTargetWeightTitle, @NonNull TextView tvTargetWeightUnit,
       @NonNull TitleView2 tvTitle) {
      this.rootView = rootView;
      this.btnConfirm = btnConfirm;
      this.clInitialWeight = clInitialWeight;
      this.clTargetWeight = clTargetWeight;
      this.initialWeightRuler = initialWeightRuler;
      this.llChooseWeight = llChooseWeight;
      this.llTargetWeight = llTargetWeight;
      this.targetWeightRuler = targetWeightRuler;
      this.tvInitialWeight = tvInitialWeight;
      this.tvInitialWeightTitle = tvInitialWeightTitle;
      this.tvInitialWeightUnit = tvInitialWeightUnit;
      this.tvTargetWeight = tvTargetWeight;
      this.tvTargetWeightTitle = tvTargetWeightTitle;
      this.tvTargetWeightUnit = tvTargetWeightUnit;
      this.tvTitle = tvTitle;
   }

   /**
    * Returns the same root that bind received, cast to ConstraintLayout.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   /**
    * Inflates without a parent, so the root's layout_ attributes have no parent to resolve
    * against, and the caller attaches getRoot() itself.
    */
   @NonNull
   public static ActivityWeightTargetBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityWeightTargetBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false makes inflate return the layout root rather than the
      // parent, which is the view bind needs; the parent still provides layout params.
      View root = inflater.inflate(R.layout.activity_weight_target, parent, false);
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityWeightTargetBinding bind(@NonNull View rootView) {
      // Each lookup breaks out with its id when the view is missing.
      int id;
      // Any failed lookup breaks to the throw with id set to the failing id. Lookups run in the
      // listed order, so only the first missing view is named.
      missingId: {
         id = R.id.btn_confirm;
         Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
         if (btnConfirm == null) {
            break missingId;
         }

         id = R.id.cl_initial_weight;
         ConstraintLayout clInitialWeight = ViewBindings.findChildViewById(rootView, id);
         if (clInitialWeight == null) {
            break missingId;
         }

         id = R.id.cl_target_weight;
         ConstraintLayout clTargetWeight = ViewBindings.findChildViewById(rootView, id);
         if (clTargetWeight == null) {
            break missingId;
         }

         // The initial and target rulers are separate required ids of the same type, so a layout
         // holding only one of them fails at the other's lookup.
         id = R.id.initial_weight_ruler;
         RulerView initialWeightRuler = ViewBindings.findChildViewById(rootView, id);
         if (initialWeightRuler == null) {
            break missingId;
         }

         id = R.id.ll_choose_weight;
         LinearLayout llChooseWeight = ViewBindings.findChildViewById(rootView, id);
         if (llChooseWeight == null) {
            break missingId;
         }

         id = R.id.ll_target_weight;
         LinearLayout llTargetWeight = ViewBindings.findChildViewById(rootView, id);
         if (llTargetWeight == null) {
            break missingId;
         }

         id = R.id.target_weight_ruler;
         RulerView targetWeightRuler = ViewBindings.findChildViewById(rootView, id);
         if (targetWeightRuler == null) {
            break missingId;
         }

         id = R.id.tv_initial_weight;
         TextView tvInitialWeight = ViewBindings.findChildViewById(rootView, id);
         if (tvInitialWeight == null) {
            break missingId;
         }

         id = R.id.tv_initial_weight_title;
         TextView tvInitialWeightTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvInitialWeightTitle == null) {
            break missingId;
         }

         id = R.id.tv_initial_weight_unit;
         TextView tvInitialWeightUnit = ViewBindings.findChildViewById(rootView, id);
         if (tvInitialWeightUnit == null) {
            break missingId;
         }

         id = R.id.tv_target_weight;
         TextView tvTargetWeight = ViewBindings.findChildViewById(rootView, id);
         if (tvTargetWeight == null) {
            break missingId;
         }

         id = R.id.tv_target_weight_title;
         TextView tvTargetWeightTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvTargetWeightTitle == null) {
            break missingId;
         }

         id = R.id.tv_target_weight_unit;
         TextView tvTargetWeightUnit = ViewBindings.findChildViewById(rootView, id);
         if (tvTargetWeightUnit == null) {
            break missingId;
         }

         // The field type is TitleView2, so a plain TextView under this id would fail the cast at
         // assignment.
         id = R.id.tv_title;
         TitleView2 tvTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvTitle == null) {
            break missingId;
         }

         // Arguments are positional and several share the TextView type, so their order must track
         // the constructor's parameters exactly.
         return new ActivityWeightTargetBinding((ConstraintLayout) rootView, btnConfirm,
             clInitialWeight, clTargetWeight, initialWeightRuler, llChooseWeight, llTargetWeight,
             targetWeightRuler, tvInitialWeight, tvInitialWeightTitle, tvInitialWeightUnit,
             tvTargetWeight, tvTargetWeightTitle, tvTargetWeightUnit, tvTitle);
      }
      // Reached only by a break; the resource name of the failing id goes into the exception
      // message so the absent layout element can be identified.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
