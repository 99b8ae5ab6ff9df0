/*
 * Gives typed access to the nine child views of the common problem layout and to its
 * ConstraintLayout root. inflate builds the tree from R.layout.activity_common_problem and hands
 * it to bind. bind looks up each id in turn and throws a NullPointerException naming the first id
 * it cannot find, so no instance ever holds a missing view.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;
import com.garvoro.view.TitleView;

public final class ActivityCommonProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView commonProblemListView;

  @NonNull
  public final ConstraintLayout featureDescriptionCl;

  @NonNull
  public final ImageView featureDescriptionIv;

  @NonNull
  public final ConstraintLayout getStartedQuicklyCl;

  @NonNull
  public final ImageView getStartedQuicklyIv;

  @NonNull
  public final LinearLayoutCompat guessYouWantToAsk;

  @NonNull
  public final LinearLayoutCompat guidanceContent;

  @NonNull
  public final LinearLayoutCompat guidanceForUse;

  /**
   * Typed as TitleView from com.garvoro.view, so the view with id title_tv must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleView titleTv;

  /**
   * Three LinearLayoutCompat and two pairs of ConstraintLayout and ImageView parameters sit side
   * by side. The argument order in bind must match this list, because a swap would compile yet
   * bind the wrong view.
   */
  private ActivityCommonProblemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView commonProblemListView, @NonNull ConstraintLayout featureDescriptionCl,
      @NonNull ImageView featureDescriptionIv, @NonNull ConstraintLayout getStartedQuicklyCl,
      @NonNull ImageView getStartedQuicklyIv, @NonNull LinearLayoutCompat guessYouWantToAsk,
      @NonNull LinearLayoutCompat guidanceContent, @NonNull LinearLayoutCompat guidanceForUse,
      @NonNull TitleView titleTv) {
    this.rootView = rootView;
    this.commonProblemListView = commonProblemListView;
    this.featureDescriptionCl = featureDescriptionCl;
    this.featureDescriptionIv = featureDescriptionIv;
    this.getStartedQuicklyCl = getStartedQuicklyCl;
    this.getStartedQuicklyIv = getStartedQuicklyIv;
    this.guessYouWantToAsk = guessYouWantToAsk;
    this.guidanceContent = guidanceContent;
    this.guidanceForUse = guidanceForUse;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attachToParent false: the root gets no parent layout params, and the caller
    // attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_problem, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it; bind runs
    // afterwards, so a missing id throws after the root is already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonProblemBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id pointing at the view that was not found,
      // and no later id is tried.
      id = R.id.common_problem_list_view;
      ListView commonProblemListView = ViewBindings.findChildViewById(rootView, id);
      if (commonProblemListView == null) {
        break missingId;
      }

      id = R.id.feature_description_cl;
      ConstraintLayout featureDescriptionCl = ViewBindings.findChildViewById(rootView, id);
      if (featureDescriptionCl == null) {
        break missingId;
      }

      id = R.id.feature_description_iv;
      ImageView featureDescriptionIv = ViewBindings.findChildViewById(rootView, id);
      if (featureDescriptionIv == null) {
        break missingId;
      }

      id = R.id.get_started_quickly_cl;
      ConstraintLayout getStartedQuicklyCl = ViewBindings.findChildViewById(rootView, id);
      if (getStartedQuicklyCl == null) {
        break missingId;
      }

      id = R.id.get_started_quickly_iv;
      ImageView getStartedQuicklyIv = ViewBindings.findChildViewById(rootView, id);
      if (getStartedQuicklyIv == null) {
        break missingId;
      }

      id = R.id.guess_you_want_to_ask;
      LinearLayoutCompat guessYouWantToAsk = ViewBindings.findChildViewById(rootView, id);
      if (guessYouWantToAsk == null) {
        break missingId;
      }

      id = R.id.guidance_content;
      LinearLayoutCompat guidanceContent = ViewBindings.findChildViewById(rootView, id);
      if (guidanceContent == null) {
        break missingId;
      }

      id = R.id.guidance_for_use;
      LinearLayoutCompat guidanceForUse = ViewBindings.findChildViewById(rootView, id);
      if (guidanceForUse == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TitleView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityCommonProblemBinding((ConstraintLayout) rootView, commonProblemListView,
          featureDescriptionCl, featureDescriptionIv, getStartedQuicklyCl, getStartedQuicklyIv,
          guessYouWantToAsk, guidanceContent, guidanceForUse, titleTv);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
