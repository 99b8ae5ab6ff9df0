/*
 * Gives typed access to the ten child views of an exercise record list item whose root is a
 * ConstraintLayout: icon and detail images, date and time texts, a type name and value pair, their
 * containing rows and a data-type image. Either inflate overload creates the layout and hands it
 * to bind. bind searches for each child by id, one after another, and builds the binding only once
 * every one is found. If any is absent, binding fails with a NullPointerException carrying that
 * id's resource name, so a partly filled binding is never returned.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;

public final class ItemExerciseRecordRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields are public and final and are filled once in the constructor. They are non-null
   * whenever a binding exists, because bind refuses to build one otherwise.
   */
  @NonNull
  public final ImageView dataType;

  @NonNull
  public final LinearLayoutCompat exerciseRecordItemDateLl;

  @NonNull
  public final TextView exerciseRecordItemDateTv;

  @NonNull
  public final ImageView exerciseRecordItemDetailIv;

  @NonNull
  public final ImageView exerciseRecordItemIconIv;

  @NonNull
  public final RelativeLayout exerciseRecordItemRl;

  @NonNull
  public final TextView exerciseRecordItemTimeTv;

  @NonNull
  public final LinearLayoutCompat exerciseRecordItemTypeLl;

  @NonNull
  public final TextView exerciseRecordItemTypeNameTv;

  @NonNull
  public final TextView exerciseRecordItemTypeValueTv;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument in the tree.
   */
  private ItemExerciseRecordRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dataType, @NonNull LinearLayoutCompat exerciseRecordItemDateLl,
      @NonNull TextView exerciseRecordItemDateTv, @NonNull ImageView exerciseRecordItemDetailIv,
      @NonNull ImageView exerciseRecordItemIconIv, @NonNull RelativeLayout exerciseRecordItemRl,
      @NonNull TextView exerciseRecordItemTimeTv,
      @NonNull LinearLayoutCompat exerciseRecordItemTypeLl,
      @NonNull TextView exerciseRecordItemTypeNameTv,
      @NonNull TextView exerciseRecordItemTypeValueTv) {
    this.rootView = rootView;
    this.dataType = dataType;
    this.exerciseRecordItemDateLl = exerciseRecordItemDateLl;
    this.exerciseRecordItemDateTv = exerciseRecordItemDateTv;
    this.exerciseRecordItemDetailIv = exerciseRecordItemDetailIv;
    this.exerciseRecordItemIconIv = exerciseRecordItemIconIv;
    this.exerciseRecordItemRl = exerciseRecordItemRl;
    this.exerciseRecordItemTimeTv = exerciseRecordItemTimeTv;
    this.exerciseRecordItemTypeLl = exerciseRecordItemTypeLl;
    this.exerciseRecordItemTypeNameTv = exerciseRecordItemTypeNameTv;
    this.exerciseRecordItemTypeValueTv = exerciseRecordItemTypeValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and no attachment; the caller adds getRoot to a container
   * itself if it needs one.
   */
  @NonNull
  public static ItemExerciseRecordRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseRecordRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call. With true, the inflater would return the parent
    // instead of the item root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_exercise_record_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseRecordRecordLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and the first null breaks out. Because id is kept current,
    // a missing exercise_record_item_rl is reported even if later views are missing too, and none
    // of the following lookups run.
    missingId: {
      id = R.id.data_type;
      ImageView dataType = ViewBindings.findChildViewById(rootView, id);
      if (dataType == null) {
        break missingId;
      }

      id = R.id.exercise_record_item_date_ll;
      // findChildViewById is generic and takes its return type from the assignment. A view with
      // the right id but a different class would surface here as ClassCastException, not through
      // the missing-id path.
      LinearLayoutCompat exerciseRecordItemDateLl = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordItemDateLl == null) {
        break missingId;
      }

      id = R.id.exercise_record_item_date_tv;
      TextView exerciseRecordItemDateTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordItemDateTv == null) {
        break missingId;
      }

      id = R.id.exercise_record_item_detail_iv;
      ImageView exerciseRecordItemDetailIv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordItemDetailIv == null) {
        break missingId;
      }

      id = R.id.exercise_record_item_icon_iv;
      ImageView exerciseRecordItemIconIv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordItemIconIv == null) {
        break missingId;
      }

      id = R.id.exercise_record_item_rl;
      RelativeLayout exerciseRecordItemRl = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordItemRl == null) {
        break missingId;
      }

      id = R.id.exercise_record_item_time_tv;
      TextView exerciseRecordItemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordItemTimeTv == null) {
        break missingId;
      }

      id = R.id.exercise_record_item_type_ll;
      LinearLayoutCompat exerciseRecordItemTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordItemTypeLl == null) {
        break missingId;
      }

      id = R.id.exercise_record_item_type_name_tv;
      TextView exerciseRecordItemTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordItemTypeNameTv == null) {
        break missingId;
      }

      id = R.id.exercise_record_item_type_value_tv;
      TextView exerciseRecordItemTypeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecordItemTypeValueTv == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only after all ten lookups succeed.
      return new ItemExerciseRecordRecordLayoutBinding((ConstraintLayout) rootView, dataType,
          exerciseRecordItemDateLl, exerciseRecordItemDateTv, exerciseRecordItemDetailIv,
          exerciseRecordItemIconIv, exerciseRecordItemRl, exerciseRecordItemTimeTv,
          exerciseRecordItemTypeLl, exerciseRecordItemTypeNameTv, exerciseRecordItemTypeValueTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
