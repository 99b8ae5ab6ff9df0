/*
 * Gives typed references to the views of the fragment_diy_dial2 layout, so callers need no lookups
 * of their own. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds every required child by id, binds the included element section through
 * IncludeDiyElementBinding, and only then calls the private constructor. Every field is final and
 * set once, and getRoot returns the ConstraintLayout that was bound. If the layout lacks any
 * listed id, bind throws instead of returning a partly filled object.
 */
package com.garvoro.matuofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvoro.matuofit.R;

/**
 * Instances come only from bind, so every view field a caller sees is non-null; the annotations
 * record that guarantee but do not enforce it at runtime.
 */
public final class FragmentDiyDial2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton blackRb;

  @NonNull
  public final RadioButton blueRb;

  @NonNull
  public final Button btnDiyDialConfirm;

  @NonNull
  public final Button btnPhotoAlbum;

  @NonNull
  public final Button btnPresuppose;

  @NonNull
  public final View btnPresupposeViewLine;

  @NonNull
  public final ImageView dialPreviewImg1;

  /**
   * Unlike the other fields this holds a nested binding object, not a view; the views inside the
   * included element layout are reached through its fields.
   */
  @NonNull
  public final IncludeDiyElementBinding diyElementInclude;

  @NonNull
  public final RelativeLayout diyElementIncludeLl;

  @NonNull
  public final RelativeLayout diyElementLl;

  @NonNull
  public final ConstraintLayout diyPreviewCl;

  @NonNull
  public final NestedScrollView diySc;

  @NonNull
  public final RadioButton greenRb;

  @NonNull
  public final RadioButton heptacolorRb;

  @NonNull
  public final RadioButton pickRb;

  @NonNull
  public final RadioButton purpleRb;

  @NonNull
  public final RadioButton redRb;

  @NonNull
  public final RadioGroup selectCharacterColorRb;

  @NonNull
  public final ConstraintLayout timeBottomContentCl;

  @NonNull
  public final TextView timeBottomContentTv;

  @NonNull
  public final View timeCharacterColorViewLine;

  @NonNull
  public final TextView timeTextColorTitleTv;

  @NonNull
  public final ConstraintLayout timeTopContentCl;

  @NonNull
  public final View timeTopContentClViewLine;

  @NonNull
  public final TextView timeTopContentTv;

  @NonNull
  public final RadioButton whiteRb;

  @NonNull
  public final RadioButton yellowRb;

  /**
   * Private, so bind is the only way to build an instance; it only stores references and checks
   * nothing, relying on bind to have rejected every null.
   */
  private FragmentDiyDial2Binding(@NonNull ConstraintLayout rootView, @NonNull RadioButton blackRb,
      @NonNull RadioButton blueRb, @NonNull Button btnDiyDialConfirm,
      @NonNull Button btnPhotoAlbum, @NonNull Button btnPresuppose,
      @NonNull View btnPresupposeViewLine, @NonNull ImageView dialPreviewImg1,
      @NonNull IncludeDiyElementBinding diyElementInclude,
      @NonNull RelativeLayout diyElementIncludeLl, @NonNull RelativeLayout diyElementLl,
      @NonNull ConstraintLayout diyPreviewCl, @NonNull NestedScrollView diySc,
      @NonNull RadioButton greenRb, @NonNull RadioButton heptacolorRb, @NonNull RadioButton pickRb,
      @NonNull RadioButton purpleRb, @NonNull RadioButton redRb,
      @NonNull RadioGroup selectCharacterColorRb, @NonNull ConstraintLayout timeBottomContentCl,
      @NonNull TextView timeBottomContentTv, @NonNull View timeCharacterColorViewLine,
      @NonNull TextView timeTextColorTitleTv, @NonNull ConstraintLayout timeTopContentCl,
      @NonNull View timeTopContentClViewLine, @NonNull TextView timeTopContentTv,
      @NonNull RadioButton whiteRb, @NonNull RadioButton yellowRb) {
    this.rootView = rootView;
    this.blackRb = blackRb;
    this.blueRb = blueRb;
    this.btnDiyDialConfirm = btnDiyDialConfirm;
    this.btnPhotoAlbum = btnPhotoAlbum;
    this.btnPresuppose = btnPresuppose;
    this.btnPresupposeViewLine = btnPresupposeViewLine;
    this.dialPreviewImg1 = dialPreviewImg1;
    this.diyElementInclude = diyElementInclude;
    this.diyElementIncludeLl = diyElementIncludeLl;
    this.diyElementLl = diyElementLl;
    this.diyPreviewCl = diyPreviewCl;
    this.diySc = diySc;
    this.greenRb = greenRb;
    this.heptacolorRb = heptacolorRb;
    this.pickRb = pickRb;
    this.purpleRb = purpleRb;
    this.redRb = redRb;
    this.selectCharacterColorRb = selectCharacterColorRb;
    this.timeBottomContentCl = timeBottomContentCl;
    this.timeBottomContentTv = timeBottomContentTv;
    this.timeCharacterColorViewLine = timeCharacterColorViewLine;
    this.timeTextColorTitleTv = timeTextColorTitleTv;
    this.timeTopContentCl = timeTopContentCl;
    this.timeTopContentClViewLine = timeTopContentClViewLine;
    this.timeTopContentTv = timeTopContentTv;
    this.whiteRb = whiteRb;
    this.yellowRb = yellowRb;
  }

  /**
   * Returns the root stored at bind time, the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's own layout attributes are not turned into LayoutParams, so the
   * caller must give the view its parameters when placing it.
   */
  @NonNull
  public static FragmentDiyDial2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiyDial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false, so it returns the layout's root rather than
    // the parent, while a non-null parent still supplies layout parameters. Attaching is done by
    // hand below, so a true attachToParent needs a non-null parent or addView fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_diy_dial2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required id is missing the exception is thrown with
    // the view already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and stops at the first absent one. Example: if
   * black_rb and blue_rb are found but btn_diy_dial_confirm is not, id still holds
   * R.id.btn_diy_dial_confirm when control leaves the block. The exception then names that view,
   * and none of the later lookups run.
   */
  @NonNull
  public static FragmentDiyDial2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Every break jumps past the return to the error code, so a binding is built only when the
    // block runs to its end without a break.
    missingId: {
      id = R.id.black_rb;
      // findChildViewById searches below rootView, not rootView itself. The assignment casts the
      // result to the declared type, so a view with the right id but another class fails here with
      // ClassCastException.
      RadioButton blackRb = ViewBindings.findChildViewById(rootView, id);
      if (blackRb == null) {
        break missingId;
      }

      id = R.id.blue_rb;
      RadioButton blueRb = ViewBindings.findChildViewById(rootView, id);
      if (blueRb == null) {
        break missingId;
      }

      id = R.id.btn_diy_dial_confirm;
      Button btnDiyDialConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDiyDialConfirm == null) {
        break missingId;
      }

      id = R.id.btn_photo_album;
      Button btnPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.btn_presuppose;
      Button btnPresuppose = ViewBindings.findChildViewById(rootView, id);
      if (btnPresuppose == null) {
        break missingId;
      }

      id = R.id.btn_presuppose_view_line;
      View btnPresupposeViewLine = ViewBindings.findChildViewById(rootView, id);
      if (btnPresupposeViewLine == null) {
        break missingId;
      }

      id = R.id.dial_preview_img1;
      ImageView dialPreviewImg1 = ViewBindings.findChildViewById(rootView, id);
      if (dialPreviewImg1 == null) {
        break missingId;
      }

      id = R.id.diy_element_include;
      // Fetched as a plain View because only the include's id is used here; its inner views are
      // reached through the nested binding.
      View diyElementInclude = ViewBindings.findChildViewById(rootView, id);
      if (diyElementInclude == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups; nothing here catches what it
      // throws, so a failure inside the included layout leaves this method unchanged.
      IncludeDiyElementBinding binding_diyElementInclude = IncludeDiyElementBinding.bind(diyElementInclude);

      id = R.id.diy_element_include_ll;
      RelativeLayout diyElementIncludeLl = ViewBindings.findChildViewById(rootView, id);
      if (diyElementIncludeLl == null) {
        break missingId;
      }

      id = R.id.diy_element_ll;
      RelativeLayout diyElementLl = ViewBindings.findChildViewById(rootView, id);
      if (diyElementLl == null) {
        break missingId;
      }

      id = R.id.diy_preview_cl;
      ConstraintLayout diyPreviewCl = ViewBindings.findChildViewById(rootView, id);
      if (diyPreviewCl == null) {
        break missingId;
      }

      id = R.id.diy_sc;
      NestedScrollView diySc = ViewBindings.findChildViewById(rootView, id);
      if (diySc == null) {
        break missingId;
      }

      id = R.id.green_rb;
      RadioButton greenRb = ViewBindings.findChildViewById(rootView, id);
      if (greenRb == null) {
        break missingId;
      }

      id = R.id.heptacolor_rb;
      RadioButton heptacolorRb = ViewBindings.findChildViewById(rootView, id);
      if (heptacolorRb == null) {
        break missingId;
      }

      id = R.id.pick_rb;
      RadioButton pickRb = ViewBindings.findChildViewById(rootView, id);
      if (pickRb == null) {
        break missingId;
      }

      id = R.id.purple_rb;
      RadioButton purpleRb = ViewBindings.findChildViewById(rootView, id);
      if (purpleRb == null) {
        break missingId;
      }

      id = R.id.red_rb;
      RadioButton redRb = ViewBindings.findChildViewById(rootView, id);
      if (redRb == null) {
        break missingId;
      }

      id = R.id.select_character_color_rb;
      RadioGroup selectCharacterColorRb = ViewBindings.findChildViewById(rootView, id);
      if (selectCharacterColorRb == null) {
        break missingId;
      }

      id = R.id.time_bottom_content_cl;
      ConstraintLayout timeBottomContentCl = ViewBindings.findChildViewById(rootView, id);
      if (timeBottomContentCl == null) {
        break missingId;
      }

      id = R.id.time_bottom_content_tv;
      TextView timeBottomContentTv = ViewBindings.findChildViewById(rootView, id);
      if (timeBottomContentTv == null) {
        break missingId;
      }

      id = R.id.time_character_color_view_line;
      View timeCharacterColorViewLine = ViewBindings.findChildViewById(rootView, id);
      if (timeCharacterColorViewLine == null) {
        break missingId;
      }

      id = R.id.time_text_color_title_tv;
      TextView timeTextColorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTextColorTitleTv == null) {
        break missingId;
      }

      id = R.id.time_top_content_cl;
      ConstraintLayout timeTopContentCl = ViewBindings.findChildViewById(rootView, id);
      if (timeTopContentCl == null) {
        break missingId;
      }

      id = R.id.time_top_content_cl_view_line;
      View timeTopContentClViewLine = ViewBindings.findChildViewById(rootView, id);
      if (timeTopContentClViewLine == null) {
        break missingId;
      }

      id = R.id.time_top_content_tv;
      TextView timeTopContentTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTopContentTv == null) {
        break missingId;
      }

      id = R.id.white_rb;
      RadioButton whiteRb = ViewBindings.findChildViewById(rootView, id);
      if (whiteRb == null) {
        break missingId;
      }

      id = R.id.yellow_rb;
      RadioButton yellowRb = ViewBindings.findChildViewById(rootView, id);
      if (yellowRb == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; a root that is not a ConstraintLayout fails on
      // this cast with ClassCastException, not the missing-view error.
      return new FragmentDiyDial2Binding((ConstraintLayout) rootView, blackRb, blueRb,
          btnDiyDialConfirm, btnPhotoAlbum, btnPresuppose, btnPresupposeViewLine, dialPreviewImg1,
          binding_diyElementInclude, diyElementIncludeLl, diyElementLl, diyPreviewCl, diySc,
          greenRb, heptacolorRb, pickRb, purpleRb, redRb, selectCharacterColorRb,
          timeBottomContentCl, timeBottomContentTv, timeCharacterColorViewLine, timeTextColorTitleTv,
          timeTopContentCl, timeTopContentClViewLine, timeTopContentTv, whiteRb, yellowRb);
    }
    // getResourceName turns the numeric id of the failed lookup into its full package:type/entry
    // name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException marks that a required reference would otherwise have been null, even
    // though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
