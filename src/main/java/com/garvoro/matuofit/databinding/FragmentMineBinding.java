/*
 * Holds direct references to the views of the fragment_mine layout, so callers can reach them
 * without doing their own lookups. Either inflate overload inflates the layout and passes its root
 * to bind. bind finds each required child by id in a fixed order and hands them all to the private
 * constructor. Binding stops at the first absent id and raises NullPointerException naming that
 * id, so a returned binding always has every field set. The root must be a ConstraintLayout,
 * because bind casts it.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;

/**
 * Instances never change after creation: every field is final and is set once in the constructor.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The inflated layout's root, kept private and exposed through getRoot(); it is the very view
   * passed to bind, only cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is named after its layout id in camel case, so avatar_iv becomes avatarIv.
   */
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ConstraintLayout clCheckUpdates;

  @NonNull
  public final ImageView icCheckUpdatesArrow;

  @NonNull
  public final ImageView ivCheckUpdates;

  @NonNull
  public final LinearLayout llExportData;

  @NonNull
  public final LinearLayoutCompat mineAboutLl;

  @NonNull
  public final TextView mineAboutTitleTv;

  @NonNull
  public final ImageView mineAppVersionImage;

  /**
   * Bound to mine_app_version_img, an id distinct from mine_app_version_image above, and both are
   * required.
   */
  @NonNull
  public final ImageView mineAppVersionImg;

  @NonNull
  public final ConstraintLayout mineAppVersionRl;

  @NonNull
  public final TextView mineAppVersionTv;

  @NonNull
  public final TextView mineBaseUnitTv;

  @NonNull
  public final LinearLayoutCompat mineGuideContainer;

  @NonNull
  public final LinearLayoutCompat mineInfoLl;

  @NonNull
  public final TextView mineInfoTitleTv;

  @NonNull
  public final ConstraintLayout minePersonalInfoRl;

  @NonNull
  public final ImageView minePrivacyImage;

  @NonNull
  public final ImageView minePrivacyImg;

  @NonNull
  public final ConstraintLayout mineStepTargetRl;

  @NonNull
  public final TextView mineStepTargetTv;

  @NonNull
  public final ConstraintLayout mineTemperatureUnitRl;

  @NonNull
  public final TextView mineTemperatureUnitTv;

  @NonNull
  public final ConstraintLayout mineTitleCl;

  @NonNull
  public final TextView mineTitleTv;

  @NonNull
  public final ConstraintLayout mineUnitSettingRl;

  @NonNull
  public final ConstraintLayout mineUserAgreeCl;

  @NonNull
  public final ImageView mineUserAgreementImg;

  /**
   * Bound to mine_user_agreement_imgae, separate from mine_user_agreement_img above; the spelling
   * must match the layout id exactly.
   */
  @NonNull
  public final ImageView mineUserAgreementImgae;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final ImageView personalImage;

  @NonNull
  public final ConstraintLayout privacyPolicy;

  @NonNull
  public final TextView step;

  @NonNull
  public final TextView tvCheckUpdatesResult;

  @NonNull
  public final TextView tvCommonProblem;

  @NonNull
  public final TextView tvFeedback;

  /**
   * Declared as plain View, so any widget class carrying view_app_update_red_point satisfies the
   * binding.
   */
  @NonNull
  public final View viewAppUpdateRedPoint;

  /**
   * Private, so bind is the only caller, and bind passes each view only after its null check; that
   * is why no field here is ever null.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarIv,
      @NonNull ConstraintLayout clCheckUpdates, @NonNull ImageView icCheckUpdatesArrow,
      @NonNull ImageView ivCheckUpdates, @NonNull LinearLayout llExportData,
      @NonNull LinearLayoutCompat mineAboutLl, @NonNull TextView mineAboutTitleTv,
      @NonNull ImageView mineAppVersionImage, @NonNull ImageView mineAppVersionImg,
      @NonNull ConstraintLayout mineAppVersionRl, @NonNull TextView mineAppVersionTv,
      @NonNull TextView mineBaseUnitTv, @NonNull LinearLayoutCompat mineGuideContainer,
      @NonNull LinearLayoutCompat mineInfoLl, @NonNull TextView mineInfoTitleTv,
      @NonNull ConstraintLayout minePersonalInfoRl, @NonNull ImageView minePrivacyImage,
      @NonNull ImageView minePrivacyImg, @NonNull ConstraintLayout mineStepTargetRl,
      @NonNull TextView mineStepTargetTv, @NonNull ConstraintLayout mineTemperatureUnitRl,
      @NonNull TextView mineTemperatureUnitTv, @NonNull ConstraintLayout mineTitleCl,
      @NonNull TextView mineTitleTv, @NonNull ConstraintLayout mineUnitSettingRl,
      @NonNull ConstraintLayout mineUserAgreeCl, @NonNull ImageView mineUserAgreementImg,
      @NonNull ImageView mineUserAgreementImgae, @NonNull TextView nicknameTv,
      @NonNull ImageView personalImage, @NonNull ConstraintLayout privacyPolicy,
      @NonNull TextView step, @NonNull TextView tvCheckUpdatesResult,
      @NonNull TextView tvCommonProblem, @NonNull TextView tvFeedback,
      @NonNull View viewAppUpdateRedPoint) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.clCheckUpdates = clCheckUpdates;
    this.icCheckUpdatesArrow = icCheckUpdatesArrow;
    this.ivCheckUpdates = ivCheckUpdates;
    this.llExportData = llExportData;
    this.mineAboutLl = mineAboutLl;
    this.mineAboutTitleTv = mineAboutTitleTv;
    this.mineAppVersionImage = mineAppVersionImage;
    this.mineAppVersionImg = mineAppVersionImg;
    this.mineAppVersionRl = mineAppVersionRl;
    this.mineAppVersionTv = mineAppVersionTv;
    this.mineBaseUnitTv = mineBaseUnitTv;
    this.mineGuideContainer = mineGuideContainer;
    this.mineInfoLl = mineInfoLl;
    this.mineInfoTitleTv = mineInfoTitleTv;
    this.minePersonalInfoRl = minePersonalInfoRl;
    this.minePrivacyImage = minePrivacyImage;
    this.minePrivacyImg = minePrivacyImg;
    this.mineStepTargetRl = mineStepTargetRl;
    this.mineStepTargetTv = mineStepTargetTv;
    this.mineTemperatureUnitRl = mineTemperatureUnitRl;
    this.mineTemperatureUnitTv = mineTemperatureUnitTv;
    this.mineTitleCl = mineTitleCl;
    this.mineTitleTv = mineTitleTv;
    this.mineUnitSettingRl = mineUnitSettingRl;
    this.mineUserAgreeCl = mineUserAgreeCl;
    this.mineUserAgreementImg = mineUserAgreementImg;
    this.mineUserAgreementImgae = mineUserAgreementImgae;
    this.nicknameTv = nicknameTv;
    this.personalImage = personalImage;
    this.privacyPolicy = privacyPolicy;
    this.step = step;
    this.tvCheckUpdatesResult = tvCheckUpdatesResult;
    this.tvCommonProblem = tvCommonProblem;
    this.tvFeedback = tvFeedback;
    this.viewAppUpdateRedPoint = viewAppUpdateRedPoint;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ConstraintLayout, so callers get
   * the root with its real type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's layout params from, and
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater for layout params even when not attaching. When
   * attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root rather than parent.
    // Attaching inside inflate would make it return parent, and bind would then search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching by hand after inflation gives the same hierarchy as attaching during inflation,
    // but keeps the layout root in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView runs first, a bind failure leaves root already added to parent when
    // attachToParent is true.
    return bind(root);
  }

  /**
   * Works on any inflated view, not only one from inflate. rootView must be a ConstraintLayout
   * that holds every required id among its descendants.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each break below jumps past the return straight to the error path after the block; the block
    // is left only by returning or by breaking.
    missingId: {
      id = R.id.avatar_iv;
      // findChildViewById searches below rootView and returns null when nothing carries the id. A
      // view that has the id but another type fails with ClassCastException at this assignment,
      // never reaching the null check.
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.cl_check_updates;
      ConstraintLayout clCheckUpdates = ViewBindings.findChildViewById(rootView, id);
      if (clCheckUpdates == null) {
        break missingId;
      }

      id = R.id.ic_check_updates_arrow;
      ImageView icCheckUpdatesArrow = ViewBindings.findChildViewById(rootView, id);
      if (icCheckUpdatesArrow == null) {
        break missingId;
      }

      id = R.id.iv_check_updates;
      ImageView ivCheckUpdates = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckUpdates == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so only the first missing id is reported. For example, if
      // avatar_iv through iv_check_updates are found but ll_export_data is not, id still equals
      // R.id.ll_export_data at the break, and no later lookup runs.
      id = R.id.ll_export_data;
      LinearLayout llExportData = ViewBindings.findChildViewById(rootView, id);
      if (llExportData == null) {
        break missingId;
      }

      id = R.id.mine_about_ll;
      LinearLayoutCompat mineAboutLl = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutLl == null) {
        break missingId;
      }

      id = R.id.mine_about_title_tv;
      TextView mineAboutTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutTitleTv == null) {
        break missingId;
      }

      id = R.id.mine_app_version_image;
      ImageView mineAppVersionImage = ViewBindings.findChildViewById(rootView, id);
      if (mineAppVersionImage == null) {
        break missingId;
      }

      id = R.id.mine_app_version_img;
      ImageView mineAppVersionImg = ViewBindings.findChildViewById(rootView, id);
      if (mineAppVersionImg == null) {
        break missingId;
      }

      id = R.id.mine_app_version_rl;
      ConstraintLayout mineAppVersionRl = ViewBindings.findChildViewById(rootView, id);
      if (mineAppVersionRl == null) {
        break missingId;
      }

      id = R.id.mine_app_version_tv;
      TextView mineAppVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (mineAppVersionTv == null) {
        break missingId;
      }

      id = R.id.mine_base_unit_tv;
      TextView mineBaseUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (mineBaseUnitTv == null) {
        break missingId;
      }

      id = R.id.mine_guide_container;
      LinearLayoutCompat mineGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (mineGuideContainer == null) {
        break missingId;
      }

      id = R.id.mine_info_ll;
      LinearLayoutCompat mineInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (mineInfoLl == null) {
        break missingId;
      }

      id = R.id.mine_info_title_tv;
      TextView mineInfoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mineInfoTitleTv == null) {
        break missingId;
      }

      id = R.id.mine_personal_info_rl;
      ConstraintLayout minePersonalInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (minePersonalInfoRl == null) {
        break missingId;
      }

      id = R.id.mine_privacy_image;
      ImageView minePrivacyImage = ViewBindings.findChildViewById(rootView, id);
      if (minePrivacyImage == null) {
        break missingId;
      }

      id = R.id.mine_privacy_img;
      ImageView minePrivacyImg = ViewBindings.findChildViewById(rootView, id);
      if (minePrivacyImg == null) {
        break missingId;
      }

      id = R.id.mine_step_target_rl;
      ConstraintLayout mineStepTargetRl = ViewBindings.findChildViewById(rootView, id);
      if (mineStepTargetRl == null) {
        break missingId;
      }

      id = R.id.mine_step_target_tv;
      TextView mineStepTargetTv = ViewBindings.findChildViewById(rootView, id);
      if (mineStepTargetTv == null) {
        break missingId;
      }

      id = R.id.mine_temperature_unit_rl;
      ConstraintLayout mineTemperatureUnitRl = ViewBindings.findChildViewById(rootView, id);
      if (mineTemperatureUnitRl == null) {
        break missingId;
      }

      id = R.id.mine_temperature_unit_tv;
      TextView mineTemperatureUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (mineTemperatureUnitTv == null) {
        break missingId;
      }

      id = R.id.mine_title_cl;
      ConstraintLayout mineTitleCl = ViewBindings.findChildViewById(rootView, id);
      if (mineTitleCl == null) {
        break missingId;
      }

      id = R.id.mine_title_tv;
      TextView mineTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mineTitleTv == null) {
        break missingId;
      }

      id = R.id.mine_unit_setting_rl;
      ConstraintLayout mineUnitSettingRl = ViewBindings.findChildViewById(rootView, id);
      if (mineUnitSettingRl == null) {
        break missingId;
      }

      id = R.id.mine_user_agree_cl;
      ConstraintLayout mineUserAgreeCl = ViewBindings.findChildViewById(rootView, id);
      if (mineUserAgreeCl == null) {
        break missingId;
      }

      id = R.id.mine_user_agreement_img;
      ImageView mineUserAgreementImg = ViewBindings.findChildViewById(rootView, id);
      if (mineUserAgreementImg == null) {
        break missingId;
      }

      // A distinct id from mine_user_agreement_img above; a layout that keeps only one of the two
      // fails here or there.
      id = R.id.mine_user_agreement_imgae;
      ImageView mineUserAgreementImgae = ViewBindings.findChildViewById(rootView, id);
      if (mineUserAgreementImgae == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.personal_image;
      ImageView personalImage = ViewBindings.findChildViewById(rootView, id);
      if (personalImage == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      ConstraintLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.step;
      TextView step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.tv_check_updates_result;
      TextView tvCheckUpdatesResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUpdatesResult == null) {
        break missingId;
      }

      id = R.id.tv_common_problem;
      TextView tvCommonProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonProblem == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.view_app_update_red_point;
      // Typed as View, so this check tests only that the id is present, never which widget class
      // it is.
      View viewAppUpdateRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewAppUpdateRedPoint == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast assumes the layout root is a
      // ConstraintLayout; any other root type fails here with ClassCastException even when all
      // children exist.
      return new FragmentMineBinding((ConstraintLayout) rootView, avatarIv, clCheckUpdates,
          icCheckUpdatesArrow, ivCheckUpdates, llExportData, mineAboutLl, mineAboutTitleTv,
          mineAppVersionImage, mineAppVersionImg, mineAppVersionRl, mineAppVersionTv,
          mineBaseUnitTv, mineGuideContainer, mineInfoLl, mineInfoTitleTv, minePersonalInfoRl,
          minePrivacyImage, minePrivacyImg, mineStepTargetRl, mineStepTargetTv,
          mineTemperatureUnitRl, mineTemperatureUnitTv, mineTitleCl, mineTitleTv, mineUnitSettingRl,
          mineUserAgreeCl, mineUserAgreementImg, mineUserAgreementImgae, nicknameTv, personalImage,
          privacyPolicy, step, tvCheckUpdatesResult, tvCommonProblem, tvFeedback,
          viewAppUpdateRedPoint);
    }
    // Converts the numeric id to its full resource name, in the package:type/entry form such as
    // "com.garvoro.matuofit:id/avatar_iv", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
