/*
 * Binds the three views of the activity_problem_description layout, two text views and a
 * TitleView, to typed fields. inflate produces the layout root and passes it to bind, which
 * resolves the ids in order and builds the binding only when all three are present. Otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.TitleView;

/**
 * This class is a binding object corresponding to the activity_problem_description.xml
 */
public final class ActivityProblemDescriptionBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TitleView titleTv;

  /**
   * Reached only from bind, after all three lookups returned non-null views.
   */
  private ActivityProblemDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView titleName, @NonNull TitleView titleTv) {
    this.rootView = rootView;
    this.description = description;
    this.titleName = titleName;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the result is the layout root. A non-null parent
    // supplies only layout parameters, and attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_problem_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // If description is absent, the lookup stops here, and the error names description even when
      // title_name and title_tv are absent too.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TitleView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityProblemDescriptionBinding((ConstraintLayout) rootView, description,
          titleName, titleTv);
    }
    // id still holds the id that failed. getResourceName turns it into a package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
