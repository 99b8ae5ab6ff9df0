/*
 * Gives typed access to the views of the user info layout, so each one is found by id once instead
 * of on every use. inflate builds the tree from R.layout.activity_user_info and hands its root to
 * bind. bind looks up eighteen child views in a fixed order and passes them, with the root, to the
 * private constructor. If any lookup fails, bind throws before an instance exists, so every field
 * of a returned binding is non-null. Beyond these final references the object keeps no state.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot. bind casts the given
   * view to ConstraintLayout, so a layout with any other root type fails with ClassCastException,
   * and only after all lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView userInfoBirthdayImg;

  @NonNull
  public final RelativeLayout userInfoBirthdayRl;

  @NonNull
  public final TextView userInfoBirthdayTv;

  @NonNull
  public final ImageView userInfoGenderImg;

  @NonNull
  public final RelativeLayout userInfoGenderRl;

  @NonNull
  public final TextView userInfoGenderTv;

  @NonNull
  public final ImageView userInfoHeightImg;

  @NonNull
  public final RelativeLayout userInfoHeightRl;

  @NonNull
  public final TextView userInfoHeightTv;

  /**
   * The only editable widget here. Each of the other profile rows in this layout is a
   * RelativeLayout paired with an ImageView and a TextView.
   */
  @NonNull
  public final EditText userInfoNicknameEt;

  @NonNull
  public final ImageView userInfoNicknameImg;

  @NonNull
  public final RelativeLayout userInfoNicknameRl;

  @NonNull
  public final TextView userInfoTitleTv;

  @NonNull
  public final ImageView userInfoWeightImg;

  @NonNull
  public final RelativeLayout userInfoWeightRl;

  @NonNull
  public final TextView userInfoWeightTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * It stores the references without further checks.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull TextView nameTv,
      @NonNull ImageView userInfoBirthdayImg, @NonNull RelativeLayout userInfoBirthdayRl,
      @NonNull TextView userInfoBirthdayTv, @NonNull ImageView userInfoGenderImg,
      @NonNull RelativeLayout userInfoGenderRl, @NonNull TextView userInfoGenderTv,
      @NonNull ImageView userInfoHeightImg, @NonNull RelativeLayout userInfoHeightRl,
      @NonNull TextView userInfoHeightTv, @NonNull EditText userInfoNicknameEt,
      @NonNull ImageView userInfoNicknameImg, @NonNull RelativeLayout userInfoNicknameRl,
      @NonNull TextView userInfoTitleTv, @NonNull ImageView userInfoWeightImg,
      @NonNull RelativeLayout userInfoWeightRl, @NonNull TextView userInfoWeightTv) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.nameTv = nameTv;
    this.userInfoBirthdayImg = userInfoBirthdayImg;
    this.userInfoBirthdayRl = userInfoBirthdayRl;
    this.userInfoBirthdayTv = userInfoBirthdayTv;
    this.userInfoGenderImg = userInfoGenderImg;
    this.userInfoGenderRl = userInfoGenderRl;
    this.userInfoGenderTv = userInfoGenderTv;
    this.userInfoHeightImg = userInfoHeightImg;
    this.userInfoHeightRl = userInfoHeightRl;
    this.userInfoHeightTv = userInfoHeightTv;
    this.userInfoNicknameEt = userInfoNicknameEt;
    this.userInfoNicknameImg = userInfoNicknameImg;
    this.userInfoNicknameRl = userInfoNicknameRl;
    this.userInfoTitleTv = userInfoTitleTv;
    this.userInfoWeightImg = userInfoWeightImg;
    this.userInfoWeightRl = userInfoWeightRl;
    this.userInfoWeightTv = userInfoWeightTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container. The caller has to add
    // getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still supplies layout
    // params for the root, and inflate returns the layout's own root rather than the parent. That
    // root is what bind must receive, because it searches under and casts the root it is given.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere. Each lookup uses ViewBindings.findChildViewById,
   * which searches under the root and returns null when no view there has the id.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below, with id still
    // holding the id that failed, so only the first missing view in this order is reported. For
    // example, if name_tv is absent, btn_confirm passes, id becomes R.id.name_tv, and the break
    // skips the remaining sixteen lookups.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.user_info_birthday_img;
      ImageView userInfoBirthdayImg = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBirthdayImg == null) {
        break missingId;
      }

      id = R.id.user_info_birthday_rl;
      RelativeLayout userInfoBirthdayRl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBirthdayRl == null) {
        break missingId;
      }

      id = R.id.user_info_birthday_tv;
      TextView userInfoBirthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBirthdayTv == null) {
        break missingId;
      }

      id = R.id.user_info_gender_img;
      ImageView userInfoGenderImg = ViewBindings.findChildViewById(rootView, id);
      if (userInfoGenderImg == null) {
        break missingId;
      }

      id = R.id.user_info_gender_rl;
      RelativeLayout userInfoGenderRl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoGenderRl == null) {
        break missingId;
      }

      id = R.id.user_info_gender_tv;
      TextView userInfoGenderTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoGenderTv == null) {
        break missingId;
      }

      id = R.id.user_info_height_img;
      ImageView userInfoHeightImg = ViewBindings.findChildViewById(rootView, id);
      if (userInfoHeightImg == null) {
        break missingId;
      }

      id = R.id.user_info_height_rl;
      RelativeLayout userInfoHeightRl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoHeightRl == null) {
        break missingId;
      }

      id = R.id.user_info_height_tv;
      TextView userInfoHeightTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoHeightTv == null) {
        break missingId;
      }

      // The result is assigned to EditText, so a view with this id but an unrelated class fails
      // with ClassCastException here instead of reaching the null check.
      id = R.id.user_info_nickname_et;
      EditText userInfoNicknameEt = ViewBindings.findChildViewById(rootView, id);
      if (userInfoNicknameEt == null) {
        break missingId;
      }

      id = R.id.user_info_nickname_img;
      ImageView userInfoNicknameImg = ViewBindings.findChildViewById(rootView, id);
      if (userInfoNicknameImg == null) {
        break missingId;
      }

      id = R.id.user_info_nickname_rl;
      RelativeLayout userInfoNicknameRl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoNicknameRl == null) {
        break missingId;
      }

      id = R.id.user_info_title_tv;
      TextView userInfoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTitleTv == null) {
        break missingId;
      }

      id = R.id.user_info_weight_img;
      ImageView userInfoWeightImg = ViewBindings.findChildViewById(rootView, id);
      if (userInfoWeightImg == null) {
        break missingId;
      }

      id = R.id.user_info_weight_rl;
      RelativeLayout userInfoWeightRl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoWeightRl == null) {
        break missingId;
      }

      id = R.id.user_info_weight_tv;
      TextView userInfoWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoWeightTv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, btnConfirm, nameTv,
          userInfoBirthdayImg, userInfoBirthdayRl, userInfoBirthdayTv, userInfoGenderImg,
          userInfoGenderRl, userInfoGenderTv, userInfoHeightImg, userInfoHeightRl, userInfoHeightTv,
          userInfoNicknameEt, userInfoNicknameImg, userInfoNicknameRl, userInfoTitleTv,
          userInfoWeightImg, userInfoWeightRl, userInfoWeightTv);
    }
    // Turns the integer id into its full resource name, so the message names the view, for example
    // ending in id/name_tv, rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; the caller gets a NullPointerException whose message
    // carries that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
