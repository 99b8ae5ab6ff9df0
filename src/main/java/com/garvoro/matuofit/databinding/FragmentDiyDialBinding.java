/*
 * Wraps the fragment_diy_dial layout in an object whose final fields point straight at its views,
 * found once when the binding is made. Either inflate overload creates the tree and passes its
 * root to bind. bind resolves each required child by id, binds the included element section
 * through IncludeDiyElementBinding, and then calls the private constructor. getRoot gives back the
 * bound ConstraintLayout root. A layout missing any listed id makes bind throw, so a partly filled
 * binding never escapes.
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
 * Objects of this type come only from bind, which guarantees a non-null value in every view field;
 * the NonNull annotations document this and are not checked at runtime.
 */
public final class FragmentDiyDialBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view handed to bind, cast to
   * ConstraintLayout.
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
   * Holds a nested binding rather than a view, giving access to the views of the included element
   * layout through that object's fields.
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

  /**
   * Typed as RadioGroup, though its name ends like the RadioButton fields around it.
   */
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
   * Only bind can call this; it does no validation and trusts bind to have found every view before
   * passing it in.
   */
  private FragmentDiyDialBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton blackRb,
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
   * Always returns the single root captured when bind ran.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root element do not become LayoutParams;
   * placing and sizing the view is left to the caller.
   */
  @NonNull
  public static FragmentDiyDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiyDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (false is passed), so the returned view is the layout root
    // itself, while a non-null parent still provides layout parameters. The manual attach below
    // needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_diy_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a bind failure still leaves the inflated view inside parent.
    return bind(root);
  }

  /**
   * Resolves the required views one after another and stops at the first that is missing. Example:
   * with black_rb present and blue_rb absent, id equals R.id.blue_rb when the block exits. The
   * message names blue_rb, and the later lookups, btn_diy_dial_confirm onward, never run.
   */
  @NonNull
  public static FragmentDiyDialBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Any break skips the return and lands on the error code below, so construction only happens
    // when no lookup failed.
    missingId: {
      id = R.id.black_rb;
      // Only descendants of rootView are searched, never rootView itself; the generic result is
      // cast to the variable's type, so a matching id on a view of another class fails with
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
      // Looked up as a plain View because only the include's root id matters here; the nested
      // binding reaches its inner views.
      View diyElementInclude = ViewBindings.findChildViewById(rootView, id);
      if (diyElementInclude == null) {
        break missingId;
      }
      // The nested bind runs straight away, ahead of the remaining lookups, and nothing here
      // catches what it throws, so a failure inside the included layout passes out of this method
      // unchanged.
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

      // Runs only once every lookup has succeeded; the cast needs the bound root to be a
      // ConstraintLayout, and any other type fails here with ClassCastException, not the
      // missing-view message.
      return new FragmentDiyDialBinding((ConstraintLayout) rootView, blackRb, blueRb,
          btnDiyDialConfirm, btnPhotoAlbum, btnPresuppose, btnPresupposeViewLine, dialPreviewImg1,
          binding_diyElementInclude, diyElementIncludeLl, diyElementLl, diyPreviewCl, diySc,
          greenRb, heptacolorRb, pickRb, purpleRb, redRb, selectCharacterColorRb,
          timeBottomContentCl, timeBottomContentTv, timeCharacterColorViewLine, timeTextColorTitleTv,
          timeTopContentCl, timeTopContentClViewLine, timeTopContentTv, whiteRb, yellowRb);
    }
    // id still holds the lookup that failed; getResourceName converts it to the package:type/entry
    // form so the message shows a name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException stands for the null reference the binding refused to store; no
    // dereference actually happened.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
